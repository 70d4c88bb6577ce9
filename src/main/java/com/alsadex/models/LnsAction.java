/*
 * Holds one action row: type and jsonParams travel through JSON, while the Long id and the String
 * idStructure link are JSON-ignored and set in code. toJSONObject mirrors the Jackson view by
 * writing exactly the two annotated keys. The DAO session is attached separately and is never
 * serialized.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsActionDao;

import org.json.JSONObject;

/**
 * An action of an LnsStructure (idStructure). jsonParams is a comma-separated list, e.g. "photo,video,audio".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsAction {

    @JsonIgnore
    protected Long id;
    /**
     * The parent key is a String, unlike the Long id. Because Jackson ignores it, an action read
     * from JSON has no structure until the caller sets one.
     */
    @JsonIgnore
    protected String idStructure;
    @JsonProperty("type")
    protected String type;
    /**
     * Kept as one raw String; nothing in this class splits or parses it, so each comma-separated
     * value stays embedded as given.
     */
    @JsonProperty("jsonParams")
    protected String jsonParams;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsActionDao myDao;

    public LnsAction() {
    }

    public LnsAction(Long id) {
        this.id = id;
    }

    public LnsAction(Long id, String idStructure, String type, String jsonParams) {
        this.id = id;
        this.idStructure = idStructure;
        this.type = type;
        this.jsonParams = jsonParams;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao too.
        myDao = daoSession != null ? daoSession.getLnsActionDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdStructure() {
        return idStructure;
    }

    public void setIdStructure(String idStructure) {
        this.idStructure = idStructure;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // Same key names as the Jackson annotations, so this output and Jackson agree. For
            // example, type "capture" with jsonParams "photo" gives
            // {"type":"capture","jsonParams":"photo"}.
            jo.put("type", type);
            // A null jsonParams drops the key instead of writing null.
            jo.put("jsonParams", jsonParams);
        } catch (Exception ex) {
            // Any exception yields an empty object, never a partly filled one.
            jo = new JSONObject();
        }
        return jo;
    }

}
