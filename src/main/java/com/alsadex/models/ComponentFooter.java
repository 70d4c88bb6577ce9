/*
 * Keeps a component footer's title as a greenDAO entity that Jackson fills from the "title" key
 * and that toJSONObject turns back into a one-key object. The id is never mapped to or from JSON.
 * __setDaoSession binds the entity to the session's ComponentFooterDao, or unbinds it when given
 * null.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.ComponentFooterDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * The footer of a Component (Component.idComponentFooter).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ComponentFooter {

    @JsonIgnore
    protected Long id;

    @JsonProperty("title")
    protected String title;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient ComponentFooterDao myDao;

    public ComponentFooter() {
    }

    public ComponentFooter(Long id) {
        this.id = id;
    }

    public ComponentFooter(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getComponentFooterDao() : null;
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

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // With a null title, put removes the key, so the result is {}.
            jo.put("title", title);
        } catch (Exception ex) {
            // A failure yields an empty object rather than an exception.
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
