/*
 * Holds the colour and text settings of an authentication design profile as a persisted entity
 * that can be serialised both through Jackson and through toJSONObject. A DAO session is attached
 * with __setDaoSession. Until then delete, update and refresh throw DaoException, and
 * getAuthGeneral can only return a relation already resolved for the current eventId. eventId
 * doubles as the foreign key to AuthGeneral: getAuthGeneral loads and caches that row, and
 * setAuthGeneral rewrites eventId from it. updateNotNull copies non-null fields and the relation
 * from another instance.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.AuthDesignProfileDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthDesignProfileBase {

    /**
     * Excluded from Jackson mapping. It is also the key that getAuthGeneral loads with and that
     * setAuthGeneral overwrites, so changing it by hand invalidates the cached relation on the
     * next get.
     */
    @JsonIgnore
    protected Long eventId;
    /**
     * Excluded from Jackson mapping and from toJSONObject; updateNotNull copies it only when the
     * other's id is non-null.
     */
    @JsonIgnore
    protected Long id;
    /**
     * The design strings from here on have no Jackson annotation, so Jackson maps them by their
     * getter and setter names, and toJSONObject writes each one under its field name.
     */
    protected String backgroundContent;
    protected String textContent;
    protected String buttonContent;
    protected String textButtonContent;
    protected String iconButtonContent;
    protected String unselectedTab;
    protected String textUnselectedTab;
    protected String backgroundHeader;
    protected String textHeader;
    protected String buttonHeader;
    protected String textButtonHeader;
    protected String lockedButtonHeader;
    protected String iconLockedButtonHeader;
    protected String myVisitBackground;
    protected String textMyVisit;
    protected String buttonMyVisit;
    protected String textButtonMyVisit;
    protected String buttonForm;
    protected String textButtonForm;
    protected String inputForm;
    protected String placeholderInputForm;
    protected String textInputForm;
    protected String textSection;

    /** Used to resolve relations */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /** Used for active entity operations. */
    @JsonIgnore
    protected transient AuthDesignProfileDao myDao;

    /**
     * Cached AuthGeneral, valid only while authGeneral__resolvedKey equals eventId.
     */
    @JsonIgnore
    protected AuthGeneral authGeneral;
    /**
     * The eventId that the cached authGeneral was loaded or set for; null means nothing has been
     * resolved yet, which forces a load on the next getAuthGeneral.
     */
    @JsonIgnore
    protected Long authGeneral__resolvedKey;

    /**
     * Leaves every field null and the entity detached, with no DAO session.
     */
    public AuthDesignProfileBase() {
    }

    /**
     * Sets only the primary key; eventId stays null, so an attached entity built this way loads
     * its AuthGeneral with a null key.
     */
    public AuthDesignProfileBase(Long id) {
        this.id = id;
    }

    /**
     * Sets only column values. The session, DAO and relation cache stay null, so the entity is
     * detached until __setDaoSession is called.
     */
    public AuthDesignProfileBase(Long eventId, Long id, String backgroundContent, String textContent, String buttonContent, String textButtonContent, String iconButtonContent, String unselectedTab, String textUnselectedTab, String backgroundHeader, String textHeader, String buttonHeader, String textButtonHeader, String lockedButtonHeader, String iconLockedButtonHeader, String myVisitBackground, String textMyVisit, String buttonMyVisit, String textButtonMyVisit, String buttonForm, String textButtonForm, String inputForm, String placeholderInputForm, String textInputForm, String textSection) {
        this.eventId = eventId;
        this.id = id;
        this.backgroundContent = backgroundContent;
        this.textContent = textContent;
        this.buttonContent = buttonContent;
        this.textButtonContent = textButtonContent;
        this.iconButtonContent = iconButtonContent;
        this.unselectedTab = unselectedTab;
        this.textUnselectedTab = textUnselectedTab;
        this.backgroundHeader = backgroundHeader;
        this.textHeader = textHeader;
        this.buttonHeader = buttonHeader;
        this.textButtonHeader = textButtonHeader;
        this.lockedButtonHeader = lockedButtonHeader;
        this.iconLockedButtonHeader = iconLockedButtonHeader;
        this.myVisitBackground = myVisitBackground;
        this.textMyVisit = textMyVisit;
        this.buttonMyVisit = buttonMyVisit;
        this.textButtonMyVisit = textButtonMyVisit;
        this.buttonForm = buttonForm;
        this.textButtonForm = textButtonForm;
        this.inputForm = inputForm;
        this.placeholderInputForm = placeholderInputForm;
        this.textInputForm = textInputForm;
        this.textSection = textSection;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both the session and myDao become null, and later
        // delete, update or refresh calls throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAuthDesignProfileDao() : null;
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

    public String getBackgroundContent() {
        return backgroundContent;
    }

    public void setBackgroundContent(String backgroundContent) {
        this.backgroundContent = backgroundContent;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String getTextButtonContent() {
        return textButtonContent;
    }

    public void setTextButtonContent(String textButtonContent) {
        this.textButtonContent = textButtonContent;
    }

    public String getIconButtonContent() {
        return iconButtonContent;
    }

    public void setIconButtonContent(String iconButtonContent) {
        this.iconButtonContent = iconButtonContent;
    }

    public String getUnselectedTab() {
        return unselectedTab;
    }

    public void setUnselectedTab(String unselectedTab) {
        this.unselectedTab = unselectedTab;
    }

    public String getTextUnselectedTab() {
        return textUnselectedTab;
    }

    public void setTextUnselectedTab(String textUnselectedTab) {
        this.textUnselectedTab = textUnselectedTab;
    }

    public String getBackgroundHeader() {
        return backgroundHeader;
    }

    public void setBackgroundHeader(String backgroundHeader) {
        this.backgroundHeader = backgroundHeader;
    }

    public String getTextHeader() {
        return textHeader;
    }

    public void setTextHeader(String textHeader) {
        this.textHeader = textHeader;
    }

    public String getButtonHeader() {
        return buttonHeader;
    }

    public void setButtonHeader(String buttonHeader) {
        this.buttonHeader = buttonHeader;
    }

    public String getTextButtonHeader() {
        return textButtonHeader;
    }

    public void setTextButtonHeader(String textButtonHeader) {
        this.textButtonHeader = textButtonHeader;
    }

    public String getLockedButtonHeader() {
        return lockedButtonHeader;
    }

    public void setLockedButtonHeader(String lockedButtonHeader) {
        this.lockedButtonHeader = lockedButtonHeader;
    }

    public String getIconLockedButtonHeader() {
        return iconLockedButtonHeader;
    }

    public void setIconLockedButtonHeader(String iconLockedButtonHeader) {
        this.iconLockedButtonHeader = iconLockedButtonHeader;
    }

    public String getMyVisitBackground() {
        return myVisitBackground;
    }

    public void setMyVisitBackground(String myVisitBackground) {
        this.myVisitBackground = myVisitBackground;
    }

    public String getTextMyVisit() {
        return textMyVisit;
    }

    public void setTextMyVisit(String textMyVisit) {
        this.textMyVisit = textMyVisit;
    }

    public String getButtonMyVisit() {
        return buttonMyVisit;
    }

    public void setButtonMyVisit(String buttonMyVisit) {
        this.buttonMyVisit = buttonMyVisit;
    }

    public String getTextButtonMyVisit() {
        return textButtonMyVisit;
    }

    public void setTextButtonMyVisit(String textButtonMyVisit) {
        this.textButtonMyVisit = textButtonMyVisit;
    }

    public String getButtonForm() {
        return buttonForm;
    }

    public void setButtonForm(String buttonForm) {
        this.buttonForm = buttonForm;
    }

    public String getTextButtonForm() {
        return textButtonForm;
    }

    public void setTextButtonForm(String textButtonForm) {
        this.textButtonForm = textButtonForm;
    }

    public String getInputForm() {
        return inputForm;
    }

    public void setInputForm(String inputForm) {
        this.inputForm = inputForm;
    }

    public String getPlaceholderInputForm() {
        return placeholderInputForm;
    }

    public void setPlaceholderInputForm(String placeholderInputForm) {
        this.placeholderInputForm = placeholderInputForm;
    }

    public String getTextInputForm() {
        return textInputForm;
    }

    public void setTextInputForm(String textInputForm) {
        this.textInputForm = textInputForm;
    }

    public String getTextSection() {
        return textSection;
    }

    public void setTextSection(String textSection) {
        this.textSection = textSection;
    }

    /** To-one relationship, resolved on first access. */
    public AuthGeneral getAuthGeneral() {
        // Example: after a load for eventId 5, setEventId(7) makes the keys differ and the next
        // call reloads for 7. With eventId null the resolved key also stays null, so every call
        // takes this branch again.
        if (authGeneral__resolvedKey == null || !authGeneral__resolvedKey.equals(eventId)) {
            // A reload needs a session. A detached entity returns null here even if authGeneral was
            // set earlier with a different key.
            if (daoSession == null) {
                return null;
            }
            // The load result, possibly null, is cached together with the eventId used for it.
            authGeneral = daoSession.getAuthGeneralDao().load(eventId);
            authGeneral__resolvedKey = eventId;
        }
        // A null found by a load for a non-null eventId is returned from the cache without another
        // query until eventId changes.
        return authGeneral;
    }

    /**
     * Keeps eventId and the cache key in step with the given object, so a following getAuthGeneral
     * returns it without a query. Example: passing an AuthGeneral with id 12 sets both eventId and
     * the key to 12; passing null clears both, and the next get tries to reload.
     */
    public void setAuthGeneral(AuthGeneral authGeneral) {
        this.authGeneral = authGeneral;
        eventId = authGeneral == null ? null : authGeneral.getId();
        authGeneral__resolvedKey = eventId;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession, so this guard is the check that the entity is
        // attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast means only AuthDesignProfile instances get past this line; any other subclass
        // fails with ClassCastException here, and the same holds for update and refresh.
        myDao.delete((AuthDesignProfile) this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this instance's current field values back to its row.
        myDao.update((AuthDesignProfile) this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this instance's fields with the values stored for it.
        myDao.refresh((AuthDesignProfile) this);
    }

    /**
     * Merges other into this entity. Only non-null fields are copied, so a null in other never
     * clears a value here, while an empty string does overwrite. Merging an object into itself
     * does nothing. other must not be null.
     */
    public void updateNotNull(AuthDesignProfile other) {
        // This is an identity check only, so an equal but distinct object is still merged field by
        // field.
        if (this != other) {
            if (other.eventId != null) {
                // After this copy the cache key may no longer match eventId, so a later
                // getAuthGeneral reloads unless the relation step at the end realigns them.
                eventId = other.eventId;
            }
            if (other.id != null) {
                id = other.id;
            }
            if (other.backgroundContent != null) {
                backgroundContent = other.backgroundContent;
            }
            if (other.textContent != null) {
                textContent = other.textContent;
            }
            if (other.buttonContent != null) {
                buttonContent = other.buttonContent;
            }
            if (other.textButtonContent != null) {
                textButtonContent = other.textButtonContent;
            }
            if (other.iconButtonContent != null) {
                iconButtonContent = other.iconButtonContent;
            }
            if (other.unselectedTab != null) {
                unselectedTab = other.unselectedTab;
            }
            if (other.textUnselectedTab != null) {
                textUnselectedTab = other.textUnselectedTab;
            }
            if (other.backgroundHeader != null) {
                backgroundHeader = other.backgroundHeader;
            }
            if (other.textHeader != null) {
                textHeader = other.textHeader;
            }
            if (other.buttonHeader != null) {
                buttonHeader = other.buttonHeader;
            }
            if (other.textButtonHeader != null) {
                textButtonHeader = other.textButtonHeader;
            }
            if (other.lockedButtonHeader != null) {
                lockedButtonHeader = other.lockedButtonHeader;
            }
            if (other.iconLockedButtonHeader != null) {
                iconLockedButtonHeader = other.iconLockedButtonHeader;
            }
            if (other.myVisitBackground != null) {
                myVisitBackground = other.myVisitBackground;
            }
            if (other.textMyVisit != null) {
                textMyVisit = other.textMyVisit;
            }
            if (other.buttonMyVisit != null) {
                buttonMyVisit = other.buttonMyVisit;
            }
            if (other.textButtonMyVisit != null) {
                textButtonMyVisit = other.textButtonMyVisit;
            }
            if (other.buttonForm != null) {
                buttonForm = other.buttonForm;
            }
            if (other.textButtonForm != null) {
                textButtonForm = other.textButtonForm;
            }
            if (other.inputForm != null) {
                inputForm = other.inputForm;
            }
            if (other.placeholderInputForm != null) {
                placeholderInputForm = other.placeholderInputForm;
            }
            if (other.textInputForm != null) {
                textInputForm = other.textInputForm;
            }
            if (other.textSection != null) {
                textSection = other.textSection;
            }
            // This must run after the eventId copy above so that setAuthGeneral has the final
            // word: eventId ends up as the id of other's AuthGeneral. Calling getAuthGeneral on
            // other may query the database. It returns null, so the relation is skipped, if
            // other is detached and its relation is not already resolved for its eventId. The
            // second call returns the cached instance.
            if (other.getAuthGeneral() != null) {
                setAuthGeneral(other.getAuthGeneral());
            }
        }
    }

    /**
     * Exports the twenty-three design strings in declaration order under their field names.
     * eventId, id and the relation are left out, so the output cannot restore them.
     */
    public JSONObject toJSONObject() {
        // A fresh object is built on every call, so changes to the result do not affect this
        // entity.
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json removes a key when put is given null, so unset design fields are missing
            // from the output rather than present as null.
            jsonObject.put("backgroundContent", this.backgroundContent);
            jsonObject.put("textContent", this.textContent);
            jsonObject.put("buttonContent", this.buttonContent);
            jsonObject.put("textButtonContent", this.textButtonContent);
            jsonObject.put("iconButtonContent", this.iconButtonContent);
            jsonObject.put("unselectedTab", this.unselectedTab);
            jsonObject.put("textUnselectedTab", this.textUnselectedTab);
            jsonObject.put("backgroundHeader", this.backgroundHeader);
            jsonObject.put("textHeader", this.textHeader);
            jsonObject.put("buttonHeader", this.buttonHeader);
            jsonObject.put("textButtonHeader", this.textButtonHeader);
            jsonObject.put("lockedButtonHeader", this.lockedButtonHeader);
            jsonObject.put("iconLockedButtonHeader", this.iconLockedButtonHeader);
            jsonObject.put("myVisitBackground", this.myVisitBackground);
            jsonObject.put("textMyVisit", this.textMyVisit);
            jsonObject.put("buttonMyVisit", this.buttonMyVisit);
            jsonObject.put("textButtonMyVisit", this.textButtonMyVisit);
            jsonObject.put("buttonForm", this.buttonForm);
            jsonObject.put("textButtonForm", this.textButtonForm);
            jsonObject.put("inputForm", this.inputForm);
            jsonObject.put("placeholderInputForm", this.placeholderInputForm);
            jsonObject.put("textInputForm", this.textInputForm);
            jsonObject.put("textSection", this.textSection);
        } catch (Exception e) {
            // On any exception the partly filled object is discarded and an empty one is returned,
            // so the result is all or nothing.
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public void onBeforeSave() {

    }

}
