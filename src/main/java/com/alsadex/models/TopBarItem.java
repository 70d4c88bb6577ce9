/*
 * Holds one top bar entry: Jackson binds only tp, while idRedirect and idTopBar are foreign keys
 * set by constructors or setters. getR turns idRedirect into a Redirect by loading it through the
 * attached session, then caches it together with the key it was loaded for. toJSONObject nests
 * that Redirect's own JSON under r.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.TopBarItemDao;


import org.json.JSONObject;

/**
 * One item of a TopBar (idTopBar); tp is its type (7 = start screen), r where it leads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopBarItem {

    @JsonIgnore
    protected Long id;
    @JsonProperty("tp")
    protected Integer tp;
    @JsonIgnore
    protected Long idRedirect;
    @JsonIgnore
    protected Long idTopBar;

    @JsonIgnore
    protected Redirect r;
    /**
     * The idRedirect value that r was last resolved for; while it equals idRedirect, getR returns
     * r without loading again.
     */
    @JsonIgnore
    protected Long r__resolvedKey;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient TopBarItemDao myDao;

    public TopBarItem() {
    }

    public TopBarItem(Long id) {
        this.id = id;
    }

    public TopBarItem(Long id, Integer tp, Long idRedirect, Long idTopBar) {
        this.id = id;
        this.tp = tp;
        this.idRedirect = idRedirect;
        this.idTopBar = idTopBar;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTopBarItemDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTp() {
        return tp;
    }

    public void setTp(Integer tp) {
        this.tp = tp;
    }

    public Long getIdRedirect() {
        return idRedirect;
    }

    public void setIdRedirect(Long idRedirect) {
        this.idRedirect = idRedirect;
    }

    public Long getIdTopBar() {
        return idTopBar;
    }

    public void setIdTopBar(Long idTopBar) {
        this.idTopBar = idTopBar;
    }

    /** To-one relationship through idRedirect, resolved on first access (and again when idRedirect changes). */
    public Redirect getR() {
        // Long.equals compares values, so changing idRedirect from 5 to 6 causes a reload, while
        // setting it to 5 again does not. When both keys are null, every call reloads.
        if (r__resolvedKey == null || !r__resolvedKey.equals(idRedirect)) {
            // Nothing is cached in this case, so a call made after __setDaoSession will still
            // load.
            if (daoSession == null) {
                return null;
            }
            r = daoSession.getRedirectDao().load(idRedirect);
            r__resolvedKey = idRedirect;
        }
        return r;
    }

    public void setR(Redirect r) {
        this.r = r;
        // Keeps the key and the cache in step, so getR returns this object without loading. A
        // Redirect with a null id also makes idRedirect null.
        idRedirect = r == null ? null : r.getId();
        r__resolvedKey = idRedirect;
    }

    public JSONObject getRJSONObject() {
        return getR() != null ? getR().toJSONObject() : null;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("tp", tp);
            // Without a Redirect this puts null, so org.json leaves r out of the output.
            jo.put("r", getRJSONObject());
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
