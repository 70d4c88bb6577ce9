package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthSocialCompleteDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persisted entity. Only isActivated comes from JSON. The id keys the list of SocialCompleteItem.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthSocialCompleteBase {

	@JsonIgnore
	protected String id;
	@JsonProperty("isActivated")
	protected Boolean isActivated;
	@JsonIgnore
	protected List<SocialCompleteItem> list;
	@JsonIgnore
	protected transient DaoSession daoSession;
	@JsonIgnore
	protected transient AuthSocialCompleteDao myDao;

	public AuthSocialCompleteBase() {
	}

	public AuthSocialCompleteBase(String id) {
		this.id = id;
	}

	public AuthSocialCompleteBase(String id, Boolean isActivated) {
		this.id = id;
		this.isActivated = isActivated;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getAuthSocialCompleteDao() : null;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Boolean getIsActivated() {
		return isActivated;
	}

	public void setIsActivated(Boolean isActivated) {
		this.isActivated = isActivated;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public synchronized List<SocialCompleteItem> getList() {
		// The list is cached until resetList. Changing id later does not requery.
		if (list == null) {
			if (daoSession == null) {
				return null;
			}
			list = daoSession.getSocialCompleteItemDao()._queryAuthSocialComplete_List(id);
		}
		return list;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetList() {
		list = null;
	}

	/** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete((AuthSocialComplete) this);
	}

	/** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update((AuthSocialComplete) this);
	}

	/** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh((AuthSocialComplete) this);
	}
	
	public void onBeforeSave() {
	}
	
	public void updateNotNull(AuthSocialComplete socialcomplete) {
		// The list taken from socialcomplete is the same instance, not a copy. Calling getList on
		// a detached socialcomplete with no cached list returns null, so the list is skipped.
		if (this != socialcomplete) {
			if (socialcomplete.id != null) {
				this.id = socialcomplete.id;
			}
			if (socialcomplete.isActivated != null) {
				this.isActivated = socialcomplete.isActivated;
			}
			if (socialcomplete.getList() != null) {
				this.list = socialcomplete.getList();
			}
		}
	}
	
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		// The array comes from the overridable getListJSONArray and may be null. A null value
		// removes its key, so an empty list leaves out the key. Any failure gives an empty object.
		try {
			object.put("isActivated", isActivated);
			object.put(getListJSONArrayName(), getListJSONArray());
		} catch (Exception e) {
			object = new JSONObject();
		}

		return object;
	}

	public JSONArray getListJSONArray() {
		// Returns null, not an empty array, when the list is empty.
		JSONArray array = null;

		if (!CollectionUtils.isEmpty(getList())) {
			array = new JSONArray();
			for (SocialCompleteItem item : getList()) {
				array.put(item.toJSONObject());
			}
		}

		return array;
	}

	public String getListJSONArrayName() {
		// The key under which toJSONObject writes the array.
		return "list";
	}
	
}
