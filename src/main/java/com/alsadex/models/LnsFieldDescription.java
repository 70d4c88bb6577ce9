/*
 * Concrete field description whose constructors pass every argument unchanged and in the same
 * order to LnsFieldDescriptionBase. Unknown JSON properties are ignored when Jackson reads it.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsFieldDescription extends LnsFieldDescriptionBase {

    public LnsFieldDescription() {
    }

    public LnsFieldDescription(String id) {
        super(id);
    }

    /**
     * The seventeen arguments must keep the base constructor's order, since the list passes
     * straight through.
     */
    public LnsFieldDescription(String id, String idModule, Long idSection, String type, Boolean searchable, String icon, String name, String target, String targetModule, Integer prio, String displayType, Boolean hidden, Boolean breadcrumbs, Boolean required, Boolean editable, Integer min, Integer max) {
        super(id, idModule, idSection, type, searchable, icon, name, target, targetModule, prio, displayType, hidden, breadcrumbs, required, editable, min, max);
    }

}
