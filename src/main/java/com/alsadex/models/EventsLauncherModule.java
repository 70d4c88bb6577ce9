/*
 * Describes one module of the events launcher as a greenDAO entity keyed by a string id. Unlike
 * the Long-keyed entities here, Jackson maps the id straight from the "id" key, together with name
 * and addCode. toJSONObject writes all three back, so the id survives a JSON round trip.
 * __setDaoSession binds the entity to the session's EventsLauncherModuleDao.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.EventsLauncherModuleDao;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsLauncherModule {

    /**
     * Comes from JSON rather than the database, so two modules with the same "id" value map to the
     * same key.
     */
    @JsonProperty("id")
    protected String id;
    @JsonProperty("name")
    protected String name;
    /**
     * A Boolean, so a missing key stays null instead of false.
     */
    @JsonProperty("addCode")
    protected Boolean addCode;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient EventsLauncherModuleDao myDao;

    public EventsLauncherModule() {
    }

    public EventsLauncherModule(String id) {
        this.id = id;
    }

    public EventsLauncherModule(String id, String name, Boolean addCode) {
        this.id = id;
        this.name = name;
        this.addCode = addCode;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEventsLauncherModuleDao() : null;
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

    public Boolean getAddCode() {
        return addCode;
    }

    public void setAddCode(Boolean addCode) {
        this.addCode = addCode;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", id);
            jo.put("name", name);
            // Null fields, including a missing id, are left out of the object, because put removes
            // keys set to null.
            jo.put("addCode", addCode);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
