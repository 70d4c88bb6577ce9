/*
 * Stores one profile menu entry, with type, text and prio read from JSON and isMultiLogin and
 * profileId set only in code, tied to an AuthGeneral through idEvent. A greenDAO session attached
 * by __setDaoSession enables delete, update, refresh and the lazy, key-cached load of the
 * AuthGeneral; updateNotNull overlays non-null values from another entry.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthProfileMenuDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Extra JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthProfileMenuBase {

	@JsonIgnore
	protected Long idEvent;
	@JsonProperty("type")
	protected String type;
	@JsonProperty("text")
	protected String text;
	@JsonProperty("prio")
	protected Integer prio;
	/**
	 * Marked JsonIgnore, so JSON never fills it and toJSONObject never writes it; the same holds
	 * for profileId.
	 */
	@JsonIgnore
	protected Boolean isMultiLogin;
	@JsonIgnore
	protected String profileId;
	/**
	 * Remembers which idEvent authGeneral matches, so a changed idEvent forces a fresh load.
	 */
	@JsonIgnore
	protected Long authGeneral__resolvedKey;
	@JsonIgnore
	protected transient DaoSession daoSession;
	@JsonIgnore
	protected transient AuthProfileMenuDao myDao;
	@JsonIgnore
	protected AuthGeneral authGeneral;

	public AuthProfileMenuBase() {
	}

	public AuthProfileMenuBase(Long idEvent, String type, String text, Integer prio, Boolean isMultiLogin, String profileId) {
		this.idEvent = idEvent;
		this.type = type;
		this.text = text;
		this.prio = prio;
		this.isMultiLogin = isMultiLogin;
		this.profileId = profileId;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		// Passing null detaches the entry, after which delete, update and refresh throw.
		myDao = daoSession != null ? daoSession.getAuthProfileMenuDao() : null;
	}
	
	public Long getIdEvent() {
		return idEvent;
	}

	public void setIdEvent(Long idEvent) {
		this.idEvent = idEvent;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Integer getPrio() {
		return prio;
	}

	public void setPrio(Integer prio) {
		this.prio = prio;
	}

	public Boolean getIsMultiLogin() {
		return isMultiLogin;
	}

	public void setIsMultiLogin(Boolean isMultiLogin) {
		this.isMultiLogin = isMultiLogin;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	/** To-one relationship, resolved on first access. */
	public AuthGeneral getAuthGeneral() {
		if (authGeneral__resolvedKey == null || !authGeneral__resolvedKey.equals(idEvent)) {
			// Detached with no match for the current idEvent, this returns null and leaves the
			// cache untouched.
			if (daoSession == null) {
				return null;
			}
			authGeneral = daoSession.getAuthGeneralDao().load(idEvent);
			// Recorded after the load so later calls with the same non-null idEvent reuse the
			// result, even a null one.
			authGeneral__resolvedKey = idEvent;
		}
		return authGeneral;
	}

	public void setAuthGeneral(AuthGeneral authGeneral) {
		this.authGeneral = authGeneral;
		// Keeps idEvent and the cached key in step with the given object; null clears both.
		idEvent = authGeneral == null ? null : authGeneral.getId();
		authGeneral__resolvedKey = idEvent;
	}

	/** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
	public void delete() {
		if (myDao == null) {
			// Without an attached DAO nothing can be written, so this fails fast with
			// DaoException.
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete((AuthProfileMenu) this);
	}

	/** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update((AuthProfileMenu) this);
	}

	/** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh((AuthProfileMenu) this);
	}
	
	public void onBeforeSave() {
	}
	
	/**
	 * Overlays each non-null field of profileMenu onto this entry; for prio 3 here and null there,
	 * prio stays 3. Merging an entry into itself does nothing.
	 */
	public void updateNotNull(AuthProfileMenu profileMenu) {
		if (this != profileMenu) {
			if (profileMenu.idEvent != null) {
				this.idEvent = profileMenu.idEvent;
			}
			if (profileMenu.type != null) {
				this.type = profileMenu.type;
			}
			if (profileMenu.text != null) {
				this.text = profileMenu.text;
			}
			if (profileMenu.prio != null) {
				this.prio = profileMenu.prio;
			}
			if (profileMenu.isMultiLogin != null) {
				this.isMultiLogin = profileMenu.isMultiLogin;
			}
			if (profileMenu.profileId != null) {
				this.profileId = profileMenu.profileId;
			}
			// Reads null, so nothing is set, if profileMenu is detached and its relation is not
			// resolved for its current idEvent.
			if (profileMenu.getAuthGeneral() != null) {
				// setAuthGeneral overwrites idEvent with the target's id, so the idEvent copied
				// above is replaced.
				this.setAuthGeneral(profileMenu.getAuthGeneral());
			}
		}
	}
	
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		try {
			// A null type, text or prio is left out of the object, since org.json removes keys put
			// with null.
			object.put("type", type);
			object.put("text", text);
			object.put("prio", prio);
		} catch (Exception e) {
			// Swallows any exception and returns an empty object instead.
			object = new JSONObject();
		}

		return object;
	}

}
