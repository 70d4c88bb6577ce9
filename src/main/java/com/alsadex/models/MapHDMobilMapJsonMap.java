/*
 * Concrete map entry whose constructors forward the root id and the map file details to
 * MapHDMobilMapJsonMapBase unchanged. Its only change is keeping the parent root out of its JSON.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MapHDMobilMapJsonMap extends MapHDMobilMapJsonMapBase {

    public MapHDMobilMapJsonMap() {
    }

    public MapHDMobilMapJsonMap(Long id) {
        super(id);
    }

    public MapHDMobilMapJsonMap(Long id, Long idMapJsonRoot, String current_map_file, String project_name, String current_map_updated, String current_map_comment) {
        // The argument order must match the base constructor exactly, since all six values pass
        // straight through.
        super(id, idMapJsonRoot, current_map_file, project_name, current_map_updated, current_map_comment);
    }

    /**
     * Returning null makes toJSONObject leave the root out, which would otherwise lead back here.
     */
    @Override
    public JSONObject getMapHDMobilMapJsonRootJSONObject() {
        return null;
    }

}
