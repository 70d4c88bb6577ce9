package com.alsadex.modules.map.viewer;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One plan of a map module. Its own screen is not part of this code: it shows nothing.
 */
public class MapViewerFragment extends Fragment {

    public static MapViewerFragment newInstance(String moduleId, String planId) {
        MapViewerFragment fragment = new MapViewerFragment();
        Bundle args = new Bundle();
        args.putString("key_module_id", moduleId);
        args.putString("key_plan_id", planId);
        fragment.setArguments(args);
        return fragment;
    }
}
