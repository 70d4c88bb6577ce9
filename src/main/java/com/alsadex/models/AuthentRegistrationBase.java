/*
 * Base entity for a greenDAO record of form texts: submit label, cnilDeclaration, cgu label, URL
 * and text, explanatory text and tab name. It links to one AuthGeneral through eventId and to a
 * list of AuthStructure rows. Jackson fills the @JsonProperty fields from JSON, and toJSONObject
 * writes the same keys back with org.json, adding a structures array. Database work goes through
 * the DaoSession given to __setDaoSession, and the DAO calls cast this to AuthentRegistration, so
 * instances must be of that subclass. Loaded relations stay cached in fields until their key
 * changes or resetStructures is called.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthentRegistrationDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AuthentRegistrationBase {

    @JsonIgnore
    protected Long id;

    @JsonProperty("submitLabel")
	protected String submitLabel;

    @JsonProperty("cnilDeclaration")
    protected String cnilDeclaration;

    @JsonProperty("cguLabel")
    protected String cguLabel;

    @JsonProperty("cguUrl")
	protected String cguUrl;

	@JsonProperty("cguText")
	protected String cguText;

    /**
     * Jackson does not read this or profileId, and toJSONObject does not write them; they change
     * only through the constructors, setters or updateNotNull.
     */
    @JsonIgnore
    protected Boolean isMultiLogin;

    @JsonIgnore
    protected String profileId;

	@JsonProperty("explanatoryText")
	protected String explanatoryText;

	@JsonProperty("tabName")
	protected String tabName;

    /**
     * Transient and ignored by Jackson, so a deserialized copy comes back with this and myDao
     * null, that is, detached.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient AuthentRegistrationDao myDao;

    //region Foreign keys
    @JsonIgnore
    protected Long eventId;

    @JsonIgnore
    protected AuthGeneral authGeneral;

    /**
     * Key that authGeneral was last loaded or set for; getAuthGeneral compares it with eventId to
     * detect a stale cache.
     */
    @JsonIgnore
    protected Long authGeneral__resolvedKey;
    //endregion

    @JsonIgnore
    protected List<AuthStructure> structures;

    public AuthentRegistrationBase()
    {}

    public AuthentRegistrationBase(Long id)
    {
        this.id = id;
    }
    
	/**
	 * eventId comes before id here; both are Long, so swapping them still compiles but stores the
	 * keys in the wrong fields.
	 */
	public AuthentRegistrationBase(Long eventId, Long id, String submitLabel, String cnilDeclaration, String cguLabel, String cguUrl, String cguText, Boolean isMultiLogin, String profileId, String explanatoryText, String tabName)
    {
		this.eventId = eventId;
        this.id = id;
        this.submitLabel = submitLabel;
        this.cnilDeclaration = cnilDeclaration;
        this.cguLabel = cguLabel;
        this.cguUrl = cguUrl;
        this.cguText = cguText;
        this.isMultiLogin = isMultiLogin;
        this.profileId = profileId;
        this.explanatoryText = explanatoryText;
        this.tabName = tabName;
    }

    /**
     * Passing null detaches the entity. Delete, update and refresh then throw DaoException; lazy
     * loads that would need the database return null.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAuthentRegistrationDao() : null;
    }

    public Long getEventId() {
  		return eventId;
  	}

  	public void setEventId(Long eventIdValue) {
  		eventId = eventIdValue;
  	}

  	public Long getId() {
  		return id;
  	}

  	public void setId(Long idValue) {
  		id = idValue;
  	}

  	public String getSubmitLabel() {
  		return submitLabel;
  	}

  	public void setSubmitLabel(String submitLabelValue) {
  		submitLabel = submitLabelValue;
  	}

  	public String getCnilDeclaration() {
  		return cnilDeclaration;
  	}

  	public void setCnilDeclaration(String cnilDeclarationValue) {
  		cnilDeclaration = cnilDeclarationValue;
  	}

  	public String getCguLabel() {
  		return cguLabel;
  	}

  	public void setCguLabel(String cguLabelValue) {
  		cguLabel = cguLabelValue;
  	}

  	public String getCguUrl() {
  		return cguUrl;
  	}

  	public void setCguUrl(String cguUrlValue) {
  		cguUrl = cguUrlValue;
  	}

	public String getCguText() {
		return cguText;
	}

	public void setCguText(String cguTextValue) {
		cguText = cguTextValue;
	}

  	public Boolean getIsMultiLogin() {
  		return isMultiLogin;
  	}

  	public void setIsMultiLogin(Boolean isMultiLoginValue) {
  		isMultiLogin = isMultiLoginValue;
  	}

  	public String getProfileId() {
  		return profileId;
  	}

  	public void setProfileId(String profileIdValue) {
  		profileId = profileIdValue;
  	}

	public String getExplanatoryText() {
		return explanatoryText;
	}

	public void setExplanatoryText(String explanatoryTextValue) {
		explanatoryText = explanatoryTextValue;
	}

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabNameValue) {
		tabName = tabNameValue;
	}

    // Lazily loads the linked entity, reloading it when the foreign key has changed.
  	public AuthGeneral getAuthGeneral() {
		// Example: cached for eventId 5, then setEventId(7) makes 5 differ from 7, so the next
		// call loads key 7. With eventId null the resolved key also stays null, so every attached
		// call queries again.
		if (authGeneral__resolvedKey == null || !authGeneral__resolvedKey.equals(eventId)) {
			// An object given through setAuthGeneral is still returned while detached, because its
			// key already matches and this branch is not reached.
			if (daoSession == null) {
				return null;
			}
			authGeneral = daoSession.getAuthGeneralDao().load(eventId);
			authGeneral__resolvedKey = eventId;
		}
		return authGeneral;
	}

	public void setAuthGeneral(AuthGeneral authGeneralValue) {
		authGeneral = authGeneralValue;
		// Keeps eventId and the resolved key in step with the object, so getAuthGeneral returns it
		// without a load; an object whose id is null leaves both keys null, and the next attached
		// call reloads.
		eventId = authGeneralValue == null ? null : authGeneralValue.getId();
		authGeneral__resolvedKey = eventId;
	}

  	/**
  	 * Synchronized together with resetStructures, so a reset cannot slip between the null check
  	 * and the load.
  	 */
  	public synchronized List<AuthStructure> getStructures() {
		if (structures == null) {
			if (daoSession == null) {
				return null;
			}
			// Queries by this entity's id and caches the result, so rows changed later show up
			// only after resetStructures.
			structures = daoSession.getAuthStructureDao()._queryAuthentRegistration_Structures(id);
		}
		return structures;
	}

	public synchronized void resetStructures() {
		structures = null;
	}

	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		// The cast throws ClassCastException if this instance is not an AuthentRegistration.
		myDao.delete((AuthentRegistration) this);
	}

	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update((AuthentRegistration) this);
	}

	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh((AuthentRegistration) this);
	}

	// Copies every non-null value of the given registration into this one.
	public void updateNotNull(AuthentRegistration registration) {
		// Merging an entity into itself does nothing. The source's relation getters below return
		// null, so that relation is skipped, unless it is attached or already resolved.
		if (this != registration) {
			// eventId copied here is replaced further down if the source has a loaded AuthGeneral,
			// because setAuthGeneral takes the key from that object.
			if (registration.eventId != null) {
				eventId = registration.eventId;
			}
			if (registration.id != null) {
				id = registration.id;
			}
			if (registration.submitLabel != null) {
				submitLabel = registration.submitLabel;
			}
			if (registration.cnilDeclaration != null) {
				cnilDeclaration = registration.cnilDeclaration;
			}
			if (registration.cguLabel != null) {
				cguLabel = registration.cguLabel;
			}
			if (registration.cguUrl != null) {
				cguUrl = registration.cguUrl;
			}
			if (registration.cguText != null) {
				cguText = registration.cguText;
			}
			if (registration.isMultiLogin != null) {
				isMultiLogin = registration.isMultiLogin;
			}
			if (registration.profileId != null) {
				profileId = registration.profileId;
			}
			if (registration.explanatoryText != null) {
				explanatoryText = registration.explanatoryText;
			}
			if (registration.tabName != null) {
				tabName = registration.tabName;
			}
			if (registration.getAuthGeneral() != null) {
				// Overwrites the eventId copied above with the id of the source's AuthGeneral.
				setAuthGeneral(registration.getAuthGeneral());
			}
			if (registration.getStructures() != null) {
				// Assigns the source's list object itself, so both entities share one list and a
				// change to it shows in both.
				structures = registration.getStructures();
			}
		}
	}

    public JSONObject toJSONObject()
    {
        JSONObject json;

        try
        {
            json = new JSONObject();

            // org.json's put removes the key when the value is null, so unset fields are left out
            // instead of being written as null.
            json.put("submitLabel", submitLabel);
            json.put("cnilDeclaration", cnilDeclaration);
            json.put("cguLabel", cguLabel);
            json.put("cguUrl", cguUrl);
            json.put("cguText", cguText);
            json.put("explanatoryText", explanatoryText);
            json.put("tabName", tabName);
            json.put(getStructuresJSONArrayName(), getStructuresJSONArray());
        }
        catch (Exception e)
        {
            // Any failure yields an empty object instead of an exception. Structures that a
            // detached entity cannot load are just left out.
            json = new JSONObject();
        }

        return json;
    }

    public JSONArray getStructuresJSONArray()
    {
        JSONArray json = null;

        // Gives null rather than an empty array when CollectionUtils reports the list empty; the
        // second getStructures call reuses the list the first call cached.
        if (!CollectionUtils.isEmpty(getStructures()))
        {
            json = new JSONArray();

            for (AuthStructure obj : getStructures())
            {
                json.put(obj.toJSONObject());
            }
        }

        return json;
    }

    public String getStructuresJSONArrayName()
    {
        // Used only for output; Jackson ignores structures when reading, so changing this renames
        // the array in toJSONObject alone.
        return "structures";
    }

	/**
	 * Does nothing in this class; it is public and non-final, so a subclass can override it.
	 */
	public void onBeforeSave() {

	}
    
}
