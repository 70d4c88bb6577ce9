/*
 * Concrete entity that only forwards its constructors to BackgroundItemBase; Jackson ignores
 * unknown JSON keys.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BackgroundItem extends BackgroundItemBase {

    public BackgroundItem() {
    }

    public BackgroundItem(Long id) {
        super(id);
    }

    /**
     * The Integer values time, type and transition sit between a String and Longs; keep their
     * order when calling.
     */
    public BackgroundItem(Long id, Integer time, String resource, Integer type, Integer transition, Long idBackground) {
        super(id, time, resource, type, transition, idBackground);
    }

}
