package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MvLnsDao;
import com.alsadex.dao.MvLnsPhotoNoteDao;
import com.alsadex.entities.Note;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Abstract base of the MvLnsPhotoNote entity. id is a String, and visitId links the note to its
 * owning MvLns. The fields are boxed so that null means "not set" for updateNotNull.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MvLnsPhotoNoteBase implements Note {

    protected String id;
    protected Long visitId;
    protected String uri;
    protected Long timestamp;
    protected Boolean isDeleted;
    protected String azureBlob;
    protected Boolean isUpdated;
    @JsonIgnore
    /** Used to resolve relations */
    protected transient DaoSession daoSession;
    @JsonIgnore
    /** Used for active entity operations. */
    protected transient MvLnsPhotoNoteDao myDao;
    @JsonIgnore
    protected MvLns visit;
    /**
     * The visitId value the cached visit was loaded for. It is compared with equals, so a
     * different Long holding the same value still counts as a hit.
     */
    @JsonIgnore
    protected Long visit__resolvedKey;

    public MvLnsPhotoNoteBase() {
    }

    public MvLnsPhotoNoteBase(String id) {
        this.id = id;
    }

    public MvLnsPhotoNoteBase(String id, Long visitId, String uri, Long timestamp, Boolean isDeleted, String azureBlob, Boolean isUpdated) {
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
        // A null session detaches the note, so delete, update and refresh throw DaoException, and
        // an uncached getVisit returns null.
        myDao = daoSession != null ? daoSession.getMvLnsPhotoNoteDao() : null;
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

    /** To-one relationship, resolved on first access. */
    public MvLns getVisit() {
        // Reloads only when nothing is cached or visitId has changed since the last load. With a
        // null visitId the key stays null, so every call queries again, or returns null without a
        // session.
        if (visit__resolvedKey == null || !visit__resolvedKey.equals(visitId)) {
        	if (daoSession == null) {
        		return null;
        	}
            MvLnsDao targetDao = daoSession.getMvLnsDao();
            visit = targetDao.load(visitId);
            visit__resolvedKey = visitId;
        }
        return visit;
    }

    public void setVisit(MvLns visit) {
        this.visit = visit;
        // Sets the cache key to match, so getVisit returns this object without a query, even on a
        // detached note. Passing null also clears visitId.
        visitId = visit == null ? null : visit.getId();
        visit__resolvedKey = visitId;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Because of the cast, only MvLnsPhotoNote instances can use delete, update and refresh.
        myDao.delete((MvLnsPhotoNote)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    @Override
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MvLnsPhotoNote)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MvLnsPhotoNote)this);
    }

    public void onBeforeSave() {
    }

    public void updateNotNull(MvLnsPhotoNote mvLnsPhotoNote) {
        // Self-merge is skipped, and the argument must not be null. Reading getVisit on the source
        // needs a session unless its visit was set through setVisit; otherwise it returns null and
        // the visit is skipped.
        if(this != mvLnsPhotoNote) {
            if(mvLnsPhotoNote.id != null) {
                this.id = mvLnsPhotoNote.id;
            }
            if(mvLnsPhotoNote.visitId != null) {
                this.visitId = mvLnsPhotoNote.visitId;
            }
            if(mvLnsPhotoNote.uri != null) {
                this.uri = mvLnsPhotoNote.uri;
            }
            if(mvLnsPhotoNote.timestamp != null) {
                this.timestamp = mvLnsPhotoNote.timestamp;
            }
            if(mvLnsPhotoNote.isDeleted != null) {
                this.isDeleted = mvLnsPhotoNote.isDeleted;
            }
            if(mvLnsPhotoNote.azureBlob != null) {
                this.azureBlob = mvLnsPhotoNote.azureBlob;
            }
            if(mvLnsPhotoNote.isUpdated != null) {
                this.isUpdated = mvLnsPhotoNote.isUpdated;
            }
            if(mvLnsPhotoNote.getVisit() != null) {
                // setVisit replaces visitId with the visit's id, so the source's visit wins over
                // its visitId.
                this.setVisit(mvLnsPhotoNote.getVisit());
            }
        }
    }

    /**
     * Any exception gives an empty object, not a partial one. Null fields drop their key, because
     * org.json removes a key that is put with null. "visit" nests the owning MvLns output.
     */
    public JSONObject toJSONObject() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("visitId", visitId);
            jsonObject.put("uri", uri);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("isDeleted", isDeleted);
            jsonObject.put("azureBlob", azureBlob);
            jsonObject.put("isUpdated", isUpdated);
            jsonObject.put("visit", getVisitJSONObject());
        } catch (Exception exception) {
            jsonObject = new JSONObject();
        }

        return jsonObject;
    }

    public JSONObject getVisitJSONObject() {
        return getVisit() != null ? getVisit().toJSONObject() : null;
    }
}
