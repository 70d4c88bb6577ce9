package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MvLnsWrittenNoteDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Entity base with a lazily loaded to-one link to an MvLns through visitId. Unknown JSON keys are
 * skipped when Jackson reads it.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class MvLnsWrittenNoteBase {

    protected String id;
    protected Long visitId;
    protected String writtenNote;
    protected Long timestamp;
    protected Boolean isDeleted;

    /**
     * Transient and JSON-ignored, so neither Java nor Jackson serialization carries the session. A
     * deserialized copy stays detached until __setDaoSession runs again.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient MvLnsWrittenNoteDao myDao;

    @JsonIgnore
    protected MvLns visit;
    /**
     * Holds the visitId value the cached visit was loaded for. A mismatch forces a reload on the
     * next getVisit.
     */
    @JsonIgnore
    protected Long visit__resolvedKey;

    public MvLnsWrittenNoteBase() {
    }

    public MvLnsWrittenNoteBase(String id) {
        this.id = id;
    }

    public MvLnsWrittenNoteBase(String id, Long visitId, String writtenNote, Long timestamp, Boolean isDeleted) {
        this.id = id;
        this.visitId = visitId;
        this.writtenNote = writtenNote;
        this.timestamp = timestamp;
        this.isDeleted = isDeleted;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, and delete, update and refresh then throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getMvLnsWrittenNoteDao() : null;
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

    public String getWrittenNote() {
        return writtenNote;
    }

    public void setWrittenNote(String writtenNote) {
        this.writtenNote = writtenNote;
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

    /** To-one relationship, resolved on first access. */
    public MvLns getVisit() {
        // Reloads only when visitId changed since the last load. For example, if it was resolved
        // for 5 and setVisitId(7) is then called, the next call loads 7. While visitId is null the
        // key stays null, so every call goes to the session, or returns null when detached.
        if (visit__resolvedKey == null || !visit__resolvedKey.equals(visitId)) {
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
        // Keeps the key field in step with the object and marks the link as resolved, so getVisit
        // will not query.
        visitId = visit == null ? null : visit.getId();
        visit__resolvedKey = visitId;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((MvLnsWrittenNote)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MvLnsWrittenNote)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MvLnsWrittenNote)this);
    }

    /**
     * Copies only non-null fields, so a null in the source never clears a value here. The id is
     * copied too.
     */
    public void updateNotNull(MvLnsWrittenNote mvLnsWrittenNote) {
        if (this == mvLnsWrittenNote) {
            return;
        }
        if (mvLnsWrittenNote.id != null) {
            this.id = mvLnsWrittenNote.id;
        }
        if (mvLnsWrittenNote.visitId != null) {
            this.visitId = mvLnsWrittenNote.visitId;
        }
        if (mvLnsWrittenNote.writtenNote != null) {
            this.writtenNote = mvLnsWrittenNote.writtenNote;
        }
        if (mvLnsWrittenNote.timestamp != null) {
            this.timestamp = mvLnsWrittenNote.timestamp;
        }
        if (mvLnsWrittenNote.isDeleted != null) {
            this.isDeleted = mvLnsWrittenNote.isDeleted;
        }
        // Unless the source's link is already resolved, a detached source gives null here and
        // the link is skipped.
        if (mvLnsWrittenNote.getVisit() != null) {
            this.setVisit(mvLnsWrittenNote.getVisit());
        }
    }


    // KEEP METHODS - put your custom methods here
    public JSONObject toJSONObject() {
	JSONObject result = new JSONObject();
	try {
	    // org.json drops a key whose value is null, so null fields are absent from the output.
	    result.put("id", id);
	    result.put("visitId", visitId);
	    result.put("writtenNote", writtenNote);
	    result.put("timestamp", timestamp);
	    result.put("isDeleted", isDeleted);
	    result.put("visit", getVisitJSONObject());
	} catch (Exception e) {
	    // Any failure yields an empty object rather than a partial one. A detached getVisit
	    // that cannot load gives null instead, so only "visit" is left out.
	    result = new JSONObject();
	}
	return result;
    }
    public JSONObject getVisitJSONObject() {
	return getVisit() != null ? getVisit().toJSONObject() : null;
    }
    // KEEP METHODS END

    public void onBeforeSave() {
    }

}
