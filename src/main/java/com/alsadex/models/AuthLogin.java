/*
 * Extends AuthLoginBase by adding a nested forgotPwd object to its JSON form and by building the
 * connectors array from every stored connector row.
 */
package com.alsadex.models;

import com.alsadex.utils.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthLogin extends AuthLoginBase {

    public AuthLogin() {
    }

    public AuthLogin(Long id) {
        super(id);
    }

    public AuthLogin(Long sqliteId, Long id, String title, String subtitle, String loginUrl, String registerUrl, String desc, String buttonText, Boolean showPassword, Boolean showRegister, String logo, Boolean showForgotPwd, String forgotPwdLabel, String forgotPwdType, String forgotPwdDesc, String forgotPwdUrl, String backgroundColor, Boolean showConnectors, String connectorsTitle, String connectorsDesc) {
        super(sqliteId , id,  title,  subtitle,  loginUrl,  registerUrl,  desc,  buttonText,  showPassword,  showRegister, logo, showForgotPwd, forgotPwdLabel, forgotPwdType, forgotPwdDesc, forgotPwdUrl,  backgroundColor,  showConnectors,  connectorsTitle,  connectorsDesc);

    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject object = super.toJSONObject();
        try {
            JSONObject forgotPwdJson = new JSONObject();
            forgotPwdJson.put("label",forgotPwdLabel);
            forgotPwdJson.put("type",forgotPwdType);
            forgotPwdJson.put("desc",forgotPwdDesc);
            forgotPwdJson.put("url",forgotPwdUrl);
            // org.json's put leaves out null members of forgotPwdJson, but forgotPwd itself is
            // always added, even when it is empty.
            object.put("forgotPwd", forgotPwdJson);

        } catch (Exception e) {
            // Any exception replaces the result with an empty object, discarding the fields
            // produced by super.toJSONObject as well.
            object = new JSONObject();
        }
        return object;
    }

    /**
     * get the Connectors JSONArray
     * @return all stored connectors as a JSONArray, or null when there are none
     */
    @Override
    public JSONArray getConnectorsJSONArray() {
        // daoSession is dereferenced without a check, so this needs an attached session. loadAll
        // reads every connector row with no filter on this login.
        List<AuthLoginConnectors> connectorsList = this.daoSession.getAuthLoginConnectorsDao().loadAll();
        JSONArray connectorsArray = null;
        if (!CollectionUtils.isEmpty(connectorsList)) {
            connectorsArray = new JSONArray();
            for (AuthLoginConnectors connector : connectorsList) {
                connectorsArray.put(connector.toJSONObject());
            }
        }
        return connectorsArray;
    }

}
