/*
 * A static getter returns the fixed lookup string "attendeedirectory"; nothing else is held.
 */
package com.alsadex.data.modules;

/**
 * The attendee directories' key in the app data (AttendeeDirectoryModule writes no "tp").
 */
public class AttendeeDirectoryModuleKey {

    public static String getKey() {
        return "attendeedirectory";
    }
}
