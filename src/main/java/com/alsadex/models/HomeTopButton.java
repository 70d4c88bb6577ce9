/*
 * A top home-screen button stored as a greenDAO entity with a single module string. Jackson fills
 * module from JSON and ignores the database id, and toJSONObject writes module back as the only
 * key. __setDaoSession attaches the entity to the session's HomeTopButtonDao, or detaches it when
 * passed null.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.HomeTopButtonDao;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeTopButton {

    @JsonIgnore
    protected Long id;
    @JsonProperty("module")
    protected String module;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient HomeTopButtonDao myDao;

    public HomeTopButton() {
    }

    public HomeTopButton(Long id) {
        this.id = id;
    }

    public HomeTopButton(Long id, String module) {
        this.id = id;
        this.module = module;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getHomeTopButtonDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // A null module leaves the key out, because put removes it, so the output is {}.
            jo.put("module", module);
        } catch (Exception ex) {
            // Exceptions are swallowed and an empty object is returned.
            jo = new JSONObject();
        }
        return jo;
    }

}
