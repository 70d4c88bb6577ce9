/*
 * storedModule inserts module m1 with settings, structure s1, a category and an entity, plus a
 * category of module m2 beside them. It then clears the session and loads m1, so every relation is
 * read back from the database. The tests check that to-one setters keep the key column in step and
 * that to-many lists are cached until reset. They also check how a module's JSON nests its parts
 * and that nested settings, sorts and visit notes do not point back to their owner.
 */
package com.alsadex.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

/** LnsModule and its settings, structure, categories, entities, field descriptions, sorts and visits. */
@RunWith(RobolectricTestRunner.class)
public class LnsModelsTest {

    /**
     * Event 1's session; storedModule clears it, so objects from earlier inserts are no longer
     * cached.
     */
    private final DaoSession session = Application.getInstance().getDaoSession(1);

    /** Module m1 with settings, structure s1, one category and one entity; another module's category beside it. */
    private LnsModule storedModule() {
        LnsSettings settings = new LnsSettings();
        settings.setSocialBarActivated(true);
        // Inserted first so its generated id exists when the module stores it as idSettings.
        session.getLnsSettingsDao().insert(settings);
        LnsStructure structure = new LnsStructure("s1");
        structure.setName("Exhibitors");
        session.getLnsStructureDao().insert(structure);
        LnsModule module = new LnsModule("m1");
        module.setType(LnsModule.TYPE_EXHIBITOR);
        module.setIdSettings(settings.getId());
        module.setIdStructure("s1");
        session.getLnsModuleDao().insert(module);
        session.getLnsCategoryDao().insert(new LnsCategory(null, "m1", "fd1", "Food"));
        // A category of module m2 with the same fdid, so only the module id can keep it out of
        // m1's list.
        session.getLnsCategoryDao().insert(new LnsCategory(null, "m2", "fd1", "Other module"));
        LnsEntity entity = new LnsEntity("e1");
        entity.setIdModule("m1");
        entity.setName("Stand 1");
        entity.setStartDate(new Date(1000L));
        entity.setMarkers(Arrays.asList("a", "b"));
        session.getLnsEntityDao().insert(entity);
        // Clearing the session makes the load below resolve every relation from the database.
        session.clear();
        return session.getLnsModuleDao().load("m1");
    }

    @Test
    public void relationsResolveByKeyAndSettersKeepTheKey() {
        LnsModule module = storedModule();
        LnsSettings settings = module.getSettings();
        assertTrue(settings.getSocialBarActivated());
        assertEquals("Exhibitors", module.getStructure().getName());
        assertEquals(1, module.getLnsCategoryList().size());
        assertEquals("Food", module.getLnsCategoryList().get(0).getName());
        LnsEntity entity = module.getLnsEntityList().get(0);
        assertEquals("e1", entity.getId());
        // The entity's back reference returns the very module instance already loaded, not a copy.
        assertSame(module, entity.getLnsModule());

        LnsSettings other = new LnsSettings();
        session.getLnsSettingsDao().insert(other);
        // setSettings stores the new row's id in idSettings; setting the old id back makes
        // getSettings return the first settings object again.
        module.setSettings(other);
        assertEquals(other.getId(), module.getIdSettings());
        module.setIdSettings(settings.getId());
        assertSame(settings, module.getSettings());
        module.setStructure(null);
        // Setting a null structure also clears its key.
        assertNull(module.getIdStructure());
    }

    @Test
    public void toManyListIsCachedUntilReset() {
        LnsModule module = storedModule();
        assertEquals(1, module.getLnsCategoryList().size());
        session.getLnsCategoryDao().insert(new LnsCategory(null, "m1", null, "Late"));
        // The list was cached by the first call, so a row inserted later stays hidden until
        // resetLnsCategoryList drops the cache.
        assertEquals(1, module.getLnsCategoryList().size());
        module.resetLnsCategoryList();
        assertEquals(2, module.getLnsCategoryList().size());
    }

