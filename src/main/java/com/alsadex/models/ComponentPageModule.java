/*
 * Jackson-mappable page module that adds nothing to ComponentPageModuleBase; each constructor
 * passes its arguments straight to the base constructor of the same shape.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ComponentPageModule extends ComponentPageModuleBase {

    public ComponentPageModule() {
    }

    public ComponentPageModule(String id) {
        super(id);
    }

    public ComponentPageModule(String id, String type, String name, Boolean isEnabled) {
        super(id, type, name, isEnabled);
    }

}
