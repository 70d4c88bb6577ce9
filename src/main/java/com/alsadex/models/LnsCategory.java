/*
 * Holds one category row, whose name and field-description link come from JSON. The module link
 * idModule and the Long id are JSON-ignored and set in code. toJSONObject writes the same two keys
 * Jackson uses, including the short "fdid" name, so both serializations produce the same shape.
 * The DAO session is attached only through __setDaoSession.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsCategoryDao;

import org.json.JSONObject;

/**
 * A category of an LnsModule (idModule) and of an LnsFieldDescription (fieldDescriptionId).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsCategory {

    @JsonIgnore
    protected Long id;
    /**
     * Jackson never reads this, so a category built from JSON belongs to no module until code sets
     * idModule.
     */
    @JsonIgnore
    protected String idModule;
    /**
     * The JSON key is "fdid" while the Java name is fieldDescriptionId. Renaming the field leaves
     * the key unchanged, but toJSONObject hard-codes "fdid" as well, so any key change has to be
     * made in both places.
     */
    @JsonProperty("fdid")
    protected String fieldDescriptionId;
    @JsonProperty("name")
    protected String name;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsCategoryDao myDao;

    public LnsCategory() {
    }

    public LnsCategory(Long id) {
        this.id = id;
    }

    public LnsCategory(Long id, String idModule, String fieldDescriptionId, String name) {
        this.id = id;
        this.idModule = idModule;
        this.fieldDescriptionId = fieldDescriptionId;
        this.name = name;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao as well.
        myDao = daoSession != null ? daoSession.getLnsCategoryDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public String getFieldDescriptionId() {
        return fieldDescriptionId;
    }

    public void setFieldDescriptionId(String fieldDescriptionId) {
        this.fieldDescriptionId = fieldDescriptionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // Written under "fdid", the annotated key, so Jackson can read this output back into
            // fieldDescriptionId. For example, fieldDescriptionId "f7" with name "Food" gives
            // {"fdid":"f7","name":"Food"}.
            jo.put("fdid", fieldDescriptionId);
            jo.put("name", name);
        } catch (Exception ex) {
            // On any exception everything already put is dropped and {} is returned.
            jo = new JSONObject();
        }
        return jo;
    }

}
