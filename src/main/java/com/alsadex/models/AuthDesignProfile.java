/*
 * Concrete design-profile entity that adds no state or behaviour of its own: every constructor
 * forwards its arguments straight to AuthDesignProfileBase, so all fields and methods come from
 * there.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of making Jackson deserialization fail, so extra keys in a
 * payload still map.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthDesignProfile extends AuthDesignProfileBase {

    /**
     * Jackson needs this no-argument constructor to create the instance before filling its
     * properties.
     */
    public AuthDesignProfile() {
    }

    public AuthDesignProfile(Long id) {
        super(id);
    }

    /**
     * Passes all twenty-five values on in the same order; eventId comes first and id second, and
     * both are Long, so swapping them at a call site compiles without error.
     */
    public AuthDesignProfile(Long eventId, Long id, String backgroundContent, String textContent, String buttonContent, String textButtonContent, String iconButtonContent, String unselectedTab, String textUnselectedTab, String backgroundHeader, String textHeader, String buttonHeader, String textButtonHeader, String lockedButtonHeader, String iconLockedButtonHeader, String myVisitBackground, String textMyVisit, String buttonMyVisit, String textButtonMyVisit, String buttonForm, String textButtonForm, String inputForm, String placeholderInputForm, String textInputForm, String textSection) {
        super(eventId, id, backgroundContent, textContent, buttonContent, textButtonContent, iconButtonContent, unselectedTab, textUnselectedTab, backgroundHeader, textHeader, buttonHeader, textButtonHeader, lockedButtonHeader, iconLockedButtonHeader, myVisitBackground, textMyVisit, buttonMyVisit, textButtonMyVisit, buttonForm, textButtonForm, inputForm, placeholderInputForm, textInputForm, textSection);
    }

}
