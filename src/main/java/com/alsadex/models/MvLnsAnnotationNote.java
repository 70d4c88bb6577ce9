/*
 * Holds one annotation row and the hooks that persist it. Attaching a DAO session through
 * __setDaoSession also gives the instance its own DAO, after which delete, update and refresh act
 * on the stored row; a detached instance throws on all three. toJSONObject builds a flat copy of
 * the five stored values under their field names and carries only the visit's key, never the visit
 * object.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MvLnsAnnotationNoteDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * An annotation of a visit (MvLns, visitId) on one field (fieldId). Not a Note (no file).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MvLnsAnnotationNote {

    /**
     * String key, unlike the Long id of MvLns; visitId holds that Long id to tie the annotation to
     * a visit.
     */
    protected String id;
    protected Long visitId;
    protected Long fieldId;
    protected Long timestamp;
    /**
     * Only stored and serialized here; delete() removes the row whatever this flag holds.
     */
    protected Boolean isDeleted;

    /**
     * Transient and ignored by Jackson, so neither the session nor the DAO survives serialization;
     * a deserialized copy must be attached again before delete, update or refresh can work.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient MvLnsAnnotationNoteDao myDao;

    public MvLnsAnnotationNote() {
    }

    public MvLnsAnnotationNote(String id) {
        this.id = id;
    }

    public MvLnsAnnotationNote(String id, Long visitId, Long fieldId, Long timestamp, Boolean isDeleted) {
        this.id = id;
        this.visitId = visitId;
        this.fieldId = fieldId;
        this.timestamp = timestamp;
        this.isDeleted = isDeleted;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which detaches the entity and makes the three
        // persistence calls throw.
        myDao = daoSession != null ? daoSession.getMvLnsAnnotationNoteDao() : null;
    }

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

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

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

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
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

    /**
     * Empty hook; nothing runs here before a save.
     */
    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        // org.json drops a key whose value is null, so null fields are simply absent; any
        // exception discards the partial object and an empty one is returned.
        try {
            jo.put("id", id);
            jo.put("visitId", visitId);
            jo.put("fieldId", fieldId);
            jo.put("timestamp", timestamp);
            jo.put("isDeleted", isDeleted);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
