package com.alsadex.utils;

import android.graphics.Color;
import android.text.TextUtils;

public final class ColorParser {

    private ColorParser() {
    }

    /**
     * Parses a colour such as "#RRGGBB" or "#AARRGGBB" (the leading '#' may be left out). Null or
     * empty gives defaultColor; anything else that is not a colour throws IllegalArgumentException.
     */
    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        return Color.parseColor(color.charAt(0) == '#' ? color : "#" + color);
    }
}
