/*
 * Holds one beacon trigger record that Jackson fills from JSON, greenDAO stores through
 * BeaconTriggerDao, and toJSONObject writes back out as an org.json object. Once __setDaoSession
 * has attached a session, delete, update and refresh go to the session's trigger DAO.
 * getBeaconModule lazily loads the linked BeaconModule by idModule and caches it. setBeaconModule
 * and updateNotNull keep idModule, the cached module and its resolved key in step, and
 * toJSONObject nests the module's own JSON. The persistence calls work only on a BeaconTrigger
 * instance that has a non-null session.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.BeaconTriggerDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BeaconTriggerBase {

    /**
     * The JSON key is "_id", and toJSONObject writes the same key, so its output can be read back
     * into this field.
     */
    @JsonProperty("_id")
    protected String id;
    protected String idModule;

    @JsonProperty("name")
    protected String name;

    @JsonProperty("triggerAction")
    protected String triggerAction;

    @JsonProperty("triggerCount")
    protected String triggerCount;

    @JsonProperty("actions")
    protected List<String> actions;

    protected Long lastTriggerTimestamp;

    protected Integer currentCount;

    /**
     * Cached module for the key held in beaconModule__resolvedKey. Jackson skips it, and it is
     * read through getBeaconModule.
     */
    @JsonIgnore
    protected BeaconModule beaconModule;

    /**
     * Both session and DAO are transient and ignored by Jackson, so a deserialized or newly built
     * object stays detached until __setDaoSession runs.
     */
    @JsonIgnore
    protected transient BeaconTriggerDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * The idModule value that beaconModule was loaded or set for. While it is null, nothing counts
     * as resolved, so the next getBeaconModule call with a session loads.
     */
    @JsonIgnore
    protected String beaconModule__resolvedKey;

    public BeaconTriggerBase() {
    }

    public BeaconTriggerBase(String id) {
        this.id = id;
    }

    /**
     * Sets every persisted field but leaves the relation cache and the session empty, so the
     * object starts detached.
     */
    public BeaconTriggerBase(String id, String idModule, String name, String triggerAction, String triggerCount, List<String> actions, Long lastTriggerTimestamp, Integer currentCount) {
        this.id = id;
        this.idModule = idModule;
        this.name = name;
        this.triggerAction = triggerAction;
        this.triggerCount = triggerCount;
        this.actions = actions;
        this.lastTriggerTimestamp = lastTriggerTimestamp;
        this.currentCount = currentCount;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears the DAO, which detaches the entity, so delete, update and
        // refresh throw.
        myDao = daoSession != null ? daoSession.getBeaconTriggerDao() : null;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTriggerAction() {
        return triggerAction;
    }

    public void setTriggerAction(String triggerAction) {
        this.triggerAction = triggerAction;
    }

    public String getTriggerCount() {
        return triggerCount;
    }

    public void setTriggerCount(String triggerCount) {
        this.triggerCount = triggerCount;
    }

    public List<String> getActions() {
        return actions;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public Long getLastTriggerTimestamp() {
        return lastTriggerTimestamp;
    }

    public void setLastTriggerTimestamp(Long lastTriggerTimestamp) {
        this.lastTriggerTimestamp = lastTriggerTimestamp;
    }

    public Integer getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(Integer currentCount) {
        this.currentCount = currentCount;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public BeaconModule getBeaconModule() {
        // The key is compared by value, so only a changed idModule causes a reload.
        if (beaconModule__resolvedKey == null || !beaconModule__resolvedKey.equals(idModule)) {
            if (daoSession == null) {
                // Without a session, null is returned when a load would be needed; an already
                // resolved module is still returned.
                return null;
            }
            // Example: idModule changes from "a" to "b". The key "a" no longer matches, so module
            // "b" is loaded and the key becomes "b". A null idModule leaves the key null, so every
            // later call takes this branch again.
            beaconModule = daoSession.getBeaconModuleDao().load(idModule);
            beaconModule__resolvedKey = idModule;
        }
        return beaconModule;
    }

    public void setBeaconModule(BeaconModule beaconModule) {
        this.beaconModule = beaconModule;
        // idModule follows the module's id so both describe the same link. Setting the key to that
        // value lets getBeaconModule return this object without loading.
        idModule = beaconModule == null ? null : beaconModule.getId();
        beaconModule__resolvedKey = idModule;
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires this object to be a BeaconTrigger. Any other subclass fails with
        // ClassCastException before the DAO is reached.
        myDao.delete((BeaconTrigger) this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((BeaconTrigger) this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((BeaconTrigger) this);
    }


    /**
     * Update only the values different to null
     */
    public void updateNotNull(BeaconTrigger beaconTrigger) {
        // Copying from itself is skipped. A non-null source field overwrites this one and a null
        // field keeps the current value; the actions list is taken by reference, not copied.
        if (this != beaconTrigger) {

            if (null != beaconTrigger.id) {
                this.id = beaconTrigger.id;
            }
            if (null != beaconTrigger.idModule) {
                this.idModule = beaconTrigger.idModule;
            }
            if (null != beaconTrigger.name) {
                this.name = beaconTrigger.name;
            }
            if (null != beaconTrigger.triggerAction) {
                this.triggerAction = beaconTrigger.triggerAction;
            }
            if (null != beaconTrigger.triggerCount) {
                this.triggerCount = beaconTrigger.triggerCount;
            }
            if (null != beaconTrigger.actions) {
                this.actions = beaconTrigger.actions;
            }
            if (null != beaconTrigger.lastTriggerTimestamp) {
                this.lastTriggerTimestamp = beaconTrigger.lastTriggerTimestamp;
            }
            if (null != beaconTrigger.currentCount) {
                this.currentCount = beaconTrigger.currentCount;
            }
            // Reading the source's module may load it from the database, or give null (skipped)
            // when the source is detached and unresolved; otherwise setBeaconModule overwrites
            // idModule again.
            if (null != beaconTrigger.getBeaconModule()) {
                this.setBeaconModule(beaconTrigger.getBeaconModule());
            }
        }
    }

    /**
     * Empty hook that a subclass may override; nothing in this class calls it.
     */
    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        // Any exception thrown while filling the object gives an empty object instead of a partial
        // one.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("_id", id);
            jsonObject.put("idModule", idModule);
            jsonObject.put("name", name);
            jsonObject.put("triggerAction", triggerAction);
            jsonObject.put("triggerCount", triggerCount);
            jsonObject.put("actions", actions);
            jsonObject.put("lastTriggerTimestamp", lastTriggerTimestamp);
            jsonObject.put("currentCount", currentCount);
            // A detached entity with an unresolved module gets null here, so the key is left
            // out.
            jsonObject.put("beaconModule", getBeaconModuleJSONObject());
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * Goes through getBeaconModule, so while attached it may load the module from the database. It
     * returns null when no module resolves.
     */
    public JSONObject getBeaconModuleJSONObject(){
        return getBeaconModule() != null ? getBeaconModule().toJSONObject() : null;
    }


    @Override
    public String toString() {
        // Lists only the persisted fields, leaving out the module and the session, so printing
        // never triggers a load.
        return "BeaconTriggerBase{" +
                "currentCount=" + currentCount +
                ", lastTriggerTimestamp=" + lastTriggerTimestamp +
                ", actions=" + actions +
                ", triggerCount='" + triggerCount + '\'' +
                ", triggerAction='" + triggerAction + '\'' +
                ", name='" + name + '\'' +
                ", idModule='" + idModule + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
