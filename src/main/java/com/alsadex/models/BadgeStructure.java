/*
 * Concrete entity that forwards every constructor to BadgeStructureBase unchanged; unknown JSON
 * keys are ignored during Jackson deserialization.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeStructure extends BadgeStructureBase {

    public BadgeStructure() {
    }

    public BadgeStructure(Long id) {
        super(id);
    }

    public BadgeStructure(Long id, String idStructure, String type, String displayCode) {
        super(id, idStructure, type, displayCode);
    }

}
