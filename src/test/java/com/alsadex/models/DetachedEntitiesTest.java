/*
 * Builds entities with constructors or setters and calls toJSONObject without inserting them. The
 * check is that each one still writes its own fields even though no session is there to load its
 * relations. The second test inserts entities into event 1 and merges partly filled copies into
 * them with updateNotNull. Fields that are set in the copy overwrite the stored ones, and null
 * fields leave them as they are.
 */
package com.alsadex.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entities built in memory or parsed from JSON, with no session: their JSON and merges keep their own fields. */
@RunWith(RobolectricTestRunner.class)
public class DetachedEntitiesTest {

    private static void assertKeeps(String key, Object value, JSONObject json) throws Exception {
        // The whole JSON is the failure message, so a wrong key or value is visible at once.
        assertEquals(json.toString(), value, json.get(key));
    }

    @Test
    public void detachedEntitiesSerialiseTheirOwnFieldsWithoutTheRelationsTheyCannotLoad() throws Exception {
        AuthGeneral general = new AuthGeneral();
        general.setMenuItemName("Account");
        assertKeeps("menuItemName", "Account", general.toJSONObject());
        assertKeeps("name", "Photos", new CategoryMedia("c1", "Photos", 2, 1, "c0", "m1").toJSONObject());
        // The trailing ids refer to rows that cannot be loaded without a session, yet the JSON
        // still builds and keeps "mg".
        assertKeeps("mg", "10", new Component(1L, "10", null, null, null, 1, null, null, 2L, 3L, 4L, 5L).toJSONObject());
        assertKeeps("mg", "10", new Container(1L, "10", null, null, "cp1", 3L).toJSONObject());
        InfoEvent event = new InfoEvent(1L);
        event.setName("Expo");
        // A top bar id with no session to load the TopBar from must not stop the event's JSON.
        event.setIdTopBar(2L);
        assertKeeps("name", "Expo", event.toJSONObject());
        assertKeeps("type", "qr", new LeadsQRCode(1L, "ld1", "qr", null, null, null, null, null, null, null, null, 2L).toJSONObject());
        assertKeeps("name", "aes", new LeadsQRCodeEncrypt(1L, 2L, "aes", 3L).toJSONObject());
        assertKeeps("tp", "text", new LnsFieldDescription("f1", "100", 2L, "text", null, null, "Name", null, null, null, null, null, null, null, null, null, null).toJSONObject());
        // The JSON value comes back as an Integer, so the expected 2 is boxed to match it.
        assertKeeps("col", 2, new LnsSection(1L, "s1", 1, 2, "Main").toJSONObject());
        assertKeeps("name", "Door", new BeaconTrigger("t1", "b1", "Door", null, null, null, null, null).toJSONObject());
        assertKeeps("name", "Page", new ComponentPageModule("cp1", "componentpage", "Page", true).toJSONObject());
        LnsStructureParams params = new LnsStructureParams(1L, "s1", true, false, null, null, null);
        params.setImg(true);
        assertKeeps("img", true, params.toJSONObject());
        assertKeeps("name", "Selfies", new Photobooth("pb1", "Selfies", null, null, null, null, null, null, true, null).toJSONObject());
    }

    @Test
    public void detachedEntitiesMergeIntoStoredOnes() {
        DaoSession session = Application.getInstance().getDaoSession(1);
        LeadsExport export = new LeadsExport(1L, "ld1", false, false);
        session.getLeadsExportDao().insert(export);
        // The update's null id, module and last flag leave the stored values; only the third
        // field, set to true, changes.
        export.updateNotNull(new LeadsExport(null, null, true, null));
        assertTrue(export.getExportComments());
        assertEquals("ld1", export.getIdModule());

        LnsStructureParams params = new LnsStructureParams(1L, "s1", false, false, null, null, null);
        session.getLnsStructureParamsDao().insert(params);
        // All fields are null except img, as if parsed from JSON that only has that key.
        LnsStructureParams parsed = new LnsStructureParams(null, null, null, null, null, null, null);
        parsed.setImg(true);
        params.updateNotNull(parsed);
        assertTrue(params.getImg());

        InfoEvent event = new InfoEvent(1L);
        session.getInfoEventDao().insert(event);
        // A null id in the update leaves the stored event's id alone while its name is copied.
        InfoEvent update = new InfoEvent(null);
        update.setName("Expo");
        event.updateNotNull(update);
        assertEquals("Expo", event.getName());
    }
}
