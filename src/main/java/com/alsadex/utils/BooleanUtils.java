package com.alsadex.utils;

/**
 * Null-safe Boolean checks: null counts as false.
 */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static boolean isEnabled(Boolean value) {
        return isTrue(value);
    }
}
