/*
 * Base class for a database entity that holds ten nullable Boolean feature flags bound from JSON,
 * plus a string key, idModule, that links it to one Timeline. After __setDaoSession attaches a
 * DaoSession, getTimeline loads the linked timeline lazily and caches it under the key it was
 * loaded for, and delete, update and refresh go through this entity's DAO. updateNotNull merges
 * the non-null flags of another instance into this one, and toJSONObject writes the flags out
 * under the same keys that Jackson reads.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.TimelineSettingsOptionsDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Unknown JSON keys are ignored; id, idModule and the relation fields are marked ignored, so only
 * the ten flag fields are bound from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class TimelineSettingsOptionsBase {

    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected String idModule;

    /**
     * Each flag is a boxed Boolean, so it has three states: true, false or null. A null flag is
     * left alone by updateNotNull on the receiving side and is left out by toJSONObject.
     */
    @JsonProperty("hasBonjour")
    protected Boolean hasBonjour;
    @JsonProperty("hasPosts")
    protected Boolean hasPosts;
    @JsonProperty("hasPushs")
    protected Boolean hasPushs;
    @JsonProperty("hasText")
    protected Boolean hasText;
    @JsonProperty("hasImg")
    protected Boolean hasImg;
    @JsonProperty("hasComments")
    protected Boolean hasComments;
    @JsonProperty("hasLikes")
    protected Boolean hasLikes;
    @JsonProperty("isModerated")
    protected Boolean isModerated;
    @JsonProperty("hasReport")
    protected Boolean hasReport;
    @JsonProperty("hasProfileFeed")
    protected Boolean hasProfileFeed;

    /**
     * Cached timeline from getTimeline or setTimeline; it is reused only while
     * timeline__resolvedKey equals idModule.
     */
    @JsonIgnore
    protected Timeline timeline;
    /**
     * The idModule value the cached timeline was resolved for; null means nothing is resolved yet,
     * so getTimeline will try to load.
     */
    @JsonIgnore
    protected String timeline__resolvedKey;


    /**
     * Transient, so an entity restored by Java serialization has no session. delete, update and
     * refresh throw, and an unresolved getTimeline returns null, until __setDaoSession is called.
     */
    @JsonIgnore
    protected transient TimelineSettingsOptionsDao myDao;

    /**
     * getTimeline uses this to reach the timeline DAO; it is null until __setDaoSession is called
     * with a session.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    public TimelineSettingsOptionsBase() {
    }

    public TimelineSettingsOptionsBase(Long id) {
        this.id = id;
    }

    /**
     * Sets every column value as given but resolves no timeline, so the first getTimeline call
     * loads by idModule if a session is attached by then.
     */
    public TimelineSettingsOptionsBase(Long id, String idModule, Boolean hasBonjour, Boolean hasPosts, Boolean hasPushs, Boolean hasText, Boolean hasImg, Boolean hasComments, Boolean hasLikes, Boolean isModerated, Boolean hasReport, Boolean hasProfileFeed) {
        this.id = id;
        this.idModule = idModule;
        this.hasBonjour = hasBonjour;
        this.hasPosts = hasPosts;
        this.hasPushs = hasPushs;
        this.hasText = hasText;
        this.hasImg = hasImg;
        this.hasComments = hasComments;
        this.hasLikes = hasLikes;
        this.isModerated = isModerated;
        this.hasReport = hasReport;
        this.hasProfileFeed = hasProfileFeed;
    }

    /**
     * Must be called before delete, update, refresh or a loading getTimeline; passing null
     * detaches the entity again.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTimelineSettingsOptionsDao() : null;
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

    public Boolean getHasBonjour() {
        return hasBonjour;
    }

    public void setHasBonjour(Boolean hasBonjour) {
        this.hasBonjour = hasBonjour;
    }

    public Boolean getHasPosts() {
        return hasPosts;
    }

    public void setHasPosts(Boolean hasPosts) {
        this.hasPosts = hasPosts;
    }

    public Boolean getHasPushs() {
        return hasPushs;
    }

    public void setHasPushs(Boolean hasPushs) {
        this.hasPushs = hasPushs;
    }

    public Boolean getHasText() {
        return hasText;
    }

    public void setHasText(Boolean hasText) {
        this.hasText = hasText;
    }

    public Boolean getHasImg() {
        return hasImg;
    }

    public void setHasImg(Boolean hasImg) {
        this.hasImg = hasImg;
    }

    public Boolean getHasComments() {
        return hasComments;
    }

    public void setHasComments(Boolean hasComments) {
        this.hasComments = hasComments;
    }

    public Boolean getHasLikes() {
        return hasLikes;
    }

    public void setHasLikes(Boolean hasLikes) {
        this.hasLikes = hasLikes;
    }

    public Boolean getIsModerated() {
        return isModerated;
    }

    public void setIsModerated(Boolean isModerated) {
        this.isModerated = isModerated;
    }

    public Boolean getHasReport() {
        return hasReport;
    }

    public void setHasReport(Boolean hasReport) {
        this.hasReport = hasReport;
    }

    public Boolean getHasProfileFeed() {
        return hasProfileFeed;
    }

    public void setHasProfileFeed(Boolean hasProfileFeed) {
        this.hasProfileFeed = hasProfileFeed;
    }

    public Timeline getTimeline() {
        // The cached timeline is kept only while the resolved key still matches idModule. Changing
        // idModule directly or through updateNotNull forces a reload. After setTimeline(null) both
        // are null, so the next call loads again, or returns null when detached.
        if (timeline__resolvedKey == null
                || !timeline__resolvedKey.equals(idModule)) {
            if (daoSession == null) {
                return null;
            }
            timeline = daoSession.getTimelineDao().load(idModule);
            timeline__resolvedKey = idModule;
        }
        return timeline;
    }

    /**
     * Writes the timeline, idModule and the resolved key together, so a following getTimeline
     * returns this object with no query, even when detached; null clears all three.
     */
    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
        idModule = timeline == null ? null : timeline.getId();
        timeline__resolvedKey = idModule;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((TimelineSettingsOptions)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((TimelineSettingsOptions)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((TimelineSettingsOptions)this);
    }

    /**
     * Only non-null flags are copied, so false overwrites true here, but null does not. For
     * example, a target with hasLikes=true and hasReport=true merged with a source that has
     * hasLikes=false and hasReport=null ends with hasLikes=false and hasReport=true. Merging an
     * instance into itself does nothing, and id is copied when it is non-null.
     */
    public void updateNotNull(TimelineSettingsOptions timelineSettingsOptions) {
        if (this != timelineSettingsOptions) {
            if (timelineSettingsOptions.id != null) {
                this.id = timelineSettingsOptions.id;
            }
            if (timelineSettingsOptions.idModule != null) {
                this.idModule = timelineSettingsOptions.idModule;
            }
            if (timelineSettingsOptions.hasBonjour != null) {
                this.hasBonjour = timelineSettingsOptions.hasBonjour;
            }
            if (timelineSettingsOptions.hasPosts != null) {
                this.hasPosts = timelineSettingsOptions.hasPosts;
            }
            if (timelineSettingsOptions.hasPushs != null) {
                this.hasPushs = timelineSettingsOptions.hasPushs;
            }
            if (timelineSettingsOptions.hasText != null) {
                this.hasText = timelineSettingsOptions.hasText;
            }
            if (timelineSettingsOptions.hasImg != null) {
                this.hasImg = timelineSettingsOptions.hasImg;
            }
            if (timelineSettingsOptions.hasComments != null) {
                this.hasComments = timelineSettingsOptions.hasComments;
            }
            if (timelineSettingsOptions.hasLikes != null) {
                this.hasLikes = timelineSettingsOptions.hasLikes;
            }
            if (timelineSettingsOptions.isModerated != null) {
                this.isModerated = timelineSettingsOptions.isModerated;
            }
            if (timelineSettingsOptions.hasReport != null) {
                this.hasReport = timelineSettingsOptions.hasReport;
            }
            if (timelineSettingsOptions.hasProfileFeed != null) {
                this.hasProfileFeed = timelineSettingsOptions.hasProfileFeed;
            }
            // Runs after idModule is copied, so a non-null timeline overrides it with the
            // timeline's id. Calling getTimeline on the source may query the database, and gives
            // null, so nothing is set, if the source is detached and unresolved.
            if (timelineSettingsOptions.getTimeline() != null) {
                this.setTimeline(timelineSettingsOptions.getTimeline());
            }
        }
    }

    /**
     * The flags are written as JSON booleans. Putting a null value removes that key, so with
     * hasImg null and every other flag set, the result holds nine keys. If any exception is
     * thrown, an empty object is returned instead of a partly filled one.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("hasBonjour", hasBonjour);
            jo.put("hasPosts", hasPosts);
            jo.put("hasPushs", hasPushs);
            jo.put("hasText", hasText);
            jo.put("hasImg", hasImg);
            jo.put("hasComments", hasComments);
            jo.put("hasLikes", hasLikes);
            jo.put("isModerated", isModerated);
            jo.put("hasReport", hasReport);
            jo.put("hasProfileFeed", hasProfileFeed);

        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * Does nothing here; it is public and not final, so subclasses can override it.
     */
    public void onBeforeSave() {

    }


}
