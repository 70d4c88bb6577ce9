package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsFieldDescriptionDao;
import com.alsadex.dao.LnsModuleDao;
import com.alsadex.dao.LnsSortDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Maps the server's "_id", "fdid", "name", "type", "default" and "orderAsc" keys and ignores any
 * other key. idModule is never read from JSON, so it must be set through a constructor,
 * setIdModule or setLnsModule.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LnsSortBase{

    @JsonProperty("_id")
    protected String id;
    @JsonIgnore
    protected String idModule;
    @JsonProperty("fdid")
    protected String fieldDescriptionId;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("type")
    protected String type;
    @JsonProperty("default")
    protected Boolean defaultSort;
    @JsonProperty("orderAsc")
    protected Boolean orderAsc;
    @JsonIgnore
    protected LnsModule lnsModule;
    @JsonIgnore
    protected String lnsModule__resolvedKey;
    @JsonIgnore
    protected LnsFieldDescription lnsFieldDescription;
    @JsonIgnore
    protected String lnsFieldDescription__resolvedKey;

    /**
     * Both transient fields stay null until __setDaoSession is called. While they are null,
     * delete, update and refresh throw DaoException, and relationship getters needing a load
     * return null.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsSortDao myDao;

    public LnsSortBase() {
    }


    public LnsSortBase(String id) {
        this.id = id;
    }

    public LnsSortBase(String id, String idModule, String fieldDescriptionId, String name, String type, Boolean defaultSort, Boolean orderAsc) {
        this.id = id;
        this.idModule = idModule;
        this.fieldDescriptionId = fieldDescriptionId;
        this.name = name;
        this.type = type;
        this.defaultSort = defaultSort;
        this.orderAsc = orderAsc;
    }


    /**
     * Passing null detaches the entity again, because myDao is cleared together with the session.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLnsSortDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public String getFieldDescriptionId() {
        return fieldDescriptionId;
    }

    public void setFieldDescriptionId(String fieldDescriptionId) {
        this.fieldDescriptionId = fieldDescriptionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getDefaultSort() {
        return defaultSort;
    }

    public void setDefaultSort(Boolean defaultSort) {
        this.defaultSort = defaultSort;
    }

    public Boolean getOrderAsc() {
        return orderAsc;
    }

    public void setOrderAsc(Boolean orderAsc) {
        this.orderAsc = orderAsc;
    }

    /** To-one relationship, resolved on first access. */
    public LnsModule getLnsModule() {
        // The cached module is reused only while the resolved key still matches idModule, so
        // setIdModule forces a fresh load on the next call. When idModule is null the resolved key
        // stays null too, so every call goes back to the DAO.
        if (lnsModule__resolvedKey == null || !lnsModule__resolvedKey.equals(idModule)) {
            if (daoSession == null) {
                return null;
            }
            LnsModuleDao targetDao = daoSession.getLnsModuleDao();
            lnsModule = targetDao.load(idModule);
            lnsModule__resolvedKey = idModule;
        }
        return lnsModule;
    }

    /**
     * Keeps idModule and the resolved key equal to the given module's id, so the next getLnsModule
     * returns this object without a load. Passing null clears idModule.
     */
    public void setLnsModule(LnsModule lnsModule) {
        this.lnsModule = lnsModule;
        idModule = lnsModule == null ? null : lnsModule.getId();
        lnsModule__resolvedKey = idModule;
    }

    /** To-one relationship, resolved on first access. */
    public LnsFieldDescription getLnsFieldDescription() {
        if (lnsFieldDescription__resolvedKey == null || !lnsFieldDescription__resolvedKey.equals(fieldDescriptionId)) {
            if (daoSession == null) {
                return null;
            }
            LnsFieldDescriptionDao targetDao = daoSession.getLnsFieldDescriptionDao();
            lnsFieldDescription = targetDao.load(fieldDescriptionId);
            lnsFieldDescription__resolvedKey = fieldDescriptionId;
        }
        return lnsFieldDescription;
    }

    public void setLnsFieldDescription(LnsFieldDescription lnsFieldDescription) {
        this.lnsFieldDescription = lnsFieldDescription;
        fieldDescriptionId = lnsFieldDescription == null ? null : lnsFieldDescription.getId();
        lnsFieldDescription__resolvedKey = fieldDescriptionId;
    }

    /** Deletes this entity through its DAO. Entity must be attached to a DAO context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast only succeeds when the concrete instance is an LnsSort.
        myDao.delete((LnsSort) this);
    }

    /** Updates this entity through its DAO. Entity must be attached to a DAO context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LnsSort) this);
    }

    /** Reloads this entity through its DAO. Entity must be attached to a DAO context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LnsSort) this);
    }


    /**
     * Merges only the non-null fields of other, so a null there never clears a value here. Merging
     * an entity with itself does nothing.
     */
    public void updateNotNull(LnsSort other) {

        if (this != other) {
            if (other.id != null)
                this.id = other.id;
            if (other.idModule != null)
                this.idModule = other.idModule;
            if (other.fieldDescriptionId != null)
                this.fieldDescriptionId = other.fieldDescriptionId;
            if (other.name != null)
                this.name = other.name;
            if (other.type != null)
                this.type = other.type;
            if (other.defaultSort != null)
                this.defaultSort = other.defaultSort;
            if (other.orderAsc != null)
                this.orderAsc = other.orderAsc;
            // These getters may hit the DAO. If other is detached, relations not already
            // resolved read as null and are skipped, and the rest of the merge still happens. A
            // resolved module also overwrites the idModule copied above.
            if (other.getLnsModule() != null)
                setLnsModule(other.getLnsModule());
            if (other.getLnsFieldDescription() != null)
                setLnsFieldDescription(other.getLnsFieldDescription());
        }
    }

    public void onBeforeSave() {

    }

    /**
     * org.json drops a key whose value is null, so unset fields are absent rather than null, as is
     * a field description a detached entity cannot load. Any exception yields an empty object
     * instead of a partial one. idModule is not written.
     */
    public JSONObject toJSONObject() {
        JSONObject object;
        try {
            object = new JSONObject();
            object.put("_id", this.id);
            object.put("fdid", this.fieldDescriptionId);
            object.put("name", this.name);
            object.put("type", this.type);
            object.put("default", this.defaultSort);
            object.put("orderAsc", this.orderAsc);
            object.put("lnsFieldDescription", this.getLnsFieldDescriptionJSONObject());
        } catch (Exception e) {
            object = new JSONObject();
        }

        return object;
    }

    /**
     * Returns null when no description resolves. Each call may resolve the relation twice.
     */
    public JSONObject getLnsFieldDescriptionJSONObject(){
        return (getLnsFieldDescription() != null)? getLnsFieldDescription().toJSONObject(): null;
    }
}
