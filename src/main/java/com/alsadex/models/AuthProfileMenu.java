/*
 * Concrete menu entity with no id-only constructor; both constructors just forward to
 * AuthProfileMenuBase, and unknown JSON keys are ignored.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthProfileMenu extends AuthProfileMenuBase {

    public AuthProfileMenu() {
    }

    public AuthProfileMenu(Long idEvent, String type, String text, Integer prio, Boolean isMultiLogin, String profileId) {
        super(idEvent, type, text, prio, isMultiLogin, profileId);
    }

}
