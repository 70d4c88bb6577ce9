/*
 * A static getter returns the fixed lookup string "photobooth"; there is no state.
 */
package com.alsadex.data.modules;

/**
 * The photobooths' key in the app data (Photobooth writes no "tp").
 */
public class PhotoboothModuleKey {

    public static String getKey() {
        return "photobooth";
    }
}
