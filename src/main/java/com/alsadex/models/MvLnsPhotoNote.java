/*
 * Photo note of a visit whose fields, persistence and JSON building sit in MvLnsPhotoNoteBase;
 * this subclass only answers the note type "photo" and overrides the hook that supplies the
 * visit's JSON.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MvLnsPhotoNote extends MvLnsPhotoNoteBase {

    public MvLnsPhotoNote() {
    }

    public MvLnsPhotoNote(String id) {
        super(id);
    }

    public MvLnsPhotoNote(String id, Long visitId, String uri, Long timestamp, Boolean isDeleted, String azureBlob, Boolean isUpdated) {
        super(id, visitId, uri, timestamp, isDeleted, azureBlob, isUpdated);
    }

    @Override
    public String getNoteType() {
        return "photo";
    }

    /**
     * Returning null makes toJSONObject leave the visit out, which would otherwise lead back here.
     */
    @Override
    public JSONObject getVisitJSONObject() {
        return null;
    }

}
