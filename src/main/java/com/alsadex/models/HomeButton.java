/*
 * A home-screen button stored as a greenDAO entity that carries two strings, module and moduleId.
 * Jackson fills both from JSON and ignores the database id. toJSONObject emits the same two keys,
 * so a button can make a JSON round trip, losing only its id. __setDaoSession binds the entity to
 * the session's HomeButtonDao, or clears the binding on null.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.HomeButtonDao;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeButton {

    /**
     * The database key only; it is absent from both the Jackson mapping and toJSONObject.
     */
    @JsonIgnore
    protected Long id;
    @JsonProperty("module")
    protected String module;
    @JsonProperty("moduleId")
    protected String moduleId;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient HomeButtonDao myDao;

    public HomeButton() {
    }

    public HomeButton(Long id) {
        this.id = id;
    }

    public HomeButton(Long id, String module, String moduleId) {
        this.id = id;
        this.module = module;
        this.moduleId = moduleId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getHomeButtonDao() : null;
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

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("module", module);
            // Null values are dropped by put, so a button with only module set yields just that
            // key.
            jo.put("moduleId", moduleId);
        } catch (Exception ex) {
            // A failure returns an empty object instead of throwing.
            jo = new JSONObject();
        }
        return jo;
    }

}
