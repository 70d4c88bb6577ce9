/*
 * Jackson-mappable Credits with no fields or logic of its own; its three constructors pass their
 * arguments unchanged to the CreditsBase constructors with the same parameters.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Credits extends CreditsBase {

    public Credits() {
    }

    public Credits(String id) {
        super(id);
    }

    public Credits(String id, String icon, String text, String link, String banner, String bannerLink, String bannerColor) {
        super(id, icon, text, link, banner, bannerLink, bannerColor);
    }

}
