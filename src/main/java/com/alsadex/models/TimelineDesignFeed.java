/*
 * Adds only Jackson's skipping of unknown keys to TimelineDesignFeedBase; each constructor
 * forwards the id, module key and four strings unchanged.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineDesignFeed extends TimelineDesignFeedBase {

    public TimelineDesignFeed() {
    }

    public TimelineDesignFeed(Long id) {
        super(id);
    }

    public TimelineDesignFeed(Long id, String idModule, String bckg, String card, String txt, String txtLight) {
        super(id, idModule, bckg, card, txt, txtLight);
    }

}
