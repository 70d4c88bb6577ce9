/*
 * Holds an event's bottom tab bar: five color strings that Jackson reads from JSON, plus a lazily
 * loaded list of BottomNavigationItem rows. After __setDaoSession attaches a session,
 * getBottomNavigationItemList queries the items by this id once and caches them until
 * resetBottomNavigationItemList clears the cache. delete, update and refresh go through
 * BottomNavigationDao, casting this to BottomNavigation. toJSONObject writes the colors and each
 * item's own JSON under a key that subclasses may rename, and updateNotNull merges another tab
 * bar, its item list included.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.BottomNavigationDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bottom tab bar of an event (InfoEvent.idBottomNav). The colors come from JSON; the ids and
 * the item list are local.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BottomNavigationBase {

    /**
     * The item query passes this id, so it should be set before the list is first loaded.
     */
    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected Long idModule;

    /**
     * Color strings are passed through as they are; no format is checked here.
     */
    @JsonProperty("color")
    protected String color;
    @JsonProperty("selectedColor")
    protected String selectedColor;
    @JsonProperty("backgroundColor")
    protected String backgroundColor;
    @JsonProperty("underlineColor")
    protected String underlineColor;
    @JsonProperty("disabledColor")
    protected String disabledColor;

    /**
     * Null means not loaded yet; it also stays null while the entity is detached and nothing has
     * been loaded.
     */
    @JsonIgnore
    protected List<BottomNavigationItem> bottomNavigationItemList;

    /**
     * Runtime references are transient, so Java serialization excludes them.
     */
    @JsonIgnore
    protected transient BottomNavigationDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    public BottomNavigationBase() {
    }

    public BottomNavigationBase(Long id) {
        this.id = id;
    }

    public BottomNavigationBase(Long id, Long idModule, String color, String selectedColor,
            String backgroundColor, String underlineColor, String disabledColor) {
        this.id = id;
        this.idModule = idModule;
        this.color = color;
        this.selectedColor = selectedColor;
        this.backgroundColor = backgroundColor;
        this.underlineColor = underlineColor;
        this.disabledColor = disabledColor;
    }

    /**
     * Switching sessions does not clear the cached item list, so items loaded through an earlier
     * session stay until resetBottomNavigationItemList is called.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getBottomNavigationDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdModule() {
        return idModule;
    }

    public void setIdModule(Long idModule) {
        this.idModule = idModule;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getUnderlineColor() {
        return underlineColor;
    }

    public void setUnderlineColor(String underlineColor) {
        this.underlineColor = underlineColor;
    }

    public String getDisabledColor() {
        return disabledColor;
    }

    public void setDisabledColor(String disabledColor) {
        this.disabledColor = disabledColor;
    }

    /** To-many relationship, queried by this id on first access and cached until reset. */
    public synchronized List<BottomNavigationItem> getBottomNavigationItemList() {
        if (bottomNavigationItemList == null) {
            // When detached with nothing cached, the method returns null and caches nothing, so a
            // call made after attaching still runs the query.
            if (daoSession == null) {
                return null;
            }
            // Both this method and reset are synchronized, so concurrent first calls run the query
            // once instead of racing to overwrite the cache.
            bottomNavigationItemList = daoSession.getBottomNavigationItemDao()
                    ._queryBottomNavigation_BottomNavigationItemList(id);
        }
        return bottomNavigationItemList;
    }

    /**
     * Clears the cache; the next getter call queries again if a session is attached, or returns
     * null if none is.
     */
    public synchronized void resetBottomNavigationItemList() {
        bottomNavigationItemList = null;
    }

    /**
     * Like update and refresh, this needs an attached session and requires the instance to be a
     * BottomNavigation.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((BottomNavigation) this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((BottomNavigation) this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((BottomNavigation) this);
    }

    /**
     * Each non-null field of other overwrites this one, and null fields keep the existing value.
     * Example: an other with only color = "#FFFFFF" and no session or loaded list changes color
     * and nothing else. A null other throws NullPointerException.
     */
    public void updateNotNull(BottomNavigation other) {
        if (this != other) {
            if (other.id != null) {
                this.id = other.id;
            }
            if (other.idModule != null) {
                this.idModule = other.idModule;
            }
            if (other.color != null) {
                this.color = other.color;
            }
            if (other.selectedColor != null) {
                this.selectedColor = other.selectedColor;
            }
            if (other.backgroundColor != null) {
                this.backgroundColor = other.backgroundColor;
            }
            if (other.underlineColor != null) {
                this.underlineColor = other.underlineColor;
            }
            if (other.disabledColor != null) {
                this.disabledColor = other.disabledColor;
            }
            // Shares the source's list; skipped if the source is detached with no loaded list.
            if (other.getBottomNavigationItemList() != null) {
                this.bottomNavigationItemList = other.getBottomNavigationItemList();
            }
        }
    }

    /**
     * A failure while building, including inside an item's toJSONObject, replaces everything with
     * an empty object.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("color", color);
            jo.put("selectedColor", selectedColor);
            jo.put("backgroundColor", backgroundColor);
            jo.put("underlineColor", underlineColor);
            jo.put("disabledColor", disabledColor);
            // The key name comes from an overridable method, so a subclass can publish the list
            // under another name.
            jo.put(getBottomNavigationItemListJSONArrayName(), getBottomNavigationItemListJSONArray());
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /** Null rather than an empty array when there are no items, so the key is left out. */
    public JSONArray getBottomNavigationItemListJSONArray() {
        JSONArray jsonArray = null;
        if (!CollectionUtils.isEmpty(getBottomNavigationItemList())) {
            jsonArray = new JSONArray();
            // The second getter call returns the list cached by the check, so no second query
            // runs.
            for (BottomNavigationItem item : getBottomNavigationItemList()) {
                jsonArray.put(item.toJSONObject());
            }
        }
        return jsonArray;
    }

    /**
     * Default JSON key for the items array; subclasses may override it.
     */
    public String getBottomNavigationItemListJSONArrayName() {
        return "bottomNavigationItemList";
    }

    /**
     * Empty hook; it changes nothing before a save unless a subclass overrides it.
     */
    public void onBeforeSave() {
    }
}
