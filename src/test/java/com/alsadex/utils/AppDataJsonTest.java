/*
 * Checks AppDataJson, which reads the current event's rows through the shared DaoSession and
 * returns them as JSON strings, model objects, Bundle entries or a registered default font. Each
 * test inserts rows through the session, calls a static AppDataJson method with no argument or
 * with the current event id, then parses and checks the result. Tests cover both filled tables and
 * the defaults given for empty tables, missing rows or a getter that fails. setUp clears the
 * process-wide ReactFontManager instance because the font test registers into it.
 */
package com.alsadex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Bundle;

import com.alsadex.Application;
import com.alsadex.auth.AuthManager;
import com.alsadex.dao.DaoSession;
import com.alsadex.models.AdvertCampaign;
import com.alsadex.models.AdvertConfig;
import com.alsadex.models.AttendeeDirectoryModule;
import com.alsadex.models.ComponentPageModule;
import com.alsadex.models.Credits;
import com.alsadex.models.Design;
import com.alsadex.models.EventsLauncherModule;
import com.alsadex.models.HomeButton;
import com.alsadex.models.HomeTopButton;
import com.alsadex.models.InfoEvent;
import com.alsadex.models.LeadsModule;
import com.alsadex.models.ListItem;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.MapModule;
import com.alsadex.models.MediaModule;
import com.alsadex.models.MenuTemplate;
import com.alsadex.models.MyAgendaV4Module;
import com.alsadex.models.Photobooth;
import com.alsadex.models.Timeline;
import com.alsadex.models.Visit;
import com.alsadex.models.WebLinkModule;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.views.text.ReactFontManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppDataJsonTest {

    private DaoSession session;
    private long eventId;

    @Before
    public void setUp() throws Exception {
        session = Application.getInstance().getCurrentDaoSession();
        eventId = Application.getInstance().getCurrentEventId();
        // ReactFontManager is a process-wide singleton: start each test without registered fonts.
        Field f = ReactFontManager.class.getDeclaredField("sReactFontManagerInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void allModulesJsonHoldsEachModuleKindUnderItsOwnKey() throws Exception {
        MenuTemplate template = new MenuTemplate();
        template.setType("classic");
        session.getMenuTemplateDao().insert(template);
        HomeButton button = new HomeButton();
        button.setModule("agenda");
        session.getHomeButtonDao().insert(button);
        // Three top buttons are inserted but only the "map" one comes back, so the menu leaves out
        // both the "profile" button and the button with a null module.
        for (String module : new String[]{"profile", "map", null}) {
            HomeTopButton top = new HomeTopButton();
            top.setModule(module);
            session.getHomeTopButtonDao().insert(top);
        }
        ComponentPageModule page = new ComponentPageModule();
        page.setId("cp1");
        session.getComponentPageModuleDao().insert(page);
        Timeline timeline = new Timeline();
        timeline.setId("tl1");
        session.getTimelineDao().insert(timeline);
        AttendeeDirectoryModule directory = new AttendeeDirectoryModule();
        directory.setId("ad1");
        session.getAttendeeDirectoryModuleDao().insert(directory);
        MyAgendaV4Module agenda = new MyAgendaV4Module();
        agenda.setId("ag1");
        session.getMyAgendaV4ModuleDao().insert(agenda);
        LeadsModule leads = new LeadsModule();
        leads.setId("ld1");
        session.getLeadsModuleDao().insert(leads);
        session.getMediaModuleDao().insert(new MediaModule("md1"));
        WebLinkModule webLink = new WebLinkModule();
        webLink.setId("wl1");
        session.getWebLinkModuleDao().insert(webLink);
        Photobooth photobooth = new Photobooth();
        photobooth.setId("pb1");
        session.getPhotoboothDao().insert(photobooth);
        MapModule map = new MapModule();
        map.setId("mp1");
        session.getMapModuleDao().insert(map);
        EventsLauncherModule launcher = new EventsLauncherModule();
        launcher.setId("el1");
        session.getEventsLauncherModuleDao().insert(launcher);
        Visit visit = new Visit();
        visit.setTitle("My visit");
        session.getVisitDao().insert(visit);

        JSONObject json = new JSONObject(AppDataJson.getAllModulesJson());

        // Twelve keys, one per module kind: menu, componentpage, timeline, attendeedirectory,
        // myagendav4, leads, media-legacy, weblink, photobooth, map, eventslauncher and visit.
        assertEquals(12, json.length());
        JSONObject menu = json.getJSONArray("menu").getJSONObject(0);
        assertEquals("classic", menu.getJSONObject("template").getString("type"));
        assertEquals("agenda", menu.getJSONArray("buttons").getJSONObject(0).getString("module"));
        assertEquals(1, menu.getJSONArray("topButtons").length());
        assertEquals("map", menu.getJSONArray("topButtons").getJSONObject(0).getString("module"));
        assertEquals("cp1", json.getJSONArray("componentpage").getJSONObject(0).getString("id"));
        assertEquals("tl1", json.getJSONArray("timeline").getJSONObject(0).getString("id"));
        assertEquals("ad1", json.getJSONArray("attendeedirectory").getJSONObject(0).getString("id"));
        assertEquals("ag1", json.getJSONArray("myagendav4").getJSONObject(0).getString("id"));
        // leads and visit are single objects while the other kinds are arrays of rows.
        assertEquals("ld1", json.getJSONObject("leads").getString("id"));
        // Media rows are listed under "media-legacy", and each carries a "tp" field with that same
        // value.
        assertEquals("media-legacy", json.getJSONArray("media-legacy").getJSONObject(0).getString("tp"));
        assertEquals("wl1", json.getJSONArray("weblink").getJSONObject(0).getString("id"));
        assertEquals("pb1", json.getJSONArray("photobooth").getJSONObject(0).getString("id"));
        assertEquals("mp1", json.getJSONArray("map").getJSONObject(0).getString("id"));
        assertEquals("el1", json.getJSONArray("eventslauncher").getJSONObject(0).getString("id"));
        assertEquals("My visit", json.getJSONObject("visit").getString("title"));
    }

    @Test
    public void emptyTablesGiveEmptyShapesAndAFailingGetterDropsOnlyItsKey() throws Exception {
        // Two leads rows make the leads getter's unique() fail.
        for (String id : new String[]{"ld1", "ld2"}) {
            LeadsModule leads = new LeadsModule();
            leads.setId(id);
            session.getLeadsModuleDao().insert(leads);
        }

        // Besides the two leads rows every table is empty, so this result shows the empty shapes
        // and the effect of one failing getter together.
        JSONObject json = new JSONObject(AppDataJson.getAllModulesJson());

        // An empty menu is still an array holding one empty object, while empty module tables give
        // empty arrays.
        assertEquals("[{}]", json.getJSONArray("menu").toString());
        assertEquals(0, json.getJSONArray("componentpage").length());
        assertEquals(0, json.getJSONArray("map").length());
        // leads is missing because its getter fails and visit because it has no row; the other ten
        // keys remain, so one failure does not abort the whole object.
        assertFalse(json.has("leads"));
        assertFalse(json.has("visit"));
        assertEquals(10, json.length());
    }

    @Test
    public void advertsCreditsAndListItemsComeFromTheEventRows() throws Exception {
        AdvertCampaign campaign = new AdvertCampaign();
        campaign.setName("Spring");
        session.getAdvertCampaignDao().insert(campaign);
        AdvertConfig config = new AdvertConfig();
        config.setName("cfg1");
        session.getAdvertConfigDao().insert(config);
        Credits credits = new Credits();
        credits.set_id("c1");
        credits.setText("Made by us");
        session.getCreditsDao().insert(credits);
        ListItem item = new ListItem();
        item.setTitle("First");
        session.getListItemDao().insert(item);

        // Advert campaigns are listed under "list" and advert configs under "cfg" in the same
        // object.
        JSONObject adverts = new JSONObject(AppDataJson.getAdvertsJson());
        assertEquals("Spring", adverts.getJSONArray("list").getJSONObject(0).getString("name"));
        assertEquals("cfg1", adverts.getJSONArray("cfg").getJSONObject(0).getString("name"));
        assertEquals("Made by us", new JSONObject(AppDataJson.getCreditsJson()).getString("text"));
        assertEquals("First", new JSONObject(AppDataJson.getListItemsJson())
                .getJSONArray("list").getJSONObject(0).getString("title"));
    }

    @Test
    public void emptyTablesAndMissingRowsGiveTheWrittenDefaults() {
        // With no rows the outputs differ by method: "{}" for adverts, list items and the LNS
        // entity, null for credits, info event and design, and false for the V6 flag.
        assertEquals("{}", AppDataJson.getAdvertsJson());
        assertEquals("{}", AppDataJson.getListItemsJson());
        assertNull(AppDataJson.getCreditsJson());
        assertEquals("{}", AppDataJson.getLnsEntityJson(eventId));
        assertNull(AppDataJson.getInfoEvent(eventId));
        assertNull(AppDataJson.getDesign(eventId));
        assertFalse(AppDataJson.isEventV6(eventId));
    }

    @Test
    public void lnsEntityJsonIsTheUserRowWithAStringifiedUserObject() throws Exception {
        // Of the two entity rows only "u1" has a stringified user object, and the JSON returned is
        // that row's, so the name read is "Ada" and not "Booth".
        LnsEntity other = new LnsEntity("e1");
        other.setName("Booth");
        session.getLnsEntityDao().insert(other);
        LnsEntity user = new LnsEntity("u1");
        user.setName("Ada");
        user.setStringifiedUserObject("{\"login\":\"ada\"}");
        session.getLnsEntityDao().insert(user);

        assertEquals("Ada", new JSONObject(AppDataJson.getLnsEntityJson(eventId)).getString("name"));
    }

    @Test
    public void infoEventDesignAndV6FlagComeFromTheEventRows() {
        InfoEvent info = new InfoEvent();
        session.getInfoEventDao().insert(info);
        // A new InfoEvent reads as not V6; after the stored row is updated the same call returns
        // true, so the flag is read from the row on each call.
        assertFalse(AppDataJson.isEventV6(eventId));
        info.setIsEventV6(true);
        session.getInfoEventDao().update(info);
        Design design = new Design();
        design.setHbgColor("#112233");
        session.getDesignDao().insert(design);

        assertTrue(AppDataJson.isEventV6(eventId));
        assertEquals(info.getId(), AppDataJson.getInfoEvent(eventId).getId());
        assertEquals("#112233", AppDataJson.getDesign(eventId).getHbgColor());
    }

    @Test
    public void toJsonObjectConvertsNestedMapsAndArrays() throws Exception {
        JSONObject json = AppDataJson.toJsonObject(JavaOnlyMap.of(
                "n", 3,
                "s", "text",
                "b", true,
                "none", null,
                "map", JavaOnlyMap.of("inner", 1.5),
                "list", JavaOnlyArray.of(1, null, "x", JavaOnlyArray.of(false), JavaOnlyMap.of("k", "v"))));

        // Numbers come back as Double, so the integer 3 reads as 3.0.
        assertEquals(3.0, json.get("n"));
        assertEquals("text", json.getString("s"));
        assertEquals(true, json.get("b"));
        // A null value keeps its key and is stored as JSON null.
        assertTrue(json.has("none") && json.isNull("none"));
        assertEquals(1.5, json.getJSONObject("map").getDouble("inner"), 0);
        // Nested arrays and maps are converted recursively, and nulls inside an array keep their
        // place.
        assertEquals("[1,null,\"x\",[false],{\"k\":\"v\"}]", json.getJSONArray("list").toString());
    }

    @Test
    public void authKeySuffixLanguageAndEnvironment() {
        // For the nine-character key abcdefXYZ the suffix asserted below is XYZ, its final three
        // characters.
        Application.getInstance().getPreferences().edit()
                .putString(AuthManager.PREFERENCES_AUTH_KEY, "abcdefXYZ").commit();

        assertEquals("XYZ", AppDataJson.getAuthKeySuffix());
        // The language asserted is the device's default locale language, and the environment is
        // "prod" in this test run.
        assertEquals(Locale.getDefault().getLanguage(), AppDataJson.getLanguage(eventId));
        assertEquals("prod", AppDataJson.getEnvironment());
    }

    @Test
    public void applyDefaultFontRegistersNothingWhenTheNamedFontIsMissing() {
        Design design = new Design();
        // No asset exists at this path, so applyDefaultFont must not register a typeface for it;
        // the returned defaultFont must not have this path as its family name.
        design.setFirstExtra("fonts/Theme.ttf");
        session.getDesignDao().insert(design);

        AppDataJson.applyDefaultFont(eventId);

        Typeface font = ReactFontManager.getInstance().getTypeface("defaultFont", Typeface.NORMAL,
                Application.getInstance().getAssets());
        assertFalse("fonts/Theme.ttf".equals(shadowOf(font).getFontDescription().getFamilyName()));
    }

    @Test
    public void bundleHelpers() {
        Bundle bundle = new Bundle();
        bundle.putString("a", "old");
        // An empty value leaves the existing "old" in place and a non-empty one is stored; a null
        // JSON string is stored as "{}" and a real one as it is.
        AppDataJson.putStringIfNotEmpty(bundle, "a", "");
        AppDataJson.putStringIfNotEmpty(bundle, "b", "new");
        AppDataJson.putStringOrEmptyObject(bundle, "c", null);
        AppDataJson.putStringOrEmptyObject(bundle, "d", "{\"x\":1}");

        assertEquals("old", bundle.getString("a"));
        assertEquals("new", bundle.getString("b"));
        assertEquals("{}", bundle.getString("c"));
        assertEquals("{\"x\":1}", bundle.getString("d"));
    }
}
