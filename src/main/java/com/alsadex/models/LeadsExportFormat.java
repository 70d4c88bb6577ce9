/*
 * Holds one named export format that points at its export through idLeadsExport. Jackson reads
 * only name from JSON, so the ids and the DAO session have to be set in code. toJSONObject writes
 * that same single name key back out.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.LeadsExportFormatDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * One export format of a LeadsExport (idLeadsExport).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LeadsExportFormat {

    /**
     * Jackson ignores this field both ways, so an object read from JSON has a null id until code
     * assigns one.
     */
    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected Long idLeadsExport;

    @JsonProperty("name")
    protected String name;

    /**
     * Transient and JSON-ignored, so the session and its DAO are never serialized and are set only
     * through __setDaoSession.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient LeadsExportFormatDao myDao;

    public LeadsExportFormat() {
    }

    public LeadsExportFormat(Long id) {
        this.id = id;
    }

    public LeadsExportFormat(Long id, Long idLeadsExport, String name) {
        this.id = id;
        this.idLeadsExport = idLeadsExport;
        this.name = name;
    }

    /**
     * A null session clears myDao as well.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLeadsExportFormatDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdLeadsExport() {
        return idLeadsExport;
    }

    public void setIdLeadsExport(Long idLeadsExport) {
        this.idLeadsExport = idLeadsExport;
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
            // org.json drops a key whose value is null, so a null name gives {} rather than
            // {"name":null}.
            jo.put("name", name);
        } catch (Exception ex) {
            // Any failure gives an empty object rather than a partly filled one.
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {
    }
}
