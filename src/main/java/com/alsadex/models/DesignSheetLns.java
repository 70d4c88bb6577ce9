/*
 * An id-only greenDAO entity; Jackson ignores the id and all unknown keys, so deserializing JSON
 * sets nothing, and the key comes only from the constructor or setId. __setDaoSession connects the
 * entity to the session's DesignSheetLnsDao, and a null argument disconnects it.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.DesignSheetLnsDao;

/**
 * The sheet design of an LnsModule or LnsEntity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignSheetLns {

    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient DesignSheetLnsDao myDao;

    public DesignSheetLns() {
    }

    public DesignSheetLns(Long id) {
        this.id = id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDesignSheetLnsDao() : null;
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
