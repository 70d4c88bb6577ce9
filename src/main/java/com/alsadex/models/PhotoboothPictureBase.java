/*
 * Picture entry of a photobooth, read from JSON by Jackson for prio, name, tb and url and stored
 * through a DAO session. idModule holds a Photobooth's String id: getPhotobooth loads that
 * photobooth through the attached session and caches it together with the key it used, and
 * setPhotobooth writes both the object and idModule. delete, update and refresh need
 * __setDaoSession to have attached a session first. updateNotNull merges the non-null fields of
 * another instance, and toJSONObject writes only the four JSON-bound fields.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.PhotoboothPictureDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Unknown keys are skipped during Jackson deserialization; id and idModule are ignored as well, so
 * a picture read from JSON has neither until they are set.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class PhotoboothPictureBase {

    @JsonProperty("prio")
    protected Integer prio;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("tb")
    protected String tb;
    @JsonProperty("url")
    protected String url;
    @JsonIgnore
    protected Long id;
    /**
     * Holds the linked Photobooth's id, as setPhotobooth shows; because it is kept out of JSON, it
     * has to be set after parsing.
     */
    @JsonIgnore
    protected String idModule;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient PhotoboothPictureDao myDao;

    @JsonIgnore
    protected Photobooth photobooth;
    /**
     * Key that photobooth was last loaded or set for; getPhotobooth compares it with idModule to
     * tell whether the cached object is still current.
     */
    @JsonIgnore
    protected String photobooth__resolvedKey;

    public PhotoboothPictureBase() {
    }

    public PhotoboothPictureBase(Long id) {
        this.id = id;
    }

    /**
     * The arguments come in a different order from the field declarations, starting with id and
     * idModule.
     */
    public PhotoboothPictureBase(Long id, String idModule, Integer prio, String name, String tb, String url) {
        this.id = id;
        this.idModule = idModule;
        this.prio = prio;
        this.name = name;
        this.tb = tb;
        this.url = url;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPhotoboothPictureDao() : null;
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

    public Integer getPrio() {
        return prio;
    }

    public void setPrio(Integer prio) {
        this.prio = prio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTb() {
        return tb;
    }

    public void setTb(String tb) {
        this.tb = tb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** To-one relationship, resolved on first access. */
    public Photobooth getPhotobooth() {
        // A null idModule leaves the key null, so every call then goes to the session, or
        // returns null when detached.
        if (photobooth__resolvedKey == null || !photobooth__resolvedKey.equals(idModule)) {
            if (daoSession == null) {
                return null;
            }
            // For example, if the link was resolved for "a" and setIdModule("b") is then called,
            // the next call loads "b"; a missing row gives null, which stays cached under "b".
            photobooth = daoSession.getPhotoboothDao().load(idModule);
            photobooth__resolvedKey = idModule;
        }
        return photobooth;
    }

    public void setPhotobooth(Photobooth photobooth) {
        this.photobooth = photobooth;
        // Passing null clears idModule and the key, so a later getPhotobooth on an attached entity
        // queries the session again.
        idModule = photobooth == null ? null : photobooth.getId();
        photobooth__resolvedKey = idModule;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((PhotoboothPicture)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((PhotoboothPicture)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((PhotoboothPicture)this);
    }

    /**
     * Only the non-null fields of the other instance overwrite this one; a null there keeps the
     * value here.
     */
    public void updateNotNull(PhotoboothPicture photoboothPicture) {
        if (this == photoboothPicture) {
            return;
        }
        if (photoboothPicture.id != null) {
            this.id = photoboothPicture.id;
        }
        if (photoboothPicture.idModule != null) {
            this.idModule = photoboothPicture.idModule;
        }
        if (photoboothPicture.prio != null) {
            this.prio = photoboothPicture.prio;
        }
        if (photoboothPicture.name != null) {
            this.name = photoboothPicture.name;
        }
        if (photoboothPicture.tb != null) {
            this.tb = photoboothPicture.tb;
        }
        if (photoboothPicture.url != null) {
            this.url = photoboothPicture.url;
        }
        // Unless its link is already resolved, a detached source returns null here and the
        // link is skipped.
        if (photoboothPicture.getPhotobooth() != null) {
            this.setPhotobooth(photoboothPicture.getPhotobooth());
        }
    }


    // KEEP METHODS - put your custom methods here
    public JSONObject toJSONObject() {
	JSONObject result = new JSONObject();
	// Only the four JSON-bound fields are written, leaving out id, idModule and the photobooth
	// link, and a null value drops its key.
	try {
	    result.put("prio", prio);
	    result.put("name", name);
	    result.put("tb", tb);
	    result.put("url", url);
	} catch (Exception e) {
	    // Any exception yields an empty object instead of a partial one.
	    result = new JSONObject();
	}
	return result;
    }
    // KEEP METHODS END

    public void onBeforeSave() {
    }

}
