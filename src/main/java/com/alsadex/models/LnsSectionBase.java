/*
 * Holds a section record that belongs to a structure: Jackson fills prio, col and name, greenDAO
 * stores it, and toJSONObject writes it out with its field descriptions. The structure relation is
 * resolved lazily from idStructure and cached with the key it was loaded for. The field
 * description list is queried by this section's id and kept until reset. Relation loading needs a
 * session from __setDaoSession, and delete, update and refresh also need it and cast this object
 * to LnsSection.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsSectionDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LnsSectionBase {

    /**
     * Primary key; getLnsFieldDescriptionList queries by it and toJSONObject writes it under "id".
     */
    protected Long id;

    /**
     * Hidden from Jackson and left out of toJSONObject, so the owning structure is set only
     * through the constructor, setIdStructure, setLnsStructure or updateNotNull.
     */
    @JsonIgnore
    protected String idStructure;

    @JsonProperty("prio")
    protected Integer prio;

    /**
     * Both Jackson and toJSONObject use the key "col" for this field.
     */
    @JsonProperty("col")
    protected Integer columns;

    @JsonProperty("name")
    protected String name;

    /**
     * Used to resolve relations
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @JsonIgnore
    protected transient LnsSectionDao myDao;

    @JsonIgnore
    protected LnsStructure lnsStructure;
    /**
     * The idStructure value lnsStructure was loaded or set for; getLnsStructure queries again when
     * it differs from the current idStructure.
     */
    @JsonIgnore
    protected String lnsStructure__resolvedKey;

    @JsonIgnore
    protected List<LnsFieldDescription> lnsFieldDescriptionList;

    public LnsSectionBase() {
    }

    public LnsSectionBase(Long id) {
        this.id = id;
    }

    public LnsSectionBase(Long id, String idStructure, Integer prio, Integer columns, String name) {
        this.id = id;
        this.idStructure = idStructure;
        this.prio = prio;
        this.columns = columns;
        this.name = name;
    }

    /**
     * Passing null detaches the section, so relation getters stop loading and the active calls
     * throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLnsSectionDao() : null;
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

    /**
     * Leaves lnsStructure cached; the next getLnsStructure notices the key change and reloads, or
     * returns null when detached.
     */
    public void setIdStructure(String idStructure) {
        this.idStructure = idStructure;
    }

    public Integer getPrio() {
        return prio;
    }

    public void setPrio(Integer prio) {
        this.prio = prio;
    }

    public Integer getColumns() {
        return columns;
    }

    public void setColumns(Integer columns) {
        this.columns = columns;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LnsStructure getLnsStructure() {
        // Example: with "A" resolved, calls return the cache; after setIdStructure("B") the keys
        // differ and the row for "B" is loaded. A null resolved key is never treated as cached.
        if (lnsStructure__resolvedKey == null || !lnsStructure__resolvedKey.equals(idStructure)) {
            if (daoSession == null) {
                return null;
            }
            lnsStructure = daoSession.getLnsStructureDao().load(idStructure);
            lnsStructure__resolvedKey = idStructure;
        }
        return lnsStructure;
    }

    /**
     * Sets object, key and resolved key together so the next getLnsStructure returns this object
     * without a query.
     */
    public void setLnsStructure(LnsStructure lnsStructure) {
        this.lnsStructure = lnsStructure;
        idStructure = lnsStructure == null ? null : lnsStructure.getId();
        lnsStructure__resolvedKey = idStructure;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized List<LnsFieldDescription> getLnsFieldDescriptionList() {
        // Queried by this section's id; changing id does not refresh a loaded list until
        // resetLnsFieldDescriptionList runs.
        if (lnsFieldDescriptionList == null) {
            if (daoSession == null) {
                return null;
            }
            lnsFieldDescriptionList = daoSession.getLnsFieldDescriptionDao()
                    ._queryLnsSection_LnsFieldDescriptionList(id);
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
     * Deletes this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires the concrete object to be an LnsSection, otherwise ClassCastException
        // is thrown.
        myDao.delete((LnsSection) this);
    }

    /**
     * Updates this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LnsSection) this);
    }

    /**
     * Reloads this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LnsSection) this);
    }

    /**
     * Copies only non-null values from section, and merging a section into itself does nothing.
     * The relation getters return null, so nothing is copied, when section is detached and the
     * relation is not already loaded or set. The field list is shared, not copied.
     */
    public void updateNotNull(LnsSection section) {
        if (this != section) {
            // A non-null id is copied too, which can change the primary key while a list loaded
            // under the old id stays cached.
            if (section.id != null) {
                this.id = section.id;
            }
            if (section.idStructure != null) {
                this.idStructure = section.idStructure;
            }
            if (section.prio != null) {
                this.prio = section.prio;
            }
            if (section.columns != null) {
                this.columns = section.columns;
            }
            if (section.name != null) {
                this.name = section.name;
            }
            // Runs after the idStructure copy, so the structure's own id wins when both are
            // present.
            if (section.getLnsStructure() != null) {
                this.setLnsStructure(section.getLnsStructure());
            }
            if (section.getLnsFieldDescriptionList() != null) {
                this.lnsFieldDescriptionList = section.getLnsFieldDescriptionList();
            }
        }
    }

    public void onBeforeSave() {
    }

    /**
     * idStructure and the structure relation are not written, and org.json drops keys whose value
     * is null.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("prio", prio);
            object.put("col", columns);
            object.put("name", name);
            // For an LnsSection the key is "f", because that subclass overrides the name method; a
            // null array leaves the key out.
            object.put(getLnsFieldDescriptionListJSONArrayName(), getLnsFieldDescriptionListJSONArray());
        } catch (Exception ignore) {
            // Any failure yields an empty object rather than a partial one.
            object = new JSONObject();
        }
        return object;
    }

    public String getLnsFieldDescriptionListJSONArrayName() {
        return "lnsFieldDescriptionList";
    }

    /**
     * Returns null unless CollectionUtils.isEmpty reports a non-empty list; otherwise each
     * description is serialized with its own toJSONObject in list order.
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

}
