/*
 * Serializes locally stored event data into JSON strings and Bundle extras, and answers a few
 * per-event lookups such as the InfoEvent row, the Design row and the V6 flag. The string getters
 * wrap JSONObject builders: getAdverts, getCredits, getListItems and getAllModules read from the
 * current DAO session, while the methods taking an eventId use that event's session. getAllModules
 * gathers one entry per module type from private helpers that each catch their own failures.
 * toJsonObject and toJsonArray recurse into each other to turn a bridge ReadableMap into org.json
 * values.
 */
package com.alsadex.utils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.views.text.ReactFontManager;
import com.alsadex.Application;
import com.alsadex.auth.AuthManager;
import com.alsadex.data.MenuModuleKey;
import com.alsadex.data.modules.AttendeeDirectoryModuleKey;
import com.alsadex.data.modules.ComponentPageModuleKey;
import com.alsadex.data.modules.ExternalEventModuleQuery;
import com.alsadex.data.modules.LeadsModuleKey;
import com.alsadex.data.modules.MapModuleKey;
import com.alsadex.data.modules.MyAgendaV4ModuleKey;
import com.alsadex.data.modules.PhotoboothModuleKey;
import com.alsadex.data.modules.TimelineModuleKey;
import com.alsadex.data.modules.VisitModuleKey;
import com.alsadex.data.modules.WebLinkModuleKey;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.HomeTopButtonDao;
import com.alsadex.dao.LnsEntityDao;
import com.alsadex.models.AdvertCampaign;
import com.alsadex.models.AdvertConfig;
import com.alsadex.models.AttendeeDirectoryModule;
import com.alsadex.models.AuthDesignProfile;
import com.alsadex.models.ComponentPageModule;
import com.alsadex.models.Credits;
import com.alsadex.models.Design;
import com.alsadex.models.EventsLauncherModule;
import com.alsadex.models.HomeButton;
import com.alsadex.models.HomeTopButton;
import com.alsadex.models.InfoEvent;
import com.alsadex.models.ListItem;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.MapModule;
import com.alsadex.models.MediaModule;
import com.alsadex.models.MenuTemplate;
import com.alsadex.models.MyAgendaV4Module;
import com.alsadex.models.Photobooth;
import com.alsadex.models.Timeline;
import com.alsadex.models.WebLinkModule;
import com.alsadex.ui.DesignTheme;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppDataJson {

    /**
     * Reads the one InfoEvent row from the event's own DAO session, unlike the JSON builders
     * below, which use the current session.
     */
    public static InfoEvent getInfoEvent(long eventId) {
        return Application.getInstance().getDaoSession(eventId).getInfoEventDao().queryBuilder().build().unique();
    }

    public static Design getDesign(long eventId) {
        return Application.getInstance().getDaoSession(eventId).getDesignDao().queryBuilder().build().unique();
    }

    /**
     * False both when no InfoEvent row exists and when its V6 flag is not true, so a missing row
     * counts as a non-V6 event.
     */
    public static boolean isEventV6(long eventId) {
        InfoEvent infoEvent = getInfoEvent(eventId);
        return infoEvent != null && BooleanUtils.isTrue(infoEvent.getIsEventV6());
    }

    /**
     * Drops the first six characters of the auth key. A six-character key gives an empty string,
     * and a shorter one makes substring throw StringIndexOutOfBoundsException.
     */
    public static String getAuthKeySuffix() {
        String authKey = AuthManager.getAuthKey();
        return authKey.substring(6);
    }

    /**
     * Returns the default locale's language code, for example "fr" on a device set to French.
     */
    public static String getLanguage(long eventId) {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Maps the API base URL to an environment label by testing three host prefixes in turn. The
     * first match wins, and a URL matching none of them gives an empty string.
     */
    public static String getEnvironment() {
        String apiUrl = "https://gapi.vendor.example/v1.2";
        if (apiUrl.contains("https://dapi.vendor.example")) {
            // Dev environment
            return "dev";
        } else if (apiUrl.contains("https://gapi.vendor.example")) {
            // Production environment
            return "prod";
        } else if (apiUrl.contains("https://api.partner.example")) {
            return "partner";
        } else {
            // Undefined environment
            return "";
        }
    }

    /**
     * Registers the event's theme font with ReactFontManager under the name "defaultFont", using
     * the typeface's own style. Nothing is registered when the event has no Design rows or the
     * theme has no font path. The empty string is returned in every case, including after an
     * IOException.
     */
    public static String applyDefaultFont(long eventId) {
        if (!CollectionUtils.isEmpty(Application.getInstance().getDaoSession(eventId).getDesignDao().loadAll())) {
            try {
                DaoSession session = Application.getInstance().getDaoSession(eventId);
                Design design = session.getDesignDao().queryBuilder().unique();
                MenuTemplate menuTemplate = session.getMenuTemplateDao().queryBuilder().unique();
                AuthDesignProfile authDesignProfile = session.getAuthDesignProfileDao().queryBuilder().unique();
                // DesignTheme derives the font path from these three rows together.
                DesignTheme theme = new DesignTheme(design, menuTemplate, authDesignProfile);

                String assetPath = theme.getFontPath();
                if (assetPath != null) {
                    // Fails with an IOException when the font asset is missing
                    Application.getInstance().getResources().getAssets().open(assetPath).close();
                    // Load the font
                    Typeface customFont = Typeface.createFromAsset(Application.getInstance().getAssets(), assetPath);
                    // Apply custom font
                    ReactFontManager.getInstance().setTypeface("defaultFont", customFont.getStyle(), customFont);
                }
            } catch (IOException e) {
                // A missing or unreadable asset is only logged, and no typeface is registered.
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns the JSON of the LnsEntity row whose stringified user object is set. When there is
     * none it returns "{}", so callers always receive an object string.
     */
    public static String getLnsEntityJson(long eventId) {
        LnsEntity user = Application.getInstance().getDaoSession(eventId)
                .getLnsEntityDao()
                .queryBuilder()
                .where(LnsEntityDao.Properties.StringifiedUserObject.isNotNull())
                .unique();
        if (user != null) {
            return user.toJSONObject().toString();
        }
        return "{}";
    }

    /**
     * Returns null, not "{}", when getAdverts failed. An empty advert table gives "{}" because
     * getAdverts then returns an empty object.
     */
    public static String getAdvertsJson() {
        JSONObject adverts = getAdverts();
        if (adverts != null) {
            return adverts.toString();
        }
        return null;
    }

    /**
     * Returns null whenever getCredits returns null, which includes the case of no Credits row.
     */
    public static String getCreditsJson() {
        JSONObject credits = getCredits();
        if (credits != null) {
            return credits.toString();
        }
        return null;
    }

    /**
     * Works like getAdvertsJson: "{}" for an empty table, and null only when reading or
     * serializing failed.
     */
    public static String getListItemsJson() {
        JSONObject listItems = getListItems();
        if (listItems != null) {
            return listItems.toString();
        }
        return null;
    }

    /**
     * Unlike the other string getters this one never returns null: a failed getAllModules yields
     * "{}".
     */
    public static String getAllModulesJson() {
        JSONObject modules = getAllModules();
        if (modules != null) {
            return modules.toString();
        }
        return "{}";
    }

    /**
     * Copies every key of the bridge map into a new JSONObject, recursing for nested maps and
     * arrays. Numbers are always read with getDouble, so an integer such as 3 is stored as the
     * double 3.0. A Null entry is stored as JSONObject.NULL rather than Java null, because
     * JSONObject.put with a null value removes the key instead of keeping it.
     */
    public static JSONObject toJsonObject(ReadableMap readableMap) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch (type) {
                case Null:
                    jsonObject.put(key, JSONObject.NULL);
                    break;
                case Boolean:
                    jsonObject.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    jsonObject.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    jsonObject.put(key, readableMap.getString(key));
                    break;
                case Map:
                    jsonObject.put(key, toJsonObject(readableMap.getMap(key)));
                    break;
                case Array:
                    jsonObject.put(key, toJsonArray(readableMap.getArray(key)));
                    break;
            }
        }
        return jsonObject;
    }

    /**
     * Null elements stay in place as JSONObject.NULL, so [1, null, 2] keeps its indices.
     */
    private static JSONArray toJsonArray(ReadableArray array) throws JSONException {
        // Elements are appended in index order, and nested maps go back through toJsonObject.
        // Together the two methods convert mixed nesting such as a map inside an array inside a
        // map.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            switch (array.getType(i)) {
                case Boolean:
                    jsonArray.put(array.getBoolean(i));
                    break;
                case Number:
                    jsonArray.put(array.getDouble(i));
                    break;
                case String:
                    jsonArray.put(array.getString(i));
                    break;
                case Map:
                    jsonArray.put(toJsonObject(array.getMap(i)));
                    break;
                case Array:
                    jsonArray.put(toJsonArray(array.getArray(i)));
                    break;
                case Null:
                    jsonArray.put(JSONObject.NULL);
                    break;
            }
        }
        return jsonArray;
    }

    /**
     * Leaves the bundle untouched for null or empty values, so a reader sees the key as absent
     * rather than as an empty string.
     */
    public static void putStringIfNotEmpty(Bundle bundle, String key, String value)  {
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }
    }

    /**
     * Puts "{}" in place of a null or empty value, so the key is always present and holds
     * object-shaped JSON text whenever the given value does.
     */
    public static void putStringOrEmptyObject(Bundle bundle, String key, String value)  {
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        } else {
            bundle.putString(key, "{}");
        }
    }

    /**
     * Builds an object with "list" holding the campaigns and "cfg" holding the configs. Each key
     * is added only when its table has rows, so with no campaigns and two configs the result is
     * {"cfg":[c1,c2]}. Any exception, including one from a model's toJSONObject, discards the
     * partial object and returns null.
     */
    public static JSONObject getAdverts() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            List<AdvertCampaign> advertCampaignList = Application.getInstance().getCurrentDaoSession().getAdvertCampaignDao().loadAll();
            if (!CollectionUtils.isEmpty(advertCampaignList)) {
                JSONArray campaigns = new JSONArray();
                for (AdvertCampaign campaign : advertCampaignList) {
                    campaigns.put(campaign.toJSONObject());
                }
                jsonObject.put("list", campaigns);
            }
            List<AdvertConfig> advertConfigList = Application.getInstance().getCurrentDaoSession().getAdvertConfigDao().loadAll();
            if (!CollectionUtils.isEmpty(advertConfigList)) {
                JSONArray cfg = new JSONArray();
                for (AdvertConfig config : advertConfigList) {
                    cfg.put(config.toJSONObject());
                }
                jsonObject.put("cfg", cfg);
            }
        } catch (Exception e) {
            jsonObject = null;
        }
        return jsonObject;
    }

    public static JSONObject getCredits() {
        JSONObject jsonObject = null;
        try {
            // With no Credits row, credits is null. The resulting exception is swallowed and null
            // is returned.
            Credits credits = Application.getInstance().getCurrentDaoSession().getCreditsDao().queryBuilder().unique();
            jsonObject = credits.toJSONObject();
        } catch (Exception ignored) { }
        return jsonObject;
    }

    /**
     * Has the same shape as getAdverts with only a "list" key. Rows present give {"list":[...]},
     * no rows give {}, and any failure gives null.
     */
    public static JSONObject getListItems() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            List<ListItem> listItems = Application.getInstance().getCurrentDaoSession().getListItemDao().loadAll();
            if (!CollectionUtils.isEmpty(listItems)) {
                JSONArray list = new JSONArray();
                for (ListItem item : listItems) {
                    list.put(item.toJSONObject());
                }
                json.put("list", list);
            }
        } catch (Exception e) {
            json = null;
        }
        return json;
    }

    /**
     * Maps each module key to its helper's output. A helper that returns null leaves its key out,
     * because JSONObject.put removes the mapping for a null value; a missing Visit row therefore
     * just drops the visit key. An exception escaping any of these calls discards the whole object
     * and returns null.
     */
    public static JSONObject getAllModules() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(MenuModuleKey.getModuleName(), getMenuJson());
            jsonObject.put(ComponentPageModuleKey.getKey(), getComponentPagesJson());
            jsonObject.put(TimelineModuleKey.getKey(), getTimelineJson());
            jsonObject.put(AttendeeDirectoryModuleKey.getKey(), getAttendeeDirectoryJson());
            jsonObject.put(MyAgendaV4ModuleKey.getModuleKey(), getMyAgendaJson());
            jsonObject.put(LeadsModuleKey.getModuleKey(), getLeadsJson());
            // Media modules use the fixed key "media-legacy" rather than a key getter.
            jsonObject.put("media-legacy", getMediaJson());
            jsonObject.put(WebLinkModuleKey.getKey(), getWebLinksJson());
            jsonObject.put(PhotoboothModuleKey.getKey(), getPhotoboothJson());
            jsonObject.put(MapModuleKey.getModuleKey(), getMapModulesJson());
            jsonObject.put(ExternalEventModuleQuery.getModuleKey(), getEventsLauncherJson());
            jsonObject.put(VisitModuleKey.getModuleKey(), getVisitJson());
        } catch (Exception e) {
            jsonObject = null;
        }
        return jsonObject;
    }

    /**
     * Returns a one-element array holding the menu object, which gets "template", "buttons" and
     * "topButtons" only where data exists. Each part has its own try, so a failure while reading
     * buttons still leaves the template in the result.
     */
    private static JSONArray getMenuJson() {
        JSONArray json = null;
        try {
            json = new JSONArray();
            JSONObject menu = new JSONObject();
            try {
                MenuTemplate template = Application.getInstance().getCurrentDaoSession().getMenuTemplateDao().queryBuilder().unique();
                if (template != null) {
                    menu.put("template", template.toJSONObject());
                }
            } catch (Exception ignored) { }
            try {
                List<HomeButton> buttons = Application.getInstance().getCurrentDaoSession().getHomeButtonDao().loadAll();
                if (!CollectionUtils.isEmpty(buttons)) {
                    JSONArray buttonsArray = new JSONArray();
                    for (HomeButton hb : buttons) {
                        buttonsArray.put(hb.toJSONObject());
                    }
                    menu.put("buttons", buttonsArray);
                }
            } catch (Exception ignored) { }
            try {
                // Top buttons whose module is "profile" are left out of the menu JSON.
                List<HomeTopButton> topButtons = Application.getInstance().getCurrentDaoSession().getHomeTopButtonDao().queryBuilder().where(HomeTopButtonDao.Properties.Module.notEq("profile")).list();
                if (!CollectionUtils.isEmpty(topButtons)) {
                    JSONArray topButtonsArray = new JSONArray();
                    for (HomeTopButton topButton : topButtons) {
                        topButtonsArray.put(topButton.toJSONObject());
                    }
                    menu.put("topButtons", topButtonsArray);
                }
            } catch (Exception ignored) { }
            json.put(menu);
        } catch (Exception e) {
            json = null;
        }

        return json;
    }

    /**
     * When no Visit row is found, the chained toJSONObject call fails and the empty catch leaves
     * null, so getAllModules omits the key.
     */
    private static JSONObject getVisitJson() {
        JSONObject json = null;
        try {
            json = Application.getInstance().getCurrentDaoSession().getVisitDao().queryBuilder().unique().toJSONObject();
        } catch (Exception ignored) { }
        return json;
    }

    /**
     * Returns an empty array when there are no map modules. A row whose toJSONObject throws is
     * skipped and the rest are still added, so 3 rows with one failing give a 2-element array;
     * only a failure loading the table gives null.
     */
    private static JSONArray getMapModulesJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<MapModule> modules = Application.getInstance().getCurrentDaoSession().getMapModuleDao().loadAll();
            if (!CollectionUtils.isEmpty(modules)) {
                for (MapModule o : modules) {
                    try {
                        array.put(o.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Applies the same per-row skipping as getMapModulesJson, for photobooth rows.
     */
    private static JSONArray getPhotoboothJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<Photobooth> photobooths = Application.getInstance().getCurrentDaoSession().getPhotoboothDao().loadAll();
            if (!CollectionUtils.isEmpty(photobooths)) {
                for (Photobooth o : photobooths) {
                    try {
                        array.put(o.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Serializes web link rows with the same skip-on-failure rule; an empty table gives [].
     */
    private static JSONArray getWebLinksJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<WebLinkModule> webLinkModules = Application.getInstance().getCurrentDaoSession().getWebLinkModuleDao().loadAll();
            if (!CollectionUtils.isEmpty(webLinkModules)) {
                for (WebLinkModule o : webLinkModules) {
                    try {
                        array.put(o.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Serializes events launcher rows; getAllModules stores this array under the external event
     * module key.
     */
    private static JSONArray getEventsLauncherJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<EventsLauncherModule> eventsLauncherModules = Application.getInstance().getCurrentDaoSession().getEventsLauncherModuleDao().loadAll();
            if (!CollectionUtils.isEmpty(eventsLauncherModules)) {
                for (EventsLauncherModule o : eventsLauncherModules) {
                    try {
                        array.put(o.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Serializes media rows. Unlike the single-row helpers, an empty table still yields [], so the
     * key stays present with an empty list.
     */
    private static JSONArray getMediaJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<MediaModule> mediaModules = Application.getInstance().getCurrentDaoSession().getMediaModuleDao().loadAll();
            if (!CollectionUtils.isEmpty(mediaModules)) {
                for (MediaModule o : mediaModules) {
                    try {
                        array.put(o.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Returns the single leads module row as an object. It is null when the row is missing or
     * fails to serialize, as in getVisitJson.
     */
    private static JSONObject getLeadsJson() {
        JSONObject json = null;
        try {
            json = Application.getInstance().getCurrentDaoSession().getLeadsModuleDao().queryBuilder().unique().toJSONObject();
        } catch (Exception ignored) { }
        return json;
    }

    /**
     * Serializes My Agenda V4 rows; each row is converted on its own, so one bad row does not hide
     * the others.
     */
    private static JSONArray getMyAgendaJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<MyAgendaV4Module> myAgendaV4Modules = Application.getInstance().getCurrentDaoSession().getMyAgendaV4ModuleDao().loadAll();
            if (!CollectionUtils.isEmpty(myAgendaV4Modules)) {
                for (MyAgendaV4Module o : myAgendaV4Modules) {
                    try {
                        array.put(o.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Converts attendee directory rows with the same per-row try as the other list helpers.
     */
    private static JSONArray getAttendeeDirectoryJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<AttendeeDirectoryModule> attendeeDirectoryModules = Application.getInstance().getCurrentDaoSession().getAttendeeDirectoryModuleDao().loadAll();
            if (!CollectionUtils.isEmpty(attendeeDirectoryModules)) {
                for (AttendeeDirectoryModule o : attendeeDirectoryModules) {
                    try {
                        array.put(o.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Converts timeline rows under the same rules as getMapModulesJson.
     */
    private static JSONArray getTimelineJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<Timeline> timelines = Application.getInstance().getCurrentDaoSession().getTimelineDao().loadAll();
            if (!CollectionUtils.isEmpty(timelines)) {
                for (Timeline t : timelines) {
                    try {
                        array.put(t.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

    /**
     * Converts component page rows under the same rules: [] when empty, and null only if the table
     * load fails.
     */
    private static JSONArray getComponentPagesJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            List<ComponentPageModule> componentPageModules = Application.getInstance().getCurrentDaoSession().getComponentPageModuleDao().loadAll();
            if (!CollectionUtils.isEmpty(componentPageModules)) {
                for (ComponentPageModule cp : componentPageModules) {
                    try {
                        array.put(cp.toJSONObject());
                    } catch (Exception ignored) { }
                }
            }
        } catch (Exception e) {
            array = null;
        }
        return array;
    }

}
