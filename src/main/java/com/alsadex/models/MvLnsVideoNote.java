/*
 * Video note of a visit, with a thumb value beside the file fields; storage and JSON building sit
 * in MvLnsVideoNoteBase, while this subclass answers the type "video" and overrides the visit JSON
 * hook.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MvLnsVideoNote extends MvLnsVideoNoteBase {

    public MvLnsVideoNote() {
    }

    public MvLnsVideoNote(String id) {
        super(id);
    }

    public MvLnsVideoNote(String id, Long visitId, String uri, Long timestamp, Boolean isDeleted, String azureBlob, String thumb, Boolean isUpdated) {
        super(id, visitId, uri, timestamp, isDeleted, azureBlob, thumb, isUpdated);
    }

    @Override
    public String getNoteType() {
        return "video";
    }

    /**
     * Returning null makes toJSONObject leave the visit out, which would otherwise lead back here.
     */
    @Override
    public JSONObject getVisitJSONObject() {
        return null;
    }

}
