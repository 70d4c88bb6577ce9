/*
 * A static getter returns the fixed lookup string "timeline"; there is no state.
 */
package com.alsadex.data.modules;

/**
 * The timelines' key in the app data (their "tp" is per row, not fixed).
 */
public class TimelineModuleKey {

    public static String getKey() {
        return "timeline";
    }
}
