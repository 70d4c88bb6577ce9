package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.TopBarDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parsed by Jackson, ignoring unknown keys. Only bg is read from JSON; the ids, the InfoEvent
 * relation and the item list are filled in locally.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class TopBarBase {

    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected Long idEvent;

    @JsonProperty("bg")
    protected String bg;

    @JsonIgnore
    protected InfoEvent infoEvent;
    @JsonIgnore
    protected Long infoEvent__resolvedKey;

    @JsonIgnore
    protected List<TopBarItem> topBarItemList;

    /**
     * Transient, so an entity restored by Java serialization is detached until __setDaoSession is
     * called again.
     */
    @JsonIgnore
    protected transient TopBarDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    public TopBarBase() {
    }

    public TopBarBase(Long id) {
        this.id = id;
    }

    public TopBarBase(Long id, Long idEvent, String bg) {
        this.id = id;
        this.idEvent = idEvent;
        this.bg = bg;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTopBarDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(Long idEvent) {
        this.idEvent = idEvent;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public InfoEvent getInfoEvent() {
        // Uses equals, so an equal Long key reuses the cached InfoEvent. Changing idEvent forces a
        // load on the next call, which returns null instead if detached.
        if (infoEvent__resolvedKey == null
                || !infoEvent__resolvedKey.equals(idEvent)) {
            if (daoSession == null) {
                return null;
            }
            infoEvent = daoSession.getInfoEventDao().load(idEvent);
            infoEvent__resolvedKey = idEvent;
        }
        return infoEvent;
    }

    public void setInfoEvent(InfoEvent infoEvent) {
        this.infoEvent = infoEvent;
        idEvent = infoEvent == null ? null : infoEvent.getId();
        infoEvent__resolvedKey = idEvent;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public synchronized List<TopBarItem> getTopBarItemList() {
        // Queried once by this id and then cached. It is queried again only after
        // resetTopBarItemList, and returns null if detached at that time.
        if (topBarItemList == null) {
            if (daoSession == null) {
                return null;
            }
            topBarItemList = daoSession.getTopBarItemDao()._queryTopBar_TopBarItemList(id);
        }
        return topBarItemList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTopBarItemList() {
        topBarItemList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((TopBar)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((TopBar)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((TopBar)this);
    }

    public void updateNotNull(TopBar topBar) {
        if (this != topBar) {
            if (topBar.id != null) {
                this.id = topBar.id;
            }
            if (topBar.idEvent != null) {
                this.idEvent = topBar.idEvent;
            }
            if (topBar.bg != null) {
                this.bg = topBar.bg;
            }
            if (topBar.getInfoEvent() != null) {
                this.setInfoEvent(topBar.getInfoEvent());
            }
            // Reading the source's list may query the database, and gives null (skipped) if the
            // source is detached with no loaded list. Otherwise the same list object is held by
            // both entities; it is not copied.
            if (topBar.getTopBarItemList() != null) {
                this.topBarItemList = topBar.getTopBarItemList();
            }
        }
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("bg" ,  bg  );
            // The array is null when there are no items, and put with null drops the key. If
            // this entity is detached and the items cannot be loaded, the array is null too and
            // bg is still written.
            jo.put(getTopBarItemListJSONArrayName(),getTopBarItemListJSONArray());

        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    public JSONArray getTopBarItemListJSONArray() {
        // Returns null rather than an empty array when CollectionUtils.isEmpty reports no items.
        JSONArray jsonArray = null;
        if (!CollectionUtils.isEmpty(getTopBarItemList())) {
            jsonArray = new JSONArray();
            // The second getTopBarItemList call returns the list cached by the first, so there is
            // no second query.
            for (TopBarItem item : getTopBarItemList()){
                jsonArray.put(item.toJSONObject());
            }
        }
        return jsonArray;
    }


    public String getTopBarItemListJSONArrayName() {
        // The key under which toJSONObject stores the item array.
        return "topBarItemList";
    }

    public void onBeforeSave() {

    }


}
