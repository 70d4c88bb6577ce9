package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Timeline extends TimelineBase {

    public Timeline() {}

    public Timeline(String id) {
        super(id);
    }

    public Timeline(String id, String name, String type, String isEnabled, String stringifiedModuleInfo, Long idDesignFeed, Long idDesignBonjourHome, Long idDesignBonjourCard, Long idSettingsOptions) {
        super(id, name, type, isEnabled, stringifiedModuleInfo, idDesignFeed, idDesignBonjourHome, idDesignBonjourCard, idSettingsOptions);
    }

    /**
     * Adds "settings", holding a "design" object and an optional "options". Each section has its
     * own try, so a relation that is missing or cannot be loaded (null getter result in both
     * cases) only drops that one key.
     */
    @Override
    public JSONObject toJSONObject() {
        JSONObject timeline = super.toJSONObject();

        try {
            JSONObject settings = new JSONObject();

            try {
                JSONObject design = new JSONObject();

                try {
                    design.put("feeds", getTimelineDesignFeed().toJSONObject());
                } catch (Exception e) {}

                try {
                    design.put("bonjourHome", getTimelineDesignBonjourHome().toJSONObject());
                } catch (Exception e) {}

                try {
                    design.put("bonjourCard", getTimelineDesignBonjourCard().toJSONObject());
                } catch (Exception e) {}

                settings.put("design", design);
            } catch (Exception e) {}

            try {
                settings.put("options", getTimelineSettingsOptions().toJSONObject());
            } catch (Exception e) {}

            timeline.put("settings", settings);
        } catch (Exception e) {
            // A failure at this level also discards the base fields and returns an empty object.
            timeline = new JSONObject();
        }

        return timeline;
    }

}
