/*
 * Carries a module's display and list settings: Jackson fills the annotated fields from JSON, a
 * DAO session may be attached, and toJSONObject writes the same keys back out. idModule links the
 * settings to an LnsModule, which getLnsModule loads lazily through the attached session and
 * caches against the key it was loaded with. setLnsModule updates the object, the key and the
 * cache marker in one step. The local id, idModule and the cached module never take part in either
 * JSON direction, so a parsed instance needs its keys set separately before it can be related to
 * anything.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsSettingsDao;


import org.json.JSONObject;

/**
 * The settings of an LnsModule (idModule). Its JSON leaves the module out (the module's JSON holds its settings).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsSettings {

    /**
     * Local key that Jackson ignores on reading and toJSONObject leaves out, so it is null after
     * parsing until set.
     */
    @JsonIgnore
    protected Long id;
    /**
     * Foreign key to LnsModule. getLnsModule compares it with lnsModule__resolvedKey on every
     * call, so changing it through setIdModule makes the next call load the matching module.
     */
    @JsonIgnore
    protected String idModule;
    /**
     * All settings fields below are wrapper types, so a key missing from the JSON stays null
     * rather than false or zero. Callers that unbox one, for example in an if on a Boolean, throw
     * NullPointerException when the key was absent.
     */
    @JsonProperty("socialBarActivated")
    protected Boolean socialBarActivated;
    /**
     * Kept as a raw String; nothing in this class parses its contents.
     */
    @JsonProperty("socialBarParams")
    protected String socialBarParams;
    @JsonProperty("displayCategoriesCounter")
    protected Boolean displayCategoriesCounter;
    @JsonProperty("highlightOnTop")
    protected Boolean highlightOnTop;
    @JsonProperty("categoryFavAction")
    protected Boolean categoryFavAction;
    @JsonProperty("defaultCat")
    protected String defaultCat;
    @JsonProperty("filterOperator")
    protected String filterOperator;
    @JsonProperty("filterName")
    protected String filterName;
    /**
     * Both version numbers are stored as read; this class never compares or checks them.
     */
    @JsonProperty("aloneVersion")
    protected Integer aloneVersion;
    @JsonProperty("version")
    protected Integer version;
    /**
     * Filters arrive and leave as one String, and any structure inside it is left to the caller.
     */
    @JsonProperty("filters")
    protected String filters;
    @JsonProperty("lightStatus")
    protected Boolean lightStatus;
    @JsonProperty("textWithMore")
    protected Boolean textWithMore;
    @JsonProperty("hasColorPlan")
    protected Boolean hasColorPlan;
    @JsonProperty("colorPlanLabel")
    protected String colorPlanLabel;
    @JsonProperty("enableSegmentation")
    protected Boolean enableSegmentation;
    @JsonProperty("displayGroupsOnTopOfListLns")
    protected Boolean displayGroupsOnTopOfListLns;
    /**
     * The three placeholder values are plain Strings copied as they are into and out of JSON.
     */
    @JsonProperty("catBgPlaceholder")
    protected String catBgPlaceholder;
    @JsonProperty("headerPlaceholder")
    protected String headerPlaceholder;
    @JsonProperty("iconPlaceholder")
    protected String iconPlaceholder;
    @JsonProperty("showFiltersAtFirstLaunch")
    protected Boolean showFiltersAtFirstLaunch;
    /**
     * The header list flags and title form one group, and the footer list fields mirror them. Each
     * value is independent, so a title may be set while its list flag is null or false.
     */
    @JsonProperty("headerList")
    protected Boolean headerList;
    @JsonProperty("headerListShowAll")
    protected Boolean headerListShowAll;
    @JsonProperty("headerListRandom")
    protected Boolean headerListRandom;
    @JsonProperty("headerListTitle")
    protected String headerListTitle;
    @JsonProperty("footerList")
    protected Boolean footerList;
    @JsonProperty("footerListShowAll")
    protected Boolean footerListShowAll;
    @JsonProperty("footerListRandom")
    protected Boolean footerListRandom;
    @JsonProperty("footerListTitle")
    protected String footerListTitle;

    /**
     * Cached module, valid only while lnsModule__resolvedKey equals idModule; it may be null.
     */
    @JsonIgnore
    protected LnsModule lnsModule;
    /**
     * The idModule value the cache was filled for. Null means not yet resolved, which also covers
     * a module deliberately set to null.
     */
    @JsonIgnore
    protected String lnsModule__resolvedKey;

    /**
     * Transient and ignored by Jackson, so neither Java serialization nor JSON carries the
     * session. A deserialized copy must be attached again before getLnsModule can load anything.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    /**
     * Derived from daoSession in __setDaoSession and never set on its own.
     */
    @JsonIgnore
    protected transient LnsSettingsDao myDao;

    /**
     * Jackson creates instances through this constructor and then sets the annotated fields one by
     * one.
     */
    public LnsSettings() {
    }

    public LnsSettings(Long id) {
        this.id = id;
    }

    /**
     * Takes every stored column, with idModule second after id, in the same order as the field
     * declarations. It does not touch the session or the module cache.
     */
    public LnsSettings(Long id, String idModule, Boolean socialBarActivated, String socialBarParams, Boolean displayCategoriesCounter, Boolean highlightOnTop, Boolean categoryFavAction, String defaultCat, String filterOperator, String filterName, Integer aloneVersion, Integer version, String filters, Boolean lightStatus, Boolean textWithMore, Boolean hasColorPlan, String colorPlanLabel, Boolean enableSegmentation, Boolean displayGroupsOnTopOfListLns, String catBgPlaceholder, String headerPlaceholder, String iconPlaceholder, Boolean showFiltersAtFirstLaunch, Boolean headerList, Boolean headerListShowAll, Boolean headerListRandom, String headerListTitle, Boolean footerList, Boolean footerListShowAll, Boolean footerListRandom, String footerListTitle) {
        this.id = id;
        this.idModule = idModule;
        this.socialBarActivated = socialBarActivated;
        this.socialBarParams = socialBarParams;
        this.displayCategoriesCounter = displayCategoriesCounter;
        this.highlightOnTop = highlightOnTop;
        this.categoryFavAction = categoryFavAction;
        this.defaultCat = defaultCat;
        this.filterOperator = filterOperator;
        this.filterName = filterName;
        this.aloneVersion = aloneVersion;
        this.version = version;
        this.filters = filters;
        this.lightStatus = lightStatus;
        this.textWithMore = textWithMore;
        this.hasColorPlan = hasColorPlan;
        this.colorPlanLabel = colorPlanLabel;
        this.enableSegmentation = enableSegmentation;
        this.displayGroupsOnTopOfListLns = displayGroupsOnTopOfListLns;
        this.catBgPlaceholder = catBgPlaceholder;
        this.headerPlaceholder = headerPlaceholder;
        this.iconPlaceholder = iconPlaceholder;
        this.showFiltersAtFirstLaunch = showFiltersAtFirstLaunch;
        this.headerList = headerList;
        this.headerListShowAll = headerListShowAll;
        this.headerListRandom = headerListRandom;
        this.headerListTitle = headerListTitle;
        this.footerList = footerList;
        this.footerListShowAll = footerListShowAll;
        this.footerListRandom = footerListRandom;
        this.footerListTitle = footerListTitle;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The DAO handle follows the session, so attaching null clears both and leaves the object
        // detached.
        myDao = daoSession != null ? daoSession.getLnsSettingsDao() : null;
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

    /**
     * Getters return the stored wrapper directly, so null means the key was absent or never set.
     */
    public Boolean getSocialBarActivated() {
        return socialBarActivated;
    }

    public void setSocialBarActivated(Boolean socialBarActivated) {
        this.socialBarActivated = socialBarActivated;
    }

    public String getSocialBarParams() {
        return socialBarParams;
    }

    public void setSocialBarParams(String socialBarParams) {
        this.socialBarParams = socialBarParams;
    }

    public Boolean getDisplayCategoriesCounter() {
        return displayCategoriesCounter;
    }

    public void setDisplayCategoriesCounter(Boolean displayCategoriesCounter) {
        this.displayCategoriesCounter = displayCategoriesCounter;
    }

    public Boolean getHighlightOnTop() {
        return highlightOnTop;
    }

    public void setHighlightOnTop(Boolean highlightOnTop) {
        this.highlightOnTop = highlightOnTop;
    }

    public Boolean getCategoryFavAction() {
        return categoryFavAction;
    }

    public void setCategoryFavAction(Boolean categoryFavAction) {
        this.categoryFavAction = categoryFavAction;
    }

    public String getDefaultCat() {
        return defaultCat;
    }

    public void setDefaultCat(String defaultCat) {
        this.defaultCat = defaultCat;
    }

    public String getFilterOperator() {
        return filterOperator;
    }

    public void setFilterOperator(String filterOperator) {
        this.filterOperator = filterOperator;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public Integer getAloneVersion() {
        return aloneVersion;
    }

    public void setAloneVersion(Integer aloneVersion) {
        this.aloneVersion = aloneVersion;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public Boolean getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(Boolean lightStatus) {
        this.lightStatus = lightStatus;
    }

    public Boolean getTextWithMore() {
        return textWithMore;
    }

    public void setTextWithMore(Boolean textWithMore) {
        this.textWithMore = textWithMore;
    }

    public Boolean getHasColorPlan() {
        return hasColorPlan;
    }

    public void setHasColorPlan(Boolean hasColorPlan) {
        this.hasColorPlan = hasColorPlan;
    }

    public String getColorPlanLabel() {
        return colorPlanLabel;
    }

    public void setColorPlanLabel(String colorPlanLabel) {
        this.colorPlanLabel = colorPlanLabel;
    }

    public Boolean getEnableSegmentation() {
        return enableSegmentation;
    }

    public void setEnableSegmentation(Boolean enableSegmentation) {
        this.enableSegmentation = enableSegmentation;
    }

    public Boolean getDisplayGroupsOnTopOfListLns() {
        return displayGroupsOnTopOfListLns;
    }

    public void setDisplayGroupsOnTopOfListLns(Boolean displayGroupsOnTopOfListLns) {
        this.displayGroupsOnTopOfListLns = displayGroupsOnTopOfListLns;
    }

    public String getCatBgPlaceholder() {
        return catBgPlaceholder;
    }

    public void setCatBgPlaceholder(String catBgPlaceholder) {
        this.catBgPlaceholder = catBgPlaceholder;
    }

    public String getHeaderPlaceholder() {
        return headerPlaceholder;
    }

    public void setHeaderPlaceholder(String headerPlaceholder) {
        this.headerPlaceholder = headerPlaceholder;
    }

    public String getIconPlaceholder() {
        return iconPlaceholder;
    }

    public void setIconPlaceholder(String iconPlaceholder) {
        this.iconPlaceholder = iconPlaceholder;
    }

    public Boolean getShowFiltersAtFirstLaunch() {
        return showFiltersAtFirstLaunch;
    }

    public void setShowFiltersAtFirstLaunch(Boolean showFiltersAtFirstLaunch) {
        this.showFiltersAtFirstLaunch = showFiltersAtFirstLaunch;
    }

    public Boolean getHeaderList() {
        return headerList;
    }

    public void setHeaderList(Boolean headerList) {
        this.headerList = headerList;
    }

    public Boolean getHeaderListShowAll() {
        return headerListShowAll;
    }

    public void setHeaderListShowAll(Boolean headerListShowAll) {
        this.headerListShowAll = headerListShowAll;
    }

    public Boolean getHeaderListRandom() {
        return headerListRandom;
    }

    public void setHeaderListRandom(Boolean headerListRandom) {
        this.headerListRandom = headerListRandom;
    }

    public String getHeaderListTitle() {
        return headerListTitle;
    }

    public void setHeaderListTitle(String headerListTitle) {
        this.headerListTitle = headerListTitle;
    }

    public Boolean getFooterList() {
        return footerList;
    }

    public void setFooterList(Boolean footerList) {
        this.footerList = footerList;
    }

    public Boolean getFooterListShowAll() {
        return footerListShowAll;
    }

    public void setFooterListShowAll(Boolean footerListShowAll) {
        this.footerListShowAll = footerListShowAll;
    }

    public Boolean getFooterListRandom() {
        return footerListRandom;
    }

    public void setFooterListRandom(Boolean footerListRandom) {
        this.footerListRandom = footerListRandom;
    }

    public String getFooterListTitle() {
        return footerListTitle;
    }

    public void setFooterListTitle(String footerListTitle) {
        this.footerListTitle = footerListTitle;
    }

    /** To-one relationship through idModule, resolved on first access (and again when idModule changes). */
    public LnsModule getLnsModule() {
        // Reloads when nothing has been resolved yet or idModule has changed since the last load.
        // For example, after a load for "a", setIdModule("b") makes the keys differ and the next
        // call loads "b".
        if (lnsModule__resolvedKey == null || !lnsModule__resolvedKey.equals(idModule)) {
            // A detached object returns null without touching the cache, so a call made after a
            // session is attached still performs the load.
            if (daoSession == null) {
                return null;
            }
            lnsModule = daoSession.getLnsModuleDao().load(idModule);
            // Recording the key after the load means a repeat call with the same idModule returns
            // the cached module, even a null one, without querying again.
            lnsModule__resolvedKey = idModule;
        }
        return lnsModule;
    }

    public void setLnsModule(LnsModule lnsModule) {
        this.lnsModule = lnsModule;
        // Keeps the foreign key in step with the object, and setting the resolved key makes the
        // next getLnsModule return this object without a load. Passing null clears idModule and
        // the key, so the relation counts as unresolved again.
        idModule = lnsModule == null ? null : lnsModule.getId();
        lnsModule__resolvedKey = idModule;
    }

    /**
     * Empty; calling it changes no field.
     */
    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        // Each null field is dropped rather than written as a JSON null, because put with a null
        // value removes the key.
        JSONObject jo = new JSONObject();
        try {
            jo.put("socialBarActivated", socialBarActivated);
            jo.put("socialBarParams", socialBarParams);
            jo.put("displayCategoriesCounter", displayCategoriesCounter);
            jo.put("highlightOnTop", highlightOnTop);
            jo.put("categoryFavAction", categoryFavAction);
            jo.put("defaultCat", defaultCat);
            jo.put("filterOperator", filterOperator);
            jo.put("filterName", filterName);
            // The keys written here match the @JsonProperty names, so Jackson can read this output
            // back into the same settings.
            jo.put("aloneVersion", aloneVersion);
            jo.put("version", version);
            jo.put("filters", filters);
            jo.put("lightStatus", lightStatus);
            jo.put("textWithMore", textWithMore);
            jo.put("hasColorPlan", hasColorPlan);
            jo.put("colorPlanLabel", colorPlanLabel);
            jo.put("enableSegmentation", enableSegmentation);
            jo.put("displayGroupsOnTopOfListLns", displayGroupsOnTopOfListLns);
            jo.put("catBgPlaceholder", catBgPlaceholder);
            jo.put("headerPlaceholder", headerPlaceholder);
            jo.put("iconPlaceholder", iconPlaceholder);
            jo.put("showFiltersAtFirstLaunch", showFiltersAtFirstLaunch);
            jo.put("headerList", headerList);
            jo.put("headerListShowAll", headerListShowAll);
            jo.put("headerListRandom", headerListRandom);
            jo.put("headerListTitle", headerListTitle);
            jo.put("footerList", footerList);
            jo.put("footerListShowAll", footerListShowAll);
            jo.put("footerListRandom", footerListRandom);
            jo.put("footerListTitle", footerListTitle);
        } catch (Exception ex) {
            // Any failure while filling discards the keys already added and returns an empty
            // object, so callers never get a half-filled settings object.
            jo = new JSONObject();
        }
        return jo;
    }

}
