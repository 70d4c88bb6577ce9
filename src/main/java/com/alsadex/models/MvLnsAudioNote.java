/*
 * Stores an audio note row and links it to its visit. The file location sits in uri and, after
 * upload, in azureBlob, and both are reachable through the Note interface along with the fixed
 * type "audio". getVisit resolves the visit lazily from visitId through the attached DAO session
 * and caches it against the key it used, so a changed visitId forces a reload. Persistence calls
 * go through the DAO obtained when the session is attached and fail on a detached instance.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MvLnsAudioNoteDao;
import com.alsadex.entities.Note;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * An audio note of a visit (MvLns, visitId); the file is at uri and, once uploaded, at azureBlob.
 * Its JSON leaves the visit out (the visit's JSON holds its notes).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MvLnsAudioNote implements Note {

    protected String id;
    protected Long visitId;
    protected String uri;
    protected Long timestamp;
    protected Boolean isDeleted;
    protected String azureBlob;
    protected Boolean isUpdated;

    /**
     * Cached target of the to-one link; visit__resolvedKey records which visitId it was loaded
     * for, and Jackson skips both.
     */
    @JsonIgnore
    protected MvLns visit;
    @JsonIgnore
    protected Long visit__resolvedKey;

    /**
     * Transient and Jackson-ignored, so a deserialized note has no session: getVisit then returns
     * null, and delete, update and refresh throw.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient MvLnsAudioNoteDao myDao;

    public MvLnsAudioNote() {
    }

    public MvLnsAudioNote(String id) {
        this.id = id;
    }

    public MvLnsAudioNote(String id, Long visitId, String uri, Long timestamp, Boolean isDeleted, String azureBlob, Boolean isUpdated) {
        this.id = id;
        this.visitId = visitId;
        this.uri = uri;
        this.timestamp = timestamp;
        this.isDeleted = isDeleted;
        this.azureBlob = azureBlob;
        this.isUpdated = isUpdated;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the note by clearing myDao as well.
        myDao = daoSession != null ? daoSession.getMvLnsAudioNoteDao() : null;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getVisitId() {
        return visitId;
    }

    public void setVisitId(Long visitId) {
        this.visitId = visitId;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String getAzureBlob() {
        return azureBlob;
    }

    @Override
    public void setAzureBlob(String azureBlob) {
        this.azureBlob = azureBlob;
    }

    public Boolean getIsUpdated() {
        return isUpdated;
    }

    @Override
    public void setIsUpdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    /** To-one relationship through visitId, resolved on first access (and again when visitId changes). */
    public MvLns getVisit() {
        // Example: visitId is 7 and nothing is cached, so the visit with key 7 is loaded and 7 is
        // recorded; after setVisitId(9) the keys differ and the next call loads 9.
        if (visit__resolvedKey == null || !visit__resolvedKey.equals(visitId)) {
            // A detached note returns null without touching the cache, even if an older visit
            // object is still held.
            if (daoSession == null) {
                return null;
            }
            visit = daoSession.getMvLnsDao().load(visitId);
            visit__resolvedKey = visitId;
        }
        return visit;
    }

    public void setVisit(MvLns visit) {
        this.visit = visit;
        // Keeps visitId and the cache key in step with the object given; a null visit clears both,
        // so a later getVisit on an attached note loads again.
        visitId = visit == null ? null : visit.getId();
        visit__resolvedKey = visitId;
    }

    @Override
    public String getNoteType() {
        // Fixed tag that names this note kind to users of Note.
        return "audio";
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    @Override
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        // Null values are left out because org.json removes a key put with null; a failure
        // anywhere yields an empty object, not a partial one. Only the visit's key is written.
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", id);
            jo.put("visitId", visitId);
            jo.put("uri", uri);
            jo.put("timestamp", timestamp);
            jo.put("isDeleted", isDeleted);
            jo.put("azureBlob", azureBlob);
            jo.put("isUpdated", isUpdated);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
