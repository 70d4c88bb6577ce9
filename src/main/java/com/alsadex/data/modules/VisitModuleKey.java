/*
 * A static getter returns the fixed lookup string "visit"; there is no state.
 */
package com.alsadex.data.modules;

/**
 * The visit's key in the app data (Visit writes no "tp").
 */
public class VisitModuleKey {

    public static String getModuleKey() {
        return "visit";
    }
}
