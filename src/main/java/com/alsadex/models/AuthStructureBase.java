package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthStructureDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persisted entity. _id is the JSON "id" and the key for the fields list. idAuthStructure links to
 * AuthentRegistration and is not read from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthStructureBase {

	@JsonProperty("id")
	protected String _id;
	@JsonIgnore
	protected Long idAuthStructure;
	@JsonProperty("title")
	protected String title;
	@JsonProperty("moderation")
	protected String moderation;
	@JsonProperty("moderationTitle")
	protected String moderationTitle;
	@JsonProperty("moderationDesc")
	protected String moderationDesc;
	@JsonProperty("moderationButton")
	protected String moderationButton;
	@JsonIgnore
	protected Long authentRegistration__resolvedKey;
	@JsonIgnore
	protected transient DaoSession daoSession;
	@JsonIgnore
	protected transient AuthStructureDao myDao;
	@JsonIgnore
	protected AuthentRegistration authentRegistration;
	@JsonIgnore
	protected List<AuthField> fields;

	public AuthStructureBase() {
	}

	public AuthStructureBase(String _id) {
		this._id = _id;
	}

	public AuthStructureBase(String _id, Long idAuthStructure, String title, String moderation, String moderationTitle,
			String moderationDesc, String moderationButton) {
		this._id = _id;
		this.idAuthStructure = idAuthStructure;
		this.title = title;
		this.moderation = moderation;
		this.moderationTitle = moderationTitle;
		this.moderationDesc = moderationDesc;
		this.moderationButton = moderationButton;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getAuthStructureDao() : null;
	}
	
	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public Long getIdAuthStructure() {
		return idAuthStructure;
	}

	public void setIdAuthStructure(Long idAuthStructure) {
		this.idAuthStructure = idAuthStructure;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getModeration() {
		return moderation;
	}

	public void setModeration(String moderation) {
		this.moderation = moderation;
	}

	public String getModerationTitle() {
		return moderationTitle;
	}

	public void setModerationTitle(String moderationTitle) {
		this.moderationTitle = moderationTitle;
	}

	public String getModerationDesc() {
		return moderationDesc;
	}

	public void setModerationDesc(String moderationDesc) {
		this.moderationDesc = moderationDesc;
	}

	public String getModerationButton() {
		return moderationButton;
	}

	public void setModerationButton(String moderationButton) {
		this.moderationButton = moderationButton;
	}

	/** To-one relationship, resolved on first access. */
	public AuthentRegistration getAuthentRegistration() {
		// Loads again if nothing has been resolved yet or if idAuthStructure has changed since the
		// last load. A null key loads on every call.
		if (authentRegistration__resolvedKey == null || !authentRegistration__resolvedKey.equals(idAuthStructure)) {
			if (daoSession == null) {
				return null;
			}
			authentRegistration = daoSession.getAuthentRegistrationDao().load(idAuthStructure);
			authentRegistration__resolvedKey = idAuthStructure;
		}
		return authentRegistration;
	}

	public void setAuthentRegistration(AuthentRegistration authentRegistration) {
		this.authentRegistration = authentRegistration;
		// Keeps idAuthStructure in step with the object and marks it as resolved, so the getter
		// skips the query. Passing null clears the key.
		idAuthStructure = authentRegistration == null ? null : authentRegistration.getId();
		authentRegistration__resolvedKey = idAuthStructure;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public synchronized List<AuthField> getFields() {
		// Fields are queried by _id and cached until resetFields. Changing _id later does not
		// requery.
		if (fields == null) {
			if (daoSession == null) {
				return null;
			}
			fields = daoSession.getAuthFieldDao()._queryAuthStructure_Fields(_id);
		}
		return fields;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetFields() {
		fields = null;
	}

	/** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete((AuthStructure) this);
	}

	/** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update((AuthStructure) this);
	}

	/** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh((AuthStructure) this);
	}
	
	public void onBeforeSave() {
	}
	
	public void updateNotNull(AuthStructure structure) {
		// Copies only non-null values, so a null never clears a value here. Merging an entity with
		// itself does nothing.
		if (this != structure) {
			if (structure._id != null) {
				this._id = structure._id;
			}
			if (structure.idAuthStructure != null) {
				this.idAuthStructure = structure.idAuthStructure;
			}
			if (structure.title != null) {
				this.title = structure.title;
			}
			if (structure.moderation != null) {
				this.moderation = structure.moderation;
			}
			if (structure.moderationTitle != null) {
				this.moderationTitle = structure.moderationTitle;
			}
			if (structure.moderationDesc != null) {
				this.moderationDesc = structure.moderationDesc;
			}
			if (structure.moderationButton != null) {
				this.moderationButton = structure.moderationButton;
			}
			// Reads null, so nothing is copied, if structure is detached and its registration is
			// not resolved for its current idAuthStructure.
			if (structure.getAuthentRegistration() != null) {
				this.setAuthentRegistration(structure.getAuthentRegistration());
			}
			// Shares the fields list instance of structure instead of copying it. Reads null, so
			// nothing is copied, if structure is detached and has no cached fields.
			if (structure.getFields() != null) {
				this.fields = structure.getFields();
			}
		}
	}
	
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		// Null values remove their keys. The fields array comes from the overridable
		// getFieldsJSONArray and is left out when null. Any failure gives an empty object, never a
		// partial one.
		try {
			object.put("id", _id);
			object.put("title", title);
			object.put("moderation", moderation);
			object.put("moderationTitle", moderationTitle);
			object.put("moderationDesc", moderationDesc);
			object.put("moderationButton", moderationButton);
			object.put(getFieldsJSONArrayName(), getFieldsJSONArray());
		} catch (Exception e) {
			object = new JSONObject();
		}

		return object;
	}

	public JSONArray getFieldsJSONArray() {
		// Returns null, not an empty array, when there are no fields.
		JSONArray array = null;

		if (!CollectionUtils.isEmpty(getFields())) {
			array = new JSONArray();
			for (AuthField item : getFields()) {
				array.put(item.toJSONObject());
			}
		}

		return array;
	}

	public String getFieldsJSONArrayName() {
		// The key under which toJSONObject writes the fields array.
		return "fields";
	}
	
}
