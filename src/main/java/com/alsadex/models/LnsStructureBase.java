/*
 * Persisted structure entity with three lazily loaded to-one relations (module, params, badge
 * structure) and three to-many lists (actions, sections, structure params binds), all read through
 * the DaoSession handed to __setDaoSession. Each to-one getter keeps the loaded object together
 * with the foreign key it was loaded for and reloads once that key changes, while each to-many
 * getter caches its list until the matching reset method clears it. updateNotNull merges another
 * structure's non-null values and relations into this one, and toJSONObject turns fields and
 * relations into org.json form through per-relation hooks that subclasses can override.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.BadgeStructureDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsActionDao;
import com.alsadex.dao.LnsModuleDao;
import com.alsadex.dao.LnsSectionDao;
import com.alsadex.dao.LnsStructureDao;
import com.alsadex.dao.LnsStructureParamsDao;
import com.alsadex.dao.StructureParamsBindsDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LnsStructureBase {

    @JsonProperty("_id")
    protected String id;

    @JsonProperty("unik")
    protected String unik;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("profilEditable")
    protected Boolean profilEditable;
    @JsonProperty("photoEditable")
    protected Boolean photoEditable;
    @JsonProperty("emailField")
    protected String emailField;
    /**
     * Foreign key for lnsModule, read from and written to JSON under "mod_id".
     */
    @JsonProperty("mod_id")
    protected String idModule;
    /**
     * Foreign keys that drive the lazy loads of badgeStructure and params below.
     */
    protected Long idBadgeStructure;
    protected Long idLnsStructureParams;
    @JsonIgnore
    protected LnsModule lnsModule;
    /**
     * Key that lnsModule was last loaded or set for; any mismatch with idModule makes getLnsModule
     * load again.
     */
    @JsonIgnore
    protected String lnsModule__resolvedKey;
    /**
     * Cached to-many lists; null means not loaded yet, so the next getter call queries the DAO.
     */
    @JsonIgnore
    protected List<LnsAction> actions;
    @JsonIgnore
    protected List<LnsSection> sections;
    @JsonIgnore
    protected List<StructureParamsBinds> structureParamsBindsList;

    @JsonIgnore
    protected LnsStructureParams params;
    /**
     * Compared with equals, so a different Long object holding the same value still counts as
     * resolved.
     */
    @JsonIgnore
    protected Long params__resolvedKey;

    @JsonIgnore
    protected BadgeStructure badgeStructure;
    /**
     * Same role as params__resolvedKey, for idBadgeStructure.
     */
    @JsonIgnore
    protected Long badgeStructure__resolvedKey;

    /**
     * Null until __setDaoSession is called. While detached, delete, update and refresh throw
     * DaoException, and lazy getters that would need a load return null.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsStructureDao myDao;

    public LnsStructureBase() {
    }

    public LnsStructureBase(String id) {
        this.id = id;
    }

    public LnsStructureBase(String id, String unik, String name, Boolean profilEditable, Boolean photoEditable, String emailField, String idModule, Long idBadgeStructure, Long idLnsStructureParams) {
        this.id = id;
        this.unik = unik;
        this.name = name;
        this.profilEditable = profilEditable;
        this.photoEditable = photoEditable;
        this.emailField = emailField;
        this.idModule = idModule;
        this.idBadgeStructure = idBadgeStructure;
        this.idLnsStructureParams = idLnsStructureParams;
    }


    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields become null, but relations already cached
        // stay in place and are still returned while their keys match.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLnsStructureDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnik() {
        return unik;
    }

    public void setUnik(String unik) {
        this.unik = unik;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getProfilEditable() {
        return profilEditable;
    }

    public void setProfilEditable(Boolean profilEditable) {
        this.profilEditable = profilEditable;
    }

    public Boolean getPhotoEditable() {
        return photoEditable;
    }

    public void setPhotoEditable(Boolean photoEditable) {
        this.photoEditable = photoEditable;
    }

    public String getEmailField() {
        return emailField;
    }

    public void setEmailField(String emailField) {
        this.emailField = emailField;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public Long getIdBadgeStructure() {
        return idBadgeStructure;
    }

    public void setIdBadgeStructure(Long idBadgeStructure) {
        this.idBadgeStructure = idBadgeStructure;
    }

    public Long getIdLnsStructureParams() {
        return idLnsStructureParams;
    }

    public void setIdLnsStructureParams(Long idLnsStructureParams) {
        this.idLnsStructureParams = idLnsStructureParams;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LnsModule getLnsModule() {
        // A null resolved key never matches, so with a null idModule an attached entity repeats
        // the load on every call. Example: loaded for "m1", then setIdModule("m2"); the keys
        // differ and the next call loads "m2".
        if (lnsModule__resolvedKey == null || !lnsModule__resolvedKey.equals(idModule)) {
            // The cache is left untouched here, so the same call made after attaching still
            // performs the load.
            if (daoSession == null) {
                return null;
            }
            LnsModuleDao targetDao = daoSession.getLnsModuleDao();
            lnsModule = targetDao.load(idModule);
            lnsModule__resolvedKey = idModule;
        }
        return lnsModule;
    }

    public void setLnsModule(LnsModule lnsModule) {
        this.lnsModule = lnsModule;
        // The object's id becomes both the foreign key and the resolved key, so the next
        // getLnsModule returns this object without a load; null clears both keys.
        idModule = lnsModule == null ? null : lnsModule.getId();
        lnsModule__resolvedKey = idModule;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LnsStructureParams getParams() {
        // Long keys: equals compares values, so a key of 5 resolved earlier still matches a newly
        // boxed 5.
        if (params__resolvedKey == null || !params__resolvedKey.equals(idLnsStructureParams)) {
            if (daoSession == null) {
                return null;
            }
            LnsStructureParamsDao targetDao = daoSession.getLnsStructureParamsDao();
            params = targetDao.load(idLnsStructureParams);
            params__resolvedKey = idLnsStructureParams;
        }
        return params;
    }

    public void setParams(LnsStructureParams params) {
        this.params = params;
        // Setting params rewrites idLnsStructureParams from the params' own id, so the stored
        // foreign key follows the object.
        idLnsStructureParams = params == null ? null : params.getId();
        params__resolvedKey = idLnsStructureParams;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public BadgeStructure getBadgeStructure() {
        // Same resolution rule as getParams, keyed on idBadgeStructure.
        if (badgeStructure__resolvedKey == null || !badgeStructure__resolvedKey.equals(idBadgeStructure)) {
            if (daoSession == null) {
                return null;
            }
            BadgeStructureDao targetDao = daoSession.getBadgeStructureDao();
            badgeStructure = targetDao.load(idBadgeStructure);
            badgeStructure__resolvedKey = idBadgeStructure;
        }
        return badgeStructure;
    }

    public void setBadgeStructure(BadgeStructure badgeStructure) {
        this.badgeStructure = badgeStructure;
        // Keeps idBadgeStructure and the resolved key in step with the object, as setParams does.
        idBadgeStructure = badgeStructure == null ? null : badgeStructure.getId();
        badgeStructure__resolvedKey = idBadgeStructure;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsAction> getActions() {
        // Synchronized on this entity, so concurrent first callers see one query result: whoever
        // enters second finds the list already set. The query uses id at load time; changing id
        // later keeps the old list until resetActions.
        if (actions == null) {
            if (daoSession == null) {
                // Nothing is cached while detached, so after attaching the next call runs the
                // query.
                return null;
            }
            LnsActionDao targetDao = daoSession.getLnsActionDao();
            actions = targetDao._queryLnsStructure_Actions(id);
        }
        return actions;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetActions() {
        // Only drops the cache; the next getActions call queries again when attached.
        actions = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsSection> getSections() {
        if (sections == null) {
            if (daoSession == null) {
                return null;
            }
            LnsSectionDao targetDao = daoSession.getLnsSectionDao();
            // Queried by this structure's id; the list stays cached until resetSections.
            sections = targetDao._queryLnsStructure_Sections(id);
        }
        return sections;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetSections() {
        sections = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<StructureParamsBinds> getStructureParamsBindsList() {
        if (structureParamsBindsList == null) {
            if (daoSession == null) {
                return null;
            }
            StructureParamsBindsDao targetDao = daoSession.getStructureParamsBindsDao();
            // Queried by this structure's id; the list stays cached until
            // resetStructureParamsBindsList.
            structureParamsBindsList = targetDao._queryLnsStructure_StructureParamsBindsList(id);
        }
        return structureParamsBindsList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetStructureParamsBindsList() {
        structureParamsBindsList = null;
    }

    /**
     * Deletes this entity through its DAO. Entity must be attached to a DAO context.
     */
    public void delete() {
        // The cast requires the runtime object to be an LnsStructure, the entity type its DAO
        // handles.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((LnsStructure) this);
    }

    /**
     * Updates this entity through its DAO. Entity must be attached to a DAO context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LnsStructure) this);
    }

    /**
     * Reloads this entity through its DAO. Entity must be attached to a DAO context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LnsStructure) this);
    }


    public void updateNotNull(LnsStructure other) {

        // Merging an object into itself is skipped entirely.
        if (this != other) {
            // Only non-null values overwrite, so a null in other never clears a value here.
            if (other.id != null)
                this.id = other.id;

            if (other.unik != null)
                this.unik = other.unik;
            if (other.name != null)
                this.name = other.name;
            if (other.profilEditable != null)
                this.profilEditable = other.profilEditable;
            if (other.photoEditable != null)
                this.photoEditable = other.photoEditable;
            if (other.emailField != null)
                this.emailField = other.emailField;
            // idModule, idBadgeStructure and idLnsStructureParams copied here are overwritten
            // again below, with the related object's id, whenever other's matching relation
            // resolves to an object.
            if (other.idModule != null)
                this.idModule = other.idModule;
            if (other.idBadgeStructure != null)
                this.idBadgeStructure = other.idBadgeStructure;
            if (other.idLnsStructureParams != null)
                this.idLnsStructureParams = other.idLnsStructureParams;
            // Every getter on other may query its DAO. If other is detached, relations not
            // already cached read as null and are skipped, and the rest of the merge still runs.
            if (other.getLnsModule() != null)
                setLnsModule(other.getLnsModule());
            // setParams also replaces idLnsStructureParams with the params' own id and marks it
            // resolved.
            if (other.getParams() != null)
                setParams(other.getParams());
            if (other.getBadgeStructure() != null)
                setBadgeStructure(other.getBadgeStructure());
            // Lists are assigned by reference, so this and other then share the same list objects,
            // and changes made through one show in the other.
            if (other.getActions() != null)
                actions = other.getActions();
            if (other.getSections() != null)
                sections = other.getSections();
            if (other.getStructureParamsBindsList() != null)
                structureParamsBindsList = other.getStructureParamsBindsList();
        }
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void onBeforeSave() {

    }

    /**
     * Keys with null values are dropped by org.json, so absent relations (including those a
     * detached entity cannot load) or empty lists leave no key. Any exception returns an empty
     * object instead of a partial one. Subclasses can change the relation output by overriding the
     * *JSONObject and *JSONArray methods.
     */
    public JSONObject toJSONObject() {
        JSONObject object;
        try {
            object = new JSONObject();
            object.put("_id", this.id);
            object.put("unik", this.unik);
            object.put("name", this.name);
            object.put("profilEditable", this.profilEditable);
            object.put("photoEditable", this.photoEditable);
            object.put("emailField", this.emailField);
            // Written under "mod_id", the same key Jackson reads idModule from.
            object.put("mod_id", this.idModule);
            // The two Long foreign keys are written under their field names.
            object.put("idBadgeStructure", this.idBadgeStructure);
            object.put("idLnsStructureParams", this.idLnsStructureParams);
            // Each relation getter may trigger a DAO load, and the related entity is nested
            // through its own toJSONObject.
            object.put("lnsModule", this.getLnsModuleJSONObject());
            object.put("params", this.getParamsJSONObject());
            object.put("badgeStructure", this.getBadgeStructureJSONObject());
            // Key names come from the *JSONArrayName methods, so a subclass can rename them
            // without overriding this method.
            object.put(getActionsJSONArrayName(), this.getActionsJSONArray());
            object.put(getSectionsJSONArrayName(), this.getSectionsJSONArray());
            object.put(getStructureParamsBindsListJSONArrayName(), this.getStructureParamsBindsListJSONArray());
        } catch (Exception e) {
            object = new JSONObject();
        }

        return object;
    }

    public JSONObject getLnsModuleJSONObject(){
        return (getLnsModule() != null)? getLnsModule().toJSONObject(): null;
    }

    public JSONObject getParamsJSONObject(){
        return (getParams() != null)? getParams().toJSONObject(): null;
    }

    public JSONObject getBadgeStructureJSONObject(){
        return (getBadgeStructure() != null)? getBadgeStructure().toJSONObject(): null;
    }

    public JSONArray getActionsJSONArray(){
        JSONArray array;
        // Gives null, hence no key in toJSONObject, when CollectionUtils.isEmpty holds for the
        // list. The second getActions call returns the cached list without another query. Example:
        // two loaded actions give a two-element array in list order.
        if (!CollectionUtils.isEmpty(getActions())) {
            array = new JSONArray();
            for (LnsAction entity : getActions())
                array.put(entity.toJSONObject());
        } else {
            array = null;
        }
        return array;
    }

    public JSONArray getSectionsJSONArray(){
        JSONArray array;
        // Same pattern as getActionsJSONArray, applied to sections.
        if (!CollectionUtils.isEmpty(getSections())) {
            array = new JSONArray();
            for (LnsSection entity : getSections())
                array.put(entity.toJSONObject());
        } else {
            array = null;
        }
        return array;
    }

    public JSONArray getStructureParamsBindsListJSONArray(){
        JSONArray array;
        // Same pattern as getActionsJSONArray, applied to the structure params binds.
        if (!CollectionUtils.isEmpty(getStructureParamsBindsList())) {
            array = new JSONArray();
            for (StructureParamsBinds entity : getStructureParamsBindsList())
                array.put(entity.toJSONObject());
        } else {
            array = null;
        }
        return array;
    }

    /**
     * Overridable key under which toJSONObject writes the actions array.
     */
    public String getActionsJSONArrayName(){
        return "actions";
    }

    public String getSectionsJSONArrayName(){
        return "sections";
    }

    public String getStructureParamsBindsListJSONArrayName(){
        return "structureParamsBindsList";
    }
}
