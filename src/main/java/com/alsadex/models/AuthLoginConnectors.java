/*
 * Holds the name of one sign-in connector, filled from JSON by Jackson and attachable to a
 * greenDAO session. Only name goes into or comes out of JSON; the id and the session references
 * are local. __setDaoSession binds the connector to a session, and toJSONObject rebuilds the
 * outgoing object from name alone.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthLoginConnectorsDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * A sign-in connector shown on the login screen (AuthLogin's "connectors").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthLoginConnectors {

    @JsonIgnore
    protected Long id;

    @JsonProperty("name")
    protected String name;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient AuthLoginConnectorsDao myDao;

    public AuthLoginConnectors() {
    }

    public AuthLoginConnectors(Long id) {
        this.id = id;
    }

    public AuthLoginConnectors(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A null session clears myDao as well.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAuthLoginConnectorsDao() : null;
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
     * A null name makes put remove the key, which gives {}; any exception also yields an empty
     * object.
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
