/*
 * A contract for an uploaded note: its local uri, its timestamp, and the blob name it gets after
 * upload. Setters mark it as changed, and update() saves it.
 */
package com.alsadex.entities;

/**
 * A note whose file (photo, video or audio) is uploaded to blob storage.
 */
public interface Note {

    String getId();

    String getUri();

    void setUri(String uri);

    Long getTimestamp();

    String getAzureBlob();

    void setAzureBlob(String azureBlob);

    void setIsUpdated(Boolean isUpdated);

    /** Saves the note through its DAO. */
    void update();

    /** "photo", "video" or "audio". */
    String getNoteType();
}
