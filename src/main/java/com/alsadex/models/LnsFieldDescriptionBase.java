/*
 * Holds one field description as a greenDAO entity that Jackson fills from short JSON keys and
 * that toJSONObject writes back under the same keys. The scalar fields and the two foreign keys
 * idModule and idSection are plain state. A DaoSession passed in through __setDaoSession supplies
 * myDao for delete, update and refresh, and it also supplies the DAOs that lazily load the module,
 * the section and the sort, field and category lists. Loaded relations stay cached in fields until
 * their key changes or a reset method clears them. Without a session, relations not yet cached
 * read as null and the persistence calls throw DaoException.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsFieldDescriptionDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unknown JSON keys are skipped during Jackson deserialization, so payloads with extra keys still
 * map onto the annotated fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LnsFieldDescriptionBase {

    /**
     * JSON keys are short codes that differ from the field names (tp for type, sc for searchable,
     * img for icon, tg for target), and toJSONObject writes the same keys, so changing one here
     * needs the matching change there.
     */
    @JsonProperty("id")
    protected String id;
    @JsonProperty("tp")
    protected String type;
    @JsonProperty("sc")
    protected Boolean searchable;
    @JsonProperty("img")
    protected String icon;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("tg")
    protected String target;
    @JsonProperty("tgmod")
    protected String targetModule;
    @JsonProperty("prio")
    protected Integer prio;

    @JsonProperty("display")
    protected String displayType;

    @JsonProperty("hidden")
    protected Boolean hidden;
    @JsonProperty("breadcrumbs")
    protected Boolean breadcrumbs;
    @JsonProperty("required")
    protected Boolean required;
    @JsonProperty("editable")
    protected Boolean editable;
    @JsonProperty("min")
    protected Integer min;
    @JsonProperty("max")
    protected Integer max;

    /**
     * Not bound by Jackson, so idModule and idSection come only from the full constructor, their
     * setters or setLnsModule and setLnsSection, and toJSONObject does not write them either.
     */
    @JsonIgnore
    protected String idModule;
    @JsonIgnore
    protected Long idSection;

    /**
     * transient keeps the session and the DAO out of Java serialization; __setDaoSession sets both
     * together, and both are null on a detached entity.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsFieldDescriptionDao myDao;

    @JsonIgnore
    protected LnsModule lnsModule;
    /**
     * The idModule value that lnsModule was last loaded or set for; getLnsModule reloads whenever
     * it differs from the current idModule.
     */
    @JsonIgnore
    protected String lnsModule__resolvedKey;

    @JsonIgnore
    protected LnsSection lnsSection;
    @JsonIgnore
    protected Long lnsSection__resolvedKey;

    /**
     * Cached to-many results, where null means not loaded yet and the matching getter then queries
     * by id.
     */
    @JsonIgnore
    protected List<LnsSort> lnsSortList;
    @JsonIgnore
    protected List<LnsField> lnsFieldList;
    @JsonIgnore
    protected List<LnsCategory> lnsCategoryList;

    public LnsFieldDescriptionBase() {
    }

    public LnsFieldDescriptionBase(String id) {
        this.id = id;
    }

    /**
     * The argument order puts idModule and idSection right after id, unlike the field order above,
     * so positional callers must follow this signature.
     */
    public LnsFieldDescriptionBase(String id, String idModule, Long idSection, String type, Boolean searchable, String icon, String name, String target, String targetModule, Integer prio, String displayType, Boolean hidden, Boolean breadcrumbs, Boolean required, Boolean editable, Integer min, Integer max) {
        this.id = id;
        this.idModule = idModule;
        this.idSection = idSection;
        this.type = type;
        this.searchable = searchable;
        this.icon = icon;
        this.name = name;
        this.target = target;
        this.targetModule = targetModule;
        this.prio = prio;
        this.displayType = displayType;
        this.hidden = hidden;
        this.breadcrumbs = breadcrumbs;
        this.required = required;
        this.editable = editable;
        this.min = min;
        this.max = max;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, so delete, update and refresh
        // throw, while relations already cached stay readable.
        myDao = daoSession != null ? daoSession.getLnsFieldDescriptionDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public Long getIdSection() {
        return idSection;
    }

    public void setIdSection(Long idSection) {
        this.idSection = idSection;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getSearchable() {
        return searchable;
    }

    public void setSearchable(Boolean searchable) {
        this.searchable = searchable;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetModule() {
        return targetModule;
    }

    public void setTargetModule(String targetModule) {
        this.targetModule = targetModule;
    }

    public Integer getPrio() {
        return prio;
    }

    public void setPrio(Integer prio) {
        this.prio = prio;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public Boolean getBreadcrumbs() {
        return breadcrumbs;
    }

    public void setBreadcrumbs(Boolean breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LnsModule getLnsModule() {
        // Example: after a load with idModule "m1", setIdModule("m2") makes the keys differ, so
        // the next call loads "m2". When idModule is null the resolved key also stays null, so
        // every call goes to the session again.
        if (lnsModule__resolvedKey == null || !lnsModule__resolvedKey.equals(idModule)) {
            // Without a session, a stale or empty cache yields null rather than the previously
            // loaded object.
            if (daoSession == null) {
                return null;
            }
            lnsModule = daoSession.getLnsModuleDao().load(idModule);
            lnsModule__resolvedKey = idModule;
        }
        return lnsModule;
    }

    /**
     * Setting the key and the resolved key to the same value lets the next getLnsModule return
     * this object without a load. Passing null clears idModule, so the next get goes to the DAO,
     * or returns null without a session.
     */
    public void setLnsModule(LnsModule lnsModule) {
        this.lnsModule = lnsModule;
        idModule = lnsModule == null ? null : lnsModule.getId();
        lnsModule__resolvedKey = idModule;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LnsSection getLnsSection() {
        // Long.equals compares values, so two distinct boxed Longs holding the same number count
        // as already resolved.
        if (lnsSection__resolvedKey == null || !lnsSection__resolvedKey.equals(idSection)) {
            if (daoSession == null) {
                return null;
            }
            lnsSection = daoSession.getLnsSectionDao().load(idSection);
            lnsSection__resolvedKey = idSection;
        }
        return lnsSection;
    }

    /**
     * Keeps idSection and the resolved key in step with the given section, so the next
     * getLnsSection returns it without a load; null clears idSection.
     */
    public void setLnsSection(LnsSection lnsSection) {
        this.lnsSection = lnsSection;
        idSection = lnsSection == null ? null : lnsSection.getId();
        lnsSection__resolvedKey = idSection;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized List<LnsSort> getLnsSortList() {
        // The method is synchronized on this, as is the reset method, so concurrent first calls
        // run a single query and a reset cannot interleave with the assignment.
        if (lnsSortList == null) {
            if (daoSession == null) {
                return null;
            }
            // The query keys on id, and a later setId leaves this cached list untouched until
            // resetLnsSortList runs. The caller gets the cached instance itself, so edits to it
            // show up in later gets.
            lnsSortList = daoSession.getLnsSortDao()._queryLnsFieldDescription_LnsSortList(id);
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
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized List<LnsField> getLnsFieldList() {
        if (lnsFieldList == null) {
            if (daoSession == null) {
                return null;
            }
            // Same caching as the sort list, queried by id through the field DAO;
            // resetLnsFieldList forces a fresh query.
            lnsFieldList = daoSession.getLnsFieldDao()._queryLnsFieldDescription_LnsFieldList(id);
        }
        return lnsFieldList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLnsFieldList() {
        lnsFieldList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized List<LnsCategory> getLnsCategoryList() {
        if (lnsCategoryList == null) {
            if (daoSession == null) {
                return null;
            }
            // Same caching as the sort list, queried by id through the category DAO;
            // resetLnsCategoryList forces a fresh query.
            lnsCategoryList = daoSession.getLnsCategoryDao()._queryLnsFieldDescription_LnsCategoryList(id);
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
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast assumes this object is an LnsFieldDescription; any other subclass fails with
        // ClassCastException before the DAO is reached.
        myDao.delete((LnsFieldDescription) this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LnsFieldDescription) this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LnsFieldDescription) this);
    }

    public void updateNotNull(LnsFieldDescription entity) {
        // Merging an entity into itself would change nothing, and returning early also skips the
        // relation getters and any DAO loads they might trigger.
        if (this == entity) {
            return;
        }
        // Only non-null source values overwrite, so a null on the source never clears a value here
        // and this merge cannot unset a field.
        if (entity.id != null) {
            id = entity.id;
        }
        if (entity.idModule != null) {
            idModule = entity.idModule;
        }
        if (entity.idSection != null) {
            idSection = entity.idSection;
        }
        if (entity.type != null) {
            type = entity.type;
        }
        if (entity.searchable != null) {
            searchable = entity.searchable;
        }
        if (entity.icon != null) {
            icon = entity.icon;
        }
        if (entity.name != null) {
            name = entity.name;
        }
        if (entity.target != null) {
            target = entity.target;
        }
        if (entity.targetModule != null) {
            targetModule = entity.targetModule;
        }
        if (entity.prio != null) {
            prio = entity.prio;
        }
        if (entity.displayType != null) {
            displayType = entity.displayType;
        }
        if (entity.hidden != null) {
            hidden = entity.hidden;
        }
        if (entity.breadcrumbs != null) {
            breadcrumbs = entity.breadcrumbs;
        }
        if (entity.required != null) {
            required = entity.required;
        }
        if (entity.editable != null) {
            editable = entity.editable;
        }
        if (entity.min != null) {
            min = entity.min;
        }
        if (entity.max != null) {
            max = entity.max;
        }
        // The relation getters on the source may load from its DAO. On a detached source,
        // unresolved relations read as null and are skipped, so the rest of the merge still
        // happens.
        if (entity.getLnsModule() != null) {
            // setLnsModule runs after the scalar copy and replaces idModule with the module's own
            // id, keeping the key, the resolved key and the cached object consistent.
            setLnsModule(entity.getLnsModule());
        }
        if (entity.getLnsSection() != null) {
            setLnsSection(entity.getLnsSection());
        }
        if (entity.getLnsSortList() != null) {
            // The source's list instance is shared, not copied, so later edits through either
            // entity's list affect both. With no setter for the list, the field is assigned
            // directly.
            lnsSortList = entity.getLnsSortList();
        }
        if (entity.getLnsFieldList() != null) {
            lnsFieldList = entity.getLnsFieldList();
        }
        if (entity.getLnsCategoryList() != null) {
            lnsCategoryList = entity.getLnsCategoryList();
        }
    }

    /**
     * Any exception yields an empty object rather than a partial one. org.json drops a key whose
     * value is null, so unset fields, empty relation arrays and relations a detached entity cannot
     * load are left out.
     */
    public JSONObject toJSONObject() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("tp", type);
            jsonObject.put("sc", searchable);
            jsonObject.put("img", icon);
            jsonObject.put("name", name);
            jsonObject.put("tg", target);
            jsonObject.put("tgmod", targetModule);
            jsonObject.put("prio", prio);
            jsonObject.put("display", displayType);
            jsonObject.put("hidden", hidden);
            jsonObject.put("breadcrumbs", breadcrumbs);
            jsonObject.put("required", required);
            jsonObject.put("editable", editable);
            jsonObject.put("min", min);
            jsonObject.put("max", max);

            // relations
            jsonObject.put(getLnsSortListJSONArrayName(), getLnsSortListJSONArray());
            jsonObject.put(getLnsFieldListJSONArrayName(), getLnsFieldListJSONArray());
            jsonObject.put(getLnsCategoryListJSONArrayName(), getLnsCategoryListJSONArray());
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public JSONArray getLnsSortListJSONArray() {
        JSONArray jsonArray;
        // Yields null rather than an empty array when CollectionUtils.isEmpty reports the list
        // empty, so toJSONObject leaves the key out. The second getLnsSortList call in the loop
        // returns the instance cached by the first, so no second query runs.
        if (!CollectionUtils.isEmpty(getLnsSortList())) {
            jsonArray = new JSONArray();
            for (LnsSort lnsSort : getLnsSortList()) {
                jsonArray.put(lnsSort.toJSONObject());
            }
        } else {
            jsonArray = null;
        }
        return jsonArray;
    }

    public JSONArray getLnsFieldListJSONArray() {
        JSONArray jsonArray;
        // Same rule as the sort array: an empty list gives null, and the element objects come from
        // each LnsField's own toJSONObject.
        if (!CollectionUtils.isEmpty(getLnsFieldList())) {
            jsonArray = new JSONArray();
            for (LnsField lnsField : getLnsFieldList()) {
                jsonArray.put(lnsField.toJSONObject());
            }
        } else {
            jsonArray = null;
        }
        return jsonArray;
    }


    public JSONArray getLnsCategoryListJSONArray() {
        JSONArray jsonArray;
        // Same rule as the sort array: an empty list gives null, and the element objects come from
        // each LnsCategory's own toJSONObject.
        if (!CollectionUtils.isEmpty(getLnsCategoryList())) {
            jsonArray = new JSONArray();
            for (LnsCategory lnsCategory : getLnsCategoryList()) {
                jsonArray.put(lnsCategory.toJSONObject());
            }
        } else {
            jsonArray = null;
        }
        return jsonArray;
    }

    /**
     * Public and overridable, so a subclass can change the key that toJSONObject writes the sort
     * array under.
     */
    public String getLnsSortListJSONArrayName() {
        return "lnsSortList";
    }

    public String getLnsFieldListJSONArrayName() {
        return "lnsFieldList";
    }


    public String getLnsCategoryListJSONArrayName() {
        return "lnsCategoryList";
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void onBeforeSave() {

    }

}
