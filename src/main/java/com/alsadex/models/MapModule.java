/*
 * Concrete module record that passes id, name and isEnabled to MapModuleBase unchanged; unknown
 * JSON keys are ignored on reading.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MapModule extends MapModuleBase {

    public MapModule() {
    }

    public MapModule(String id) {
        super(id);
    }

    public MapModule(String id, String name, Boolean isEnabled) {
        super(id, name, isEnabled);
    }

}
