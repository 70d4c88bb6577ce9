/*
 * Carries the agenda module's id, name and on/off flag, which Jackson reads and toJSONObject
 * writes back under the same JSON keys. Attaching a DAO session through __setDaoSession also sets
 * the module's DAO, and the class defines no persistence methods of its own.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.MyAgendaV4ModuleDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * The agenda (v4) module, listed by AppDataJson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAgendaV4Module {

    @JsonProperty("id")
    protected String id;

    @JsonProperty("name")
    protected String name;

    /**
     * The JSON key is isAvailable while the field and accessors say isEnabled; toJSONObject writes
     * isAvailable too, so its output reads back into the same field.
     */
    @JsonProperty("isAvailable")
    protected Boolean isEnabled;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient MyAgendaV4ModuleDao myDao;

    public MyAgendaV4Module() {
    }

    public MyAgendaV4Module(String id) {
        this.id = id;
    }

    public MyAgendaV4Module(String id, String name, Boolean isEnabled) {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears the DAO reference as well.
        myDao = daoSession != null ? daoSession.getMyAgendaV4ModuleDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        // org.json leaves out keys put with null, and any exception returns an empty object
        // instead of a partial one.
        try {
            jo.put("id", id);
            jo.put("name", name);
            jo.put("isAvailable", isEnabled);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * Empty hook with no effect as written.
     */
    public void onBeforeSave() {
    }
}
