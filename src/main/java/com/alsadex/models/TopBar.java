/*
 * Adds only Jackson's skipping of unknown keys to TopBarBase; the constructors forward the id, the
 * numeric event key and bg.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TopBar extends TopBarBase {

    public TopBar() {
    }

    public TopBar(Long id) {
        super(id);
    }

    public TopBar(Long id, Long idEvent, String bg) {
        super(id, idEvent, bg);
    }

}
