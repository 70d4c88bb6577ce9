/*
 * Holds one timeline row: four strings exchanged with JSON, a serialized module info string, and
 * the ids of four related design and settings rows. Once __setDaoSession attaches a session, each
 * relation getter loads its row by id and caches it together with the key it used, while each
 * relation setter writes both the cache and the id so the two stay paired. delete, update and
 * refresh hand the entity to the session's Timeline DAO. updateNotNull merges another Timeline
 * into this one, and toJSONObject emits the scalar fields that Timeline then extends with nested
 * settings.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.TimelineDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so payloads may carry more
 * fields than are mapped here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class TimelineBase {

    @JsonProperty("id")
    protected String id;
    @JsonProperty("name")
    protected String name;
    /**
     * The JSON key is "tp", and toJSONObject writes the same key, so a value read by Jackson goes
     * back out under that name.
     */
    @JsonProperty("tp")
    protected String type;
    /**
     * Held as a String under the JSON key "isAvailable"; nothing here parses it into a boolean.
     */
    @JsonProperty("isAvailable")
    protected String isEnabled;
    /**
     * Jackson neither reads nor writes this field, and toJSONObject leaves it out too, so it is
     * only set through the constructor or setter.
     */
    @JsonIgnore
    protected String stringifiedModuleInfo;
    /**
     * Foreign keys of the four related rows, hidden from Jackson; each is the key its relation
     * getter loads by, and each relation setter overwrites it.
     */
    @JsonIgnore
    protected Long idDesignFeed;
    @JsonIgnore
    protected Long idDesignBonjourHome;
    @JsonIgnore
    protected Long idDesignBonjourCard;
    @JsonIgnore
    protected Long idSettingsOptions;

    /**
     * Used to resolve relations
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @JsonIgnore
    protected transient TimelineDao myDao;

    /**
     * Each cached relation is paired with the id it was loaded or set for. The getter reuses the
     * cache only while that key equals the current id field, so changing an id through its plain
     * setter forces a reload on the next read.
     */
    @JsonIgnore
    protected TimelineDesignBonjourCard timelineDesignBonjourCard;
    @JsonIgnore
    protected Long timelineDesignBonjourCard__resolvedKey;

    @JsonIgnore
    protected TimelineDesignBonjourHome timelineDesignBonjourHome;
    @JsonIgnore
    protected Long timelineDesignBonjourHome__resolvedKey;

    @JsonIgnore
    protected TimelineDesignFeed timelineDesignFeed;
    @JsonIgnore
    protected Long timelineDesignFeed__resolvedKey;

    @JsonIgnore
    protected TimelineSettingsOptions timelineSettingsOptions;
    @JsonIgnore
    protected Long timelineSettingsOptions__resolvedKey;

    public TimelineBase() {
    }

    /**
     * Sets only the primary key; every other field, including the four relation ids, stays null.
     */
    public TimelineBase(String id) {
        this.id = id;
    }

    /**
     * Fills every persisted field, but the relation caches and their keys stay null, so the first
     * getter call for each relation goes to the DAO if a session is attached.
     */
    public TimelineBase(String id, String name, String type, String isEnabled, String stringifiedModuleInfo, Long idDesignFeed, Long idDesignBonjourHome, Long idDesignBonjourCard, Long idSettingsOptions) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isEnabled = isEnabled;
        this.stringifiedModuleInfo = stringifiedModuleInfo;
        this.idDesignFeed = idDesignFeed;
        this.idDesignBonjourHome = idDesignBonjourHome;
        this.idDesignBonjourCard = idDesignBonjourCard;
        this.idSettingsOptions = idSettingsOptions;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity. After that, delete, update and refresh throw
        // DaoException, and unresolved relation getters return null.
        myDao = daoSession != null ? daoSession.getTimelineDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getStringifiedModuleInfo() {
        return stringifiedModuleInfo;
    }

    public void setStringifiedModuleInfo(String stringifiedModuleInfo) {
        this.stringifiedModuleInfo = stringifiedModuleInfo;
    }

    public Long getIdDesignFeed() {
        return idDesignFeed;
    }

    public void setIdDesignFeed(Long idDesignFeed) {
        this.idDesignFeed = idDesignFeed;
    }

    public Long getIdDesignBonjourHome() {
        return idDesignBonjourHome;
    }

    public void setIdDesignBonjourHome(Long idDesignBonjourHome) {
        this.idDesignBonjourHome = idDesignBonjourHome;
    }

    public Long getIdDesignBonjourCard() {
        return idDesignBonjourCard;
    }

    public void setIdDesignBonjourCard(Long idDesignBonjourCard) {
        this.idDesignBonjourCard = idDesignBonjourCard;
    }

    public Long getIdSettingsOptions() {
        return idSettingsOptions;
    }

    public void setIdSettingsOptions(Long idSettingsOptions) {
        this.idSettingsOptions = idSettingsOptions;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public TimelineDesignFeed getTimelineDesignFeed() {
        // Reloads whenever idDesignFeed differs from the key the cached value was loaded for. With
        // a null id the key stays null, so every call goes back to the DAO, and a detached entity
        // gets null. The other three relation getters work the same way.
        if ((timelineDesignFeed__resolvedKey == null) || (!timelineDesignFeed__resolvedKey.equals(idDesignFeed))) {
            // A detached entity returns null here rather than the cached object, whose key no
            // longer matches the id.
            if (daoSession == null) {
                return null;
            }
            // Example: if the cached key is 4 and idDesignFeed is now 7, this loads row 7 and
            // records key 7; the next call finds the two equal and returns the cache without a
            // query. Long.equals compares values, so two distinct boxed 7s count as equal.
            timelineDesignFeed = daoSession.getTimelineDesignFeedDao().load(idDesignFeed);
            timelineDesignFeed__resolvedKey = idDesignFeed;
        }
        return timelineDesignFeed;
    }

    public void setTimelineDesignFeed(TimelineDesignFeed timelineDesignFeed) {
        this.timelineDesignFeed = timelineDesignFeed;
        // Setting a feed also rewrites idDesignFeed and marks it resolved, so the next getter
        // returns exactly this object without a query, even if that object was never saved.
        // Passing null clears both the id and the key.
        idDesignFeed = timelineDesignFeed == null ? null : timelineDesignFeed.getId();
        timelineDesignFeed__resolvedKey = idDesignFeed;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public TimelineDesignBonjourHome getTimelineDesignBonjourHome() {
        if ((timelineDesignBonjourHome__resolvedKey == null) || (!timelineDesignBonjourHome__resolvedKey.equals(idDesignBonjourHome))) {
            if (daoSession == null) {
                return null;
            }
            timelineDesignBonjourHome = daoSession.getTimelineDesignBonjourHomeDao().load(idDesignBonjourHome);
            timelineDesignBonjourHome__resolvedKey = idDesignBonjourHome;
        }
        return timelineDesignBonjourHome;
    }

    public void setTimelineDesignBonjourHome(TimelineDesignBonjourHome timelineDesignBonjourHome) {
        this.timelineDesignBonjourHome = timelineDesignBonjourHome;
        idDesignBonjourHome = timelineDesignBonjourHome == null ? null : timelineDesignBonjourHome.getId();
        timelineDesignBonjourHome__resolvedKey = idDesignBonjourHome;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public TimelineDesignBonjourCard getTimelineDesignBonjourCard() {
        if ((timelineDesignBonjourCard__resolvedKey == null) || (!timelineDesignBonjourCard__resolvedKey.equals(idDesignBonjourCard))) {
            if (daoSession == null) {
                return null;
            }
            timelineDesignBonjourCard = daoSession.getTimelineDesignBonjourCardDao().load(idDesignBonjourCard);
            timelineDesignBonjourCard__resolvedKey = idDesignBonjourCard;
        }
        return timelineDesignBonjourCard;
    }

    public void setTimelineDesignBonjourCard(TimelineDesignBonjourCard timelineDesignBonjourCard) {
        this.timelineDesignBonjourCard = timelineDesignBonjourCard;
        idDesignBonjourCard = timelineDesignBonjourCard == null ? null : timelineDesignBonjourCard.getId();
        timelineDesignBonjourCard__resolvedKey = idDesignBonjourCard;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public TimelineSettingsOptions getTimelineSettingsOptions() {
        if ((timelineSettingsOptions__resolvedKey == null) || (!timelineSettingsOptions__resolvedKey.equals(idSettingsOptions))) {
            if (daoSession == null) {
                return null;
            }
            timelineSettingsOptions = daoSession.getTimelineSettingsOptionsDao().load(idSettingsOptions);
            timelineSettingsOptions__resolvedKey = idSettingsOptions;
        }
        return timelineSettingsOptions;
    }

    public void setTimelineSettingsOptions(TimelineSettingsOptions timelineSettingsOptions) {
        this.timelineSettingsOptions = timelineSettingsOptions;
        idSettingsOptions = timelineSettingsOptions == null ? null : timelineSettingsOptions.getId();
        timelineSettingsOptions__resolvedKey = idSettingsOptions;
    }

    /**
     * Deletes this object from the database.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast assumes the runtime type is Timeline, the subclass that extends this base; the
        // check above turns a missing DAO into DaoException rather than a NullPointerException.
        myDao.delete((Timeline) this);
    }

    /**
     * Updates this object in the database.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((Timeline) this);
    }

    /**
     * Refreshes this object from the database.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((Timeline) this);
    }

    /**
     * Only non-null fields are copied, so values cannot be cleared here. Ids are copied before
     * relations, and each non-null relation then overwrites its id with the related entity's id.
     * Reading the argument's relations may load from the database. If the argument is detached,
     * an unresolved relation reads as null and is skipped.
     */
    public void updateNotNull(Timeline timeline) {
        // Merging an entity with itself returns at once, leaving it unchanged and triggering no
        // relation loads.
        if(this == timeline) return;
        // The primary key is copied too, so after a merge this object takes the argument's id
        // whenever it has one. Example: a null name in the argument keeps this object's current
        // name.
        if(timeline.id != null) id = timeline.id;
        if(timeline.name != null) name = timeline.name;
        if(timeline.type != null) type = timeline.type;
        if(timeline.isEnabled != null) isEnabled = timeline.isEnabled;
        if(timeline.stringifiedModuleInfo != null) stringifiedModuleInfo = timeline.stringifiedModuleInfo;
        if(timeline.idDesignFeed != null) idDesignFeed = timeline.idDesignFeed;
        if(timeline.idDesignBonjourHome != null) idDesignBonjourHome = timeline.idDesignBonjourHome;
        if(timeline.idDesignBonjourCard != null) idDesignBonjourCard = timeline.idDesignBonjourCard;
        if(timeline.idSettingsOptions != null) idSettingsOptions = timeline.idSettingsOptions;
        // Each relation getter on the argument is called twice; when the argument's id for that
        // relation is non-null, the second call hits the cache set by the first, so only one load
        // happens.
        if(timeline.getTimelineDesignFeed() != null) setTimelineDesignFeed(timeline.getTimelineDesignFeed());
        if(timeline.getTimelineDesignBonjourHome() != null) setTimelineDesignBonjourHome(timeline.getTimelineDesignBonjourHome());
        if(timeline.getTimelineDesignBonjourCard() != null) setTimelineDesignBonjourCard(timeline.getTimelineDesignBonjourCard());
        if(timeline.getTimelineSettingsOptions() != null) setTimelineSettingsOptions(timeline.getTimelineSettingsOptions());
    }

    public JSONObject toJSONObject() {
        // Builds a fresh object on every call, using the same keys Jackson maps, so "tp" and
        // "isAvailable" stand for type and isEnabled.
        JSONObject timeline = new JSONObject();

        try {
            // org.json drops a key whose value is null, so for example a timeline without a name
            // yields no "name" entry rather than a null one.
            timeline.put("id", id);
            timeline.put("name", name);
            timeline.put("tp", type);
            timeline.put("isAvailable", isEnabled);
        } catch (Exception e) {
            // Any failure yields an empty object rather than a partial one; Timeline's override
            // builds on whatever this returns.
            timeline = new JSONObject();
        }

        return timeline;
    }

    /**
     * Empty hook; Timeline inherits it without overriding.
     */
    public void onBeforeSave() {
    }

}
