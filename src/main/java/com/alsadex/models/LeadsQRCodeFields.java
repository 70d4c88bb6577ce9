/*
 * Holds one named field of a QR code, linked through idLeadsQRCode. Jackson fills only name from
 * JSON, so the ids and the DAO session have to be set in code. toJSONObject emits that same single
 * name key.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.LeadsQRCodeFieldsDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * One field of a LeadsQRCode (idLeadsQRCode).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LeadsQRCodeFields {

    /**
     * Both ids are ignored by Jackson, so after reading JSON they stay null until code sets them.
     */
    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected Long idLeadsQRCode;

    @JsonProperty("name")
    protected String name;

    /**
     * Transient and JSON-ignored, so the session and its DAO are left out of every form of
     * serialization and are set only via __setDaoSession.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient LeadsQRCodeFieldsDao myDao;

    public LeadsQRCodeFields() {
    }

    public LeadsQRCodeFields(Long id) {
        this.id = id;
    }

    public LeadsQRCodeFields(Long id, Long idLeadsQRCode, String name) {
        this.id = id;
        this.idLeadsQRCode = idLeadsQRCode;
        this.name = name;
    }

    /**
     * A null session clears myDao too, detaching the object.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLeadsQRCodeFieldsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdLeadsQRCode() {
        return idLeadsQRCode;
    }

    public void setIdLeadsQRCode(Long idLeadsQRCode) {
        this.idLeadsQRCode = idLeadsQRCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // org.json removes the key for a null value, so a field with no name serializes as {}.
            jo.put("name", name);
        } catch (Exception ex) {
            // Any exception replaces the partial result with an empty object.
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
