/*
 * Gets a new token from SignInStandIn for the expired one and writes it under
 * Application.PREFERENCES_AUTH_TOKEN, the base key that Application.getAuthToken falls back to;
 * the token is also returned to the caller.
 */
package com.alsadex.auth;

import android.content.Context;

import com.alsadex.Application;
import com.alsadex.stubs.SignInStandIn;

/**
 * Replaces an expired sign-in token. Sign-in is not rebuilt: the new token comes from the sign-in stand-in
 * (stubs/) and is stored where the app keeps its token.
 */
public final class TokenRefresher {

    private TokenRefresher() {
    }

    public static String refreshToken(Context context, String expiredToken) {
        String token = SignInStandIn.refreshToken(expiredToken);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getAuthToken sees the new value straight away.
        Application.getInstance().getPreferences().edit().putString(Application.PREFERENCES_AUTH_TOKEN, token).apply();
        return token;
    }
}
