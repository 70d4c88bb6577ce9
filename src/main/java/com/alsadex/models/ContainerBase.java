/*
 * Persistent container row with display settings, a key to its owning page module and a key to a
 * background, plus lazily loaded links to those records and to its components. Relation getters go
 * through the DaoSession set by __setDaoSession and cache each result. The to-one caches are tied
 * to the key they were loaded with, while the component list stays until resetComponentList. A
 * detached entity has no session, so every relation getter returns null and delete, update and
 * refresh throw DaoException. toJSONObject flattens the settings, the background and the
 * components into one object.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.ComponentPageModuleDao;
import com.alsadex.dao.ContainerDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ContainerBase {

    /**
     * Local row key, kept out of Jackson input and output and out of toJSONObject.
     */
    @JsonIgnore
    protected Long id;
    @JsonProperty("mg")
    protected String margin;
    @JsonProperty("bdr")
    protected String border;
    @JsonProperty("bdrCol")
    protected String border_color;
    /**
     * Foreign key to the owning module. It is excluded from Jackson and JSON output and is filled
     * through setComponentPageModule or the constructor.
     */
    @JsonIgnore
    protected String moduleId;
    /**
     * Has no Jackson annotation, so Jackson maps it by its accessor name idBackground. It is also
     * the key that getBg loads with.
     */
    protected Long idBackground;

    /**
     * Sets the object, its id as moduleId and the resolved key together, so the next
     * getComponentPageModule returns this object without a query. Passing null clears all three.
     */
    public void setComponentPageModule(ComponentPageModule componentPageModule) {
        this.componentPageModule = componentPageModule;
        moduleId = componentPageModule == null ? null : componentPageModule.getId();
        componentPageModule__resolvedKey = moduleId;
    }

    @JsonIgnore
    protected ComponentPageModule componentPageModule;

    /**
     * The moduleId that componentPageModule was loaded for. A mismatch with moduleId forces a
     * reload, e.g. setModuleId("b") after "a" was loaded.
     */
    @JsonIgnore
    protected String componentPageModule__resolvedKey;

    @JsonIgnore
    protected Background bg;

    @JsonIgnore
    protected Long bg__resolvedKey;

    /**
     * Null means not loaded yet; getComponentList fills it and resetComponentList clears it.
     */
    @JsonIgnore
    protected List<Component> componentList;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient ContainerDao myDao;

    public ContainerBase() {
    }

    public ContainerBase(Long id) {
        this.id = id;
    }

    public ContainerBase(Long id, String margin, String border, String border_color, String moduleId, Long idBackground) {
        this.id = id;
        this.margin = margin;
        this.border = border;
        this.border_color = border_color;
        this.moduleId = moduleId;
        this.idBackground = idBackground;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The DAO is derived from the session, so both are set or cleared together; a null session
        // detaches the entity.
        myDao = daoSession != null ? daoSession.getContainerDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getBorder() {
        return border;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public String getBorder_color() {
        return border_color;
    }

    public void setBorder_color(String border_color) {
        this.border_color = border_color;
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * Leaves componentPageModule__resolvedKey alone, so the related object is reloaded on the next
     * get.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Long getIdBackground() {
        return idBackground;
    }

    public void setIdBackground(Long idBackground) {
        this.idBackground = idBackground;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public ComponentPageModule getComponentPageModule() {
        String __key = this.moduleId;
        // The key is compared by value, so only a changed moduleId triggers a reload. A null
        // moduleId is never cached, so every call loads again, or returns null without a
        // session.
        if (componentPageModule__resolvedKey == null || !componentPageModule__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                return null;
            }
            ComponentPageModuleDao targetDao = daoSession.getComponentPageModuleDao();
            componentPageModule = targetDao.load(__key);
            componentPageModule__resolvedKey = __key;
        }
        return componentPageModule;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public Background getBg() {
        Long __key = idBackground;
        // If idBackground is null, bg__resolvedKey stays null, so every call hits the database and
        // a detached entity gets null.
        if (bg__resolvedKey == null || !bg__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                return null;
            }
            bg = daoSession.getBackgroundDao().load(__key);
            bg__resolvedKey = __key;
        }
        return bg;
    }

    public void setBg(Background bg) {
        this.bg = bg;
        idBackground = bg == null ? null : bg.getId();
        bg__resolvedKey = idBackground;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized List<Component> getComponentList() {
        if (componentList == null) {
            if (daoSession == null) {
                return null;
            }
            // Loads the components for this id through the component DAO. The list is cached, so
            // later database changes show only after resetComponentList.
            componentList = daoSession.getComponentDao()._queryContainer_ComponentList(id);
        }
        return componentList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetComponentList() {
        componentList = null;
    }

    /**
     * Removes this row through the container DAO; throws DaoException when no session is attached.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((Container) this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((Container) this);
    }

    /**
     * Reloads the fields from the database through the container DAO, with the same detached
     * check.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((Container) this);
    }

    public void updateNotNull(Container value) {
        // Merges value into this one, copying only fields that are non-null in value, so nulls
        // never erase data. Passing this returns early, and a null value throws
        // NullPointerException.
        if (this == value) {
            return;
        } else {

            if (value.id != null) {
                id = value.id;
            }
            if (value.margin != null) {
                margin = value.margin;
            }
            if (value.border != null) {
                border = value.border;
            }
            if (value.border_color != null) {
                border_color = value.border_color;
            }
            if (value.moduleId != null) {
                moduleId = value.moduleId;
            }
            if (value.idBackground != null) {
                idBackground = value.idBackground;
            }
            // Order matters: the moduleId and idBackground copied above are overwritten here with
            // the ids of the related objects. If value is detached and its keys are not resolved,
            // these getters return null and nothing is overwritten.
            if (value.getComponentPageModule() != null) {
                setComponentPageModule(value.getComponentPageModule());
            }
            if (value.getBg() != null) {
                setBg(value.getBg());
            }
            // The list object is shared with value, not copied.
            if (value.getComponentList() != null) {
                componentList = value.getComponentList();
            }
        }
    }

    /**
     * Called before being saved to the db
     */
    public void onBeforeSave() {

    }

    /**
     * org.json drops a key whose value is null, so unset settings, a missing background and an
     * empty component list are left out, and id and moduleId are not written here. Any exception
     * gives an empty object instead of a partial one.
     */
    public JSONObject toJSONObject() {

        JSONObject json = new JSONObject();
        try {
            json.put("mg", margin);
            json.put("bdr", border);
            json.put("bdrCol", border_color);
            json.put("idBackground", idBackground);
            json.put("bg", getBgJSONObject());
            json.put(getComponentListJSONArrayName(), getComponentListJSONArray());

        } catch (Exception e) {

            json = new JSONObject();

        }

        return json;

    }

    /**
     * Calls getBg twice. The second call uses the cached bg when the key was resolved and loads
     * again otherwise.
     */
    public JSONObject getBgJSONObject() {

        return getBg() != null ? getBg().toJSONObject() : null;

    }

    public JSONArray getComponentListJSONArray() {

        JSONArray json;
        // Returns null rather than an empty array when CollectionUtils.isEmpty accepts the list,
        // so the key is dropped from the parent object.
        if (CollectionUtils.isEmpty(getComponentList())) {

            json = null;

        } else {

            json = new JSONArray();
            for (Component item : getComponentList()) {

                json.put(item.toJSONObject());

            }

        }

        return json;
    }

    public String getComponentListJSONArrayName() {
        return "componentList";
    }
}
