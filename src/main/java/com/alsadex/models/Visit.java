/*
 * Holds a row with a title. Jackson binds only title, the id is hidden and comes from a
 * constructor or setId, and toJSONObject writes the title back under the same key.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.VisitDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * The networking visit settings (single row, read by AppDataJson).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Visit {

    @JsonIgnore
    protected Long id;

    @JsonProperty("title")
    protected String title;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient VisitDao myDao;

    public Visit() {
    }

    public Visit(Long id) {
        this.id = id;
    }

    public Visit(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Caches the VisitDao from a non-null session; a null session clears both fields.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getVisitDao() : null;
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
     * A null title gives an empty object, because org.json drops keys put with null. If put
     * throws, the partly built object is discarded for an empty one.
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
