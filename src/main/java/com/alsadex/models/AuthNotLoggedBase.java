/*
 * Holds one record whose locked, title, description and button come from JSON through Jackson and
 * are stored through a greenDAO session, linked to one AuthGeneral by eventId. __setDaoSession
 * must run with a non-null session before delete, update or refresh will work or the linked
 * AuthGeneral can load; updateNotNull merges another record in and toJSONObject writes the four
 * JSON fields back out.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthNotLoggedDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Unknown JSON keys are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthNotLoggedBase {

	@JsonIgnore
	protected Long eventId;
	@JsonIgnore
	protected Long id;
	@JsonProperty("locked")
	protected String locked;
	@JsonProperty("title")
	protected String title;
	@JsonProperty("description")
	protected String description;
	@JsonProperty("button")
	protected String button;
	/**
	 * The eventId that authGeneral was last loaded or set for; if eventId changes, say from 5 to
	 * 7, the next getAuthGeneral queries again with 7.
	 */
	@JsonIgnore
	protected Long authGeneral__resolvedKey;
	/**
	 * Transient and null while detached; it and myDao change only through __setDaoSession.
	 */
	@JsonIgnore
	protected transient DaoSession daoSession;
	@JsonIgnore
	protected transient AuthNotLoggedDao myDao;
	@JsonIgnore
	protected AuthGeneral authGeneral;

	public AuthNotLoggedBase() {
	}

	public AuthNotLoggedBase(Long id) {
		this.id = id;
	}

	public AuthNotLoggedBase(Long eventId, Long id, String locked, String title, String description, String button) {
		this.eventId = eventId;
		this.id = id;
		this.locked = locked;
		this.title = title;
		this.description = description;
		this.button = button;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getAuthNotLoggedDao() : null;
	}
	
	public Long getEventId() {
		return eventId;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLocked() {
		return locked;
	}

	public void setLocked(String locked) {
		this.locked = locked;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getButton() {
		return button;
	}

	public void setButton(String button) {
		this.button = button;
	}

	/** To-one relationship, resolved on first access. */
	public AuthGeneral getAuthGeneral() {
		// A query runs only when no key is cached or eventId differs from it, so a null result for
		// a non-null eventId is cached as well.
		if (authGeneral__resolvedKey == null || !authGeneral__resolvedKey.equals(eventId)) {
			if (daoSession == null) {
				return null;
			}
			authGeneral = daoSession.getAuthGeneralDao().load(eventId);
			authGeneral__resolvedKey = eventId;
		}
		return authGeneral;
	}

	public void setAuthGeneral(AuthGeneral authGeneral) {
		this.authGeneral = authGeneral;
		// Rewrites eventId to the target's id, or null, and marks it resolved so getAuthGeneral
		// returns this object without a query.
		eventId = authGeneral == null ? null : authGeneral.getId();
		authGeneral__resolvedKey = eventId;
	}

	/** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		// The cast requires this object to be an AuthNotLogged at runtime.
		myDao.delete((AuthNotLogged) this);
	}

	/** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update((AuthNotLogged) this);
	}

	/** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh((AuthNotLogged) this);
	}
	
	public void onBeforeSave() {
	}
	
	/**
	 * Copies each non-null field of notLogged and keeps the rest; with this title "A", notLogged
	 * title null and button "OK", title stays "A" and button becomes "OK".
	 */
	public void updateNotNull(AuthNotLogged notLogged) {
		if (this != notLogged) {
			if (notLogged.eventId != null) {
				this.eventId = notLogged.eventId;
			}
			if (notLogged.id != null) {
				this.id = notLogged.id;
			}
			if (notLogged.locked != null) {
				this.locked = notLogged.locked;
			}
			if (notLogged.title != null) {
				this.title = notLogged.title;
			}
			if (notLogged.description != null) {
				this.description = notLogged.description;
			}
			if (notLogged.button != null) {
				this.button = notLogged.button;
			}
			// Reading the relation of notLogged gives null, so it is skipped, if notLogged is
			// detached and its relation is not resolved for its current eventId.
			if (notLogged.getAuthGeneral() != null) {
				// setAuthGeneral replaces eventId with the target's id, overriding the value
				// copied above.
				this.setAuthGeneral(notLogged.getAuthGeneral());
			}
		}
	}
	
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		try {
			// org.json drops a key whose value is null, so null fields are absent; eventId and id
			// are never written.
			object.put("locked", locked);
			object.put("title", title);
			object.put("description", description);
			object.put("button", button);
		} catch (Exception e) {
			// Any failure yields an empty object, not a partly filled one.
			object = new JSONObject();
		}

		return object;
	}

}
