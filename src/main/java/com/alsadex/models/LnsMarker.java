/*
 * Ties a marker row to a module through idModule and lets it be attached to a DAO session. Jackson
 * neither reads nor writes either key, and toJSONObject emits only the local id.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsMarkerDao;

import org.json.JSONObject;

/**
 * A marker of an LnsModule (idModule).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsMarker {

    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected String idModule;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsMarkerDao myDao;

    public LnsMarker() {
    }

    public LnsMarker(Long id) {
        this.id = id;
    }

    public LnsMarker(Long id, String idModule) {
        this.id = id;
        this.idModule = idModule;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The session and the DAO handle are set together, so null clears both.
        myDao = daoSession != null ? daoSession.getLnsMarkerDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // Writes the id under "id" even though Jackson ignores that field on reading, so
            // parsing this output back does not restore the id. A null id gives an empty object,
            // because put removes the key for null.
            jo.put("id", id);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
