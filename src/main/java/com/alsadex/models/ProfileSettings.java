/*
 * Stores only a row id. Every field is hidden from Jackson, so parsing JSON into it binds nothing
 * and any keys present are skipped.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.ProfileSettingsDao;

/**
 * The profile settings of an LnsEntity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileSettings {

    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient ProfileSettingsDao myDao;

    public ProfileSettings() {
    }

    public ProfileSettings(Long id) {
        this.id = id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Keeps the session and, when it is non-null, caches its ProfileSettingsDao; passing null
        // clears both fields.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProfileSettingsDao() : null;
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
