package com.alsadex.utils;

import com.alsadex.Application;

public final class DimenConverter {

    private DimenConverter() {
    }

    /**
     * Density-independent pixels to pixels on this device's screen, rounded.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Application.getInstance().getResources().getDisplayMetrics().density);
    }
}
