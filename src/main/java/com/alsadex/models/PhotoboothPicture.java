/*
 * Photobooth picture entity read by Jackson with unknown keys skipped; PhotoboothPictureBase
 * stores its values, and the constructors only forward them.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PhotoboothPicture extends PhotoboothPictureBase {

    public PhotoboothPicture() {
    }

    public PhotoboothPicture(Long id) {
        super(id);
    }

    public PhotoboothPicture(Long id, String idModule, Integer prio, String name, String tb, String url) {
        super(id, idModule, prio, name, tb, url);
    }

}
