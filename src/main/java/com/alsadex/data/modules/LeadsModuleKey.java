/*
 * A static getter returns the fixed lookup string "leads"; there is no state.
 */
package com.alsadex.data.modules;

/**
 * The leads module's key in the app data (LeadsModule writes no "tp").
 */
public class LeadsModuleKey {

    public static String getModuleKey() {
        return "leads";
    }
}
