/*
 * Adds to LnsModuleBase a set of module type strings, flags read from the module's settings, a
 * cached table-of-contents flag and its own JSON form. The settings queries fetch getSettings() on
 * each call and return false or null when it is null, while hasTableOfContents asks the structure
 * once and keeps the answer. toJSONObject writes the module's fields under API keys and nests
 * settings, structure, categories and elements, the last two as objects holding an empty delete
 * array and a list.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.BooleanUtils;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsModule extends LnsModuleBase {

    /**
     * Names and values differ in places: TYPE_SCHEDULE holds "scheduler", and TYPE_SOCIAL_FEED
     * uses a hyphen while TYPE_SOCIAL_MEDIA uses an underscore, so compare against these constants
     * rather than retyped strings.
     */
    public static final String TYPE_EXHIBITOR = "exhibitor";
    public static final String TYPE_PROGRAMS = "programs";
    public static final String TYPE_SCHEDULE = "scheduler";
    public static final String TYPE_SOCIAL_FEED = "social-feed";
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_SOCIAL_MEDIA = "social_media";
    public static final String TYPE_ABSTRACT = "abstract";
    public static final String TYPE_INFO = "info";

    /**
     * Null means not computed yet. No constructor or JSON key sets this field, so it starts null
     * on every new instance.
     */
    private Boolean mTableOfContents;

    public LnsModule() {
    }

    public LnsModule(String id) {
        super(id);
    }

    public LnsModule(String id, String display, String name, String type, Long idSettings, String idStructure, Boolean isEnabled, Boolean isSubModule, String parentId, Long idDesignListLns, Long idDesignListCat, Long idDesignSheetLns) {
        super(id, display, name, type, idSettings, idStructure, isEnabled, isSubModule, parentId, idDesignListLns, idDesignListCat, idDesignSheetLns);
    }

    public boolean hasTableOfContents() {
        if ( mTableOfContents == null) {
            // Computed once per instance, so later changes to the structure are not reflected in
            // the answer.
            mTableOfContents = getStructure().hasTableOfContents();
        }
        // The first result, true or false, is kept (see the field comment).
        return Boolean.TRUE.equals(mTableOfContents);
    }

    public boolean isSocialBarActivated() {
        LnsSettings lnsSettings = getSettings();
        // A null settings object yields false instead of failing.
        return lnsSettings != null ? BooleanUtils.isTrue(lnsSettings.getSocialBarActivated()) : false;
    }

    public String getSocialBarParams() {
        LnsSettings lnsSettings = getSettings();
        // A null settings object yields null params.
        return lnsSettings != null ? lnsSettings.getSocialBarParams() : null;
    }

    public boolean areHighlightsFirst() {
        LnsSettings lnsSettings = getSettings();
        return lnsSettings != null ? BooleanUtils.isTrue(lnsSettings.getHighlightOnTop()) : false;
    }

    /**
     * Keys differ from field names ("isAvailable" holds isEnabled, "parent_id" holds parentId).
     * idDesignListLns, idDesignListCat and idDesignSheetLns are not written, nor, unlike
     * LnsModuleBase, are segmentsList, lnsSortList, lnsMarkerList and lnsFieldDescriptionList.
     * Any exception yields an empty object.
     */
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("tp", type);
            jsonObject.put("display", display);
            jsonObject.put("name", name);
            jsonObject.put("isAvailable", isEnabled);

            // Only the ids are written here; the objects themselves follow under the settings and
            // structure keys.
            jsonObject.put("idSettings", idSettings);
            jsonObject.put("idStructure", idStructure);

            jsonObject.put("subModule", isSubModule);
            jsonObject.put("parent_id", parentId);

            // child objects in api
            jsonObject.put("settings", getSettingsJSONObject());
            jsonObject.put("structure", getStructureJSONObject());

            jsonObject.put("categories", getCategoriesJSONObject());
            jsonObject.put("elements", getElementsJSONObject());
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public JSONObject getCategoriesJSONObject() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            // delete is always an empty array here. If the list array is null, org.json leaves the
            // list key out and only delete remains.
            jsonObject.put("delete", new JSONArray());
            jsonObject.put("list", getLnsCategoryListJSONArray());
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public JSONObject getElementsJSONObject() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("delete", new JSONArray());
            // Same shape as categories, with the list filled from getLnsEntityListJSONArray.
            jsonObject.put("list", getLnsEntityListJSONArray());
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }
}
