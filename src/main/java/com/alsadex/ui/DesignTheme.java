package com.alsadex.ui;

import android.text.TextUtils;

import com.alsadex.models.AuthDesignProfile;
import com.alsadex.models.Design;
import com.alsadex.models.MenuTemplate;

/**
 * The event's theme, built from its design rows.
 */
public class DesignTheme {

    private final Design design;

    public DesignTheme(Design design, MenuTemplate menuTemplate, AuthDesignProfile authDesignProfile) {
        this.design = design;
    }

    /**
     * The asset path of the theme font: the design's first extra, or null when there is no design
     * or the extra is empty.
     */
    public String getFontPath() {
        if (design == null || TextUtils.isEmpty(design.getFirstExtra())) {
            return null;
        }
        return design.getFirstExtra();
    }
}
