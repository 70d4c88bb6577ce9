package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.TimelineDesignBonjourHomeDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class TimelineDesignBonjourHomeBase {

    @JsonIgnore
    protected Long id;
    @JsonIgnore
    protected String idModule;

    @JsonProperty("bckg")
    protected String bckg;
    @JsonProperty("txt")
    protected String txt;
    @JsonProperty("btnBckg")
    protected String btnBckg;
    @JsonProperty("btnTxt")
    protected String btnTxt;

    @JsonIgnore
    protected Timeline timeline;
    @JsonIgnore
    protected String timeline__resolvedKey;

    /**
     * These fields are transient, so an entity restored by Java serialization has no session.
     * Delete, update and refresh then throw, and a getTimeline that needs a load returns null,
     * until __setDaoSession is called again.
     */
    @JsonIgnore
    protected transient TimelineDesignBonjourHomeDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    public TimelineDesignBonjourHomeBase() {
    }

    public TimelineDesignBonjourHomeBase(Long id) {
        this.id = id;
    }

    public TimelineDesignBonjourHomeBase(Long id, String idModule, String bckg, String txt, String btnBckg, String btnTxt) {
        this.id = id;
        this.idModule = idModule;
        this.bckg = bckg;
        this.txt = txt;
        this.btnBckg = btnBckg;
        this.btnTxt = btnTxt;
    }

    /**
     * A non-null session attaches the entity and null detaches it. myDao always follows the
     * session, so delete, update and refresh work only while attached.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTimelineDesignBonjourHomeDao() : null;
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

    public String getBtnBckg() {
        return btnBckg;
    }

    public void setBtnBckg(String btnBckg) {
        this.btnBckg = btnBckg;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public Timeline getTimeline() {
        // The cached timeline is reused only while the resolved key still matches idModule. If
        // setIdModule or updateNotNull changes idModule, the next call loads again. After
        // setTimeline(null) both are null, so the next call also loads, or returns null when
        // detached.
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

    public void setTimeline(Timeline timeline) {
        // This keeps idModule in step with the relation and marks it resolved. The next
        // getTimeline returns this object without a query, even when detached.
        this.timeline = timeline;
        idModule = timeline == null ? null : timeline.getId();
        timeline__resolvedKey = idModule;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast needs the runtime class to be TimelineDesignBonjourHome; any other subclass
        // fails with ClassCastException.
        myDao.delete((TimelineDesignBonjourHome)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((TimelineDesignBonjourHome)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((TimelineDesignBonjourHome)this);
    }

    public void updateNotNull(TimelineDesignBonjourHome timelineDesignBonjourHome) {
        // Only non-null fields are copied, so a null in the source never clears a value here.
        // Passing this entity itself does nothing.
        if (this != timelineDesignBonjourHome) {
            if (timelineDesignBonjourHome.id != null) {
                this.id = timelineDesignBonjourHome.id;
            }
            if (timelineDesignBonjourHome.idModule != null) {
                this.idModule = timelineDesignBonjourHome.idModule;
            }
            if (timelineDesignBonjourHome.bckg != null) {
                this.bckg = timelineDesignBonjourHome.bckg;
            }
            if (timelineDesignBonjourHome.txt != null) {
                this.txt = timelineDesignBonjourHome.txt;
            }
            if (timelineDesignBonjourHome.btnBckg != null) {
                this.btnBckg = timelineDesignBonjourHome.btnBckg;
            }
            if (timelineDesignBonjourHome.btnTxt != null) {
                this.btnTxt = timelineDesignBonjourHome.btnTxt;
            }
            // This runs after idModule is copied, so a non-null timeline overrides it with the
            // timeline's id. Reading the source's timeline may query the database, and it returns
            // null, so it is skipped, if the source is detached and unresolved.
            if (timelineDesignBonjourHome.getTimeline() != null) {
                this.setTimeline(timelineDesignBonjourHome.getTimeline());
            }
        }
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // Keys match the @JsonProperty names. JSONObject.put with a null value removes the
            // key, so unset fields are left out.
            jo.put("bckg" ,  bckg  );
            jo.put("txt" ,  txt  );
            jo.put("btnBckg" ,  btnBckg  );
            jo.put("btnTxt" ,  btnTxt  );

        } catch (Exception ex) {
            // Any failure drops the partly filled object and returns an empty one instead of
            // throwing.
            jo = new JSONObject();
        }
        return jo;
    }

    public void onBeforeSave() {

    }


}
