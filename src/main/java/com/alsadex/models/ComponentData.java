/*
 * Stores one string value of a component as a greenDAO entity, keyed by id and linked to its owner
 * through idComponent. Jackson fills only value, and toJSONObject writes it back as the sole key.
 * __setDaoSession attaches the entity to a session's ComponentDataDao.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.ComponentDataDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * One data entry of a Component (idComponent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ComponentData {

    @JsonIgnore
    protected Long id;

    /**
     * Owner key, never read from or written to JSON; the DAO or a caller must set it to tie the
     * entry to a component.
     */
    @JsonIgnore
    protected Long idComponent;

    @JsonProperty("value")
    protected String value;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient ComponentDataDao myDao;

    public ComponentData() {
    }

    public ComponentData(Long id) {
        this.id = id;
    }

    public ComponentData(Long id, Long idComponent, String value) {
        this.id = id;
        this.idComponent = idComponent;
        this.value = value;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getComponentDataDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdComponent() {
        return idComponent;
    }

    public void setIdComponent(Long idComponent) {
        this.idComponent = idComponent;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // A null value is dropped by JSONObject.put, which yields an empty object.
            jo.put("value", value);
        } catch (Exception ex) {
            // On any exception, an empty object is returned instead of the error propagating.
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
