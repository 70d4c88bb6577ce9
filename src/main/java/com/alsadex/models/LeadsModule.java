/*
 * Holds a module record whose String id and name both come from JSON and go back out under the
 * same two keys in toJSONObject. The DAO session is attached separately and is never serialized.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LeadsModuleDao;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LeadsModule {

    /**
     * Unlike the Long ids of the other records in this package, this String key is read straight
     * from the JSON "id" field.
     */
    @JsonProperty("id")
    protected String id;
    @JsonProperty("name")
    protected String name;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LeadsModuleDao myDao;

    public LeadsModule() {
    }

    public LeadsModule(String id) {
        this.id = id;
    }

    public LeadsModule(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session also clears myDao.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLeadsModuleDao() : null;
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

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // Null values are dropped by org.json, so id "m1" with a null name gives {"id":"m1"}
            // with no name key.
            jo.put("id", id);
            jo.put("name", name);
        } catch (Exception ex) {
            // On any exception the partly built object is thrown away and an empty one is
            // returned.
            jo = new JSONObject();
        }
        return jo;
    }

}
