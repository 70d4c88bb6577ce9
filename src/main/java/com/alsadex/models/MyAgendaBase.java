package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MyAgendaDao;
import com.alsadex.entities.AbstractPojo;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entity base owning a to-many list of MyAgendaForm rows, loaded lazily by this id.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class MyAgendaBase extends AbstractPojo {

    protected Long id;
    protected String driver;
    protected String help;
    protected Boolean raz;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient MyAgendaDao myDao;

    /**
     * Cached query result, where null means not loaded yet. Edits to this list are not written to
     * the database.
     */
    @JsonIgnore
    protected List<MyAgendaForm> myAgendaFormList;

    public MyAgendaBase() {
    }

    public MyAgendaBase(Long id) {
        this.id = id;
    }

    public MyAgendaBase(Long id, String driver, String help, Boolean raz) {
        this.id = id;
        this.driver = driver;
        this.help = help;
        this.raz = raz;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMyAgendaDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public Boolean getRaz() {
        return raz;
    }

    public void setRaz(Boolean raz) {
        this.raz = raz;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<MyAgendaForm> getMyAgendaFormList() {
        // Synchronized together with reset, so a load and a reset on the same entity never
        // interleave.
        if (myAgendaFormList == null) {
            if (daoSession == null) {
                return null;
            }
            // Queried once per reset, so later row changes are not seen until
            // resetMyAgendaFormList is called.
            myAgendaFormList = daoSession.getMyAgendaFormDao()._queryMyAgenda_MyAgendaFormList(id);
        }
        return myAgendaFormList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMyAgendaFormList() {
        myAgendaFormList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast assumes the runtime object is a MyAgenda, the type the DAO works on.
        myDao.delete((MyAgenda)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MyAgenda)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MyAgenda)this);
    }

    /**
     * Non-null source fields overwrite these, and nulls leave current values in place. The id is
     * copied too.
     */
    public void updateNotNull(MyAgenda myAgenda) {
        if (this == myAgenda) {
            return;
        }
        if (myAgenda.id != null) {
            this.id = myAgenda.id;
        }
        if (myAgenda.driver != null) {
            this.driver = myAgenda.driver;
        }
        if (myAgenda.help != null) {
            this.help = myAgenda.help;
        }
        if (myAgenda.raz != null) {
            this.raz = myAgenda.raz;
        }
        // Shares the source's list instance rather than copying it. Getting it from a detached
        // source with no loaded list gives null, so nothing is copied.
        if (myAgenda.getMyAgendaFormList() != null) {
            this.myAgendaFormList = myAgenda.getMyAgendaFormList();
        }
    }


    // KEEP METHODS - put your custom methods here
    public JSONObject toJSONObject() {
	JSONObject result = new JSONObject();
	try {
	    result.put("id", id);
	    result.put("driver", driver);
	    result.put("help", help);
	    result.put("raz", raz);
	    result.put(getMyAgendaFormListJSONArrayName(), getMyAgendaFormListJSONArray());
	} catch (Exception e) {
	    // Any failure discards every field and returns an empty object.
	    result = new JSONObject();
	}
	return result;
    }
    public JSONArray getMyAgendaFormListJSONArray() {
	JSONArray result = null;
	// A null or empty list gives null, and org.json then leaves the key out of toJSONObject.
	if (!CollectionUtils.isEmpty(getMyAgendaFormList())) {
	    result = new JSONArray();
	    for (MyAgendaForm current : getMyAgendaFormList()) {
		result.put(current.toJSONObject());
	    }
	}
	return result;
    }
    /**
     * Key used for the list in toJSONObject, so overriding this renames that key.
     */
    public String getMyAgendaFormListJSONArrayName() {
	return "myAgendaFormList";
    }
    // KEEP METHODS END

    public void onBeforeSave() {
    }

}
