/*
 * Photobooth module entity read by Jackson with unknown keys skipped; PhotoboothBase stores all
 * ten values, including pictures as a single String, and each constructor forwards to it.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Photobooth extends PhotoboothBase {

    public Photobooth() {
    }

    public Photobooth(String id) {
        super(id);
    }

    public Photobooth(String id, String name, Boolean cgu, String cguText, Boolean intro, String introText, String sendPicture, String pictures, Boolean isEnabled, String shareText) {
        super(id, name, cgu, cguText, intro, introText, sendPicture, pictures, isEnabled, shareText);
    }

}
