/*
 * Concrete entity whose three constructors forward to BackgroundBase unchanged; Jackson skips
 * unknown JSON keys.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Background extends BackgroundBase {

    public Background() {
    }

    public Background(Long id) {
        super(id);
    }

    public Background(Long id, Long idContainer, Integer rotation) {
        super(id, idContainer, rotation);
    }

}
