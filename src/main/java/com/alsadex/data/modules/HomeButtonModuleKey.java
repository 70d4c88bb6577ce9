/*
 * A static getter returns the fixed name "homebutton"; nothing is stored.
 */
package com.alsadex.data.modules;

/**
 * The home-button module's name, as Startup.module and HomeButton.module carry it.
 */
public class HomeButtonModuleKey {

    public static String getModuleName() {
        return "homebutton";
    }
}
