/*
 * A named setting read from JSON by Jackson, with unknown keys ignored. The Long id is a local key
 * that JSON never sees. Its DAO sets the session link, and toJSONObject writes back only the name.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AdvertConfigDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * An advertising setting, listed under "cfg" by AppDataJson.getAdverts().
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvertConfig {

    /**
     * The local row key; it is skipped in both JSON directions.
     */
    @JsonIgnore
    protected Long id;

    @JsonProperty("name")
    protected String name;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient AdvertConfigDao myDao;

    public AdvertConfig() {
    }

    public AdvertConfig(Long id) {
        this.id = id;
    }

    public AdvertConfig(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A null session leaves myDao null too.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAdvertConfigDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null name is dropped from the object; if anything fails, an empty object comes back
     * instead of a partial one.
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

    /**
     * The DAO calls this before binding; it does nothing.
     */
    public void onBeforeSave() {
    }
}
