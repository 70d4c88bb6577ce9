/*
 * Holds one bottom-navigation tab as a greenDAO entity that Jackson can fill from JSON and that
 * can write itself out again through org.json. Jackson maps only the three border strings. The ids
 * and the linked Redirect are left to the DAO layer. Once __setDaoSession has attached a session,
 * getR lazily loads the Redirect for idRedirect and caches it. setR replaces it and keeps the id
 * in step, and toJSONObject nests the Redirect's own JSON under "r".
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.BottomNavigationItemDao;
import com.alsadex.dao.DaoSession;


import org.json.JSONObject;

/**
 * One tab of a BottomNavigation (idBottomNavigation): where it leads (r) and its border.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BottomNavigationItem {

    /**
     * Left out of Jackson mapping, like the other ids here, so these keys are set only by
     * constructors, setters or the DAO.
     */
    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected Long idBottomNavigation;
    @JsonIgnore
    protected Long idRedirect;
    @JsonProperty("borderThickness")
    protected String borderThickness;
    @JsonProperty("borderColor")
    protected String borderColor;
    @JsonProperty("borderSelectColor")
    protected String borderSelectColor;

    @JsonIgnore
    protected Redirect r;
    /**
     * The idRedirect value that r was last loaded or set for; getR compares it with idRedirect to
     * decide whether r is stale.
     */
    @JsonIgnore
    protected Long r__resolvedKey;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient BottomNavigationItemDao myDao;

    public BottomNavigationItem() {
    }

    public BottomNavigationItem(Long id) {
        this.id = id;
    }

    public BottomNavigationItem(Long id, Long idBottomNavigation, Long idRedirect, String borderThickness, String borderColor, String borderSelectColor) {
        this.id = id;
        this.idBottomNavigation = idBottomNavigation;
        this.idRedirect = idRedirect;
        this.borderThickness = borderThickness;
        this.borderColor = borderColor;
        this.borderSelectColor = borderSelectColor;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both fields become null, and getR then returns only
        // what it has already cached.
        myDao = daoSession != null ? daoSession.getBottomNavigationItemDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdBottomNavigation() {
        return idBottomNavigation;
    }

    public void setIdBottomNavigation(Long idBottomNavigation) {
        this.idBottomNavigation = idBottomNavigation;
    }

    public Long getIdRedirect() {
        return idRedirect;
    }

    public void setIdRedirect(Long idRedirect) {
        this.idRedirect = idRedirect;
    }

    public String getBorderThickness() {
        return borderThickness;
    }

    public void setBorderThickness(String borderThickness) {
        this.borderThickness = borderThickness;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getBorderSelectColor() {
        return borderSelectColor;
    }

    public void setBorderSelectColor(String borderSelectColor) {
        this.borderSelectColor = borderSelectColor;
    }

    /** To-one relationship through idRedirect, resolved on first access (and again when idRedirect changes). */
    public Redirect getR() {
        // Reload when nothing has been resolved yet or idRedirect has changed. After a load for 5,
        // setIdRedirect(7) makes the keys differ, so the next call fetches 7. A null idRedirect
        // leaves the key null, so every call goes back to the DAO.
        if (r__resolvedKey == null || !r__resolvedKey.equals(idRedirect)) {
            if (daoSession == null) {
                // When detached, it returns null without touching the cache, so a call made after
                // __setDaoSession still loads.
                return null;
            }
            r = daoSession.getRedirectDao().load(idRedirect);
            r__resolvedKey = idRedirect;
        }
        return r;
    }

    public void setR(Redirect r) {
        this.r = r;
        idRedirect = r == null ? null : r.getId();
        // Marking the key as resolved lets getR return this object without a DAO lookup, even
        // while detached.
        r__resolvedKey = idRedirect;
    }

    public JSONObject getRJSONObject() {
        // getR runs a second time when the first result is non-null; with a non-null idRedirect,
        // that second call is served from the cache.
        return getR() != null ? getR().toJSONObject() : null;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("borderThickness", borderThickness);
            jo.put("borderColor", borderColor);
            jo.put("borderSelectColor", borderSelectColor);
            // A null Redirect JSON goes through JSONObject.put, which drops the key rather than
            // storing null, so a tab without a redirect has no "r" entry.
            jo.put("r", getRJSONObject());
        } catch (Exception ex) {
            // Any failure discards the partly filled object and returns an empty one instead of
            // throwing.
            jo = new JSONObject();
        }
        return jo;
    }

}
