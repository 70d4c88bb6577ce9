package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MapHDMobilMapJsonMapDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for the MapHDMobilMapJsonMap entity. It is a child of MapHDMobilMapJsonRoot through
 * idMapJsonRoot and the parent of a MapHDMobilMapJsonVersions list. Unknown JSON keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MapHDMobilMapJsonMapBase {

	protected Long id;
	protected Long idMapJsonRoot;
	@JsonProperty("current_map_file")
    protected String current_map_file;
	@JsonProperty("project_name")
    protected String project_name;
	@JsonProperty("current_map_updated")
    protected String current_map_updated;
	@JsonProperty("current_map_comment")
    protected String current_map_comment;

    /** Used to resolve relations */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /** Used for active entity operations. */
    @JsonIgnore
    protected transient MapHDMobilMapJsonMapDao myDao;

    /**
     * Cached parent. The resolved key records which idMapJsonRoot it was loaded for, so a changed
     * foreign key forces a reload.
     */
    @JsonIgnore
    protected MapHDMobilMapJsonRoot mapHDMobilMapJsonRoot;
    @JsonIgnore
    protected Long mapHDMobilMapJsonRoot__resolvedKey;


    /**
     * Null means not loaded yet. The getter fills it from the DAO and the reset method clears it.
     */
    @JsonIgnore
    protected List<MapHDMobilMapJsonVersions> mapHDMobilMapJsonVersionsList;

    public MapHDMobilMapJsonMapBase() {
    }

    public MapHDMobilMapJsonMapBase(Long id) {
        this.id = id;
    }

    public MapHDMobilMapJsonMapBase(Long id, Long idMapJsonRoot, String current_map_file, String project_name, String current_map_updated, String current_map_comment) {
        this.id = id;
        this.idMapJsonRoot = idMapJsonRoot;
        this.current_map_file = current_map_file;
        this.project_name = project_name;
        this.current_map_updated = current_map_updated;
        this.current_map_comment = current_map_comment;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity. Active operations then throw, and relation getters
        // return null whenever they would need a load.
        myDao = daoSession != null ? daoSession.getMapHDMobilMapJsonMapDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdMapJsonRoot() {
        return idMapJsonRoot;
    }

    public void setIdMapJsonRoot(Long idMapJsonRoot) {
        this.idMapJsonRoot = idMapJsonRoot;
    }

    public String getCurrent_map_file() {
        return current_map_file;
    }

    public void setCurrent_map_file(String current_map_file) {
        this.current_map_file = current_map_file;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCurrent_map_updated() {
        return current_map_updated;
    }

    public void setCurrent_map_updated(String current_map_updated) {
        this.current_map_updated = current_map_updated;
    }

    public String getCurrent_map_comment() {
        return current_map_comment;
    }

    public void setCurrent_map_comment(String current_map_comment) {
        this.current_map_comment = current_map_comment;
    }

    /** To-one relationship, resolved on first access. */
    public MapHDMobilMapJsonRoot getMapHDMobilMapJsonRoot() {
        // Reloads when nothing is cached or the foreign key changed since the last load. With a
        // null idMapJsonRoot the resolved key stays null, so every call goes back to the DAO.
        if (mapHDMobilMapJsonRoot__resolvedKey == null || !mapHDMobilMapJsonRoot__resolvedKey.equals(idMapJsonRoot)) {
            if (daoSession == null) {
                return null;
            }
            mapHDMobilMapJsonRoot = daoSession.getMapHDMobilMapJsonRootDao().load(idMapJsonRoot);
            mapHDMobilMapJsonRoot__resolvedKey = idMapJsonRoot;
        }
        return mapHDMobilMapJsonRoot;
    }

    /**
     * Keeps the foreign key and the resolved key in step with the object, so the next get returns
     * it without a query.
     */
    public void setMapHDMobilMapJsonRoot(MapHDMobilMapJsonRoot mapHDMobilMapJsonRoot) {
        this.mapHDMobilMapJsonRoot = mapHDMobilMapJsonRoot;
        idMapJsonRoot = mapHDMobilMapJsonRoot == null ? null : mapHDMobilMapJsonRoot.getId();
        mapHDMobilMapJsonRoot__resolvedKey = idMapJsonRoot;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MapHDMobilMapJsonVersions> getMapHDMobilMapJsonVersionsList() {
        if (mapHDMobilMapJsonVersionsList == null) {
            if (daoSession == null) {
                return null;
            }
            // Queries children by this entity's id. The result is cached until reset, so versions
            // inserted later are not seen before resetMapHDMobilMapJsonVersionsList.
            mapHDMobilMapJsonVersionsList = daoSession.getMapHDMobilMapJsonVersionsDao()
                    ._queryMapHDMobilMapJsonMap_MapHDMobilMapJsonVersionsList(id);
        }
        return mapHDMobilMapJsonVersionsList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMapHDMobilMapJsonVersionsList() {
        mapHDMobilMapJsonVersionsList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((MapHDMobilMapJsonMap) this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MapHDMobilMapJsonMap) this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MapHDMobilMapJsonMap) this);
    }

    public void onBeforeSave() {
    }

    /**
     * Copies only non-null fields and relations from the source. A self-merge does nothing.
     */
    public void updateNotNull(MapHDMobilMapJsonMap mapHDMobilMapJsonMap)
    {
        if (this != mapHDMobilMapJsonMap)
        {
            if (mapHDMobilMapJsonMap.id != null) {
                id = mapHDMobilMapJsonMap.id;
            }
            if (mapHDMobilMapJsonMap.idMapJsonRoot != null) {
                idMapJsonRoot = mapHDMobilMapJsonMap.idMapJsonRoot;
            }
            if (mapHDMobilMapJsonMap.current_map_file != null) {
                current_map_file = mapHDMobilMapJsonMap.current_map_file;
            }
            if (mapHDMobilMapJsonMap.project_name != null) {
                project_name = mapHDMobilMapJsonMap.project_name;
            }
            if (mapHDMobilMapJsonMap.current_map_updated != null) {
                current_map_updated = mapHDMobilMapJsonMap.current_map_updated;
            }
            if (mapHDMobilMapJsonMap.current_map_comment != null) {
                current_map_comment = mapHDMobilMapJsonMap.current_map_comment;
            }

            // Reading the source's relations can query the database. If the source is detached
            // and nothing is cached, they read as null and are skipped.
            if (mapHDMobilMapJsonMap.getMapHDMobilMapJsonRoot() != null)
                setMapHDMobilMapJsonRoot(mapHDMobilMapJsonMap.getMapHDMobilMapJsonRoot());

            // The source's list is shared by reference, not copied, so later changes to it show in
            // both entities.
            if (mapHDMobilMapJsonMap.getMapHDMobilMapJsonVersionsList() != null)
                mapHDMobilMapJsonVersionsList = mapHDMobilMapJsonMap.getMapHDMobilMapJsonVersionsList();
        }
    }

    /**
     * Null values and a null array drop their keys under org.json, as do relations a detached
     * entity cannot load. Any other exception yields an empty object instead of a partial one.
     */
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("idMapJsonRoot", idMapJsonRoot);
            obj.put("current_map_file", current_map_file);
            obj.put("project_name", project_name);
            obj.put("current_map_updated", current_map_updated);
            obj.put("current_map_comment", current_map_comment);

            obj.put("mapHDMobilMapJsonRoot", getMapHDMobilMapJsonRootJSONObject());
            obj.put(getMapHDMobilMapJsonVersionsListJSONArrayName(), getMapHDMobilMapJsonVersionsListJSONArray());
        } catch (Exception e) {
            obj = new JSONObject();
        }
        return obj;
    }

    public JSONObject getMapHDMobilMapJsonRootJSONObject() {
        return getMapHDMobilMapJsonRoot() != null ? getMapHDMobilMapJsonRoot().toJSONObject() : null;
    }

    /**
     * Returns null rather than an empty array when there are no versions, so the key is left out
     * of toJSONObject's output.
     */
    public JSONArray getMapHDMobilMapJsonVersionsListJSONArray() {
        JSONArray array = null;

        if (!CollectionUtils.isEmpty(getMapHDMobilMapJsonVersionsList())) {
            array = new JSONArray();
            for (MapHDMobilMapJsonVersions object : getMapHDMobilMapJsonVersionsList()) {
                array.put(object.toJSONObject());
            }
        }
        return array;
    }

    public String getMapHDMobilMapJsonVersionsListJSONArrayName() {
        return "mapHDMobilMapJsonVersionsList";
    }

}
