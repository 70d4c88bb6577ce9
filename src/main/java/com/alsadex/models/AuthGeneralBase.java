/*
 * Holds one persisted record made of Boolean flags, display strings and Long foreign keys, and
 * resolves seven to-one relations and one to-many menu list through a greenDAO session. Each
 * to-one getter caches the entity together with the key value it was loaded for, and reloads only
 * when the key field no longer matches that cached key. Each to-one setter updates the entity, the
 * key field and the cached key together. Loading, delete, update and refresh all need
 * __setDaoSession to have attached a session first. updateNotNull merges another record into this
 * one, and toJSONObject builds a nested org.json tree by walking the relation getters and the menu
 * list.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthGeneralDao;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of failing it. The
 * class is abstract, and delete, update and refresh cast this to AuthGeneral, so instances are
 * expected to be that subclass.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthGeneralBase {


    /**
     * This is set by __setDaoSession. While it is null the entity is detached, and every relation
     * getter that needs a load returns null.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Set from daoSession in __setDaoSession and null whenever the session is null; delete, update
     * and refresh check only this field.
     */
    @JsonIgnore
    protected transient AuthGeneralDao myDao;




    @JsonProperty("activated")
    protected Boolean activated;
    @JsonIgnore
    protected Long idEvent;
    /**
     * These foreign keys carry no annotation, and Jackson's default field visibility skips
     * protected fields, so Jackson reaches them only through their public getters and setters. The
     * matching to-one getter below reads each one.
     */
    protected Long authNotLoggedId;
    protected Long myVisitid;
    protected Long loginId;
    protected Long registrationId;
    protected Long multiLoginId;
    protected Long designId;

    /**
     * getMenu queries the menu list with this value, and updateNotNull can overwrite it with
     * another record's id.
     */
    protected Long id;
    @JsonProperty("connected")
    protected Boolean connected;
    @JsonProperty("guest")
    protected Boolean guest;
    @JsonProperty("signup")
    protected Boolean signup;
    @JsonProperty("signupUrl")
    protected String signupUrl;
    @JsonProperty("myVisitAuth")
    protected Boolean myVisitAuth;
    @JsonProperty("master_id")
    protected Integer master_id;
    @JsonIgnore
    protected Boolean isMultiLogin;
    @JsonIgnore
    protected String menuItemName;


    @JsonProperty("btnColor")
    protected String btnColor;
    @JsonProperty("profileId")
    protected String profileId;
    @JsonProperty("profileName")
    protected String profileName;
    @JsonProperty("defaultTab")
    protected String defaultTab;

    /**
     * Each __resolvedKey field records the foreign key value its cached entity was last loaded or
     * set for. A getter trusts its cache only while this value equals the current key field.
     */
    @JsonIgnore
    protected Long infoEvent__resolvedKey;

    @JsonIgnore
    protected Long notLogged__resolvedKey;

    @JsonIgnore
    protected Long myVisit__resolvedKey;

    @JsonIgnore
    protected Long login__resolvedKey;
    @JsonIgnore
    protected Long registration__resolvedKey;
    @JsonIgnore
    protected Long multilogin__resolvedKey;
    @JsonIgnore
    protected Long design__resolvedKey;

    /**
     * Null means not yet queried or reset. A queried empty list is non-null, so it stays cached
     * and is not queried again.
     */
    @JsonIgnore
    protected List<AuthProfileMenu> menu;
    /**
     * Each cached entity is valid only together with its __resolvedKey. Writing one of these
     * fields directly, without its key, lets the getter replace it on the next call.
     */
    @JsonIgnore
    protected InfoEvent infoEvent;
    @JsonIgnore
    protected AuthNotLogged notLogged;
    @JsonIgnore
    protected AuthMyVisit myVisit;
    @JsonIgnore
    protected AuthLogin login;
    @JsonIgnore
    protected AuthMultiLogin multilogin;
    @JsonIgnore
    protected AuthentRegistration registration;
    @JsonIgnore
    protected AuthDesignProfile design;


    /**
     * Default constructor for metadata instantiation.
     */
    public AuthGeneralBase() {
    }

    /**
     * Constructor with primary key.
     */
    public AuthGeneralBase(Long id) {
        // Only the primary key is set; every relation is resolved later, on first access.
        this.id = id;
    }

    /**
     * Assigns each argument to the field of the same name. Positions must match exactly, because
     * many neighbouring parameters share the type Long or Boolean and a swap still compiles. No
     * __resolvedKey is set, so the first call to each relation getter loads from the DAO.
     */
    public AuthGeneralBase(Boolean activated, Long idEvent, Long authNotLoggedId, Long myVisitid, Long loginId, Long registrationId, Long multiLoginId, Long designId, Long id, Boolean connected, Boolean guest, Boolean signup, String signupUrl, Boolean myVisitAuth, Integer master_id, Boolean isMultiLogin, String menuItemName,  String btnColor, String profileId, String profileName,String defaultTab) {
        this.activated = activated;
        this.idEvent = idEvent;
        this.authNotLoggedId = authNotLoggedId;
        this.myVisitid = myVisitid;
        this.loginId = loginId;
        this.registrationId = registrationId;
        this.multiLoginId = multiLoginId;
        this.designId = designId;
        this.id = id;
        this.connected = connected;
        this.guest = guest;
        this.signup = signup;
        this.signupUrl = signupUrl;
        this.myVisitAuth = myVisitAuth;
        this.master_id = master_id;
        this.isMultiLogin = isMultiLogin;
        this.menuItemName = menuItemName;
        this.btnColor = btnColor;
        this.profileId = profileId;
        this.profileName = profileName;
        this.defaultTab = defaultTab;

    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. myDao is cleared too, so delete, update and refresh
        // then throw, and any relation getter whose cache does not match its key returns null.
        this.myDao = daoSession != null ? daoSession.getAuthGeneralDao() : null;
    }

    public Boolean getActivated() {
        return activated;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public Long getIdEvent() {
        return idEvent;
    }

    /**
     * Changing the key here without setInfoEvent leaves the old entity cached under the old
     * resolved key. The next getInfoEvent therefore loads for the new key, or returns null if the
     * entity is detached.
     */
    public void setIdEvent(Long idEvent) {
        this.idEvent = idEvent;
    }

    public Long getAuthNotLoggedId() {
        return authNotLoggedId;
    }

    public void setAuthNotLoggedId(Long authNotLoggedId) {
        this.authNotLoggedId = authNotLoggedId;
    }

    public Long getMyVisitid() {
        return myVisitid;
    }

    public void setMyVisitid(Long myVisitid) {
        this.myVisitid = myVisitid;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public Long getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(Long registrationId) {
        this.registrationId = registrationId;
    }

    public Long getMultiLoginId() {
        return multiLoginId;
    }

    public void setMultiLoginId(Long multiLoginId) {
        this.multiLoginId = multiLoginId;
    }

    public Long getDesignId() {
        return designId;
    }

    public void setDesignId(Long designId) {
        this.designId = designId;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing id does not clear menu. A list already cached still belongs to the previous id
     * until resetMenu is called.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public Boolean getGuest() {
        return guest;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    public Boolean getSignup() {
        return signup;
    }

    public void setSignup(Boolean signup) {
        this.signup = signup;
    }

    public String getSignupUrl() {
        return signupUrl;
    }

    public void setSignupUrl(String signupUrl) {
        this.signupUrl = signupUrl;
    }

    public Boolean getMyVisitAuth() {
        return myVisitAuth;
    }

    public void setMyVisitAuth(Boolean myVisitAuth) {
        this.myVisitAuth = myVisitAuth;
    }

    public Integer getMaster_id() {
        return master_id;
    }

    public void setMaster_id(Integer master_id) {
        this.master_id = master_id;
    }

    public Boolean getIsMultiLogin() {
        return isMultiLogin;
    }

    public void setIsMultiLogin(Boolean isMultiLogin) {
        this.isMultiLogin = isMultiLogin;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public void setMenuItemName(String menuItemName) {
        this.menuItemName = menuItemName;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
    public String getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }

    /** To-one relationship, resolved on first access. */
    public InfoEvent getInfoEvent() {
        // A null resolved key never counts as cached. If idEvent is null, every call goes back to
        // the DAO, and a detached entity gets null.
        if (infoEvent__resolvedKey == null || !infoEvent__resolvedKey.equals(idEvent)) {
            if (daoSession == null) {
                return null;
            }
            // Example: with idEvent 12 and no cache, entity 12 is loaded and 12 is recorded, and
            // later calls return it without a query until idEvent changes. If no row has that key,
            // null is cached for 12 and is returned without another query.
            infoEvent = daoSession.getInfoEventDao().load(idEvent);
            infoEvent__resolvedKey = idEvent;
        }
        return infoEvent;
    }

    /**
     * The setter rewrites idEvent to the entity's id and marks that id as resolved, so the next
     * get returns this same object without a query. An entity whose id is null leaves both keys
     * null, and the getter then ignores the stored object: it goes back to the DAO or returns
     * null.
     */
    public void setInfoEvent(InfoEvent infoEvent) {
        this.infoEvent = infoEvent;
        idEvent = infoEvent == null ? null : infoEvent.getId();
        infoEvent__resolvedKey = idEvent;
    }

    /** To-one relationship, resolved on first access. */
    public AuthDesignProfile getDesign() {
        // Same caching rule as getInfoEvent, keyed on designId. The remaining to-one getters
        // differ only in their DAO, key field and cache fields.
        if (design__resolvedKey == null || !design__resolvedKey.equals(designId)) {
            if (daoSession == null) {
                return null;
            }
            design = daoSession.getAuthDesignProfileDao().load(designId);
            design__resolvedKey = designId;
        }
        return design;
    }

    /**
     * Same key synchronisation as setInfoEvent, using designId; the other to-one setters follow
     * the same pattern.
     */
    public void setDesign(AuthDesignProfile design) {
        this.design = design;
        designId = design == null ? null : design.getId();
        design__resolvedKey = designId;
    }

    /** To-one relationship, resolved on first access. */
    public AuthNotLogged getNotLogged() {
        if (notLogged__resolvedKey == null || !notLogged__resolvedKey.equals(authNotLoggedId)) {
            if (daoSession == null) {
                return null;
            }
            notLogged = daoSession.getAuthNotLoggedDao().load(authNotLoggedId);
            notLogged__resolvedKey = authNotLoggedId;
        }
        return notLogged;
    }

    public void setNotLogged(AuthNotLogged notLogged) {
        this.notLogged = notLogged;
        authNotLoggedId = notLogged == null ? null : notLogged.getId();
        notLogged__resolvedKey = authNotLoggedId;
    }

    /** To-one relationship, resolved on first access. */
    public AuthMyVisit getMyVisit() {
        if (myVisit__resolvedKey == null || !myVisit__resolvedKey.equals(myVisitid)) {
            if (daoSession == null) {
                return null;
            }
            myVisit = daoSession.getAuthMyVisitDao().load(myVisitid);
            myVisit__resolvedKey = myVisitid;
        }
        return myVisit;
    }

    public void setMyVisit(AuthMyVisit myVisit) {
        this.myVisit = myVisit;
        myVisitid = myVisit == null ? null : myVisit.getId();
        myVisit__resolvedKey = myVisitid;
    }

    /** To-one relationship, resolved on first access. */
    public AuthLogin getLogin() {
        if (login__resolvedKey == null || !login__resolvedKey.equals(loginId)) {
            if (daoSession == null) {
                return null;
            }
            login = daoSession.getAuthLoginDao().load(loginId);
            login__resolvedKey = loginId;
        }
        return login;
    }

    public void setLogin(AuthLogin login) {
        this.login = login;
        loginId = login == null ? null : login.getId();
        login__resolvedKey = loginId;
    }

    /** To-one relationship, resolved on first access. */
    public AuthMultiLogin getMultilogin() {
        if (multilogin__resolvedKey == null || !multilogin__resolvedKey.equals(multiLoginId)) {
            if (daoSession == null) {
                return null;
            }
            multilogin = daoSession.getAuthMultiLoginDao().load(multiLoginId);
            multilogin__resolvedKey = multiLoginId;
        }
        return multilogin;
    }

    public void setMultilogin(AuthMultiLogin multilogin) {
        this.multilogin = multilogin;
        multiLoginId = multilogin == null ? null : multilogin.getId();
        multilogin__resolvedKey = multiLoginId;
    }

    /** To-one relationship, resolved on first access. */
    public AuthentRegistration getRegistration() {
        if (registration__resolvedKey == null || !registration__resolvedKey.equals(registrationId)) {
            if (daoSession == null) {
                return null;
            }
            registration = daoSession.getAuthentRegistrationDao().load(registrationId);
            registration__resolvedKey = registrationId;
        }
        return registration;
    }

    public void setRegistration(AuthentRegistration registration) {
        this.registration = registration;
        registrationId = registration == null ? null : registration.getId();
        registration__resolvedKey = registrationId;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public synchronized List<AuthProfileMenu> getMenu() {
        if (menu == null) {
            if (daoSession == null) {
                return null;
            }
            // The query uses the id held at the time of the first attached call. A detached call
            // returns null without caching anything, so the query runs once a session is attached.
            menu = daoSession.getAuthProfileMenuDao()._queryAuthGeneral_Menu(id);
        }
        return menu;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMenu() {
        // Only the cached reference is dropped; stored rows are untouched.
        menu = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        // myDao stays null until __setDaoSession runs with a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires the runtime object to be an AuthGeneral; any other subclass gets a
        // ClassCastException here.
        myDao.delete((AuthGeneral)this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((AuthGeneral)this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Same attached-session and cast requirements as delete. The relation caches and menu are
        // left as they are.
        myDao.refresh((AuthGeneral) this);
    }

    /**
     * Empty here; a subclass may override it, and no code in this class calls it.
     */
    public void onBeforeSave() {
    }


    /**
     * Copies every non-null value of other into this entity, including its relations.
     */
    public void updateNotNull(AuthGeneral other) {
        // Merging an entity into itself does nothing. A null other fails with a
        // NullPointerException on the first field read.
        if (this != other) {
            if (other.activated != null) {
                this.activated = other.activated;
            }
            // Foreign keys copied here can be overwritten again below by the relation setters.
            // Example: other.designId is 5 and other.getDesign() returns an entity with id 5, so
            // designId stays 5. If that entity's id were null, setDesign would clear designId back
            // to null.
            if (other.idEvent != null) {
                this.idEvent = other.idEvent;
            }
            if (other.authNotLoggedId != null) {
                this.authNotLoggedId = other.authNotLoggedId;
            }
            if (other.myVisitid != null) {
                this.myVisitid = other.myVisitid;
            }
            if (other.loginId != null) {
                this.loginId = other.loginId;
            }
            if (other.registrationId != null) {
                this.registrationId = other.registrationId;
            }
            if (other.multiLoginId != null) {
                this.multiLoginId = other.multiLoginId;
            }
            if (other.designId != null) {
                this.designId = other.designId;
            }
            // id is copied like any other field, so after the merge this entity carries other's
            // primary key.
            if (other.id != null) {
                this.id = other.id;
            }
            if (other.connected != null) {
                this.connected = other.connected;
            }
            if (other.guest != null) {
                this.guest = other.guest;
            }
            if (other.signup != null) {
                this.signup = other.signup;
            }
            if (other.signupUrl != null) {
                this.signupUrl = other.signupUrl;
            }
            if (other.myVisitAuth != null) {
                this.myVisitAuth = other.myVisitAuth;
            }

            if (other.master_id != null) {
                this.master_id = other.master_id;


            }
            // isMultiLogin and menuItemName are merged here, but they are @JsonIgnore and
            // toJSONObject does not write them, so they appear in neither JSON form.
            if (other.isMultiLogin != null) {
                this.isMultiLogin = other.isMultiLogin;


            }
            if (other.menuItemName != null) {
                this.menuItemName = other.menuItemName;


            }
            if (other.btnColor != null) {
                this.btnColor = other.btnColor;


            }
            if (other.profileId != null) {
                this.profileId = other.profileId;


            }
            if (other.profileName != null) {
                this.profileName = other.profileName;


            }
            if (other.defaultTab != null) {
                this.defaultTab = other.defaultTab;


            }

            // This calls other's relation getters. Without a session, a relation not already
            // resolved for its current key reads as null and is skipped; the rest is still
            // merged.
            if (other.getInfoEvent() != null) {
                // The setter copies both the entity and its id, so afterwards this entity's key
                // and resolved key match other's related entity.
                this.setInfoEvent(other.getInfoEvent());
            }
            if (other.getDesign() != null) {
                this.setDesign(other.getDesign());
            }
            if (other.getNotLogged() != null) {
                this.setNotLogged(other.getNotLogged());
            }
            if (other.getMyVisit() != null) {
                this.setMyVisit(other.getMyVisit());
            }
            if (other.getLogin() != null) {
                this.setLogin(other.getLogin());
            }
            if (other.getMultilogin() != null) {
                this.setMultilogin(other.getMultilogin());
            }
            if (other.getRegistration() != null) {
                this.setRegistration(other.getRegistration());
            }

            // The list is shared by reference with other. It was queried with other.id, not this
            // id.
            if (other.getMenu() != null) {
                this.menu = other.getMenu();
            }
        }
    }



    /**
     * Keys mostly mirror the field names. idEvent, isMultiLogin, menuItemName and infoEvent are
     * not written. org.json's put removes a key when given null, so null scalar fields are left
     * out as well.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        // Any failure is caught here; a detached relation getter's null just drops its key.
        try {
            object.put("activated", this.activated);
            object.put("authNotLoggedId", this.authNotLoggedId);
            object.put("myVisitid", this.myVisitid);
            object.put("loginId", this.loginId);
            object.put("registrationId", this.registrationId);
            object.put("multiLoginId", this.multiLoginId);
            object.put("designId", this.designId);
            object.put("id", this.id);
            object.put("connected", this.connected);
            object.put("guest", this.guest);
            object.put("signup", this.signup);
            object.put("signupUrl", this.signupUrl);
            object.put("myVisitAuth", this.myVisitAuth);
            object.put("master_id", this.master_id);

            object.put("btnColor", this.btnColor);
            object.put("profileId", this.profileId);
            object.put("profileName", this.profileName);
            object.put("defaultTab", this.defaultTab);

            // Each helper goes through its relation getter, so while attached this can trigger DAO
            // loads.
            object.put("design", this.getDesignJSONObject());
            object.put("notLogged", this.getNotLoggedJSONObject());
            object.put("myVisit", this.getMyVisitJSONObject());
            object.put("login", this.getLoginJSONObject());
            object.put("multilogin", this.getMultiloginJSONObject());
            object.put("registration", this.getRegistrationJSONObject());
            // The key comes from getMenuJSONArrayName, so a subclass can rename it without
            // overriding toJSONObject.
            object.put(getMenuJSONArrayName(), this.getMenuJSONArray());

        } catch (Exception e) {
            // The whole result is replaced with an empty object, so one failing load or nested
            // toJSONObject loses every field, not just the key it was building.
            object = new JSONObject();
        }
        return object;
    }

    public JSONObject getDesignJSONObject() {
        // getDesign is called twice. While attached with a non-null designId, the first call
        // records the resolved key and the second is served from the cache. The other helpers
        // below behave the same way.
        return this.getDesign() != null ? this.getDesign().toJSONObject() : null;
    }

    public JSONObject getNotLoggedJSONObject() {
        return this.getNotLogged() != null ? this.getNotLogged().toJSONObject() : null;
    }

    public JSONObject getMyVisitJSONObject() {
        return this.getMyVisit() != null ? this.getMyVisit().toJSONObject() : null;
    }

    public JSONObject getLoginJSONObject() {
        return this.getLogin() != null ? this.getLogin().toJSONObject() : null;
    }

    public JSONObject getMultiloginJSONObject() {
        return this.getMultilogin() != null ? this.getMultilogin().toJSONObject() : null;
    }


    public JSONObject getRegistrationJSONObject() {
        return this.getRegistration() != null ? this.getRegistration().toJSONObject() : null;
    }
    public JSONArray getMenuJSONArray() {
        // Stays null, not an empty array, when CollectionUtils.isEmpty accepts the menu list, so
        // toJSONObject then leaves out the menu key.
        JSONArray menuArray = null;
        if (!CollectionUtils.isEmpty(this.getMenu())) {
            menuArray = new JSONArray();
            for (AuthProfileMenu item : this.getMenu()) {
                // Items are serialised by their own toJSONObject, in list order.
                menuArray.put(item.toJSONObject());
            }

        }
        return menuArray;
    }

    public String getMenuJSONArrayName() {
        // Used as the key for the menu array in toJSONObject. The method is public and not final,
        // so a subclass can override it.
        return "menu";
    }

}
