/*
 * Base entity for a greenDAO background record holding a rotation. It links to one Container
 * through idContainer and to a list of BackgroundItem rows. Jackson reads the rotation from "rot"
 * and skips unknown keys, and toJSONObject writes "rot" plus the serialized items. Database calls
 * need a session from __setDaoSession and cast this to Background.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.BackgroundDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BackgroundBase {

    @JsonIgnore
	protected Long id;
    @JsonProperty("rot")
	protected Integer rotation;

    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient BackgroundDao myDao;

    //region Foreign keys
    @JsonIgnore
    protected Long idContainer;

    @JsonIgnore
    protected Container container;

    @JsonIgnore
    protected Long container__resolvedKey;
    //endregion

    @JsonIgnore
    protected List<BackgroundItem> backgroundItemList;

    public BackgroundBase() {
	}

	public BackgroundBase(Long id){
		this.id = id;
	}

	public BackgroundBase(Long id, Long idContainer, Integer rotation) {
		this.id = id;
		this.idContainer = idContainer;
		this.rotation = rotation;
	}

	public void __setDaoSession(DaoSession daoSession) {
		// Passing null clears both this and myDao, which leaves the entity detached.
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getBackgroundDao() : null;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long newValue) {
		id = newValue;
	}

	public Long getIdContainer() {
		return idContainer;
	}

	public void setIdContainer(Long newValue) {
		idContainer = newValue;
	}

	public Integer getRotation() {
		return rotation;
	}

	public void setRotation(Integer newValue) {
		rotation = newValue;
	}

	// Lazily loads the linked entity, reloading it when the foreign key has changed.
	public Container getContainer() {
		// Example: cached for idContainer 3, then setIdContainer(4) makes the keys differ, so the
		// next attached call loads container 4.
		if (container__resolvedKey == null || !container__resolvedKey.equals(idContainer)) {
			if (daoSession == null) {
				return null;
			}
			container = daoSession.getContainerDao().load(idContainer);
			container__resolvedKey = idContainer;
		}
		return container;
	}

	public void setContainer(Container newValue) {
		container = newValue;
    	// Takes the key from the container and marks it resolved, so getContainer returns this
    	// object without a load.
    	idContainer = newValue == null ? null : newValue.getId();
    	container__resolvedKey = idContainer;
    }

    public synchronized List<BackgroundItem> getBackgroundItemList() {
		if (backgroundItemList == null) {
			if (daoSession == null) {
				return null;
			}
			// Loads once by this background's id; later database changes appear only after
			// resetBackgroundItemList.
			backgroundItemList = daoSession.getBackgroundItemDao()._queryBackground_BackgroundItemList(id);
		}
		return backgroundItemList;
	}

	public synchronized void resetBackgroundItemList() {
		backgroundItemList = null;
	}

	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		// The cast throws ClassCastException if this instance is not a Background.
		myDao.delete((Background) this);
	}

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((Background) this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((Background) this);
    }

	// Copies every non-null value of the given background into this one.
	public void updateNotNull(Background background) {
		// Self-merge is skipped. If the source is detached, its relations that are not already
		// resolved read as null and are skipped.
		if (this != background) {
			if (background.id != null) {
				id = background.id;
			}
			if (background.idContainer != null) {
				idContainer = background.idContainer;
			}
			if (background.rotation != null) {
				rotation = background.rotation;
			}
			if (background.getContainer() != null) {
				// Replaces the idContainer copied above with the id of the source's container.
				setContainer(background.getContainer());
			}
			if (background.getBackgroundItemList() != null) {
				// Shares the source's list object rather than copying it.
				backgroundItemList = background.getBackgroundItemList();
			}
		}
	}

	public JSONObject toJSONObject()
	{
			JSONObject json;

			try
			{
					json = new JSONObject();

					// A null rotation leaves "rot" out, since org.json's put removes keys whose
					// value is null.
					json.put("rot", rotation);
					json.put(getBackgroundItemListJSONArrayName(), getBackgroundItemListJSONArray());
			}
			catch (Exception e)
			{
					// Any failure yields an empty object. Items that a detached entity cannot load
					// are simply left out.
					json = new JSONObject();
			}

			return json;
	}

	public JSONArray getBackgroundItemListJSONArray()
	{
			JSONArray json = null;

			// An empty list gives null here, and toJSONObject then leaves out the
			// backgroundItemList key.
			if (!CollectionUtils.isEmpty(getBackgroundItemList()))
			{
					json = new JSONArray();

					for (BackgroundItem obj : getBackgroundItemList())
					{
							json.put(obj.toJSONObject());
					}
			}

			return json;
	}

	public String getBackgroundItemListJSONArrayName()
	{
			// Output-only key; Jackson ignores backgroundItemList when reading.
			return "backgroundItemList";
	}

    /**
     * Does nothing here and can be overridden, being public and non-final.
     */
    public void onBeforeSave() {

    }
	
}
