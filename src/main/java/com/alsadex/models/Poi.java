/*
 * Holds one point-of-interest row in three forms. Jackson reads only its name from JSON. The id
 * and moduleId come from a constructor or setters, and __setDaoSession attaches a session.
 * toJSONObject writes the name back under the same key it was read from.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.PoiDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * A point of interest of a MapModule (moduleId).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Poi {

    @JsonIgnore
    protected Long id;

    /**
     * Kept out of Jackson binding, so moduleId comes only from a constructor or setModuleId, never
     * from parsed JSON.
     */
    @JsonIgnore
    protected String moduleId;

    @JsonProperty("name")
    protected String name;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient PoiDao myDao;

    public Poi() {
    }

    public Poi(Long id) {
        this.id = id;
    }

    public Poi(Long id, String moduleId, String name) {
        this.id = id;
        this.moduleId = moduleId;
        this.name = name;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPoiDao() : null;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null name is left out, because org.json drops a key put with null. If put throws, an empty
     * object is returned instead of a partial one.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("name", name);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
