/*
 * Holds the four design strings of a timeline's bonjour card, plus its numeric primary key and the
 * string id of the Timeline it belongs to. Jackson fills only the four design strings; the ids
 * come through constructors or setters. After __setDaoSession, getTimeline loads the owning
 * Timeline by idModule and caches it with the key used, setTimeline keeps cache and idModule
 * paired, and delete, update and refresh delegate to the session's card DAO. toJSONObject produces
 * the object that Timeline places under settings.design.bonjourCard.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.TimelineDesignBonjourCardDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class TimelineDesignBonjourCardBase {

    @JsonProperty("bckg")
    protected String bckg;
    @JsonProperty("txt")
    protected String txt;
    @JsonProperty("logoColor")
    protected String logoColor;
    @JsonProperty("txtLight")
    protected String txtLight;
    /**
     * Excluded from JSON, so a card built by Jackson has a null id until something sets it;
     * TimelineBase copies this value into idDesignBonjourCard when a card is passed to its setter.
     */
    @JsonIgnore
    protected Long id;
    /**
     * String key of the owning Timeline, matched against Timeline's String id; setTimeline changes
     * only this side and leaves the Timeline's idDesignBonjourCard as it was.
     */
    @JsonIgnore
    protected String idModule;

    /**
     * Used to resolve relations
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @JsonIgnore
    protected transient TimelineDesignBonjourCardDao myDao;

    @JsonIgnore
    protected Timeline timeline;
    @JsonIgnore
    protected String timeline__resolvedKey;

    public TimelineDesignBonjourCardBase() {
    }

    public TimelineDesignBonjourCardBase(Long id) {
        this.id = id;
    }

    public TimelineDesignBonjourCardBase(Long id, String idModule, String bckg, String txt, String logoColor, String txtLight) {
        this.id = id;
        this.idModule = idModule;
        this.bckg = bckg;
        this.txt = txt;
        this.logoColor = logoColor;
        this.txtLight = txtLight;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity. After that, delete, update and refresh throw
        // DaoException, and an unresolved getTimeline returns null.
        myDao = daoSession != null ? daoSession.getTimelineDesignBonjourCardDao() : null;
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

    public String getBckg() {
        return bckg;
    }

    public void setBckg(String bckg) {
        this.bckg = bckg;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getLogoColor() {
        return logoColor;
    }

    public void setLogoColor(String logoColor) {
        this.logoColor = logoColor;
    }

    public String getTxtLight() {
        return txtLight;
    }

    public void setTxtLight(String txtLight) {
        this.txtLight = txtLight;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public Timeline getTimeline() {
        // String.equals compares contents, so a key and an idModule that hold the same text still
        // hit the cache; a changed idModule makes an attached card reload, while a detached one
        // returns null.
        if ((timeline__resolvedKey == null) || (!timeline__resolvedKey.equals(idModule))) {
            if (daoSession == null) {
                return null;
            }
            timeline = daoSession.getTimelineDao().load(idModule);
            timeline__resolvedKey = idModule;
        }
        return timeline;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
        // Example: setTimeline(t) with t.getId() equal to "a1" sets both idModule and the key to
        // "a1", so getTimeline returns t without a query until idModule changes.
        idModule = timeline == null ? null : timeline.getId();
        timeline__resolvedKey = idModule;
    }

    /**
     * Deletes this object from the database.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast assumes the runtime type is TimelineDesignBonjourCard; the null check above
        // turns a missing DAO into DaoException.
        myDao.delete((TimelineDesignBonjourCard) this);
    }

    /**
     * Updates this object in the database.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((TimelineDesignBonjourCard) this);
    }

    /**
     * Refreshes this object from the database.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((TimelineDesignBonjourCard) this);
    }

    /**
     * Only non-null fields are copied, so nothing is cleared. The relation is copied last and
     * overwrites idModule with the related Timeline's id. The relation is skipped if the argument
     * is detached and has not resolved it.
     */
    public void updateNotNull(TimelineDesignBonjourCard timelineDesignBonjourCard) {
        // Merging a card with itself returns at once and triggers no Timeline load.
        if(this == timelineDesignBonjourCard) return;
        // The primary key is copied as well, so the merge can point this object at another row.
        if(timelineDesignBonjourCard.id != null) id = timelineDesignBonjourCard.id;
        if(timelineDesignBonjourCard.idModule != null) idModule = timelineDesignBonjourCard.idModule;
        if(timelineDesignBonjourCard.bckg != null) bckg = timelineDesignBonjourCard.bckg;
        if(timelineDesignBonjourCard.txt != null) txt = timelineDesignBonjourCard.txt;
        if(timelineDesignBonjourCard.logoColor != null) logoColor = timelineDesignBonjourCard.logoColor;
        if(timelineDesignBonjourCard.txtLight != null) txtLight = timelineDesignBonjourCard.txtLight;
        if(timelineDesignBonjourCard.getTimeline() != null) setTimeline(timelineDesignBonjourCard.getTimeline());
    }

    public JSONObject toJSONObject() {
        // Writes the same four keys Jackson reads; org.json omits any whose value is null, so a
        // card with only bckg set yields a one-key object, and any exception yields an empty one.
        JSONObject design = new JSONObject();

        try {
            design.put("bckg", bckg);
            design.put("txt", txt);
            design.put("logoColor", logoColor);
            design.put("txtLight", txtLight);
        } catch (Exception e) {
            design = new JSONObject();
        }

        return design;
    }


    /**
     * Empty hook with no effect here.
     */
    public void onBeforeSave()  {
    }

}
