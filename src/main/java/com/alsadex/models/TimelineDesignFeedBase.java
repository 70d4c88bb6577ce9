/*
 * Base class for a database entity that stores four design strings bound from JSON, plus a string
 * key, idModule, that links it to one Timeline. A DaoSession attached through __setDaoSession lets
 * getTimeline load the linked timeline lazily and lets delete, update and refresh reach this
 * entity's DAO. Until a session is attached, those three methods throw, and getTimeline can only
 * return a timeline already cached by setTimeline or an earlier load. updateNotNull merges another
 * instance into this one. toJSONObject writes the four strings back out under their JSON keys.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.TimelineDesignFeedDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Unknown JSON keys are ignored, and id, idModule and the relation fields are marked ignored, so
 * only bckg, card, txt and txtLight are bound by Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class TimelineDesignFeedBase {

    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected String idModule;

    @JsonProperty("bckg")
    protected String bckg;
    @JsonProperty("card")
    protected String card;
    @JsonProperty("txt")
    protected String txt;
    @JsonProperty("txtLight")
    protected String txtLight;

    /**
     * Cached result of getTimeline, or the object passed to setTimeline; it is only valid while
     * timeline__resolvedKey equals idModule.
     */
    @JsonIgnore
    protected Timeline timeline;
    /**
     * The idModule value that the cached timeline belongs to; null means nothing has been resolved
     * yet.
     */
    @JsonIgnore
    protected String timeline__resolvedKey;

    /**
     * Stays null until __setDaoSession gets a non-null session, and delete, update and refresh
     * throw while it is null.
     */
    @JsonIgnore
    protected transient TimelineDesignFeedDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    public TimelineDesignFeedBase() {
    }

    public TimelineDesignFeedBase(Long id) {
        this.id = id;
    }

    public TimelineDesignFeedBase(Long id, String idModule, String bckg, String card, String txt, String txtLight) {
        this.id = id;
        this.idModule = idModule;
        this.bckg = bckg;
        this.card = card;
        this.txt = txt;
        this.txtLight = txtLight;
    }

    /**
     * Passing null detaches the entity: both fields become null, so later DAO calls throw and
     * unresolved timeline reads return null.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTimelineDesignFeedDao() : null;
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

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxtLight() {
        return txtLight;
    }

    public void setTxtLight(String txtLight) {
        this.txtLight = txtLight;
    }

    public Timeline getTimeline() {
        // The cached timeline is reused only while the resolved key still matches idModule.
        // Changing idModule directly or through updateNotNull forces a fresh load. After
        // setTimeline(null) the next call loads again, or returns null if detached.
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
     * Keeps idModule and the resolved key in step, so the next getTimeline returns this object
     * without a query, even when detached; passing null clears idModule as well.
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
        myDao.delete((TimelineDesignFeed)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((TimelineDesignFeed)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((TimelineDesignFeed)this);
    }

    /**
     * Only non-null source fields are copied, so a null in the source never clears a value here,
     * and merging an instance with itself does nothing. id is copied too, so afterwards this
     * entity may refer to the source's row.
     */
    public void updateNotNull(TimelineDesignFeed timelineDesignFeed) {
        if (this != timelineDesignFeed) {
            if (timelineDesignFeed.id != null) {
                this.id = timelineDesignFeed.id;
            }
            if (timelineDesignFeed.idModule != null) {
                this.idModule = timelineDesignFeed.idModule;
            }
            if (timelineDesignFeed.bckg != null) {
                this.bckg = timelineDesignFeed.bckg;
            }
            if (timelineDesignFeed.card != null) {
                this.card = timelineDesignFeed.card;
            }
            if (timelineDesignFeed.txt != null) {
                this.txt = timelineDesignFeed.txt;
            }
            if (timelineDesignFeed.txtLight != null) {
                this.txtLight = timelineDesignFeed.txtLight;
            }
            // Runs after idModule is copied, so a resolved timeline replaces it with its own id.
            // The source's getTimeline may hit the database, and returns null (skipped) if the
            // source is detached and unresolved.
            if (timelineDesignFeed.getTimeline() != null) {
                this.setTimeline(timelineDesignFeed.getTimeline());
            }
        }
    }

    /**
     * The catch replaces any partly filled object with an empty one, so callers get all four keys
     * or none.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("bckg" ,  bckg  );
            jo.put("card" ,  card  );
            jo.put("txt" ,  txt  );
            jo.put("txtLight" ,  txtLight  );

        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * Empty here; it is public and not final, so subclasses can override it.
     */
    public void onBeforeSave() {

    }


}
