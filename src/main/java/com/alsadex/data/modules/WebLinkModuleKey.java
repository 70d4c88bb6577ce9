/*
 * A static getter returns the fixed lookup string "weblink"; there is no state.
 */
package com.alsadex.data.modules;

/**
 * The web links' key in the app data (WebLinkModule writes no "tp").
 */
public class WebLinkModuleKey {

    public static String getKey() {
        return "weblink";
    }
}
