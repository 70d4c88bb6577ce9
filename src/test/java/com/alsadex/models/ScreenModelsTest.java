/*
 * Tests the screen models (timeline, menu template, top bar, container and photobooth) as stored
 * rows and as JSON. Each test inserts the linked rows, usually reads the generated ids back to
 * wire parents to children, clears the session, loads the root again and checks its relations and
 * toJSONObject(). Rows keyed to another parent are added so that each relation is seen to filter
 * by its foreign key. The JSON leaves out null fields instead of writing them, and several tests
 * check for absent keys to confirm this.
 */
package com.alsadex.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Timeline, menu template, top bar, containers with components, photobooth. */
@RunWith(RobolectricTestRunner.class)
public class ScreenModelsTest {

    /**
     * Shared by all tests here; session.clear() before a load makes relations resolve from the
     * stored rows.
     */
    private final DaoSession session = Application.getInstance().getDaoSession(1);

    /**
     * A timeline whose design parts and options are separate rows linked by id, against a timeline
     * with none of them.
     */
    @Test
    public void timelineJsonNestsItsDesignAndOptions() throws Exception {
        // The "#fff" value comes out as feeds.bckg. The nulls leave keys such as "card" out of the
        // feeds object.
        TimelineDesignFeed feed = new TimelineDesignFeed(null, "t1", "#fff", null, "#000", null);
        session.getTimelineDesignFeedDao().insert(feed);
        TimelineDesignBonjourHome home = new TimelineDesignBonjourHome(null, "t1", null, null, null, "Go");
        session.getTimelineDesignBonjourHomeDao().insert(home);
        TimelineDesignBonjourCard card = new TimelineDesignBonjourCard(null, "t1", null, null, "#222", null);
        session.getTimelineDesignBonjourCardDao().insert(card);
        TimelineSettingsOptions options = new TimelineSettingsOptions(null, "t1", true, false, null, null, null, null, null, null, null, null);
        session.getTimelineSettingsOptionsDao().insert(options);
        // The four linked ids are read after their inserts, which is when they are assigned.
        // Building the timeline before those inserts would link nulls.
        session.getTimelineDao().insert(new Timeline("t1", "Feed", "timeline", "true", null, feed.getId(), home.getId(), card.getId(), options.getId()));
        // A timeline with only an id, to show how missing design parts and options serialise.
        session.getTimelineDao().insert(new Timeline("t2"));
        session.clear();

        JSONObject json = session.getTimelineDao().load("t1").toJSONObject();
        assertEquals("timeline", json.getString("tp"));
        assertEquals("true", json.getString("isAvailable"));
        JSONObject design = json.getJSONObject("settings").getJSONObject("design");
        assertEquals("#fff", design.getJSONObject("feeds").getString("bckg"));
        assertFalse(design.getJSONObject("feeds").has("card"));
        assertEquals("Go", design.getJSONObject("bonjourHome").getString("btnTxt"));
        assertEquals("#222", design.getJSONObject("bonjourCard").getString("logoColor"));
        JSONObject optionsJson = json.getJSONObject("settings").getJSONObject("options");
        assertTrue(optionsJson.getBoolean("hasBonjour"));
        assertFalse(optionsJson.getBoolean("hasPosts"));
        // A false option is still written, but an option that is null, such as hasPushs, is left
        // out.
        assertFalse(optionsJson.has("hasPushs"));

        JSONObject bare = session.getTimelineDao().load("t2").toJSONObject();
        // With nothing linked, "design" is still written as an empty object, while "options" is
        // left out entirely.
        assertEquals(0, bare.getJSONObject("settings").getJSONObject("design").length());
        assertFalse(bare.getJSONObject("settings").has("options"));
    }

    /**
     * A menu template with only three fields set, checked for its JSON and for the getters that
     * parse values or fall back to defaults.
     */
    @Test
    public void menuTemplateJsonDropsNullsAndColoursFallBackToDefaults() throws Exception {
        // Only the layer colour, the minimum opacity and the line count are non-null here, which
        // is why the JSON below has exactly 3 keys.
        MenuTemplate template = new MenuTemplate(null, null, null, null, null, null, "#FF0000", 0.5f, null, null, null, 3);
        session.getMenuTemplateDao().insert(template);
        session.clear();
        template = session.getMenuTemplateDao().load(template.getId());

        JSONObject json = template.toJSONObject();
        assertEquals(3, json.length());
        assertEquals("#FF0000", json.getString("layerColor"));
        assertEquals(0.5, json.getDouble("opacityMin"), 0);
        assertEquals(3, json.getInt("lines"));
        // The template type was left null, and the getter reports TYPE_MODERN.
        assertEquals(MenuTemplate.TYPE_MODERN, template.getTemplateType());
        // A valid "#FF0000" string is parsed into the colour int Color.RED.
        assertEquals(Color.RED, template.getParsedLayerColor());
        // Unset colours and opacities fall back to the class constants, while a set value, such as
        // opacity 0.5, is returned as it is.
        assertEquals(MenuTemplate.DEFAULT_SELECTED_COLOR, template.getParsedSelectedColor());
        assertEquals(0.5f, template.getOpacityMinOrDefault(), 0);
        assertEquals(MenuTemplate.DEFAULT_OPACITY_MAX, template.getOpacityMaxOrDefault(), 0);

        // This update sets the type to classic and gives a colour string that cannot be parsed.
        // All its other fields are null.
        MenuTemplate update = new MenuTemplate(null, MenuTemplate.TYPE_CLASSIC, null, null, null, null, "not a colour", null, null, null, null, null);
        template.updateNotNull(update);
        assertEquals(MenuTemplate.TYPE_CLASSIC, template.getTemplateType());
        // The update's null line count leaves the stored 3 in place.
        assertEquals(Integer.valueOf(3), template.getLinesCount());
        // The bad colour string is copied because it is not null, and parsing it then gives the
        // default layer colour instead of failing.
        assertEquals(MenuTemplate.DEFAULT_LAYER_COLOR, template.getParsedLayerColor());
    }

