package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthFieldDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Persisted authentication form field, linked to an AuthStructure through idField. Unknown JSON
 * keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthFieldBase {

    /**
     * id and idField are not read from JSON. idField is set through the setter, setAuthStructure
     * or updateNotNull.
     */
    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected String idField;
    /**
     * The JSON keys are given explicitly, so renaming these fields keeps the wire names fdid,
     * label, tp, tg, min and max.
     */
    @JsonProperty("fdid")
    protected String fdid;
    @JsonProperty("label")
    protected String label;
    @JsonProperty("tp")
    protected String tp;
    @JsonProperty("tg")
    protected String tg;
    @JsonProperty("min")
    protected Integer min;
    @JsonProperty("max")
    protected Integer max;

    /** Used to resolve relations */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /** Used for active entity operations. */
    @JsonIgnore
    protected transient AuthFieldDao myDao;

    @JsonIgnore
    protected AuthStructure authStructure;
    @JsonIgnore
    protected String authStructure__resolvedKey;

    public AuthFieldBase() {
    }

    public AuthFieldBase(Long id) {
        this.id = id;
    }

    public AuthFieldBase(Long id, String idField, String fdid, String label, String tp, String tg, Integer min, Integer max) {
        this.id = id;
        this.idField = idField;
        this.fdid = fdid;
        this.label = label;
        this.tp = tp;
        this.tg = tg;
        this.min = min;
        this.max = max;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also nulls myDao, after which delete, update and refresh throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getAuthFieldDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdField() {
        return idField;
    }

    public void setIdField(String idField) {
        this.idField = idField;
    }

    public String getFdid() {
        return fdid;
    }

    public void setFdid(String fdid) {
        this.fdid = fdid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getTg() {
        return tg;
    }

    public void setTg(String tg) {
        this.tg = tg;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    /** To-one relationship, resolved on first access. */
    public AuthStructure getAuthStructure() {
        if (authStructure__resolvedKey == null || !authStructure__resolvedKey.equals(idField)) {
            if (daoSession == null) {
                return null;
            }
            // Loads the related structure by idField and records the key it was loaded with.
            authStructure = daoSession.getAuthStructureDao().load(idField);
            authStructure__resolvedKey = idField;
        }
        return authStructure;
    }

    public void setAuthStructure(AuthStructure authStructure) {
        this.authStructure = authStructure;
        // idField follows the structure's _id; a null structure clears it.
        idField = authStructure == null ? null : authStructure.get_id();
        // Marked as resolved so the next getAuthStructure does not reload over the object just
        // set.
        authStructure__resolvedKey = idField;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // This must be an AuthField at runtime or the cast throws ClassCastException.
        myDao.delete((AuthField) this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((AuthField) this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((AuthField) this);
    }

    /**
     * Copies only non-null values from other. A min or max of 0 is still copied, because only
     * null is skipped. Self-merge does nothing, and other must not be null.
     */
    public void updateNotNull(AuthField other) {
        if (this != other) {
            if (other.id != null) {
                id = other.id;
            }
            if (other.idField != null) {
                idField = other.idField;
            }
            if (other.fdid != null) {
                fdid = other.fdid;
            }
            if (other.label != null) {
                label = other.label;
            }
            if (other.tp != null) {
                tp = other.tp;
            }
            if (other.tg != null) {
                tg = other.tg;
            }
            if (other.min != null) {
                min = other.min;
            }
            if (other.max != null) {
                max = other.max;
            }
            // Runs after the idField copy, so setAuthStructure overwrites idField with the
            // structure's _id. getAuthStructure on a detached other returns null if it would
            // have to load, and the relation is then skipped.
            if (other.getAuthStructure() != null) {
                setAuthStructure(other.getAuthStructure());
            }
        }
    }

    /**
     * id, idField and the relation are left out. Null values drop their key, so an unset min or
     * max is absent from the output.
     */
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fdid", this.fdid);
            jsonObject.put("label", this.label);
            jsonObject.put("tp", this.tp);
            jsonObject.put("tg", this.tg);
            jsonObject.put("min", this.min);
            jsonObject.put("max", this.max);
        } catch (Exception e) {
            // On any failure the result is an empty object, never a partial one.
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public void onBeforeSave() {

    }

}
