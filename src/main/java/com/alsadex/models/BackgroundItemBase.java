/*
 * Base entity for one greenDAO background item, holding a time, a resource string, a numeric type
 * and a transition. It links to its parent Background through idBackground. Jackson reads the
 * short keys "t", "res", "tp" and "tr" and ignores unknown keys, and toJSONObject writes the same
 * four keys. It has no child list; persistence goes through the DAO set by __setDaoSession, with
 * this cast to BackgroundItem.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.BackgroundItemDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BackgroundItemBase {

    @JsonIgnore
    protected Long id;
    /**
     * These short JSON keys are repeated in toJSONObject, so renaming one means changing both
     * places.
     */
    @JsonProperty("t")
	protected Integer time;
    @JsonProperty("res")
	protected String resource;
    @JsonProperty("tp")
	protected Integer type;
    @JsonProperty("tr")
	protected Integer transition;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient BackgroundItemDao myDao;

    //region Foreign keys
    @JsonIgnore
    protected Long idBackground;

    @JsonIgnore
    protected Background background;

    @JsonIgnore
    protected Long background__resolvedKey;
    //endregion

    public BackgroundItemBase(){
    }

    public BackgroundItemBase(Long id){
        this.id = id;
    }

	/**
	 * idBackground comes last here, after transition, not in the order the fields are declared.
	 */
	public BackgroundItemBase(Long id, Integer time, String resource, Integer type, Integer transition, Long idBackground){
		this.id = id;
		this.time = time;
		this.resource = resource;
		this.type = type;
		this.transition = transition;
		this.idBackground = idBackground;
	}

	public void __setDaoSession(DaoSession daoSession) {
		// Passing null clears both this and myDao, which leaves the item detached.
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getBackgroundItemDao() : null;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long newValue) {
		id = newValue;
	}

	public Integer getTime() {
		return time;
	}

	public void setTime(Integer newValue) {
		time = newValue;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String newValue) {
		resource = newValue;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer newValue) {
		type = newValue;
	}

	public Integer getTransition() {
		return transition;
	}

	public void setTransition(Integer newValue) {
		transition = newValue;
	}

	public Long getIdBackground() {
		return idBackground;
	}

	public void setIdBackground(Long newValue) {
		idBackground = newValue;
	}

	// Lazily loads the linked entity, reloading it when the foreign key has changed.
	public Background getBackground() {
		// Example: cached for idBackground 2, then setIdBackground(9) makes the keys differ, so
		// the next attached call loads background 9.
		if (background__resolvedKey == null || !background__resolvedKey.equals(idBackground)) {
			if (daoSession == null) {
				return null;
			}
			background = daoSession.getBackgroundDao().load(idBackground);
			background__resolvedKey = idBackground;
		}
		return background;
	}

	public void setBackground(Background newValue) {
		background = newValue;
    	// A parent with a null id leaves both keys null, so the next attached getBackground loads
    	// again.
    	idBackground = newValue == null ? null : newValue.getId();
    	background__resolvedKey = idBackground;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast throws ClassCastException if this instance is not a BackgroundItem.
        myDao.delete((BackgroundItem) this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((BackgroundItem) this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((BackgroundItem) this);
    }

	// Copies every non-null value of the given item into this one.
	public void updateNotNull(BackgroundItem item) {
		// Self-merge is skipped. getBackground on the source returns null, so it is skipped, if the
		// source is detached and unresolved.
		if (this != item) {
			if (item.id != null) {
				id = item.id;
			}
			if (item.time != null) {
				time = item.time;
			}
			if (item.resource != null) {
				resource = item.resource;
			}
			if (item.type != null) {
				type = item.type;
			}
			if (item.transition != null) {
				transition = item.transition;
			}
			if (item.idBackground != null) {
				idBackground = item.idBackground;
			}
			if (item.getBackground() != null) {
				// Replaces the idBackground copied above with the id of the source's loaded
				// parent.
				setBackground(item.getBackground());
			}
		}
	}

	    public JSONObject toJSONObject()
	    {
	        JSONObject json;
	
	        try
	        {
	            json = new JSONObject();
	
	            // Null values leave their keys out, since org.json's put removes keys whose value
	            // is null.
	            json.put("t", time);
	            json.put("res", resource);
	            json.put("tp", type);
	            json.put("tr", transition);
	        }
	        catch (Exception e)
	        {
	            // Any exception during building yields an empty object instead of propagating.
	            json = new JSONObject();
	        }
	
	        return json;
	    }

    /**
     * Does nothing here and can be overridden, being public and non-final.
     */
    public void onBeforeSave() {

    }
	    
}
