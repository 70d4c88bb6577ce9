/*
 * Creates a component page fragment whose only argument is the module id, stored under
 * "key_module_id".
 */
package com.alsadex.modules.componentpage;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A component page module. Its own screen is not part of this code: it shows nothing.
 */
public class ComponentPageFragment extends Fragment {

    /**
     * Arguments set through setArguments are kept by the system when it recreates the fragment.
     */
    public static ComponentPageFragment newInstance(String moduleId) {
        ComponentPageFragment fragment = new ComponentPageFragment();
        Bundle args = new Bundle();
        args.putString("key_module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }
}
