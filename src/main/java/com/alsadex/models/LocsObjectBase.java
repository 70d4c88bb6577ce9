/*
 * Holds a location record of driveway, hall and stand strings with two numeric keys, and links it
 * to a greenDAO session for persistence. __setDaoSession must attach a session before delete,
 * update or refresh are called. Each of those hands this object, cast to LocsObject, to the
 * session's DAO, or throws when detached. updateNotNull merges another record into this one field
 * by field. toJSONObject renders all five values for org.json output, and Jackson ignores unknown
 * properties when it reads this type.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LocsObjectDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LocsObjectBase {

	protected Long id;
	protected Long fieldId;
	@JsonProperty("driveway")
    protected String driveway;
	@JsonProperty("hall")
    protected String hall;
	@JsonProperty("stand")
    protected String stand;

    /** Used to resolve relations */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /** Used for active entity operations. */
    @JsonIgnore
    protected transient LocsObjectDao myDao;

    public LocsObjectBase() {
    }

    public LocsObjectBase(Long id) {
        this.id = id;
    }

    public LocsObjectBase(Long id, Long fieldId, String driveway, String hall, String stand) {
        this.id = id;
        this.fieldId = fieldId;
        this.driveway = driveway;
        this.hall = hall;
        this.stand = stand;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, so delete, update and refresh
        // throw DaoException until a session is set again.
        myDao = daoSession != null ? daoSession.getLocsObjectDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public String getDriveway() {
        return driveway;
    }

    public void setDriveway(String driveway) {
        this.driveway = driveway;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getStand() {
        return stand;
    }

    public void setStand(String stand) {
        this.stand = stand;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires the runtime object to be a LocsObject, the entity type this DAO
        // handles.
        myDao.delete((LocsObject) this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LocsObject) this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LocsObject) this);
    }

    public void onBeforeSave() {
    }

    /**
     * Copies only the source's non-null fields, so a null in the source never clears a value here.
     * For example, a source with hall null and stand "B" keeps this hall and sets stand to "B". A
     * null argument throws NullPointerException at the first field read.
     */
    public void updateNotNull(LocsObject locsobject)
    {
        // Merging an object into itself would change nothing, so it is skipped.
        if (this != locsobject)
        {
            // The id is merged too, so a later update() may target a different row.
            if (locsobject.id != null) {
                id = locsobject.id;
            }
            if (locsobject.fieldId != null) {
                fieldId = locsobject.fieldId;
            }
            if (locsobject.driveway != null) {
                driveway = locsobject.driveway;
            }
            if (locsobject.hall != null) {
                hall = locsobject.hall;
            }
            if (locsobject.stand != null) {
                stand = locsobject.stand;
            }

        }
    }

    /**
     * Under org.json a null value removes its key, so null fields are absent from the output. Any
     * exception discards the partial object and returns an empty one.
     */
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("fieldId", fieldId);
            obj.put("driveway", driveway);
            obj.put("hall", hall);
            obj.put("stand", stand);
        } catch (Exception e) {
            obj = new JSONObject();
        }
        return obj;
    }

}
