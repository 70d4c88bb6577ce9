/*
 * Holds only an id as a greenDAO entity. Jackson maps nothing from JSON, because the id is ignored
 * and unknown keys are skipped, so rows are keyed only through the constructor or setId.
 * __setDaoSession attaches the entity to the session's DesignListCatDao, or detaches it when
 * passed null.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.DesignListCatDao;

/**
 * The category list design of an LnsModule.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignListCat {

    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient DesignListCatDao myDao;

    public DesignListCat() {
    }

    public DesignListCat(Long id) {
        this.id = id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDesignListCatDao() : null;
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
