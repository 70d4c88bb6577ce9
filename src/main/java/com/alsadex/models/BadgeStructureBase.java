/*
 * Base entity for a greenDAO badge structure record holding a type and a display code. It links to
 * one LnsStructure through the String key idStructure. Jackson reads "type" and "displayCode" and
 * skips unknown keys, and toJSONObject writes only those two keys. The cached link is checked with
 * String.equals, so an equal key string counts as the same key. DAO calls need a session from
 * __setDaoSession and cast this to BadgeStructure.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.BadgeStructureDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BadgeStructureBase {

    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient BadgeStructureDao myDao;

    //region Foreign keys
    @JsonIgnore
    protected String idStructure;

    @JsonIgnore
    protected LnsStructure lnsStructure;

    /**
     * Key that lnsStructure was last loaded or set for; null means not resolved.
     */
    @JsonIgnore
    protected String lnsStructure__resolvedKey;
    //endregion

    @JsonProperty("type")
    protected String type;

    @JsonProperty("displayCode")
    protected String displayCode;

    public BadgeStructureBase()
    {}

    public BadgeStructureBase(Long id){
        this.id = id;
    }

    public BadgeStructureBase(Long id, String idStructure, String type, String displayCode){
        this.id = id;
        this.idStructure = idStructure;
        this.type = type;
        this.displayCode = displayCode;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both this and myDao, which leaves the entity detached.
        myDao = daoSession != null ? daoSession.getBadgeStructureDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long newValue) {
        id = newValue;
    }

    public String getIdStructure() {
        return idStructure;
    }

    public void setIdStructure(String newValue) {
        idStructure = newValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String newValue) {
        type = newValue;
    }

    public String getDisplayCode() {
        return displayCode;
    }

    public void setDisplayCode(String newValue) {
        displayCode = newValue;
    }

    // Lazily loads the linked entity, reloading it when the foreign key value has changed.
    public LnsStructure getLnsStructure() {
        // Example: cached for key "A", then setIdStructure("B") makes the keys differ, so the next
        // attached call loads "B".
        if (lnsStructure__resolvedKey == null || !lnsStructure__resolvedKey.equals(idStructure)) {
            if (daoSession == null) {
                return null;
            }
            lnsStructure = daoSession.getLnsStructureDao().load(idStructure);
            lnsStructure__resolvedKey = idStructure;
        }
        return lnsStructure;
    }

    public void setLnsStructure(LnsStructure newValue) {
        lnsStructure = newValue;
        // LnsStructure's id is a String here, matching idStructure, and it also becomes the
        // resolved key so no reload follows.
        idStructure = newValue == null ? null : newValue.getId();
        lnsStructure__resolvedKey = idStructure;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast throws ClassCastException if this instance is not a BadgeStructure.
        myDao.delete((BadgeStructure) this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((BadgeStructure) this);
    }
	
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((BadgeStructure) this);
    }

    // Copies every non-null value of the given structure into this one.
    public void updateNotNull(BadgeStructure structure) {
        // Self-merge is skipped. getLnsStructure on the source returns null if the source is
        // detached and unresolved, so the relation is then skipped.
        if (this != structure) {
            if (structure.id != null) {
                id = structure.id;
            }
            if (structure.idStructure != null) {
                idStructure = structure.idStructure;
            }
            if (structure.type != null) {
                type = structure.type;
            }
            if (structure.displayCode != null) {
                displayCode = structure.displayCode;
            }
            if (structure.getLnsStructure() != null) {
                // Replaces the idStructure copied above with the id of the source's loaded
                // LnsStructure.
                setLnsStructure(structure.getLnsStructure());
            }
        }
    }

    public JSONObject toJSONObject()
    {
        JSONObject json;

        try
        {
            json = new JSONObject();

            // Neither id nor idStructure is written, and a null type or displayCode leaves its key
            // out under org.json's put.
            json.put("type", type);
            json.put("displayCode", displayCode);
        }
        catch (Exception e)
        {
            // Any exception during building yields an empty object instead of propagating.
            json = new JSONObject();
        }

        return json;
    }

    /**
     * Does nothing here and can be overridden, being public and non-final.
     */
    public void onBeforeSave() {

    }
    
}
