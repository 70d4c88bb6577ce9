/*
 * Records one booth placement: Jackson reads boothId and targetType from JSON, and toJSONObject
 * writes those same two keys back. id and moduleId are set by the caller instead. The session and
 * DAO handle are attached together through __setDaoSession and never appear in JSON.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.MapLocationDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * Places a target (targetType "lns" or "map") on a booth; boothId matches Booth.link. moduleId is the MapModule.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapLocation {

    @JsonIgnore
    protected Long id;

    /**
     * Not read from JSON, so a parsed location has no module until setModuleId or the
     * four-argument constructor sets it.
     */
    @JsonIgnore
    protected String moduleId;

    @JsonProperty("boothId")
    protected String boothId;

    /**
     * Stored as given; nothing here limits it to the two target types.
     */
    @JsonProperty("targetType")
    protected String targetType;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient MapLocationDao myDao;

    public MapLocation() {
    }

    public MapLocation(Long id) {
        this.id = id;
    }

    public MapLocation(Long id, String moduleId, String boothId, String targetType) {
        this.id = id;
        this.moduleId = moduleId;
        this.boothId = boothId;
        this.targetType = targetType;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both the session and the DAO handle.
        myDao = daoSession != null ? daoSession.getMapLocationDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getBoothId() {
        return boothId;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // Null values are dropped from the output because put removes the key. If any put
            // fails, an empty object is returned instead of a partial one.
            jo.put("boothId", boothId);
            jo.put("targetType", targetType);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