    /**
     * A top bar whose items may carry a redirect, with one item on another bar mixed in.
     */
    @Test
    public void topBarListsItsItemsWithTheirRedirects() throws Exception {
        Redirect redirect = new Redirect(null, "mod7", 3, null, null, false);
        session.getRedirectDao().insert(redirect);
        // The bar's own id is left null and generated on insert, and the items below read it
        // afterwards.
        TopBar bar = new TopBar(null, 1L, "#fff");
        session.getTopBarDao().insert(bar);
        session.getTopBarItemDao().insert(new TopBarItem(null, 7, redirect.getId(), bar.getId()));
        session.getTopBarItemDao().insert(new TopBarItem(null, 2, null, bar.getId()));
        // This item is keyed to bar id + 1, so the bar's item list must skip it and hold only 2.
        session.getTopBarItemDao().insert(new TopBarItem(null, 1, null, bar.getId() + 1));
        session.clear();

        bar = session.getTopBarDao().load(bar.getId());
        assertEquals(2, bar.getTopBarItemList().size());
        // Items keep insertion order, and the first item's redirect is loaded through getR().
        assertEquals("mod7", bar.getTopBarItemList().get(0).getR().getModuleId());
        JSONArray items = bar.toJSONObject().getJSONArray("topBarItemList");
        assertEquals(7, items.getJSONObject(0).getInt("tp"));
        assertEquals("mod7", items.getJSONObject(0).getJSONObject("r").getString("moduleId"));
        // An item with no redirect id is written without an "r" key.
        assertFalse(items.getJSONObject(1).has("r"));
    }

    /**
     * A container with a background and an image component that has a header and a data row,
     * checked as relations and as JSON.
     */
    @Test
    public void containerSerialisesItsBackgroundAndComponents() throws Exception {
        // The container is inserted first because the background needs the container's generated
        // id.
        Container container = new Container(null, null, "2", "#000", "home", null);
        session.getContainerDao().insert(container);
        Background background = new Background(null, container.getId(), 90);
        session.getBackgroundDao().insert(background);
        // The container row must be updated to store the background id after the insert; without
        // update() the link would stay in memory only, and the load after clear() would find no
        // background.
        container.setIdBackground(background.getId());
        container.update();
        ComponentHeader header = new ComponentHeader(null, "Title");
        session.getComponentHeaderDao().insert(header);
        Component component = new Component(null, "4", "100%", null, null, Component.TYPE_IMAGE, null, null, container.getId(), null, header.getId(), null);
        session.getComponentDao().insert(component);
        // A data row of another component id is inserted first, so getComponentData() must match
        // by component id, not by insertion order.
        session.getComponentDataDao().insert(new ComponentData(null, component.getId() + 1, "other"));
        session.getComponentDataDao().insert(new ComponentData(null, component.getId(), "img.png"));
        session.clear();

        container = session.getContainerDao().load(container.getId());
        Component loaded = container.getComponentList().get(0);
        // The loaded component points back to the very container object it was loaded from.
        assertSame(container, loaded.getContainer());
        assertEquals("img.png", loaded.getComponentData().getValue());

        JSONObject json = container.toJSONObject();
        assertEquals("2", json.getString("bdr"));
        // The background's 90 is written as bg.rot.
        assertEquals(90, json.getJSONObject("bg").getInt("rot"));
        JSONObject componentJson = json.getJSONArray("components").getJSONObject(0);
        assertEquals(Component.TYPE_IMAGE, componentJson.getInt("tp"));
        assertEquals("Title", componentJson.getJSONObject("header").getString("title"));
        // The single component data row is serialised inside an array under "data".
        assertEquals("img.png", componentJson.getJSONArray("data").getJSONObject(0).getString("value"));
        // The footer and redirect are unset, so their keys are left out.
        assertFalse(componentJson.has("footer") || componentJson.has("r"));
    }

    /**
     * A photobooth whose pictures are matched by photobooth id, with a picture of another booth
     * mixed in.
     */
    @Test
    public void photoboothListsAndSerialisesItsPictures() throws Exception {
        // Availability true and share text "Share!" are set here and read back from the JSON
        // below.
        session.getPhotoboothDao().insert(new Photobooth("pb", "Booth", true, null, null, null, null, null, true, "Share!"));
        session.getPhotoboothPictureDao().insert(new PhotoboothPicture(null, "pb", 1, "frame", "tb.png", "u.png"));
        // This picture belongs to "other", so the photobooth's list must stay at one picture.
        session.getPhotoboothPictureDao().insert(new PhotoboothPicture(null, "other", 1, "x", null, null));
        session.clear();

        Photobooth photobooth = session.getPhotoboothDao().load("pb");
        assertEquals(1, photobooth.getTabPicture().size());
        // The picture's back reference is the same photobooth object that loaded the list.
        assertSame(photobooth, photobooth.getTabPicture().get(0).getPhotobooth());
        JSONObject json = photobooth.toJSONObject();
        assertTrue(json.getBoolean("isAvailable"));
        assertEquals("Share!", json.getString("shareText"));
        assertEquals(1, json.getJSONArray("tabPicture").length());
        // Of the picture's two file names, "u.png" is the one written as "url".
        assertEquals("u.png", json.getJSONArray("tabPicture").getJSONObject(0).getString("url"));
    }
}
