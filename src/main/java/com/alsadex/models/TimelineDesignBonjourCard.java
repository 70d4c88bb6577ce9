/*
 * Adds only Jackson's skipping of unknown keys to TimelineDesignBonjourCardBase; each constructor
 * passes the id, module key and four design strings straight to the base.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineDesignBonjourCard extends TimelineDesignBonjourCardBase {

    public TimelineDesignBonjourCard() {
    }

    public TimelineDesignBonjourCard(Long id) {
        super(id);
    }

    public TimelineDesignBonjourCard(Long id, String idModule, String bckg, String txt, String logoColor, String txtLight) {
        super(id, idModule, bckg, txt, logoColor, txtLight);
    }

}