    @Test
    public void moduleJsonNestsSettingsStructureCategoriesAndElements() throws Exception {
        JSONObject json = storedModule().toJSONObject();
        assertEquals("m1", json.getString("id"));
        assertEquals("exhibitor", json.getString("tp"));
        // TYPE_EXHIBITOR appears as "exhibitor" under tp, and no display key is written.
        assertFalse(json.has("display"));
        assertTrue(json.getJSONObject("settings").getBoolean("socialBarActivated"));
        JSONObject structure = json.getJSONObject("structure");
        assertEquals("s1", structure.getString("_id"));
        // The nested structure does not point back to its module.
        assertFalse(structure.has("lnsModule"));
        JSONObject categories = json.getJSONObject("categories");
        // The categories block pairs a "delete" array, empty here, with the list of the module's
        // own categories.
        assertEquals(0, categories.getJSONArray("delete").length());
        assertEquals(1, categories.getJSONArray("list").length());
        assertEquals("fd1", categories.getJSONArray("list").getJSONObject(0).getString("fdid"));
        JSONObject element = json.getJSONObject("elements").getJSONArray("list").getJSONObject(0);
        assertEquals("Stand 1", element.getString("name"));
        // Dates come out as milliseconds, so 1000L stays 1000.
        assertEquals(1000L, element.getLong("startDate"));
        assertEquals("b", element.getJSONArray("markers").getString(1));

        LnsModule bare = new LnsModule("m3");
        session.getLnsModuleDao().insert(bare);
        json = bare.toJSONObject();
        // A module with no settings, structure or categories writes neither key, and its
        // categories block keeps "delete" but has no "list".
        assertFalse(json.has("settings") || json.has("structure"));
        assertTrue(json.getJSONObject("categories").has("delete"));
        assertFalse(json.getJSONObject("categories").has("list"));
    }

    @Test
    public void fieldDescriptionJsonListsItsSortsWithoutLoopingBack() throws Exception {
        LnsFieldDescription description = new LnsFieldDescription("fd1");
        description.setName("Country");
        session.getLnsFieldDescriptionDao().insert(description);
        session.getLnsSortDao().insert(new LnsSort("so1", "m1", "fd1", "By country", "alpha", true, null));
        session.getLnsCategoryDao().insert(new LnsCategory(null, "m1", "fd1", "France"));
        // The sort's description is found through the fdid "fd1" and is the same instance already
        // inserted.
        assertSame(description, session.getLnsSortDao().load("so1").getLnsFieldDescription());

        JSONObject json = description.toJSONObject(); // returns: the sort does not nest its description again
        assertEquals("Country", json.getString("name"));
        JSONObject sort = json.getJSONArray("lnsSortList").getJSONObject(0);
        assertEquals("so1", sort.getString("_id"));
        assertTrue(sort.getBoolean("default"));
        // The sort's JSON has a "default" key and no "orderAsc" key.
        assertFalse(sort.has("orderAsc"));
        assertFalse(sort.has("lnsFieldDescription"));
        // The category is matched by the same fdid, so it appears in the description's category
        // list.
        assertEquals("France", json.getJSONArray("lnsCategoryList").getJSONObject(0).getString("name"));
    }

    @Test
    public void visitIsCreatedOnceAndSerialisesItsNotesWithoutLoopingBack() throws Exception {
        LnsEntity entity = new LnsEntity("e1");
        entity.setName("Stand 1");
        session.getLnsEntityDao().insert(entity);
        MvLns visit = entity.createVisitIfNeeded();
        // A second call returns the existing visit instead of inserting another, so the table
        // holds one row.
        assertSame(visit, entity.createVisitIfNeeded());
        assertEquals(1, session.getMvLnsDao().count());

        session.getMvLnsWrittenNoteDao().insert(new MvLnsWrittenNote("w1", visit.getId(), "Nice", 5L, false));
        session.getMvLnsPhotoNoteDao().insert(new MvLnsPhotoNote("p1", visit.getId(), "file:/p.jpg", 6L, false, null, false));
        // This photo belongs to the next visit id, so the visit's photo list must leave it out.
        session.getMvLnsPhotoNoteDao().insert(new MvLnsPhotoNote("p2", visit.getId() + 1, "file:/q.jpg", 7L, false, null, false));
        assertEquals(1, visit.getPhotos().size());
        assertEquals("Nice", visit.getWrittenNotes().get(0).getWrittenNote());

        JSONObject json = visit.toJSONObject(); // returns: notes leave their visit out
        assertEquals("e1", json.getString("entId"));
        assertFalse(json.getBoolean("favorite"));
        // The visit nests its entity under lnsEntity while its notes leave the visit out.
        assertEquals("Stand 1", json.getJSONObject("lnsEntity").getString("name"));
        JSONObject note = json.getJSONArray("writtenNotes").getJSONObject(0);
        assertEquals("Nice", note.getString("writtenNote"));
        assertFalse(note.has("visit"));
        assertEquals("file:/p.jpg", json.getJSONArray("photos").getJSONObject(0).getString("uri"));
        assertFalse(json.getJSONArray("photos").getJSONObject(0).has("visit"));
        // With no video notes stored, the visit writes no videos key.
        assertFalse(json.has("videos"));
    }
}
