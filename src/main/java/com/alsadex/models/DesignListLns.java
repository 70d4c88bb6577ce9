/*
 * A greenDAO entity that carries nothing but its id. Jackson skips both the id and every unknown
 * key, so JSON input leaves it empty, and the key must come from the constructor or setId.
 * __setDaoSession links it to the session's DesignListLnsDao, or unlinks it on null.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.DesignListLnsDao;

/**
 * The list design of an LnsModule.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignListLns {

    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient DesignListLnsDao myDao;

    public DesignListLns() {
    }

    public DesignListLns(Long id) {
        this.id = id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDesignListLnsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void onBeforeSave() {
    }

}
