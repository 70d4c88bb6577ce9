/*
 * Concrete entity whose constructors only forward, in order, to AuthNotLoggedBase; Jackson ignores
 * unknown JSON keys for it.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthNotLogged extends AuthNotLoggedBase {

    public AuthNotLogged() {
    }

    public AuthNotLogged(Long id) {
        super(id);
    }

    /**
     * eventId comes before id, and both are Long.
     */
    public AuthNotLogged(Long eventId, Long id, String locked, String title, String description, String button) {
        super(eventId, id, locked, title, description, button);
    }

}
