/*
 * Concrete location record whose constructors pass id, fieldId, driveway, hall and stand straight
 * to LocsObjectBase, in that order.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocsObject extends LocsObjectBase {

    public LocsObject() {
    }

    public LocsObject(Long id) {
        super(id);
    }

    public LocsObject(Long id, Long fieldId, String driveway, String hall, String stand) {
        super(id, fieldId, driveway, hall, stand);
    }

}
