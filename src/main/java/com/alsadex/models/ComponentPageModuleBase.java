package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.ComponentPageModuleDao;
import com.alsadex.dao.ContainerDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unknown JSON keys are skipped rather than failing the parse, so the server can add fields
 * without breaking older clients.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ComponentPageModuleBase {

    /**
     * The JSON keys differ from the field names: "tp" maps to type and "isAvailable" maps to
     * isEnabled. toJSONObject writes the same keys.
     */
    @JsonProperty("id")
    protected String id;
    @JsonProperty("tp")
    protected String type;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("isAvailable")
    protected Boolean isEnabled;

    /**
     * Never read from JSON; it is filled lazily from the database by getContainerList.
     */
    @JsonIgnore
    protected List<Container> containerList;
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient ComponentPageModuleDao myDao;

    public ComponentPageModuleBase() {
    }

    public ComponentPageModuleBase(String id) {
        this.id = id;
    }

    public ComponentPageModuleBase(String id, String type, String name, Boolean isEnabled) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.isEnabled = isEnabled;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. myDao becomes null, so delete, update and refresh then
        // throw DaoException.
        myDao = daoSession != null ? daoSession.getComponentPageModuleDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized List<Container> getContainerList() {
        // A null field means "not loaded yet". Once loaded, the list is kept, even if empty, until
        // resetContainerList. Changing id afterwards does not reload it.
        if (containerList == null) {
            if (daoSession == null) {
                return null;
            }
            ContainerDao targetDao = daoSession.getContainerDao();
            // Containers are matched on this module's string id. The result is cached as returned.
            containerList = targetDao._queryComponentPageModule_ContainerList(id);
        }
        return containerList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetContainerList() {
        containerList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast assumes the runtime class is ComponentPageModule. Any other subclass fails here
        // with ClassCastException.
        myDao.delete((ComponentPageModule) this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((ComponentPageModule) this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((ComponentPageModule) this);
    }

    /**
     * Copies only the fields that are non-null on value, so null never clears a field here. A null
     * value throws NullPointerException.
     */
    public void updateNotNull(ComponentPageModule value) {
        if (this == value) {
            return;
        } else {

            if (value.id != null) {
                id = value.id;
            }
            if (value.type != null) {
                type = value.type;
            }
            if (value.name != null) {
                name = value.name;
            }
            if (value.isEnabled != null) {
                isEnabled = value.isEnabled;
            }
            // If value is detached and its list is not loaded yet, the getter returns null and
            // this list is left as it is.
            if (value.getContainerList() != null) {
                containerList = value.getContainerList();
            }
        }
    }

    public void onBeforeSave() {

    }

    /**
     * org.json drops a key whose value is null, so unset fields and an empty container list are
     * omitted, as is a list a detached entity cannot load. Any exception yields an empty object
     * rather than a partial one.
     */
    public JSONObject toJSONObject() {

        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("tp", type);
            json.put("name", name);
            json.put("isAvailable", isEnabled);
            // Subclasses may override the key name.
            json.put(getContainerListJSONArrayName(), getContainerListJSONArray());

        } catch (Exception e) {

            json = new JSONObject();

        }

        return json;

    }

    public JSONArray getContainerListJSONArray() {

        JSONArray json;
        // A null or empty list gives null, so the key is left out entirely instead of written as
        // [].
        if (CollectionUtils.isEmpty(getContainerList())) {

            json = null;

        } else {

            json = new JSONArray();
            // The second call returns the list cached by the first, so the query runs at most
            // once.
            for (Container item : getContainerList()) {

                json.put(item.toJSONObject());

            }

        }

        return json;
    }

    public String getContainerListJSONArrayName() {
        return "containerList";
    }

}
