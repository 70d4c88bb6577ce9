/*
 * Text note of a visit, held in writtenNote; MvLnsWrittenNoteBase owns storage and JSON building,
 * and this subclass only overrides the visit JSON hook, adding nothing else.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MvLnsWrittenNote extends MvLnsWrittenNoteBase {

    public MvLnsWrittenNote() {
    }

    public MvLnsWrittenNote(String id) {
        super(id);
    }

    public MvLnsWrittenNote(String id, Long visitId, String writtenNote, Long timestamp, Boolean isDeleted) {
        super(id, visitId, writtenNote, timestamp, isDeleted);
    }

    /**
     * Returning null makes toJSONObject leave the visit out, which would otherwise lead back here.
     */
    @Override
    public JSONObject getVisitJSONObject() {
        return null;
    }

}
