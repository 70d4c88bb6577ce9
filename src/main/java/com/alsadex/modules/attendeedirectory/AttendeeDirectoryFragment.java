/*
 * Builds the fragment through newInstance, which stores the event id and module id in its argument
 * Bundle.
 */
package com.alsadex.modules.attendeedirectory;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The attendee directory module. Its own screen is not part of this code: it shows nothing.
 */
public class AttendeeDirectoryFragment extends Fragment {

    public static AttendeeDirectoryFragment newInstance(long eventId, String moduleId) {
        AttendeeDirectoryFragment fragment = new AttendeeDirectoryFragment();
        Bundle args = new Bundle();
        args.putLong("key_event_id", eventId);
        args.putString("key_module_id", moduleId);
        // Arguments set before the fragment is attached are restored by Android when it is
        // recreated, which fields set in a constructor would not be.
        fragment.setArguments(args);
        return fragment;
    }
}
