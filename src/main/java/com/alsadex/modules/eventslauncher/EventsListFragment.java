/*
 * Creates an events list fragment whose only argument is the module id under "key_module_id"; the
 * system keeps those arguments when it recreates the fragment.
 */
package com.alsadex.modules.eventslauncher;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The events launcher's list of events. Its own screen is not part of this code: it shows nothing.
 */
public class EventsListFragment extends Fragment {

    public static EventsListFragment newInstance(String moduleId) {
        EventsListFragment fragment = new EventsListFragment();
        Bundle args = new Bundle();
        args.putString("key_module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }
}
