/*
 * Creates a leads fragment that holds the event id, the module id and a flag as arguments.
 */
package com.alsadex.modules.leads;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A leads module. Its own screen is not part of this code: it shows nothing.
 */
public class LeadsFragment extends Fragment {

    /**
     * This method is package-private, so other code reaches it through LeadsFragmentFactory, which
     * first checks that the module exists.
     */
    static LeadsFragment newInstance(long eventId, String moduleId, boolean flag) {
        LeadsFragment fragment = new LeadsFragment();
        Bundle args = new Bundle();
        args.putLong("key_event_id", eventId);
        args.putString("key_module_id", moduleId);
        args.putBoolean("key_flag", flag);
        fragment.setArguments(args);
        return fragment;
    }
}
