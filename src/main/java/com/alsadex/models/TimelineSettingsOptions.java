/*
 * Adds only Jackson's skipping of unknown keys to TimelineSettingsOptionsBase. The full
 * constructor forwards the id, the module key and ten Boolean flags in the same order, so swapping
 * two of them would still compile but would set the wrong flag.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineSettingsOptions extends TimelineSettingsOptionsBase {

    public TimelineSettingsOptions() {
    }

    public TimelineSettingsOptions(Long id) {
        super(id);
    }

    public TimelineSettingsOptions(Long id, String idModule, Boolean hasBonjour, Boolean hasPosts, Boolean hasPushs, Boolean hasText, Boolean hasImg, Boolean hasComments, Boolean hasLikes, Boolean isModerated, Boolean hasReport, Boolean hasProfileFeed) {
        super(id, idModule, hasBonjour, hasPosts, hasPushs, hasText, hasImg, hasComments, hasLikes, isModerated, hasReport, hasProfileFeed);
    }

}
