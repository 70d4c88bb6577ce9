/*
 * Holds a splash image entry tied to an event by the numeric idEvent. Jackson binds only url, the
 * keys come from a constructor or setters, and toJSONObject writes url back out.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.SplashDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * A splash screen of an InfoEvent (idEvent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Splash {

    @JsonIgnore
    protected Long id;

    /**
     * Numeric parent key, hidden from Jackson, so it is never read from the splash JSON itself.
     */
    @JsonIgnore
    protected Long idEvent;

    @JsonProperty("url")
    protected String url;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient SplashDao myDao;

    public Splash() {
    }

    public Splash(Long id) {
        this.id = id;
    }

    public Splash(Long id, Long idEvent, String url) {
        this.id = id;
        this.idEvent = idEvent;
        this.url = url;
    }

    /**
     * Caches the SplashDao from a non-null session; a null session clears both fields.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSplashDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(Long idEvent) {
        this.idEvent = idEvent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns an empty object when url is null or when put throws, never a partly filled one.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("url", url);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
