/*
 * Holds one field entry that points to a field description, can be filled by Jackson from JSON,
 * and can be attached to a DAO session. Only fieldDescriptionId crosses JSON, under the key "fdid"
 * in both directions. The local id is never read or written there.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsFieldDao;

import org.json.JSONObject;

/**
 * A field of an LnsFieldDescription (fieldDescriptionId).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsField {

    /**
     * Null after JSON parsing because Jackson skips it, so it must be set through a constructor or
     * setId.
     */
    @JsonIgnore
    protected Long id;
    @JsonProperty("fdid")
    protected String fieldDescriptionId;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsFieldDao myDao;

    public LnsField() {
    }

    public LnsField(Long id) {
        this.id = id;
    }

    public LnsField(Long id, String fieldDescriptionId) {
        this.id = id;
        this.fieldDescriptionId = fieldDescriptionId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao follows the session, so passing null detaches both.
        myDao = daoSession != null ? daoSession.getLnsFieldDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFieldDescriptionId() {
        return fieldDescriptionId;
    }

    public void setFieldDescriptionId(String fieldDescriptionId) {
        this.fieldDescriptionId = fieldDescriptionId;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // A null fieldDescriptionId yields an empty object, because put removes the key for a
            // null value.
            jo.put("fdid", fieldDescriptionId);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
