/*
 * Stores a segment row that links an id to its module through idModule. Both fields are hidden
 * from Jackson, so parsed JSON fills nothing and every value is set through constructors or
 * setters.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.SegmentsDao;

import org.json.JSONObject;

/**
 * A segment of an LnsModule (idModule).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Segments {

    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected String idModule;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient SegmentsDao myDao;

    public Segments() {
    }

    public Segments(Long id) {
        this.id = id;
    }

    public Segments(Long id, String idModule) {
        this.id = id;
        this.idModule = idModule;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Caches the SegmentsDao from a non-null session; a null session clears both fields.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSegmentsDao() : null;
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

    /**
     * Writes only id, not idModule. A null id gives an empty object, since org.json drops a key
     * put with null, and a failing put also yields an empty object.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", id);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
