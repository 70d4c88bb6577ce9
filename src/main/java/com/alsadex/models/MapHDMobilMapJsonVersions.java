/*
 * Keeps one named version entry tied to a parent map through idMapJsonMap. Only name crosses JSON,
 * read by Jackson and written by toJSONObject. The local id and the parent key stay out of both
 * directions and must be set through a constructor or setter.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.MapHDMobilMapJsonVersionsDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * One version entry of a MapHDMobilMapJsonMap (idMapJsonMap).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapHDMobilMapJsonVersions {

    @JsonIgnore
    protected Long id;

    /**
     * Parent key, null after Jackson parsing because the property is ignored, so it must be set
     * before the entry can be linked to its map.
     */
    @JsonIgnore
    protected Long idMapJsonMap;

    @JsonProperty("name")
    protected String name;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient MapHDMobilMapJsonVersionsDao myDao;

    public MapHDMobilMapJsonVersions() {
    }

    public MapHDMobilMapJsonVersions(Long id) {
        this.id = id;
    }

    public MapHDMobilMapJsonVersions(Long id, Long idMapJsonMap, String name) {
        this.id = id;
        this.idMapJsonMap = idMapJsonMap;
        this.name = name;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Sets the session and the DAO handle together; null detaches both.
        myDao = daoSession != null ? daoSession.getMapHDMobilMapJsonVersionsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdMapJsonMap() {
        return idMapJsonMap;
    }

    public void setIdMapJsonMap(Long idMapJsonMap) {
        this.idMapJsonMap = idMapJsonMap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // A null name leaves an empty object, since put removes the key for a null value.
            jo.put("name", name);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
