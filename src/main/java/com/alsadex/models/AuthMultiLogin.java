/*
 * Stores the title of the multi-login block, filled by Jackson from JSON and attachable to a
 * greenDAO session. Only title goes into or comes out of JSON; the id and the session references
 * stay local. __setDaoSession binds the entity to a session, and toJSONObject rebuilds the
 * outgoing object from title alone.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthMultiLoginDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * The multi-login settings of AuthGeneral (single row).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthMultiLogin {

    /**
     * Local key that Jackson never reads or writes.
     */
    @JsonIgnore
    protected Long id;

    @JsonProperty("title")
    protected String title;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient AuthMultiLoginDao myDao;

    public AuthMultiLogin() {
    }

    public AuthMultiLogin(Long id) {
        this.id = id;
    }

    public AuthMultiLogin(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Passing null detaches the entity and also clears myDao.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAuthMultiLoginDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null title makes put drop the key and return {}; any exception also gives an empty object
     * instead of a partial one.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("title", title);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
