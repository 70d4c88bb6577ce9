/*
 * Holds one event's settings as a greenDAO entity that Jackson also fills from JSON, with lazy
 * links to its authentication, top bar, bottom navigation, GDPR and splash records. Each to-one
 * link pairs a foreign key id with a cached entity and the key it was loaded for; a getter reloads
 * through the DAO session when the two keys differ. The to-many splash list is queried by this
 * entity's id the first time it is read and kept until resetSplashs clears it. __setDaoSession
 * must run before the relation getters can load anything and before delete, update or refresh can
 * work. updateNotNull merges another event field by field, and toJSONObject builds an org.json
 * snapshot that includes the loaded relations.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.InfoEventDao;
import com.alsadex.entities.AbstractPojo;
import com.alsadex.entities.AuthSettings;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class InfoEventBase extends AbstractPojo implements AuthSettings{

    /**
     * Transient and ignored by Jackson, so it is never serialized. While it is null the entity
     * counts as detached, and relation getters that need a load return null.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Set together with daoSession, so the two are null or non-null together. A null value makes
     * delete, update and refresh throw DaoException.
     */
    @JsonIgnore
    protected transient InfoEventDao myDao;

    @JsonProperty("id")
    protected Long id;
    @JsonProperty("lang")
    protected String lang;
    @JsonProperty("type")
    protected String type;
    @JsonProperty("icon")
    protected String icon;
    @JsonProperty("splash")
    protected String splash;
    @JsonProperty("plang")
    protected String plang;
    @JsonProperty("langs")
    protected List<String> langs;
    protected String spimg;
    protected Integer sptime;
    protected String splink;
    protected Boolean spreload;
    @JsonProperty("timezone")
    protected String timezone;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("start")
    protected java.util.Date start;
    @JsonProperty("end")
    protected java.util.Date end;
    @JsonProperty("password")
    protected String password;
    protected String distitle;
    protected String discontent;
    protected String venue;
    protected String address;
    protected String country;
    protected String city;
    protected Float lat;
    protected Float lgt;
    protected Integer flags;
    /**
     * Read from the JSON key spsorder, and toJSONObject writes it back under the same key, so the
     * short name survives a round trip.
     */
    @JsonProperty("spsorder")
    protected String splashSponsorOrder;
    @JsonProperty("spsreload")
    protected Boolean splashSponsorReload;
    protected Boolean authRequired;
    protected String authLoginHint;
    protected String authPasswordHint;
    protected Boolean auth_v2;
    /**
     * Foreign key for authentication. setAuthentication overwrites it with the assigned entity's
     * id, or with null.
     */
    protected Long idAuthRoot;
    protected Long idTopBar;
    protected Long idBottomNav;
    @JsonProperty("isEventV6")
    protected Boolean isEventV6;
    protected Long idGDPR;

    /**
     * Ignored by Jackson and never written by toJSONObject, so it gets a value only through the
     * full constructor, its setter or updateNotNull.
     */
    @JsonIgnore
    protected String stringifiedInfoObject;

    /**
     * Cache for getAuthentication. It is valid only while authentication__resolvedKey equals
     * idAuthRoot.
     */
    @JsonIgnore
    protected AuthGeneral authentication;
    @JsonIgnore
    protected Long authentication__resolvedKey;

    /**
     * Same cache scheme as authentication, keyed by idTopBar.
     */
    @JsonIgnore
    protected TopBar topbar;
    @JsonIgnore
    protected Long topbar__resolvedKey;

    /**
     * Same cache scheme, keyed by idBottomNav.
     */
    @JsonIgnore
    protected BottomNavigation tabsbar;
    @JsonIgnore
    protected Long tabsbar__resolvedKey;

    /**
     * Same cache scheme, keyed by idGDPR.
     */
    @JsonIgnore
    protected GDPR gdpr;
    @JsonIgnore
    protected Long gdpr__resolvedKey;

    /**
     * A null value means not queried yet, or cleared by resetSplashs. A non-null list, even an
     * empty one, is returned as it is without a new query.
     */
    @JsonIgnore
     protected List<Splash> splashs;

    /**
     * Leaves every field null, including the session and all relation caches, so the new entity
     * starts detached with nothing resolved.
     */
    public InfoEventBase() {
    }

    public InfoEventBase(Long id) {
        this.id = id;
    }

    /**
     * Assigns each stored column in parameter order and keeps the langs list reference it is
     * given. The session, the relation caches and their resolved keys stay null, so the first
     * relation read after attaching goes to the DAO.
     */
    public InfoEventBase(Long id, String lang, String type, String icon, String splash, String plang, List<String> langs, String spimg, Integer sptime, String splink, Boolean spreload, String timezone, String name, java.util.Date start, java.util.Date end, String password, String distitle, String discontent, String venue, String address, String country, String city, Float lat, Float lgt, Integer flags, String splashSponsorOrder, Boolean splashSponsorReload, Boolean authRequired, String authLoginHint, String authPasswordHint, Boolean auth_v2, Long idAuthRoot, Long idTopBar, Long idBottomNav, Boolean isEventV6, Long idGDPR, String stringifiedInfoObject) {
        this.id = id;
        this.lang = lang;
        this.type = type;
        this.icon = icon;
        this.splash = splash;
        this.plang = plang;
        this.langs = langs;
        this.spimg = spimg;
        this.sptime = sptime;
        this.splink = splink;
        this.spreload = spreload;
        this.timezone = timezone;
        this.name = name;
        this.start = start;
        this.end = end;
        this.password = password;
        this.distitle = distitle;
        this.discontent = discontent;
        this.venue = venue;
        this.address = address;
        this.country = country;
        this.city = city;
        this.lat = lat;
        this.lgt = lgt;
        this.flags = flags;
        this.splashSponsorOrder = splashSponsorOrder;
        this.splashSponsorReload = splashSponsorReload;
        this.authRequired = authRequired;
        this.authLoginHint = authLoginHint;
        this.authPasswordHint = authPasswordHint;
        this.auth_v2 = auth_v2;
        this.idAuthRoot = idAuthRoot;
        this.idTopBar = idTopBar;
        this.idBottomNav = idBottomNav;
        this.isEventV6 = isEventV6;
        this.idGDPR = idGDPR;
        this.stringifiedInfoObject = stringifiedInfoObject;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity again. Relations that are already cached still return
        // their cached values while their keys match.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getInfoEventDao() : null;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing the id does not clear splashs. A list loaded for the old id is still returned until
     * resetSplashs is called.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public String getPlang() {
        return plang;
    }

    public void setPlang(String plang) {
        this.plang = plang;
    }

    public List<String> getLangs() {
        return langs;
    }

    public void setLangs(List<String> langs) {
        this.langs = langs;
    }

    public String getSpimg() {
        return spimg;
    }

    public void setSpimg(String spimg) {
        this.spimg = spimg;
    }

    public Integer getSptime() {
        return sptime;
    }

    public void setSptime(Integer sptime) {
        this.sptime = sptime;
    }

    public String getSplink() {
        return splink;
    }

    public void setSplink(String splink) {
        this.splink = splink;
    }

    public Boolean getSpreload() {
        return spreload;
    }

    public void setSpreload(Boolean spreload) {
        this.spreload = spreload;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.Date getStart() {
        return start;
    }

    public void setStart(java.util.Date start) {
        this.start = start;
    }

    public java.util.Date getEnd() {
        return end;
    }

    public void setEnd(java.util.Date end) {
        this.end = end;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDistitle() {
        return distitle;
    }

    public void setDistitle(String distitle) {
        this.distitle = distitle;
    }

    public String getDiscontent() {
        return discontent;
    }

    public void setDiscontent(String discontent) {
        this.discontent = discontent;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public Float getLgt() {
        return lgt;
    }

    public void setLgt(Float lgt) {
        this.lgt = lgt;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public String getSplashSponsorOrder() {
        return splashSponsorOrder;
    }

    public void setSplashSponsorOrder(String splashSponsorOrder) {
        this.splashSponsorOrder = splashSponsorOrder;
    }

    public Boolean getSplashSponsorReload() {
        return splashSponsorReload;
    }

    public void setSplashSponsorReload(Boolean splashSponsorReload) {
        this.splashSponsorReload = splashSponsorReload;
    }

    public Boolean getAuthRequired() {
        return authRequired;
    }

    @Override
    public void setAuthRequired(Boolean authRequired) {
        this.authRequired = authRequired;
    }

    @Override
    public String getAuthLoginHint() {
        return authLoginHint;
    }

    @Override
    public void setAuthLoginHint(String authLoginHint) {
        this.authLoginHint = authLoginHint;
    }

    @Override
    public String getAuthPasswordHint() {
        return authPasswordHint;
    }

    @Override
    public void setAuthPasswordHint(String authPasswordHint) {
        this.authPasswordHint = authPasswordHint;
    }

    public Boolean getAuth_v2() {
        return auth_v2;
    }

    public void setAuth_v2(Boolean auth_v2) {
        this.auth_v2 = auth_v2;
    }

    public Long getIdAuthRoot() {
        return idAuthRoot;
    }

    /**
     * The cached authentication is not touched here. Because its resolved key no longer matches,
     * the next getAuthentication reloads it: with a resolved key of 3 and a new value of 7, the
     * next read loads key 7.
     */
    public void setIdAuthRoot(Long idAuthRoot) {
        this.idAuthRoot = idAuthRoot;
    }

    public Long getIdTopBar() {
        return idTopBar;
    }

    /**
     * As with idAuthRoot, a changed value makes the next getTopbar reload rather than return the
     * cached top bar.
     */
    public void setIdTopBar(Long idTopBar) {
        this.idTopBar = idTopBar;
    }

    public Long getIdBottomNav() {
        return idBottomNav;
    }

    /**
     * A changed value makes the next getTabsbar reload.
     */
    public void setIdBottomNav(Long idBottomNav) {
        this.idBottomNav = idBottomNav;
    }

    public Boolean getIsEventV6() {
        return isEventV6;
    }

    public void setIsEventV6(Boolean isEventV6) {
        this.isEventV6 = isEventV6;
    }

    public Long getIdGDPR() {
        return idGDPR;
    }

    /**
     * A changed value makes the next getGdpr reload.
     */
    public void setIdGDPR(Long idGDPR) {
        this.idGDPR = idGDPR;
    }

    public String getStringifiedInfoObject() {
        return stringifiedInfoObject;
    }

    public void setStringifiedInfoObject(String stringifiedInfoObject) {
        this.stringifiedInfoObject = stringifiedInfoObject;
    }

    /** To-one relationship, resolved on first access. */
    public AuthGeneral getAuthentication() {
        // Reloads when nothing has been resolved yet or idAuthRoot changed since the last load.
        // When idAuthRoot is null the resolved key stays null, so every call reloads and a
        // detached entity gets null.
        if (authentication__resolvedKey == null || !authentication__resolvedKey.equals(idAuthRoot)) {
            if (daoSession == null) {
                return null;
            }
            // The result is cached even when it is null. With a non-null key, later calls do not
            // query again until the key changes.
            authentication = daoSession.getAuthGeneralDao().load(idAuthRoot);
            authentication__resolvedKey = idAuthRoot;
        }
        return authentication;
    }

    public void setAuthentication(AuthGeneral authentication) {
        this.authentication = authentication;
        // If the assigned entity has no id yet, both keys become null. A detached
        // getAuthentication then returns null instead of this object, and an attached one reloads
        // by a null key.
        idAuthRoot = authentication == null ? null : authentication.getId();
        authentication__resolvedKey = idAuthRoot;
    }

    /** To-one relationship, resolved on first access. */
    public TopBar getTopbar() {
        // Example: idTopBar 5 with a resolved key of 5 returns the cached bar. After
        // setIdTopBar(7) the keys differ, so load(7) runs, provided a session is attached.
        if (topbar__resolvedKey == null || !topbar__resolvedKey.equals(idTopBar)) {
            if (daoSession == null) {
                return null;
            }
            topbar = daoSession.getTopBarDao().load(idTopBar);
            topbar__resolvedKey = idTopBar;
        }
        return topbar;
    }

    /**
     * Keeps the entity, its id and the resolved key in step, so a later getTopbar returns this
     * object without a load when the id is non-null.
     */
    public void setTopbar(TopBar topbar) {
        this.topbar = topbar;
        idTopBar = topbar == null ? null : topbar.getId();
        topbar__resolvedKey = idTopBar;
    }

    /** To-one relationship, resolved on first access. */
    public BottomNavigation getTabsbar() {
        // Same reload rule as getTopbar, applied to idBottomNav and the bottom navigation DAO.
        if (tabsbar__resolvedKey == null || !tabsbar__resolvedKey.equals(idBottomNav)) {
            if (daoSession == null) {
                return null;
            }
            tabsbar = daoSession.getBottomNavigationDao().load(idBottomNav);
            tabsbar__resolvedKey = idBottomNav;
        }
        return tabsbar;
    }

    public void setTabsbar(BottomNavigation tabsbar) {
        this.tabsbar = tabsbar;
        idBottomNav = tabsbar == null ? null : tabsbar.getId();
        tabsbar__resolvedKey = idBottomNav;
    }

    /** To-one relationship, resolved on first access. */
    public GDPR getGdpr() {
        // Same reload rule, applied to idGDPR and the GDPR DAO.
        if (gdpr__resolvedKey == null || !gdpr__resolvedKey.equals(idGDPR)) {
            if (daoSession == null) {
                return null;
            }
            gdpr = daoSession.getGDPRDao().load(idGDPR);
            gdpr__resolvedKey = idGDPR;
        }
        return gdpr;
    }

    public void setGdpr(GDPR gdpr) {
        this.gdpr = gdpr;
        idGDPR = gdpr == null ? null : gdpr.getId();
        gdpr__resolvedKey = idGDPR;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public synchronized List<Splash> getSplashs() {
        // The method is synchronized, so concurrent first reads run the query once, and
        // resetSplashs cannot interleave with it. When detached, nothing is cached, so a later
        // call made after attaching still queries.
        if (splashs == null) {
            if (daoSession == null) {
                return null;
            }
            // Splash rows are looked up by this entity's primary key, so id must be set before the
            // first read to get matching rows.
            splashs = daoSession.getSplashDao()._queryInfoEvent_Splashs(id);
        }
        return splashs;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSplashs() {
        // Only the in-memory list is dropped; no row is changed.
        splashs = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // An entity that was never attached, or that was detached with a null session, cannot be
        // deleted here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        // The cast requires the runtime object to be an InfoEvent; any other subclass would throw
        // ClassCastException.
        myDao.delete((InfoEvent)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update((InfoEvent)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh((InfoEvent)this);
    }
    
    /**
     * Merges other into this object, where a null field means keep the current value. Because
     * of that, a field can never be cleared through this method. Merging an object into itself is
     * skipped.
     */
    public void updateNotNull(InfoEvent other){
	    if(this != other){
	        // Whenever other has an id, this object takes other's primary key as well.
	        if(other.id != null) this.id = other.id;
	        if(other.lang != null) this.lang = other.lang;
	        if(other.type != null) this.type = other.type;
	        if(other.icon != null) this.icon = other.icon;
	        if(other.splash != null) this.splash = other.splash;
	        if(other.plang != null) this.plang = other.plang;
	        // The list reference is shared with other, not copied.
	        if(other.langs != null) this.langs = other.langs;
	        if(other.spimg != null) this.spimg = other.spimg;
	        if(other.sptime != null) this.sptime = other.sptime;
	        if(other.splink != null) this.splink = other.splink;
	        if(other.spreload != null) this.spreload = other.spreload;
	        if(other.timezone != null) this.timezone = other.timezone;
	        if(other.name != null) this.name = other.name;
	        if(other.start != null) this.start = other.start;
	        if(other.end != null) this.end = other.end;
	        if(other.password != null) this.password = other.password;
	        if(other.distitle != null) this.distitle = other.distitle;
	        if(other.discontent != null) this.discontent = other.discontent;
	        if(other.venue != null) this.venue = other.venue;
	        if(other.address != null) this.address = other.address;
	        if(other.country != null) this.country = other.country;
	        if(other.city != null) this.city = other.city;
	        if(other.lat != null) this.lat = other.lat;
	        if(other.lgt != null) this.lgt = other.lgt;
	        if(other.flags != null) this.flags = other.flags;
	        if(other.splashSponsorOrder != null) this.splashSponsorOrder = other.splashSponsorOrder;
	        if(other.splashSponsorReload != null) this.splashSponsorReload = other.splashSponsorReload;
	        if(other.authRequired != null) this.authRequired = other.authRequired;
	        if(other.authLoginHint != null) this.authLoginHint = other.authLoginHint;
	        if(other.authPasswordHint != null) this.authPasswordHint = other.authPasswordHint;
	        if(other.auth_v2 != null) this.auth_v2 = other.auth_v2;
	        // The foreign keys copied here can be replaced again below when other has a
	        // resolved related entity, whose id then wins.
	        if(other.idAuthRoot != null) this.idAuthRoot = other.idAuthRoot;
	        if(other.idTopBar != null) this.idTopBar = other.idTopBar;
	        if(other.idBottomNav != null) this.idBottomNav = other.idBottomNav;
	        if(other.isEventV6 != null) this.isEventV6 = other.isEventV6;
	        if(other.idGDPR != null) this.idGDPR = other.idGDPR;
	        if(other.stringifiedInfoObject != null) this.stringifiedInfoObject = other.stringifiedInfoObject;

	        // Each relation getter on other may query through its own session. For a detached
	        // other whose relations were never set, the getters return null, so those relations
	        // are skipped and the rest of the merge still happens.
	        if(other.getAuthentication() != null) this.setAuthentication(other.getAuthentication());
	        if(other.getTopbar() != null) this.setTopbar(other.getTopbar());
	        if(other.getTabsbar() != null) this.setTabsbar(other.getTabsbar());
	        if(other.getGdpr() != null) this.setGdpr(other.getGdpr());
	        // Assigns other's list directly, so both objects share it. Once set, getSplashs
	        // returns it without querying.
	        if(other.getSplashs() != null) this.splashs = other.getSplashs();
	    }	 
  }
    /**
     * The body is empty here, so calling it on this class changes nothing.
     */
    public void onBeforeSave() {
};

    /**
     * Builds a JSON snapshot including resolved relations. stringifiedInfoObject is left out, as
     * are relations a detached entity cannot load. Any other failure discards everything written
     * so far and yields an empty object rather than throwing.
     */
    public JSONObject toJSONObject() {
        // Built fresh on each call. Nothing is cached between calls, so relation loads can run
        // again each time.
        JSONObject objectResult = new JSONObject();
        try {
            // org.json's put with a null value removes the key instead of storing null, so null
            // fields are missing from the result rather than present as null.
            objectResult.put("id", this.id);
            objectResult.put("lang", this.lang);
            objectResult.put("type", this.type);
            objectResult.put("icon", this.icon);
            objectResult.put("splash", this.splash);
            objectResult.put("plang", this.plang);
            objectResult.put("langs", this.langs);
            objectResult.put("spimg", this.spimg);
            objectResult.put("sptime", this.sptime);
            objectResult.put("splink", this.splink);
            objectResult.put("spreload", this.spreload);
            objectResult.put("timezone", this.timezone);
            objectResult.put("name", this.name);
            objectResult.put("start", this.start);
            objectResult.put("end", this.end);
            objectResult.put("password", this.password);
            objectResult.put("distitle", this.distitle);
            objectResult.put("discontent", this.discontent);
            objectResult.put("venue", this.venue);
            objectResult.put("address", this.address);
            objectResult.put("country", this.country);
            objectResult.put("city", this.city);
            objectResult.put("lat", this.lat);
            objectResult.put("lgt", this.lgt);
            objectResult.put("flags", this.flags);
            objectResult.put("spsorder", this.splashSponsorOrder);
            objectResult.put("spsreload", this.splashSponsorReload);
            objectResult.put("authRequired", this.authRequired);
            objectResult.put("authLoginHint", this.authLoginHint);
            objectResult.put("authPasswordHint", this.authPasswordHint);
            objectResult.put("auth_v2", this.auth_v2);
            objectResult.put("idAuthRoot", this.idAuthRoot);
            objectResult.put("idTopBar", this.idTopBar);
            objectResult.put("idBottomNav", this.idBottomNav);
            objectResult.put("isEventV6", this.isEventV6);
            objectResult.put("idGDPR", this.idGDPR);
            // These relation getters may query the database when attached. An exception thrown by
            // a load is caught below and turns the whole result into an empty object.
            objectResult.put("authentication", this.getAuthenticationJSONObject());
            objectResult.put("topbar", this.getTopbarJSONObject());
            objectResult.put("tabsbar", this.getTabsbarJSONObject());
            objectResult.put("gdpr", this.getGdprJSONObject());
            // The key comes from getSplashsJSONArrayName. A null array from an empty or unloadable
            // list means the key is left out, not written as [].
            objectResult.put(this.getSplashsJSONArrayName(), this.getSplashsJSONArray());
        } catch (Exception e) {
            // Replacing the object drops any keys already put, so the caller never sees a partly
            // built snapshot.
            objectResult = new JSONObject();
        }
        return objectResult;
    }

    public JSONObject getAuthenticationJSONObject() {
        // The second getAuthentication call is served from the cache filled by the first one when
        // idAuthRoot is non-null. A detached entity with no resolved relation yields null, which
        // toJSONObject then omits.
        return (this.getAuthentication() != null) ? this.getAuthentication().toJSONObject() : null;
    }

    public JSONObject getTopbarJSONObject() {
        return (this.getTopbar() != null) ? this.getTopbar().toJSONObject() : null;
    }

    public JSONObject getTabsbarJSONObject() {
        return (this.getTabsbar() != null) ? this.getTabsbar().toJSONObject() : null;
    }

    public JSONObject getGdprJSONObject() {
        return (this.getGdpr() != null) ? this.getGdpr().toJSONObject() : null;
    }

    public JSONArray getSplashsJSONArray() {
        // Stays null unless the list has at least one element, which makes toJSONObject drop the
        // splashs key entirely.
        JSONArray json = null;
        
        if(!CollectionUtils.isEmpty(this.getSplashs())) {
            json = new JSONArray();
            for(Splash splash : this.getSplashs()) {
                // Each splash is serialized by its own toJSONObject, in the order the list
                // returned by getSplashs holds them.
                json.put(splash.toJSONObject());
            }
        }

        return json;
    }

    public String getSplashsJSONArrayName() {
        // Fixed key under which toJSONObject stores the splash array.
        return "splashs";
    }

}
