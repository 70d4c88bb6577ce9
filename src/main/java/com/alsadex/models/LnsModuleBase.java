/*
 * Holds a module record that Jackson reads from JSON, a greenDAO session stores, and org.json
 * writes back out. Each to-one relation is loaded lazily from its foreign key and cached together
 * with the key it was loaded for. Each to-many relation is queried by this module's id and kept
 * until its reset method clears it. Relation loading needs a session from __setDaoSession, and
 * delete, update and refresh also need it and cast this object to LnsModule. updateNotNull merges
 * another module into this one, and toJSONObject serializes the fields plus the relations through
 * the helper methods at the end.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsModuleDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ignoreUnknown lets Jackson skip JSON keys that have no matching property instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LnsModuleBase {

    @JsonProperty("id")
    protected String id;

    @JsonProperty("display")
    protected String display;

    @JsonProperty("name")
    protected String name;

    /**
     * The JSON key is "tp", and toJSONObject writes the same key back.
     */
    @JsonProperty("tp")
    protected String type;

    /**
     * Foreign key to the settings row; getSettings compares it with settings__resolvedKey to
     * decide whether to query again.
     */
    protected Long idSettings;

    /**
     * String foreign key to the structure row, checked by getStructure against
     * structure__resolvedKey.
     */
    protected String idStructure;

    /**
     * Read from the JSON key "isAvailable" and written back under it by toJSONObject, as parentId
     * is with "parent_id".
     */
    @JsonProperty("isAvailable")
    protected Boolean isEnabled;

    @JsonProperty("subModule")
    protected Boolean isSubModule;

    @JsonProperty("parent_id")
    protected String parentId;

    /**
     * The three design keys are hidden from Jackson, so they come only from the constructor, the
     * setters, the design relation setters or updateNotNull; toJSONObject does not write them or
     * their relations.
     */
    @JsonIgnore
    protected Long idDesignListLns;

    @JsonIgnore
    protected Long idDesignListCat;

    @JsonIgnore
    protected Long idDesignSheetLns;

    /**
     * Used to resolve relations
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @JsonIgnore
    protected transient LnsModuleDao myDao;

    /**
     * Each relation object below is paired with the key value it was loaded or set for; when that
     * resolved key differs from the current foreign key, the getter queries again.
     */
    @JsonIgnore
    protected LnsSettings settings;
    @JsonIgnore
    protected Long settings__resolvedKey;

    @JsonIgnore
    protected DesignListLns designListLns;
    @JsonIgnore
    protected Long designListLns__resolvedKey;

    @JsonIgnore
    protected DesignListCat designListCat;
    @JsonIgnore
    protected Long designListCat__resolvedKey;

    @JsonIgnore
    protected DesignSheetLns designSheetLns;
    @JsonIgnore
    protected Long designSheetLns__resolvedKey;

    @JsonIgnore
    protected LnsStructure structure;
    @JsonIgnore
    protected String structure__resolvedKey;

    /**
     * A null list means not loaded yet; the to-many getters query only while their list is null,
     * so a change of id does not refresh a loaded list until the matching reset method runs.
     */
    @JsonIgnore
    protected List<Segments> segmentsList;

    @JsonIgnore
    protected List<LnsSort> lnsSortList;

    @JsonIgnore
    protected List<LnsMarker> lnsMarkerList;

    @JsonIgnore
    protected List<LnsFieldDescription> lnsFieldDescriptionList;

    @JsonIgnore
    protected List<LnsEntity> lnsEntityList;

    @JsonIgnore
    protected List<LnsCategory> lnsCategoryList;

    public LnsModuleBase() {
    }

    /**
     * Sets only the key; all other fields stay null until setters, Jackson or the DAO fill them.
     */
    public LnsModuleBase(String id) {
        this.id = id;
    }

    /**
     * Sets every column, while relation objects and lists stay unloaded and are resolved later
     * from these keys.
     */
    public LnsModuleBase(String id, String display, String name, String type, Long idSettings, String idStructure, Boolean isEnabled, Boolean isSubModule, String parentId, Long idDesignListLns, Long idDesignListCat, Long idDesignSheetLns) {
        this.id = id;
        this.display = display;
        this.name = name;
        this.type = type;
        this.idSettings = idSettings;
        this.idStructure = idStructure;
        this.isEnabled = isEnabled;
        this.isSubModule = isSubModule;
        this.parentId = parentId;
        this.idDesignListLns = idDesignListLns;
        this.idDesignListCat = idDesignListCat;
        this.idDesignSheetLns = idDesignSheetLns;
    }

    /**
     * Passing null detaches the entity: daoSession gates lazy relation loading and myDao gates
     * delete, update and refresh.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLnsModuleDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getIdSettings() {
        return idSettings;
    }

    /**
     * Changing the key leaves the cached settings object in place; the next getSettings sees the
     * mismatch with settings__resolvedKey and reloads, or returns null when detached.
     */
    public void setIdSettings(Long idSettings) {
        this.idSettings = idSettings;
    }

    public String getIdStructure() {
        return idStructure;
    }

    public void setIdStructure(String idStructure) {
        this.idStructure = idStructure;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Boolean getIsSubModule() {
        return isSubModule;
    }

    public void setIsSubModule(Boolean isSubModule) {
        this.isSubModule = isSubModule;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Long getIdDesignListLns() {
        return idDesignListLns;
    }

    public void setIdDesignListLns(Long idDesignListLns) {
        this.idDesignListLns = idDesignListLns;
    }

    public Long getIdDesignListCat() {
        return idDesignListCat;
    }

    public void setIdDesignListCat(Long idDesignListCat) {
        this.idDesignListCat = idDesignListCat;
    }

    public Long getIdDesignSheetLns() {
        return idDesignSheetLns;
    }

    public void setIdDesignSheetLns(Long idDesignSheetLns) {
        this.idDesignSheetLns = idDesignSheetLns;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LnsSettings getSettings() {
        // Example: after loading with idSettings 5 the resolved key is 5 and later calls return
        // the cache; after setIdSettings(7) the keys differ and the row for 7 is loaded. A null
        // resolved key is never treated as cached.
        if (settings__resolvedKey == null || !settings__resolvedKey.equals(idSettings)) {
            // Detached and not resolved for the current key, so null is returned and the cache is
            // left untouched.
            if (daoSession == null) {
                return null;
            }
            settings = daoSession.getLnsSettingsDao().load(idSettings);
            settings__resolvedKey = idSettings;
        }
        return settings;
    }

    public void setSettings(LnsSettings settings) {
        // Stores object, key and resolved key together, so the next getSettings returns this
        // object without a query; passing null clears the key as well.
        this.settings = settings;
        idSettings = settings == null ? null : settings.getId();
        settings__resolvedKey = idSettings;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public DesignListLns getDesignListLns() {
        // Same caching rule as getSettings, keyed by idDesignListLns.
        if (designListLns__resolvedKey == null || !designListLns__resolvedKey.equals(idDesignListLns)) {
            if (daoSession == null) {
                return null;
            }
            designListLns = daoSession.getDesignListLnsDao().load(idDesignListLns);
            designListLns__resolvedKey = idDesignListLns;
        }
        return designListLns;
    }

    public void setDesignListLns(DesignListLns designListLns) {
        this.designListLns = designListLns;
        idDesignListLns = designListLns == null ? null : designListLns.getId();
        designListLns__resolvedKey = idDesignListLns;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public DesignListCat getDesignListCat() {
        // Same caching rule as getSettings, keyed by idDesignListCat.
        if (designListCat__resolvedKey == null || !designListCat__resolvedKey.equals(idDesignListCat)) {
            if (daoSession == null) {
                return null;
            }
            designListCat = daoSession.getDesignListCatDao().load(idDesignListCat);
            designListCat__resolvedKey = idDesignListCat;
        }
        return designListCat;
    }

    public void setDesignListCat(DesignListCat designListCat) {
        this.designListCat = designListCat;
        idDesignListCat = designListCat == null ? null : designListCat.getId();
        designListCat__resolvedKey = idDesignListCat;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public DesignSheetLns getDesignSheetLns() {
        // Same caching rule as getSettings, keyed by idDesignSheetLns.
        if (designSheetLns__resolvedKey == null || !designSheetLns__resolvedKey.equals(idDesignSheetLns)) {
            if (daoSession == null) {
                return null;
            }
            designSheetLns = daoSession.getDesignSheetLnsDao().load(idDesignSheetLns);
            designSheetLns__resolvedKey = idDesignSheetLns;
        }
        return designSheetLns;
    }

    public void setDesignSheetLns(DesignSheetLns designSheetLns) {
        this.designSheetLns = designSheetLns;
        idDesignSheetLns = designSheetLns == null ? null : designSheetLns.getId();
        designSheetLns__resolvedKey = idDesignSheetLns;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LnsStructure getStructure() {
        // Same caching rule, but the key is a String compared with equals, so an equal string from
        // another source still counts as resolved.
        if (structure__resolvedKey == null || !structure__resolvedKey.equals(idStructure)) {
            if (daoSession == null) {
                return null;
            }
            structure = daoSession.getLnsStructureDao().load(idStructure);
            structure__resolvedKey = idStructure;
        }
        return structure;
    }

    public void setStructure(LnsStructure structure) {
        this.structure = structure;
        idStructure = structure == null ? null : structure.getId();
        structure__resolvedKey = idStructure;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<Segments> getSegmentsList() {
        // Queried once by this module's id, and the result is returned by every later call until
        // resetSegmentsList; synchronized stops two threads from running the query at the same
        // time.
        if (segmentsList == null) {
            if (daoSession == null) {
                // Returning null here leaves the list unloaded, so a later call after attaching
                // can still query.
                return null;
            }
            segmentsList = daoSession.getSegmentsDao()._queryLnsModule_SegmentsList(id);
        }
        return segmentsList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetSegmentsList() {
        // Only drops the cached reference; a list already handed to callers is not changed.
        segmentsList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsSort> getLnsSortList() {
        // Same lazy rule as getSegmentsList, queried through the sort DAO by this module's id.
        if (lnsSortList == null) {
            if (daoSession == null) {
                return null;
            }
            lnsSortList = daoSession.getLnsSortDao()._queryLnsModule_LnsSortList(id);
        }
        return lnsSortList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLnsSortList() {
        lnsSortList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsMarker> getLnsMarkerList() {
        // Same lazy rule, queried through the marker DAO by this module's id.
        if (lnsMarkerList == null) {
            if (daoSession == null) {
                return null;
            }
            lnsMarkerList = daoSession.getLnsMarkerDao()._queryLnsModule_LnsMarkerList(id);
        }
        return lnsMarkerList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLnsMarkerList() {
        lnsMarkerList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsFieldDescription> getLnsFieldDescriptionList() {
        // Same lazy rule, queried through the field description DAO by this module's id.
        if (lnsFieldDescriptionList == null) {
            if (daoSession == null) {
                return null;
            }
            lnsFieldDescriptionList = daoSession.getLnsFieldDescriptionDao()._queryLnsModule_LnsFieldDescriptionList(id);
        }
        return lnsFieldDescriptionList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLnsFieldDescriptionList() {
        lnsFieldDescriptionList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsEntity> getLnsEntityList() {
        // Same lazy rule, queried through the entity DAO by this module's id.
        if (lnsEntityList == null) {
            if (daoSession == null) {
                return null;
            }
            lnsEntityList = daoSession.getLnsEntityDao()._queryLnsModule_LnsEntityList(id);
        }
        return lnsEntityList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLnsEntityList() {
        lnsEntityList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsCategory> getLnsCategoryList() {
        // Same lazy rule, queried through the category DAO by this module's id.
        if (lnsCategoryList == null) {
            if (daoSession == null) {
                return null;
            }
            lnsCategoryList = daoSession.getLnsCategoryDao()._queryLnsModule_LnsCategoryList(id);
        }
        return lnsCategoryList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLnsCategoryList() {
        lnsCategoryList = null;
    }

    /**
     * Deletes this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast succeeds only when the concrete object is an LnsModule; any other subclass
        // throws ClassCastException here.
        myDao.delete((LnsModule) this);
    }

    /**
     * Updates this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Same attachment check and LnsModule cast as delete.
        myDao.update((LnsModule) this);
    }

    /**
     * Reloads this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Same attachment check and LnsModule cast as delete; the DAO reloads the fields of this
        // object.
        myDao.refresh((LnsModule) this);
    }

    /**
     * Merges module into this object, copying only non-null values so absent fields keep their
     * current values. Merging an object into itself does nothing. If module is detached, its
     * relations that are not already resolved or set read as null from the getters below and are
     * skipped.
     */
    public void updateNotNull(LnsModule module) {
        if (this != module) {
            // A non-null id is copied too, so the merge can change this entity's primary key while
            // lists cached under the old id stay cached.
            if (module.id != null) {
                this.id = module.id;
            }
            if (module.display != null) {
                this.display = module.display;
            }
            if (module.name != null) {
                this.name = module.name;
            }
            if (module.type != null) {
                this.type = module.type;
            }
            // Plain key copies run first; the relation setters further down then overwrite the
            // same keys with the related object's id.
            if (module.idSettings != null) {
                this.idSettings = module.idSettings;
            }
            if (module.idStructure != null) {
                this.idStructure = module.idStructure;
            }
            if (module.isEnabled != null) {
                this.isEnabled = module.isEnabled;
            }
            if (module.isSubModule != null) {
                this.isSubModule = module.isSubModule;
            }
            if (module.parentId != null) {
                this.parentId = module.parentId;
            }
            if (module.idDesignListLns != null) {
                this.idDesignListLns = module.idDesignListLns;
            }
            if (module.idDesignListCat != null) {
                this.idDesignListCat = module.idDesignListCat;
            }
            if (module.idDesignSheetLns != null) {
                this.idDesignSheetLns = module.idDesignSheetLns;
            }
            // Each getter may query the database when module is attached, and the second call
            // reads module's cache. Example: module.idSettings 3 with a loaded settings of id 3
            // leaves this.idSettings and settings__resolvedKey at 3, so this.getSettings will not
            // query.
            if (module.getSettings() != null) {
                this.setSettings(module.getSettings());
            }
            if (module.getDesignListLns() != null) {
                this.setDesignListLns(module.getDesignListLns());
            }
            if (module.getDesignListCat() != null) {
                this.setDesignListCat(module.getDesignListCat());
            }
            if (module.getDesignSheetLns() != null) {
                this.setDesignSheetLns(module.getDesignSheetLns());
            }
            if (module.getStructure() != null) {
                this.setStructure(module.getStructure());
            }
            // Lists are assigned by reference, so this and module share the same list objects
            // afterwards.
            if (module.getSegmentsList() != null) {
                this.segmentsList = module.getSegmentsList();
            }
            if (module.getLnsSortList() != null) {
                this.lnsSortList = module.getLnsSortList();
            }
            if (module.getLnsMarkerList() != null) {
                this.lnsMarkerList = module.getLnsMarkerList();
            }
            if (module.getLnsFieldDescriptionList() != null) {
                this.lnsFieldDescriptionList = module.getLnsFieldDescriptionList();
            }
            if (module.getLnsEntityList() != null) {
                this.lnsEntityList = module.getLnsEntityList();
            }
            if (module.getLnsCategoryList() != null) {
                this.lnsCategoryList = module.getLnsCategoryList();
            }
        }
    }

    public void onBeforeSave() {
    }

    /**
     * Scalar keys match the Jackson names above, except idSettings and idStructure, which are
     * written under their field names; org.json drops a key whose value is null, so unset fields
     * and null relations do not appear.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("display", display);
            object.put("name", name);
            object.put("tp", type);
            object.put("idSettings", idSettings);
            object.put("idStructure", idStructure);
            object.put("isAvailable", isEnabled);
            object.put("subModule", isSubModule);
            object.put("parent_id", parentId);
            // Serializing relations calls their lazy getters, so an attached module may query the
            // database here, and each related row serializes itself through its own toJSONObject.
            object.put("settings", getSettingsJSONObject());
            object.put("structure", getStructureJSONObject());
            // Array keys come from the name methods, so a subclass can rename one by overriding
            // without changing this method.
            object.put(getSegmentsListJSONArrayName(), getSegmentsListJSONArray());
            object.put(getLnsSortListJSONArrayName(), getLnsSortListJSONArray());
            object.put(getLnsMarkerListJSONArrayName(), getLnsMarkerListJSONArray());
            object.put(getLnsFieldDescriptionListJSONArrayName(), getLnsFieldDescriptionListJSONArray());
            object.put(getLnsEntityListJSONArrayName(), getLnsEntityListJSONArray());
            object.put(getLnsCategoryListJSONArrayName(), getLnsCategoryListJSONArray());
        } catch (Exception ignore) {
            // Any failure yields an empty object rather than a partial one. Relations a detached
            // entity cannot load are simply left out.
            object = new JSONObject();
        }
        return object;
    }

    /**
     * getSettings is called twice; the second call returns the object cached by the first when the
     * key resolved.
     */
    public JSONObject getSettingsJSONObject() {
        return getSettings() != null ? getSettings().toJSONObject() : null;
    }

    public JSONObject getStructureJSONObject() {
        return getStructure() != null ? getStructure().toJSONObject() : null;
    }

    /**
     * Default key for the segments array; the other name methods below work the same way.
     */
    public String getSegmentsListJSONArrayName() {
        return "segmentsList";
    }

    /**
     * Returns null unless CollectionUtils.isEmpty reports the list as non-empty, and toJSONObject
     * then leaves the key out; otherwise each segment's JSON object is appended in list order.
     */
    public JSONArray getSegmentsListJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getSegmentsList())) {
            array = new JSONArray();
            for (Segments o : getSegmentsList()) {
                array.put(o.toJSONObject());
            }
        }
        return array;
    }

    public String getLnsSortListJSONArrayName() {
        return "lnsSortList";
    }

    /**
     * Same shape as getSegmentsListJSONArray, over the sort list.
     */
    public JSONArray getLnsSortListJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getLnsSortList())) {
            array = new JSONArray();
            for (LnsSort o : getLnsSortList()) {
                array.put(o.toJSONObject());
            }
        }
        return array;
    }

    public String getLnsMarkerListJSONArrayName() {
        return "lnsMarkerList";
    }

    /**
     * Same shape as getSegmentsListJSONArray, over the marker list.
     */
    public JSONArray getLnsMarkerListJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getLnsMarkerList())) {
            array = new JSONArray();
            for (LnsMarker o : getLnsMarkerList()) {
                array.put(o.toJSONObject());
            }
        }
        return array;
    }

    public String getLnsFieldDescriptionListJSONArrayName() {
        return "lnsFieldDescriptionList";
    }

    /**
     * Same shape as getSegmentsListJSONArray, over the field description list.
     */
    public JSONArray getLnsFieldDescriptionListJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getLnsFieldDescriptionList())) {
            array = new JSONArray();
            for (LnsFieldDescription o : getLnsFieldDescriptionList()) {
                array.put(o.toJSONObject());
            }
        }
        return array;
    }

    public String getLnsEntityListJSONArrayName() {
        return "lnsEntityList";
    }

    /**
     * Same shape as getSegmentsListJSONArray, over the entity list.
     */
    public JSONArray getLnsEntityListJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getLnsEntityList())) {
            array = new JSONArray();
            for (LnsEntity o : getLnsEntityList()) {
                array.put(o.toJSONObject());
            }
        }
        return array;
    }

    public String getLnsCategoryListJSONArrayName() {
        return "lnsCategoryList";
    }

    /**
     * Same shape as getSegmentsListJSONArray, over the category list.
     */
    public JSONArray getLnsCategoryListJSONArray() {
        JSONArray array = null;
        if (!CollectionUtils.isEmpty(getLnsCategoryList())) {
            array = new JSONArray();
            for (LnsCategory o : getLnsCategoryList()) {
                array.put(o.toJSONObject());
            }
        }
        return array;
    }

}
