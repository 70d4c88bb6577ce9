/*
 * Stores one entry row: many scalar columns that travel to and from JSON under their own names,
 * plus four foreign keys kept out of JSON. Those keys drive lazily resolved to-one links to a
 * module, a design sheet, profile settings and a footer redirect. Each link getter compares a
 * cached resolved key with the current foreign key and loads through the attached DaoSession only
 * on a mismatch, while the matching setter stores the object and its key together so no load is
 * needed. delete, update and refresh require a prior __setDaoSession with a non-null session.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsEntityDao;
import com.alsadex.dao.MvLnsDao;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An entry of an LnsModule (idModule); the user's visit of it is an MvLns (entId = id).
 * Dates go to JSON as epoch milliseconds. Its JSON leaves out the module and the visit (both hold it in theirs).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LnsEntity {

    /**
     * String primary key read from JSON "id". getSingleVisit matches visits on it, so after the id
     * changes, visits stored under the old value are no longer found through this entity.
     */
    @JsonProperty("id")
    protected String id;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("name2")
    protected String name2;
    /**
     * The Boolean fields are boxed, so null (absent in JSON) stays distinct from false, and
     * toJSONObject leaves the key out rather than writing false.
     */
    @JsonProperty("principal")
    protected Boolean principal;
    @JsonProperty("badge")
    protected String badge;
    @JsonProperty("description")
    protected String description;
    @JsonProperty("description2")
    protected String description2;
    @JsonProperty("icon")
    protected String icon;
    /**
     * toJSONObject turns this into getTime() milliseconds, so a Date of 1000 ms is written as
     * 1000; a null date drops the key.
     */
    @JsonProperty("startDate")
    protected java.util.Date startDate;
    @JsonProperty("endDate")
    protected java.util.Date endDate;
    @JsonProperty("highlighted")
    protected Boolean highlighted;
    @JsonProperty("headerImage")
    protected String headerImage;
    /**
     * Boxed counters: null means not provided and is omitted from toJSONObject output rather than
     * written as 0.
     */
    @JsonProperty("likeCount")
    protected Integer likeCount;
    @JsonProperty("checkInCount")
    protected Integer checkInCount;
    @JsonProperty("lightStatus")
    protected Integer lightStatus;
    /**
     * The setter stores the list reference it is given and the getter returns it without copying,
     * so later changes to that list show up here and in the next toJSONObject call.
     */
    @JsonProperty("markers")
    protected List<String> markers;
    @JsonProperty("redirect")
    protected String redirect;
    @JsonProperty("isInFooter")
    protected Boolean isInFooter;
    @JsonProperty("isInHeader")
    protected Boolean isInHeader;
    @JsonProperty("footerImg")
    protected String footerImg;
    @JsonProperty("footerTitle")
    protected String footerTitle;
    @JsonProperty("footerTitle2")
    protected String footerTitle2;
    /**
     * This key, idFooterRedirect, idModule and idProfileSettings are JSON-ignored foreign keys
     * that feed the lazy getters below. They are never read from JSON and toJSONObject leaves them
     * out too, so they have to be set in code.
     */
    @JsonIgnore
    protected Long idSheetLnsDesign;
    @JsonIgnore
    protected Long idFooterRedirect;
    @JsonIgnore
    protected String idModule;
    /**
     * The annotation fixes the JSON key as "structure_id", and toJSONObject uses the same literal,
     * so renaming the field or its accessors changes neither output.
     */
    @JsonProperty("structure_id")
    protected String structure_id;
    /**
     * Kept as one opaque String that nothing here parses; toJSONObject writes it back as a string
     * value, not as a nested object.
     */
    @JsonProperty("stringifiedUserObject")
    protected String stringifiedUserObject;
    @JsonProperty("unik")
    protected String unik;
    /**
     * Same reference handling as markers: stored as given and converted to a JSONArray only at
     * output time.
     */
    @JsonProperty("profils")
    protected List<String> profils;
    @JsonProperty("login")
    protected String login;
    @JsonProperty("footer")
    protected String footer;
    @JsonProperty("footer2")
    protected String footer2;
    @JsonProperty("footer3")
    protected String footer3;
    @JsonProperty("status")
    protected String status;
    @JsonProperty("availability")
    protected String availability;
    /**
     * Unlike startDate and endDate this is a String, so it goes to JSON unchanged with no
     * millisecond conversion.
     */
    @JsonProperty("lastActivity")
    protected String lastActivity;
    @JsonIgnore
    protected Long idProfileSettings;

    /**
     * Cached module for idModule. lnsModule__resolvedKey records which idModule value the cache
     * was loaded or set for, and any mismatch forces a reload.
     */
    @JsonIgnore
    protected LnsModule lnsModule;
    @JsonIgnore
    protected String lnsModule__resolvedKey;

    /**
     * Same cache and resolved-key pair as lnsModule, keyed by idSheetLnsDesign.
     */
    @JsonIgnore
    protected DesignSheetLns designSheetLns;
    @JsonIgnore
    protected Long designSheetLns__resolvedKey;

    /**
     * Same cache and resolved-key pair, keyed by idProfileSettings.
     */
    @JsonIgnore
    protected ProfileSettings profileSettings;
    @JsonIgnore
    protected Long profileSettings__resolvedKey;

    /**
     * Same cache and resolved-key pair, keyed by idFooterRedirect.
     */
    @JsonIgnore
    protected Redirect footerRedirect;
    @JsonIgnore
    protected Long footerRedirect__resolvedKey;

    /**
     * Set only by __setDaoSession and transient, so Java serialization does not carry it. While it
     * is null, lazy getters with an unresolved key return null, and delete, update and refresh
     * throw.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient LnsEntityDao myDao;

    public LnsEntity() {
    }

    public LnsEntity(String id) {
        this.id = id;
    }

    /**
     * Assigns every column field in declaration order. The relation caches and their resolved keys
     * stay null, so the first call to each lazy getter goes to the DAO.
     */
    public LnsEntity(String id, String name, String name2, Boolean principal, String badge, String description, String description2, String icon, java.util.Date startDate, java.util.Date endDate, Boolean highlighted, String headerImage, Integer likeCount, Integer checkInCount, Integer lightStatus, List<String> markers, String redirect, Boolean isInFooter, Boolean isInHeader, String footerImg, String footerTitle, String footerTitle2, Long idSheetLnsDesign, Long idFooterRedirect, String idModule, String structure_id, String stringifiedUserObject, String unik, List<String> profils, String login, String footer, String footer2, String footer3, String status, String availability, String lastActivity, Long idProfileSettings) {
        this.id = id;
        this.name = name;
        this.name2 = name2;
        this.principal = principal;
        this.badge = badge;
        this.description = description;
        this.description2 = description2;
        this.icon = icon;
        this.startDate = startDate;
        this.endDate = endDate;
        this.highlighted = highlighted;
        this.headerImage = headerImage;
        this.likeCount = likeCount;
        this.checkInCount = checkInCount;
        this.lightStatus = lightStatus;
        this.markers = markers;
        this.redirect = redirect;
        this.isInFooter = isInFooter;
        this.isInHeader = isInHeader;
        this.footerImg = footerImg;
        this.footerTitle = footerTitle;
        this.footerTitle2 = footerTitle2;
        this.idSheetLnsDesign = idSheetLnsDesign;
        this.idFooterRedirect = idFooterRedirect;
        this.idModule = idModule;
        this.structure_id = structure_id;
        this.stringifiedUserObject = stringifiedUserObject;
        this.unik = unik;
        this.profils = profils;
        this.login = login;
        this.footer = footer;
        this.footer2 = footer2;
        this.footer3 = footer3;
        this.status = status;
        this.availability = availability;
        this.lastActivity = lastActivity;
        this.idProfileSettings = idProfileSettings;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao too, so a detached entity fails delete, update and refresh
        // with DaoException.
        myDao = daoSession != null ? daoSession.getLnsEntityDao() : null;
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

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public java.util.Date getStartDate() {
        return startDate;
    }

    public void setStartDate(java.util.Date startDate) {
        this.startDate = startDate;
    }

    public java.util.Date getEndDate() {
        return endDate;
    }

    public void setEndDate(java.util.Date endDate) {
        this.endDate = endDate;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(Integer checkInCount) {
        this.checkInCount = checkInCount;
    }

    public Integer getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(Integer lightStatus) {
        this.lightStatus = lightStatus;
    }

    public List<String> getMarkers() {
        return markers;
    }

    public void setMarkers(List<String> markers) {
        this.markers = markers;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public Boolean getIsInFooter() {
        return isInFooter;
    }

    public void setIsInFooter(Boolean isInFooter) {
        this.isInFooter = isInFooter;
    }

    public Boolean getIsInHeader() {
        return isInHeader;
    }

    public void setIsInHeader(Boolean isInHeader) {
        this.isInHeader = isInHeader;
    }

    public String getFooterImg() {
        return footerImg;
    }

    public void setFooterImg(String footerImg) {
        this.footerImg = footerImg;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public void setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
    }

    public String getFooterTitle2() {
        return footerTitle2;
    }

    public void setFooterTitle2(String footerTitle2) {
        this.footerTitle2 = footerTitle2;
    }

    public Long getIdSheetLnsDesign() {
        return idSheetLnsDesign;
    }

    public void setIdSheetLnsDesign(Long idSheetLnsDesign) {
        this.idSheetLnsDesign = idSheetLnsDesign;
    }

    public Long getIdFooterRedirect() {
        return idFooterRedirect;
    }

    public void setIdFooterRedirect(Long idFooterRedirect) {
        this.idFooterRedirect = idFooterRedirect;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public String getStructure_id() {
        return structure_id;
    }

    public void setStructure_id(String structure_id) {
        this.structure_id = structure_id;
    }

    public String getStringifiedUserObject() {
        return stringifiedUserObject;
    }

    public void setStringifiedUserObject(String stringifiedUserObject) {
        this.stringifiedUserObject = stringifiedUserObject;
    }

    public String getUnik() {
        return unik;
    }

    public void setUnik(String unik) {
        this.unik = unik;
    }

    public List<String> getProfils() {
        return profils;
    }

    public void setProfils(List<String> profils) {
        this.profils = profils;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter2() {
        return footer2;
    }

    public void setFooter2(String footer2) {
        this.footer2 = footer2;
    }

    public String getFooter3() {
        return footer3;
    }

    public void setFooter3(String footer3) {
        this.footer3 = footer3;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public Long getIdProfileSettings() {
        return idProfileSettings;
    }

    public void setIdProfileSettings(Long idProfileSettings) {
        this.idProfileSettings = idProfileSettings;
    }

    /** To-one relationship through idModule, resolved on first access (and again when idModule changes). */
    public LnsModule getLnsModule() {
        // Reloads when nothing has been resolved yet or idModule has changed since. For example,
        // with the cache resolved for "m1", setIdModule("m2") makes equals fail and the next call
        // loads "m2". A null resolved key never counts as resolved, so while idModule is null
        // every call repeats the load.
        if (lnsModule__resolvedKey == null || !lnsModule__resolvedKey.equals(idModule)) {
            // When detached with an unresolved key, this returns null rather than the old cached
            // object, because that object no longer matches idModule.
            if (daoSession == null) {
                return null;
            }
            lnsModule = daoSession.getLnsModuleDao().load(idModule);
            // The key is recorded only after load returns, so a load that throws leaves the cache
            // marked unresolved.
            lnsModule__resolvedKey = idModule;
        }
        return lnsModule;
    }

    public void setLnsModule(LnsModule lnsModule) {
        this.lnsModule = lnsModule;
        // Keeps the foreign key in step with the object, so passing null clears idModule too.
        idModule = lnsModule == null ? null : lnsModule.getId();
        // Marking the key as resolved lets the next getter call return this object with no DAO
        // access, even when detached. The exception is a module whose id is null: that leaves the
        // key null and therefore unresolved.
        lnsModule__resolvedKey = idModule;
    }

    /** To-one relationship through idSheetLnsDesign, resolved on first access (and again when idSheetLnsDesign changes). */
    public DesignSheetLns getDesignSheetLns() {
        // Same test as getLnsModule. The Long keys are compared with equals, so two distinct boxed
        // Longs holding the same value count as the same key.
        if (designSheetLns__resolvedKey == null || !designSheetLns__resolvedKey.equals(idSheetLnsDesign)) {
            if (daoSession == null) {
                return null;
            }
            designSheetLns = daoSession.getDesignSheetLnsDao().load(idSheetLnsDesign);
            designSheetLns__resolvedKey = idSheetLnsDesign;
        }
        return designSheetLns;
    }

    public void setDesignSheetLns(DesignSheetLns designSheetLns) {
        this.designSheetLns = designSheetLns;
        // A null sheet clears idSheetLnsDesign, and the resolved key follows it on the next line.
        idSheetLnsDesign = designSheetLns == null ? null : designSheetLns.getId();
        designSheetLns__resolvedKey = idSheetLnsDesign;
    }

    /** To-one relationship through idProfileSettings, resolved on first access (and again when idProfileSettings changes). */
    public ProfileSettings getProfileSettings() {
        // Same resolve-on-mismatch test, on idProfileSettings; a detached entity with an
        // unresolved key gets null.
        if (profileSettings__resolvedKey == null || !profileSettings__resolvedKey.equals(idProfileSettings)) {
            if (daoSession == null) {
                return null;
            }
            profileSettings = daoSession.getProfileSettingsDao().load(idProfileSettings);
            profileSettings__resolvedKey = idProfileSettings;
        }
        return profileSettings;
    }

    public void setProfileSettings(ProfileSettings profileSettings) {
        this.profileSettings = profileSettings;
        // The foreign key and the resolved key are both taken from the object, so the getter will
        // not reload it.
        idProfileSettings = profileSettings == null ? null : profileSettings.getId();
        profileSettings__resolvedKey = idProfileSettings;
    }

    /** To-one relationship through idFooterRedirect, resolved on first access (and again when idFooterRedirect changes). */
    public Redirect getFooterRedirect() {
        // Same resolve-on-mismatch test, on idFooterRedirect.
        if (footerRedirect__resolvedKey == null || !footerRedirect__resolvedKey.equals(idFooterRedirect)) {
            if (daoSession == null) {
                return null;
            }
            footerRedirect = daoSession.getRedirectDao().load(idFooterRedirect);
            footerRedirect__resolvedKey = idFooterRedirect;
        }
        return footerRedirect;
    }

    public void setFooterRedirect(Redirect footerRedirect) {
        this.footerRedirect = footerRedirect;
        // A null redirect clears idFooterRedirect along with the cache.
        idFooterRedirect = footerRedirect == null ? null : footerRedirect.getId();
        footerRedirect__resolvedKey = idFooterRedirect;
    }

    /** No TITLE column: the title is the name. */
    public String getTitle() {
        return name;
    }

    /** The visit (MvLns) whose entId is this id, or null when there is none. Null too when detached. */
    public MvLns getSingleVisit() {
        if (daoSession == null) {
            return null;
        }
        // greenDAO's unique() returns null when no row matches and throws DaoException when more
        // than one row has this entId, so this relies on there being at most one visit per entity.
        return daoSession.getMvLnsDao().queryBuilder().where(MvLnsDao.Properties.EntId.eq(id)).unique();
    }

    /** The visit of this entity, inserted (not favorite, not checked) when there is none yet; never null. */
    public MvLns createVisitIfNeeded() {
        MvLns visit = getSingleVisit();
        // Inserts only when the lookup found nothing, so repeated calls return the stored visit
        // instead of adding more rows.
        if (visit == null) {
            visit = new MvLns(null, id, false, false, null, null, null, null);
            // After this insert, a following getSingleVisit call finds this row, so the next
            // createVisitIfNeeded returns it instead of inserting again.
            daoSession.getMvLnsDao().insert(visit);
        }
        return visit;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the stored row for this entity; the Java object itself keeps its field values.
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every current column value to the stored row. Relation objects set only through
        // the caches are stored only through their foreign-key fields.
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's column fields with the values of the stored row, discarding
        // unsaved changes.
        myDao.refresh(this);
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            // Keys are written in field order. The relation caches, the DAO fields and the four
            // JSON-ignored foreign keys are left out, matching the Jackson view of this class.
            jo.put("id", id);
            jo.put("name", name);
            jo.put("name2", name2);
            jo.put("principal", principal);
            jo.put("badge", badge);
            jo.put("description", description);
            jo.put("description2", description2);
            jo.put("icon", icon);
            // Converts to epoch milliseconds only when the value is set; a null date maps to null,
            // which org.json treats as removing the key.
            jo.put("startDate", startDate != null ? startDate.getTime() : null);
            jo.put("endDate", endDate != null ? endDate.getTime() : null);
            jo.put("highlighted", highlighted);
            jo.put("headerImage", headerImage);
            jo.put("likeCount", likeCount);
            jo.put("checkInCount", checkInCount);
            jo.put("lightStatus", lightStatus);
            // Lists are wrapped in JSONArray so they come out as arrays. For example, markers
            // ["a","b"] writes ["a","b"], while a null list drops the key.
            jo.put("markers", markers != null ? new JSONArray(markers) : null);
            jo.put("redirect", redirect);
            jo.put("isInFooter", isInFooter);
            jo.put("isInHeader", isInHeader);
            jo.put("footerImg", footerImg);
            jo.put("footerTitle", footerTitle);
            jo.put("footerTitle2", footerTitle2);
            jo.put("structure_id", structure_id);
            jo.put("stringifiedUserObject", stringifiedUserObject);
            jo.put("unik", unik);
            // Same wrapping as markers, so profils also comes out as a JSON array.
            jo.put("profils", profils != null ? new JSONArray(profils) : null);
            jo.put("login", login);
            jo.put("footer", footer);
            jo.put("footer2", footer2);
            jo.put("footer3", footer3);
            jo.put("status", status);
            jo.put("availability", availability);
            jo.put("lastActivity", lastActivity);
        } catch (Exception ex) {
            // Any exception discards everything written so far and returns {}, so callers never
            // see a partial entity.
            jo = new JSONObject();
        }
        return jo;
    }

}
