package com.alsadex.utils;

public final class NumberUtils {

    private NumberUtils() {
    }

    /** A value is valid when it is present and positive. */
    public static boolean isValid(Integer value) {
        return value != null && value > 0;
    }
}
