/*
 * Carries a navigation target that is both parsed from and written back to JSON under the same
 * five keys, while the row id stays hidden from Jackson and comes only from a constructor or
 * setId. toJSONObject mirrors the @JsonProperty names, so an object read by Jackson and then
 * written by toJSONObject keeps the same key set, except that null fields are dropped.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.RedirectDao;

import org.json.JSONObject;

/**
 * Where a tap (top bar item, bottom navigation tab, component, footer) or the app start leads:
 * moduleType picks the screen (see RedirectResolver), moduleId the module, idElem an optional element.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Redirect {

    @JsonIgnore
    protected Long id;
    @JsonProperty("moduleId")
    protected String moduleId;
    /**
     * Boxed Integer, so a moduleType missing from the JSON stays null rather than 0; callers must
     * check it before unboxing.
     */
    @JsonProperty("moduleType")
    protected Integer moduleType;
    @JsonProperty("idElem")
    protected String idElem;
    @JsonProperty("parentCategoryId")
    protected String parentCategoryId;
    /**
     * Boxed like moduleType: null means no value was given, which is distinct from false.
     */
    @JsonProperty("isStartup")
    protected Boolean isStartup;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient RedirectDao myDao;

    public Redirect() {
    }

    public Redirect(Long id) {
        this.id = id;
    }

    public Redirect(Long id, String moduleId, Integer moduleType, String idElem, String parentCategoryId, Boolean isStartup) {
        this.id = id;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.idElem = idElem;
        this.parentCategoryId = parentCategoryId;
        this.isStartup = isStartup;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Caches the RedirectDao from a non-null session; a null session clears both fields.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRedirectDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public String getIdElem() {
        return idElem;
    }

    public void setIdElem(String idElem) {
        this.idElem = idElem;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public Boolean getIsStartup() {
        return isStartup;
    }

    public void setIsStartup(Boolean isStartup) {
        this.isStartup = isStartup;
    }

    public void onBeforeSave() {
    }

    /**
     * If any put throws, the whole object is replaced by an empty one, so the output never holds
     * only some of the fields. Keys whose value is null are left out.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("moduleId", moduleId);
            jo.put("moduleType", moduleType);
            jo.put("idElem", idElem);
            jo.put("parentCategoryId", parentCategoryId);
            jo.put("isStartup", isStartup);
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

}
