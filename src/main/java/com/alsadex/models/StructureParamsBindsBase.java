package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.StructureParamsBindsDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Row model for a structure bind. _id is the local key and idStructure links to an LnsStructure;
 * neither is read from JSON. The JSON "id" is stored in field_id, and unknown JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class StructureParamsBindsBase {

    @JsonIgnore
    protected Long _id;
    @JsonIgnore
    protected String idStructure;
    @JsonProperty("id")
    protected String field_id;
    @JsonProperty("name")
    protected String name;


    /** Used to resolve relations */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /** Used for active entity operations. */
    @JsonIgnore
    protected transient StructureParamsBindsDao myDao;

    @JsonIgnore
    protected LnsStructure lnsStructure;
    @JsonIgnore
    protected String lnsStructure__resolvedKey;

    public StructureParamsBindsBase() {
    }

    public StructureParamsBindsBase(Long _id) {
        this._id = _id;
    }

    public StructureParamsBindsBase(Long _id, String idStructure, String field_id, String name) {
        this._id = _id;
        this.idStructure = idStructure;
        this.field_id = field_id;
        this.name = name;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity. After that, delete, update and refresh throw
        // DaoException, and unresolved relation lookups return null.
        myDao = daoSession != null ? daoSession.getStructureParamsBindsDao() : null;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getIdStructure() {
        return idStructure;
    }

    public void setIdStructure(String idStructure) {
        this.idStructure = idStructure;
    }

    public String getField_id() {
        return field_id;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** To-one relationship, resolved on first access. */
    public LnsStructure getLnsStructure() {
        if ((lnsStructure__resolvedKey == null) || (!lnsStructure__resolvedKey.equals(idStructure))) {
            if (daoSession == null) {
                return null;
            }
            // The loaded entity and the key it was loaded for are stored together, so later calls
            // can return the cached value.
            lnsStructure = daoSession.getLnsStructureDao().load(idStructure);
            lnsStructure__resolvedKey = idStructure;
        }
        return lnsStructure;
    }

    public void setLnsStructure(LnsStructure lnsStructure) {
        this.lnsStructure = lnsStructure;
        // Keeps idStructure in step with the cached entity. Passing null clears the link.
        idStructure = lnsStructure == null ? null : lnsStructure.getId();
        lnsStructure__resolvedKey = idStructure;
    }

    /** Deletes this object from the database. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((StructureParamsBinds) this);
    }

    /** Updates this object in the database. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((StructureParamsBinds) this);
    }

    /** Refreshes this object from the database. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((StructureParamsBinds) this);
    }

    /**
     * Only non-null fields are copied, so this can never clear a value. The relation is copied
     * last and overwrites idStructure with the related entity's id. Reading the argument's
     * relation gives null, so it is skipped, if the argument is detached and has not resolved it.
     */
    public void updateNotNull(StructureParamsBinds structureParamsBinds) {
        if(this == structureParamsBinds) return;
        if(structureParamsBinds._id != null) _id = structureParamsBinds._id;
        if(structureParamsBinds.idStructure != null) idStructure = structureParamsBinds.idStructure;
        if(structureParamsBinds.field_id != null) field_id = structureParamsBinds.field_id;
        if(structureParamsBinds.name != null) name = structureParamsBinds.name;
        if(structureParamsBinds.getLnsStructure() != null) setLnsStructure(structureParamsBinds.getLnsStructure());

    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", field_id);
            jo.put("name", name);
        } catch (Exception e) {
            jo = new JSONObject();
        }
        return jo;

    }


    public void onBeforeSave() {
    }

}
