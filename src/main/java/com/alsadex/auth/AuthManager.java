/*
 * Reads the auth key from Application's shared preferences, so Application.onCreate must have run
 * before getAuthKey is called.
 */
package com.alsadex.auth;

import com.alsadex.Application;

/**
 * Sign-in is not rebuilt here: the auth key is the one the app has stored in its preferences.
 */
public class AuthManager {

    public static final String PREFERENCES_AUTH_KEY = "preferences_auth_key";

    /**
     * The stored auth key, or null when none is stored.
     */
    public static String getAuthKey() {
        return Application.getInstance().getPreferences().getString(PREFERENCES_AUTH_KEY, null);
    }
}
