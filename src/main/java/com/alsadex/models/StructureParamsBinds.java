/*
 * Adds only Jackson's skipping of unknown keys to StructureParamsBindsBase; each constructor
 * passes its arguments straight to the base.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StructureParamsBinds extends StructureParamsBindsBase {

    public StructureParamsBinds() {
    }

    public StructureParamsBinds(Long _id) {
        super(_id);
    }

    public StructureParamsBinds(Long _id, String idStructure, String field_id, String name) {
        super(_id, idStructure, field_id, name);
    }

}
