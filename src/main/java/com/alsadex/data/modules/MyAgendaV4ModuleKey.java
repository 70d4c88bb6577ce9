/*
 * A static getter returns the fixed lookup string "myagendav4"; there is no state.
 */
package com.alsadex.data.modules;

/**
 * The my-agenda (v4) modules' key in the app data (MyAgendaV4Module writes no "tp").
 */
public class MyAgendaV4ModuleKey {

    public static String getModuleKey() {
        return "myagendav4";
    }
}
