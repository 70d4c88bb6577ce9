package com.alsadex.stubs;

import java.security.SecureRandom;

/**
 * Stand-in for the sign-in server, which is not rebuilt here: asked to refresh an expired token, it issues a
 * new random token (hex) in its place.
 */
public final class SignInStandIn {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SignInStandIn() {
    }

    public static String refreshToken(String expiredToken) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }
}
