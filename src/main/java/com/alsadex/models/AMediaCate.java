/*
 * A row that pairs a media id with a category id, both read from JSON through Jackson. Its Long id
 * is only a local database key. The DAO session is set by its DAO and kept out of JSON and Java
 * serialization. toJSONObject writes the two ids back under their JSON names.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AMediaCateDao;
import com.alsadex.dao.DaoSession;

import org.json.JSONObject;

/**
 * Link row between a Media (mediaId) and a CategoryMedia (cateId).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AMediaCate {

    /**
     * The local row key; Jackson neither reads it nor writes it, so ids are assigned on insert.
     */
    @JsonIgnore
    protected Long id;

    @JsonProperty("cateId")
    protected String cateId;

    @JsonProperty("mediaId")
    protected String mediaId;

    /**
     * Set only through __setDaoSession; transient keeps it out of Java serialization.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient AMediaCateDao myDao;

    public AMediaCate() {
    }

    public AMediaCate(Long id) {
        this.id = id;
    }

    public AMediaCate(Long id, String cateId, String mediaId) {
        this.id = id;
        this.cateId = cateId;
        this.mediaId = mediaId;
    }

    /**
     * A null session also clears myDao.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAMediaCateDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * JSONObject.put with a null value removes the key, so a null cateId is left out. On any
     * failure an empty object is returned, never a partial one.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("cateId", cateId);
            jo.put("mediaId", mediaId);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * Called by the DAO before it binds the fields; it does nothing here.
     */
    public void onBeforeSave() {
    }
}
