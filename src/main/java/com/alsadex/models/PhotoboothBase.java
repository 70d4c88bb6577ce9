/*
 * Photobooth record with text settings and flags, read from JSON by Jackson and stored through a
 * DAO session. Once __setDaoSession has attached a session, getTabPicture queries the pictures
 * keyed by this id and caches the list until resetTabPicture clears it. delete, update and refresh
 * pass this entity to the DAO and throw when it is detached. updateNotNull merges another instance
 * field by field, and toJSONObject builds an org.json view that nests each picture's own JSON
 * under "tabPicture".
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.PhotoboothDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unknown keys in incoming JSON are skipped rather than failing Jackson deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class PhotoboothBase {

    @JsonProperty("id")
    protected String id;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("cgu")
    protected Boolean cgu;
    @JsonProperty("cguText")
    protected String cguText;
    @JsonProperty("intro")
    protected Boolean intro;
    @JsonProperty("introText")
    protected String introText;
    @JsonProperty("sendPicture")
    protected String sendPicture;
    /**
     * Kept out of Jackson binding and out of toJSONObject, so it is only set through the
     * constructor, the setter or updateNotNull.
     */
    @JsonIgnore
    protected String pictures;
    /**
     * The JSON name differs from the field: both Jackson and toJSONObject use "isAvailable" for
     * this value.
     */
    @JsonProperty("isAvailable")
    protected Boolean isEnabled;
    @JsonProperty("shareText")
    protected String shareText;

    /**
     * Transient and ignored so neither the session nor the DAO enters Java or JSON serialization;
     * both stay null until __setDaoSession runs.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient PhotoboothDao myDao;

    /**
     * Cached picture list; null means not loaded yet, and JSON binding never fills it.
     */
    @JsonIgnore
    protected List<PhotoboothPicture> tabPicture;

    public PhotoboothBase() {
    }

    public PhotoboothBase(String id) {
        this.id = id;
    }

    /**
     * Takes every column value in field order, including pictures, which JSON binding never fills.
     */
    public PhotoboothBase(String id, String name, Boolean cgu, String cguText, Boolean intro, String introText, String sendPicture, String pictures, Boolean isEnabled, String shareText) {
        this.id = id;
        this.name = name;
        this.cgu = cgu;
        this.cguText = cguText;
        this.intro = intro;
        this.introText = introText;
        this.sendPicture = sendPicture;
        this.pictures = pictures;
        this.isEnabled = isEnabled;
        this.shareText = shareText;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears the DAO as well, so delete, update and refresh throw afterwards.
        myDao = daoSession != null ? daoSession.getPhotoboothDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getCgu() {
        return cgu;
    }

    public void setCgu(Boolean cgu) {
        this.cgu = cgu;
    }

    public String getCguText() {
        return cguText;
    }

    public void setCguText(String cguText) {
        this.cguText = cguText;
    }

    public Boolean getIntro() {
        return intro;
    }

    public void setIntro(Boolean intro) {
        this.intro = intro;
    }

    public String getIntroText() {
        return introText;
    }

    public void setIntroText(String introText) {
        this.introText = introText;
    }

    public String getSendPicture() {
        return sendPicture;
    }

    public void setSendPicture(String sendPicture) {
        this.sendPicture = sendPicture;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<PhotoboothPicture> getTabPicture() {
        if (tabPicture == null) {
            // A detached entity returns null without caching anything, so a call made after
            // attaching still runs the query.
            if (daoSession == null) {
                return null;
            }
            // Pictures are selected by this entity's id; changing id after a load keeps the old
            // list until resetTabPicture is called.
            tabPicture = daoSession.getPhotoboothPictureDao()._queryPhotobooth_TabPicture(id);
        }
        return tabPicture;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTabPicture() {
        tabPicture = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((Photobooth)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((Photobooth)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((Photobooth)this);
    }

    /**
     * Copies only the non-null fields of the other instance, so a null there never erases a value
     * here.
     */
    public void updateNotNull(Photobooth photobooth) {
        // Merging into itself would change nothing, so it returns at once.
        if (this == photobooth) {
            return;
        }
        if (photobooth.id != null) {
            this.id = photobooth.id;
        }
        if (photobooth.name != null) {
            this.name = photobooth.name;
        }
        if (photobooth.cgu != null) {
            this.cgu = photobooth.cgu;
        }
        if (photobooth.cguText != null) {
            this.cguText = photobooth.cguText;
        }
        if (photobooth.intro != null) {
            this.intro = photobooth.intro;
        }
        if (photobooth.introText != null) {
            this.introText = photobooth.introText;
        }
        if (photobooth.sendPicture != null) {
            this.sendPicture = photobooth.sendPicture;
        }
        if (photobooth.pictures != null) {
            this.pictures = photobooth.pictures;
        }
        if (photobooth.isEnabled != null) {
            this.isEnabled = photobooth.isEnabled;
        }
        if (photobooth.shareText != null) {
            this.shareText = photobooth.shareText;
        }
        // Shares the source's list instance. Loading it from a detached source gives null, so
        // the list is then skipped.
        if (photobooth.getTabPicture() != null) {
            this.tabPicture = photobooth.getTabPicture();
        }
    }


    // KEEP METHODS - put your custom methods here
    public JSONObject toJSONObject() {
	JSONObject result = new JSONObject();
	// org.json drops a key whose value is null, so null fields and a null picture array are left
	// out rather than written as JSON null.
	try {
	    result.put("id", id);
	    result.put("name", name);
	    result.put("cgu", cgu);
	    result.put("cguText", cguText);
	    result.put("intro", intro);
	    result.put("introText", introText);
	    result.put("sendPicture", sendPicture);
	    result.put("isAvailable", isEnabled);
	    result.put("shareText", shareText);
	    result.put(getTabPictureJSONArrayName(), getTabPictureJSONArray());
	} catch (Exception e) {
	    // Any exception discards the partly filled object and returns an empty one.
	    result = new JSONObject();
	}
	return result;
    }
    public JSONArray getTabPictureJSONArray() {
	JSONArray result = null;
	// A null list (detached and not loaded) and an empty list both leave the result null, so the
	// "tabPicture" key is dropped.
	if (!CollectionUtils.isEmpty(getTabPicture())) {
	    result = new JSONArray();
	    for (PhotoboothPicture current : getTabPicture()) {
		// Each entry is the picture's own toJSONObject; the base version writes only prio, name,
		// tb and url.
		result.put(current.toJSONObject());
	    }
	}
	return result;
    }
    public String getTabPictureJSONArrayName() {
	return "tabPicture";
    }
    // KEEP METHODS END

    public void onBeforeSave() {
    }

}
