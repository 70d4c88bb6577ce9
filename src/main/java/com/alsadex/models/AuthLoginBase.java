/*
 * Holds the login-screen configuration that Jackson reads from JSON and that greenDAO persists
 * once a session is attached. After __setDaoSession supplies a session, delete, update and refresh
 * forward to the AuthLoginDao and cast this to AuthLogin, so they work only on AuthLogin
 * instances. updateNotNull merges another login field by field. toJSONObject builds the outgoing
 * JSON and takes the connectors array from the overridable getConnectorsJSONArray. Fields marked
 * @JsonIgnore never come from or go to Jackson, and the two transient DAO references are also
 * excluded from Java serialization.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.AuthLoginDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The login screen settings. The key is id (AuthGeneral.loginId points at it); sqliteId is a
 * plain column. isMultiLogin and profileId are local and select the login row in multi-login
 * mode (AuthGeneral.getLoginJSONObject).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AuthLoginBase {

    /**
     * Ignored by Jackson in both directions, so an incoming payload can never overwrite this
     * column.
     */
    @JsonIgnore
    protected Long sqliteId;

    /**
     * The key; updateNotNull overwrites it only when the source login carries a non-null id.
     */
    @JsonProperty("id")
    protected Long id;

    @JsonProperty("title")
    protected String title;

    @JsonProperty("subtitle")
    protected String subtitle;

    @JsonProperty("loginUrl")
    protected String loginUrl;

    @JsonProperty("registerUrl")
    protected String registerUrl;

    @JsonProperty("desc")
    protected String desc;

    @JsonProperty("buttonText")
    protected String buttonText;

    /**
     * Boxed Booleans stay null when the JSON omits the key, and updateNotNull reads null as keep
     * the current value.
     */
    @JsonProperty("showPassword")
    protected Boolean showPassword;

    @JsonProperty("showRegister")
    protected Boolean showRegister;

    @JsonProperty("logo")
    protected String logo;

    @JsonProperty("showForgotPwd")
    protected Boolean showForgotPwd;

    @JsonProperty("forgotPwdLabel")
    protected String forgotPwdLabel;

    @JsonProperty("forgotPwdType")
    protected String forgotPwdType;

    @JsonProperty("forgotPwdDesc")
    protected String forgotPwdDesc;

    @JsonProperty("forgotPwdUrl")
    protected String forgotPwdUrl;

    @JsonProperty("backgroundColor")
    protected String backgroundColor;

    @JsonProperty("showConnectors")
    protected Boolean showConnectors;

    @JsonProperty("connectorsTitle")
    protected String connectorsTitle;

    @JsonProperty("connectorsDesc")
    protected String connectorsDesc;

    /**
     * Set only through the 22-argument constructor, the setters or updateNotNull; Jackson leaves
     * it null.
     */
    @JsonIgnore
    protected Boolean isMultiLogin;

    @JsonIgnore
    protected String profileId;

    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Null until __setDaoSession runs with a non-null session; delete, update and refresh throw
     * DaoException while it is null.
     */
    @JsonIgnore
    protected transient AuthLoginDao myDao;

    /**
     * No-argument constructor for Jackson; every field starts null and the entity is detached.
     */
    public AuthLoginBase() {
    }

    /**
     * Sets only the key; all other fields stay null.
     */
    public AuthLoginBase(Long id) {
        this.id = id;
    }

    /** AuthLogin's 20-argument form; isMultiLogin and profileId stay null. */
    public AuthLoginBase(Long sqliteId, Long id, String title, String subtitle, String loginUrl, String registerUrl, String desc, String buttonText, Boolean showPassword, Boolean showRegister, String logo, Boolean showForgotPwd, String forgotPwdLabel, String forgotPwdType, String forgotPwdDesc, String forgotPwdUrl, String backgroundColor, Boolean showConnectors, String connectorsTitle, String connectorsDesc) {
        this(sqliteId, id, title, subtitle, loginUrl, registerUrl, desc, buttonText, showPassword, showRegister, logo, showForgotPwd, forgotPwdLabel, forgotPwdType, forgotPwdDesc, forgotPwdUrl, backgroundColor, showConnectors, connectorsTitle, connectorsDesc, null, null);
    }

    /**
     * Assigns each argument as given, with no null checks or defaults. Many neighbouring
     * parameters share the String or Boolean type, so a misordered call compiles and places values
     * in the wrong fields.
     */
    public AuthLoginBase(Long sqliteId, Long id, String title, String subtitle, String loginUrl, String registerUrl, String desc, String buttonText, Boolean showPassword, Boolean showRegister, String logo, Boolean showForgotPwd, String forgotPwdLabel, String forgotPwdType, String forgotPwdDesc, String forgotPwdUrl, String backgroundColor, Boolean showConnectors, String connectorsTitle, String connectorsDesc, Boolean isMultiLogin, String profileId) {
        this.sqliteId = sqliteId;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.loginUrl = loginUrl;
        this.registerUrl = registerUrl;
        this.desc = desc;
        this.buttonText = buttonText;
        this.showPassword = showPassword;
        this.showRegister = showRegister;
        this.logo = logo;
        this.showForgotPwd = showForgotPwd;
        this.forgotPwdLabel = forgotPwdLabel;
        this.forgotPwdType = forgotPwdType;
        this.forgotPwdDesc = forgotPwdDesc;
        this.forgotPwdUrl = forgotPwdUrl;
        this.backgroundColor = backgroundColor;
        this.showConnectors = showConnectors;
        this.connectorsTitle = connectorsTitle;
        this.connectorsDesc = connectorsDesc;
        this.isMultiLogin = isMultiLogin;
        this.profileId = profileId;
    }

    /**
     * Attaches or detaches the entity: a null session also clears myDao, so later delete, update
     * and refresh throw DaoException instead of using a stale DAO.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAuthLoginDao() : null;
    }

    public Long getSqliteId() {
        return sqliteId;
    }

    public void setSqliteId(Long sqliteId) {
        this.sqliteId = sqliteId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Boolean getShowPassword() {
        return showPassword;
    }

    public void setShowPassword(Boolean showPassword) {
        this.showPassword = showPassword;
    }

    public Boolean getShowRegister() {
        return showRegister;
    }

    public void setShowRegister(Boolean showRegister) {
        this.showRegister = showRegister;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Boolean getShowForgotPwd() {
        return showForgotPwd;
    }

    public void setShowForgotPwd(Boolean showForgotPwd) {
        this.showForgotPwd = showForgotPwd;
    }

    public String getForgotPwdLabel() {
        return forgotPwdLabel;
    }

    public void setForgotPwdLabel(String forgotPwdLabel) {
        this.forgotPwdLabel = forgotPwdLabel;
    }

    public String getForgotPwdType() {
        return forgotPwdType;
    }

    public void setForgotPwdType(String forgotPwdType) {
        this.forgotPwdType = forgotPwdType;
    }

    public String getForgotPwdDesc() {
        return forgotPwdDesc;
    }

    public void setForgotPwdDesc(String forgotPwdDesc) {
        this.forgotPwdDesc = forgotPwdDesc;
    }

    public String getForgotPwdUrl() {
        return forgotPwdUrl;
    }

    public void setForgotPwdUrl(String forgotPwdUrl) {
        this.forgotPwdUrl = forgotPwdUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Boolean getShowConnectors() {
        return showConnectors;
    }

    public void setShowConnectors(Boolean showConnectors) {
        this.showConnectors = showConnectors;
    }

    public String getConnectorsTitle() {
        return connectorsTitle;
    }

    public void setConnectorsTitle(String connectorsTitle) {
        this.connectorsTitle = connectorsTitle;
    }

    public String getConnectorsDesc() {
        return connectorsDesc;
    }

    public void setConnectorsDesc(String connectorsDesc) {
        this.connectorsDesc = connectorsDesc;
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

    /**
     * Removes this entity's row through AuthLoginDao; the cast requires this instance to be an
     * AuthLogin.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((AuthLogin) this);
    }

    /**
     * Writes the in-memory field values back over the stored row; it needs an attached session
     * just as delete does.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((AuthLogin) this);
    }

    /**
     * Reloads the fields from the stored row through greenDAO, which replaces unsaved in-memory
     * changes.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((AuthLogin) this);
    }

    /**
     * Each non-null field of login replaces the matching field here, and each null field leaves
     * the current value alone, so a partial payload cannot blank existing settings. Example: a
     * login that has only title = "Welcome" changes title and nothing else. The DAO session and
     * myDao are not copied. A null login throws NullPointerException at the first field read.
     */
    public void updateNotNull(AuthLogin login) {
        // Merging an entity into itself would change nothing, so it is skipped.
        if (this != login) {
            // Both keys are merged like any other field, so after this call the entity carries
            // login's sqliteId and id whenever login has them.
            if (login.sqliteId != null) {
                this.sqliteId = login.sqliteId;
            }
            if (login.id != null) {
                this.id = login.id;
            }
            if (login.title != null) {
                this.title = login.title;
            }
            if (login.subtitle != null) {
                this.subtitle = login.subtitle;
            }
            if (login.loginUrl != null) {
                this.loginUrl = login.loginUrl;
            }
            if (login.registerUrl != null) {
                this.registerUrl = login.registerUrl;
            }
            if (login.desc != null) {
                this.desc = login.desc;
            }
            if (login.buttonText != null) {
                this.buttonText = login.buttonText;
            }
            if (login.showPassword != null) {
                this.showPassword = login.showPassword;
            }
            if (login.showRegister != null) {
                this.showRegister = login.showRegister;
            }
            if (login.logo != null) {
                this.logo = login.logo;
            }
            if (login.showForgotPwd != null) {
                this.showForgotPwd = login.showForgotPwd;
            }
            if (login.forgotPwdLabel != null) {
                this.forgotPwdLabel = login.forgotPwdLabel;
            }
            if (login.forgotPwdType != null) {
                this.forgotPwdType = login.forgotPwdType;
            }
            if (login.forgotPwdDesc != null) {
                this.forgotPwdDesc = login.forgotPwdDesc;
            }
            if (login.forgotPwdUrl != null) {
                this.forgotPwdUrl = login.forgotPwdUrl;
            }
            if (login.backgroundColor != null) {
                this.backgroundColor = login.backgroundColor;
            }
            if (login.showConnectors != null) {
                this.showConnectors = login.showConnectors;
            }
            if (login.connectorsTitle != null) {
                this.connectorsTitle = login.connectorsTitle;
            }
            if (login.connectorsDesc != null) {
                this.connectorsDesc = login.connectorsDesc;
            }
            // isMultiLogin and profileId are merged as well, even though Jackson never fills them
            // from JSON.
            if (login.isMultiLogin != null) {
                this.isMultiLogin = login.isMultiLogin;
            }
            if (login.profileId != null) {
                this.profileId = login.profileId;
            }
        }
    }

    /**
     * The keys, isMultiLogin, profileId and the four forgotPwd* texts are not written (AuthLogin
     * adds the latter as a nested "forgotPwd" object).
     */
    public JSONObject toJSONObject() {
        // A new object is built on every call; nothing is cached.
        JSONObject jo = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so any unset field is missing
            // from the output rather than written as JSON null.
            jo.put("title", title);
            jo.put("subtitle", subtitle);
            jo.put("loginUrl", loginUrl);
            jo.put("registerUrl", registerUrl);
            jo.put("desc", desc);
            jo.put("buttonText", buttonText);
            jo.put("showPassword", showPassword);
            jo.put("showRegister", showRegister);
            jo.put("logo", logo);
            jo.put("showForgotPwd", showForgotPwd);
            jo.put("backgroundColor", backgroundColor);
            jo.put("showConnectors", showConnectors);
            jo.put("connectorsTitle", connectorsTitle);
            jo.put("connectorsDesc", connectorsDesc);
            // The value comes from the overridable method; with the base's null the key is left
            // out.
            jo.put("connectors", getConnectorsJSONArray());
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * No column links a connector to a login, so the base has none to give; AuthLogin lists every
     * stored AuthLoginConnectors row.
     */
    public JSONArray getConnectorsJSONArray() {
        return null;
    }

    /**
     * Empty hook; calling it before a save has no effect unless a subclass overrides it.
     */
    public void onBeforeSave() {
    }
}
