package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MapHDMobilMapJsonRootDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for the MapHDMobilMapJsonRoot entity. It is the parent of a MapHDMobilMapJsonMap list
 * linked through idMapJsonRoot. Unknown JSON keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MapHDMobilMapJsonRootBase {

	protected Long id;
	@JsonProperty("instance")
    protected String instance;
	@JsonProperty("customer_name")
    protected String customer_name;

    /** Used to resolve relations */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /** Used for active entity operations. */
    @JsonIgnore
    protected transient MapHDMobilMapJsonRootDao myDao;


    /**
     * Null means not loaded. It is filled on first get and cleared by
     * resetMapHDMobilMapJsonMapList.
     */
    @JsonIgnore
    protected List<MapHDMobilMapJsonMap> mapHDMobilMapJsonMapList;

    public MapHDMobilMapJsonRootBase() {
    }

    public MapHDMobilMapJsonRootBase(Long id) {
        this.id = id;
    }

    public MapHDMobilMapJsonRootBase(Long id, String instance, String customer_name) {
        this.id = id;
        this.instance = instance;
        this.customer_name = customer_name;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so active operations throw and an unloaded map list
        // cannot be fetched.
        myDao = daoSession != null ? daoSession.getMapHDMobilMapJsonRootDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MapHDMobilMapJsonMap> getMapHDMobilMapJsonMapList() {
        if (mapHDMobilMapJsonMapList == null) {
            if (daoSession == null) {
                return null;
            }
            // Loads the maps whose foreign key equals this id. The list is cached, so maps
            // inserted later appear only after a reset.
            mapHDMobilMapJsonMapList = daoSession.getMapHDMobilMapJsonMapDao()
                    ._queryMapHDMobilMapJsonRoot_MapHDMobilMapJsonMapList(id);
        }
        return mapHDMobilMapJsonMapList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMapHDMobilMapJsonMapList() {
        mapHDMobilMapJsonMapList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((MapHDMobilMapJsonRoot) this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MapHDMobilMapJsonRoot) this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MapHDMobilMapJsonRoot) this);
    }

    public void onBeforeSave() {
    }

    /**
     * Copies non-null fields from the source. A self-merge does nothing.
     */
    public void updateNotNull(MapHDMobilMapJsonRoot mapHDMobilMapJsonRoot)
    {
        if (this != mapHDMobilMapJsonRoot)
        {
            if (mapHDMobilMapJsonRoot.id != null) {
                id = mapHDMobilMapJsonRoot.id;
            }
            if (mapHDMobilMapJsonRoot.instance != null) {
                instance = mapHDMobilMapJsonRoot.instance;
            }
            if (mapHDMobilMapJsonRoot.customer_name != null) {
                customer_name = mapHDMobilMapJsonRoot.customer_name;
            }

            // Reading the source's list may query the database, and returns null, so it is skipped,
            // if the source is detached with no cached list. A returned list is shared by
            // reference, not copied.
            if (mapHDMobilMapJsonRoot.getMapHDMobilMapJsonMapList() != null)
                mapHDMobilMapJsonMapList = mapHDMobilMapJsonRoot.getMapHDMobilMapJsonMapList();
        }
    }

    /**
     * Any exception gives an empty object. Null fields and a null array drop their keys, as do
     * maps a detached entity cannot load.
     */
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("instance", instance);
            obj.put("customer_name", customer_name);

            obj.put(getMapHDMobilMapJsonMapListJSONArrayName(), getMapHDMobilMapJsonMapListJSONArray());
        } catch (Exception e) {
            obj = new JSONObject();
        }
        return obj;
    }

    /**
     * Returns null when there are no maps, so toJSONObject omits the key rather than writing an
     * empty array.
     */
    public JSONArray getMapHDMobilMapJsonMapListJSONArray() {
        JSONArray array = null;

        if (!CollectionUtils.isEmpty(getMapHDMobilMapJsonMapList())) {
            array = new JSONArray();
            for (MapHDMobilMapJsonMap object : getMapHDMobilMapJsonMapList()) {
                array.put(object.toJSONObject());
            }
        }
        return array;
    }

    public String getMapHDMobilMapJsonMapListJSONArrayName() {
        return "mapHDMobilMapJsonMapList";
    }

}
