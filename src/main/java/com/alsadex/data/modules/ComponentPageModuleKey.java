/*
 * A static getter returns the fixed lookup string "componentpage"; there is no state.
 */
package com.alsadex.data.modules;

/**
 * The component pages' key in the app data (their "tp" is per row, not fixed).
 */
public class ComponentPageModuleKey {

    public static String getKey() {
        return "componentpage";
    }
}
