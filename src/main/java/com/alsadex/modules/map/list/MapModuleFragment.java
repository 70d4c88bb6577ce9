/*
 * Creates a map module fragment whose only argument is the module id under "key_module_id";
 * setArguments keeps it when the system recreates the fragment.
 */
package com.alsadex.modules.map.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The list of a map module's plans. Its own screen is not part of this code: it shows nothing.
 */
public class MapModuleFragment extends Fragment {

    public static MapModuleFragment newInstance(String moduleId) {
        MapModuleFragment fragment = new MapModuleFragment();
        Bundle args = new Bundle();
        args.putString("key_module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }
}
