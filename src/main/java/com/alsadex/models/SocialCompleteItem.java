/*
 * Holds one named item that belongs to a parent through idSocialComplete. Jackson fills only name,
 * while the id and parent key come from a constructor or setters. toJSONObject writes the name
 * back under the same key.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.SocialCompleteItemDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * One item of an AuthSocialComplete (idSocialComplete).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialCompleteItem {

    @JsonIgnore
    protected Long id;

    /**
     * Ignored by Jackson, so a parent key present in the incoming JSON is not read into this
     * field.
     */
    @JsonIgnore
    protected String idSocialComplete;

    @JsonProperty("name")
    protected String name;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient SocialCompleteItemDao myDao;

    public SocialCompleteItem() {
    }

    public SocialCompleteItem(Long id) {
        this.id = id;
    }

    public SocialCompleteItem(Long id, String idSocialComplete, String name) {
        this.id = id;
        this.idSocialComplete = idSocialComplete;
        this.name = name;
    }

    /**
     * Stores the session and caches its SocialCompleteItemDao; a null session sets both fields to
     * null.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSocialCompleteItemDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdSocialComplete() {
        return idSocialComplete;
    }

    public void setIdSocialComplete(String idSocialComplete) {
        this.idSocialComplete = idSocialComplete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null name yields an empty object, because org.json removes a key put with null. A throwing
     * put also falls back to an empty object.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("name", name);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
