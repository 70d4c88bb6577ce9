/*
 * A single static getter returns this fixed lookup string; there is no state.
 */
package com.alsadex.data;

/**
 * The menu's key in the app data (MenuTemplate writes no "tp").
 */
public class MenuModuleKey {

    public static String getModuleName() {
        return "menu";
    }
}
