/*
 * Concrete section entity over LnsSectionBase with display helpers: toString gives the name and
 * getAbbreviationName its first three letters in upper case.
 */
package com.alsadex.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsSection extends LnsSectionBase {

    public LnsSection() {
        super();
    }

    public LnsSection(Long id) {
        super(id);
    }

    public LnsSection(Long id, String idStructure, Integer prio, Integer columns, String name) {
        super(id, idStructure, prio, columns, name);
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Example: "General" gives "GEN" and "ab" gives "AB"; a null or empty name gives null.
     */
    public String getAbbreviationName() {
        return TextUtils.isEmpty(name) ? null : name.substring(0, Math.min(3, name.length())).toUpperCase();
    }

    @Override
    public String getLnsFieldDescriptionListJSONArrayName() {
        return "f";
    }

}
