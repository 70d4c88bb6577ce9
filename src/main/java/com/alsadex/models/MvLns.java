/*
 * Visit entity read by Jackson with unknown keys skipped; it adds no fields or behaviour, and each
 * constructor only forwards its arguments to MvLnsBase.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MvLns extends MvLnsBase {

    public MvLns() {
    }

    public MvLns(Long id) {
        super(id);
    }

    public MvLns(Long id, String entId, Boolean favorite, Boolean checked, Integer note5, Long timestampFavorite, Long timestampChecked, Long timestampNote5) {
        super(id, entId, favorite, checked, note5, timestampFavorite, timestampChecked, timestampNote5);
    }

}
