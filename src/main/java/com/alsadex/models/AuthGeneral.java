/*
 * Extends AuthGeneralBase with JSON builders that read each authentication section directly from
 * its DAO table rather than through relation fields. Most builders branch on isMultiLogin. The
 * single-login path takes rows flagged IsMultiLogin false, or a table's only row, while login,
 * registration and menu also have a multi-login path filtered by profileId. toJSONObject adds the
 * menu item name and the social-complete section to the base object.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.AuthDesignProfileDao;
import com.alsadex.dao.AuthLoginDao;
import com.alsadex.dao.AuthProfileMenuDao;
import com.alsadex.dao.AuthentRegistrationDao;
import com.alsadex.utils.BooleanUtils;
import com.alsadex.utils.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds JSON for each authentication section by querying daoSession directly. Without a
 * session set, these methods return null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthGeneral extends AuthGeneralBase {

    public AuthGeneral() {
    }

    public AuthGeneral(Long id) {
        super(id);
    }

    /**
     * Passes every column through to AuthGeneralBase in the same order; no session is set here.
     */
    public AuthGeneral(Boolean activated, Long idEvent, Long authNotLoggedId, Long myVisitid, Long loginId, Long registrationId, Long multiLoginId, Long designId, Long id, Boolean connected, Boolean guest, Boolean signup, String signupUrl, Boolean myVisitAuth, Integer master_id, Boolean isMultiLogin, String menuItemName, String btnColor, String profileId, String profileName, String defaultTab) {
        super(activated, idEvent, authNotLoggedId, myVisitid, loginId, registrationId, multiLoginId, designId, id, connected, guest, signup, signupUrl, myVisitAuth, master_id, isMultiLogin, menuItemName, btnColor, profileId, profileName, defaultTab);
    }

    /**
     * Adds two keys on top of whatever AuthGeneralBase.toJSONObject produces.
     */
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        try {
            jsonObject.put("menuItemName", this.menuItemName);
            // When the helper returns null, put leaves the socialComplete key out.
            jsonObject.put("socialComplete", getSocialCompleteJSONObject());
        } catch (Exception e) {
            // Any exception also discards the base fields and returns an empty object.
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    @Override
    public JSONObject getDesignJSONObject() {
        // A detached entity has no session to query.
        if (daoSession == null) {
            return null;
        }
        // Stays null when isMultiLogin is true, so a multi-login profile has no design section;
        // the not-logged and my-visit builders follow the same rule.
        JSONObject designJsonObject = null;
        if (!this.isMultiLogin) {
            // The design row's own Id is matched against idEvent, not against this entity's id.
            // unique() returns null when nothing matches and throws DaoException when more than
            // one row matches.
            AuthDesignProfile design = daoSession.getAuthDesignProfileDao().queryBuilder().where(AuthDesignProfileDao.Properties.Id.eq(this.idEvent)).unique();
            if (design != null) {
                designJsonObject = design.toJSONObject();
            }
        }
        return designJsonObject;
    }

    @Override
    public JSONObject getNotLoggedJSONObject() {
        if (daoSession == null) {
            return null;
        }
        JSONObject notLoggedJsonObject = null;
        if (!this.isMultiLogin) {
            // No filter is applied, so the table must hold at most one row for unique() to
            // succeed; the my-visit, multilogin and social-complete queries work the same way.
            AuthNotLogged notLogged = daoSession.getAuthNotLoggedDao().queryBuilder().unique();
            if (notLogged != null) {
                notLoggedJsonObject = notLogged.toJSONObject();
            }
        }
        return notLoggedJsonObject;
    }

    @Override
    public JSONObject getMyVisitJSONObject() {
        if (daoSession == null) {
            return null;
        }
        JSONObject myVisitJsonObject = null;
        if (!this.isMultiLogin) {
            AuthMyVisit myVisit = daoSession.getAuthMyVisitDao().queryBuilder().unique();
            if (myVisit != null) {
                myVisitJsonObject = myVisit.toJSONObject();
            }
        }
        return myVisitJsonObject;
    }

    @Override
    public JSONObject getLoginJSONObject() {
        if (daoSession == null) {
            return null;
        }
        JSONObject loginJsonObject = null;
        if (!this.isMultiLogin) {
            AuthLogin login = daoSession.getAuthLoginDao().queryBuilder().where(AuthLoginDao.Properties.IsMultiLogin.eq(false)).unique();
            if (login != null) {
                loginJsonObject = login.toJSONObject();
            }
        } else {
            // Example: with isMultiLogin true and profileId "p1", only a login row flagged
            // multi-login with ProfileId "p1" is used, and the single-login row is ignored.
            AuthLogin login = daoSession.getAuthLoginDao().queryBuilder().where(AuthLoginDao.Properties.IsMultiLogin.eq(true), AuthLoginDao.Properties.ProfileId.eq(profileId)).unique();
            if (login != null) {
                loginJsonObject = login.toJSONObject();
            }
        }
        return loginJsonObject;
    }

    @Override
    public JSONObject getMultiloginJSONObject() {
        if (daoSession == null) {
            return null;
        }
        JSONObject multiloginJsonObject = null;
        // Only this builder tests the flag through BooleanUtils.isTrue, and its condition means a
        // multi-login profile gets no multilogin section.
        if (!BooleanUtils.isTrue(this.isMultiLogin)) {
            AuthMultiLogin multiLogin = daoSession.getAuthMultiLoginDao().queryBuilder().unique();
            if (multiLogin != null) {
                multiloginJsonObject = multiLogin.toJSONObject();
            }
        }
        return multiloginJsonObject;
    }

    @Override
    public JSONObject getRegistrationJSONObject() {
        if (daoSession == null) {
            return null;
        }
        JSONObject registrationJsonObject = null;
        if (!this.isMultiLogin) {
            AuthentRegistration registration = daoSession.getAuthentRegistrationDao().queryBuilder().where(AuthentRegistrationDao.Properties.IsMultiLogin.eq(false)).unique();
            if (registration != null) {
                registrationJsonObject = registration.toJSONObject();
            }
        } else {
            AuthentRegistration registration = daoSession.getAuthentRegistrationDao().queryBuilder().where(AuthentRegistrationDao.Properties.IsMultiLogin.eq(true), AuthentRegistrationDao.Properties.ProfileId.eq(this.profileId)).unique();
            if (registration != null) {
                registrationJsonObject = registration.toJSONObject();
            }
        }
        return registrationJsonObject;
    }

    @Override
    public JSONArray getMenuJSONArray() {
        if (daoSession == null) {
            return null;
        }
        if (!this.isMultiLogin) {
            // Each matching row becomes one array element, in the order the query returns them.
            List<AuthProfileMenu> menuList = daoSession.getAuthProfileMenuDao().queryBuilder().where(AuthProfileMenuDao.Properties.IsMultiLogin.eq(false)).build().list();
            if (!CollectionUtils.isEmpty(menuList)) {
                JSONArray menuJsonArray = new JSONArray();
                for (AuthProfileMenu menu : menuList) {
                    menuJsonArray.put(menu.toJSONObject());
                }
                return menuJsonArray;
            }
        } else {
            List<AuthProfileMenu> menuList = daoSession.getAuthProfileMenuDao().queryBuilder().where(AuthProfileMenuDao.Properties.IsMultiLogin.eq(true), AuthProfileMenuDao.Properties.ProfileId.eq(this.profileId)).build().list();
            if (!CollectionUtils.isEmpty(menuList)) {
                JSONArray menuJsonArray = new JSONArray();
                for (AuthProfileMenu menu : menuList) {
                    menuJsonArray.put(menu.toJSONObject());
                }
                return menuJsonArray;
            }
        }
        // An empty result gives null rather than an empty array on both paths.
        return null;
    }

    /**
     * Unlike the other builders, this one ignores isMultiLogin and is private, called only from
     * toJSONObject.
     */
    private JSONObject getSocialCompleteJSONObject() {
        if (daoSession == null) {
            return null;
        }
        AuthSocialComplete socialComplete = daoSession.getAuthSocialCompleteDao().queryBuilder().unique();
        return socialComplete != null ? socialComplete.toJSONObject() : null;
    }
}
