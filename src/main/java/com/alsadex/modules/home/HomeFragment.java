/*
 * Builds the event's home fragment from an event id and a bottom-navigation flag, both stored as
 * arguments. The view is a single TextView showing the home title string, and neither argument is
 * read when the view is made.
 */
package com.alsadex.modules.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsadex.sfndt2019.R;

/**
 * The event's home screen. Its own content is not part of this code: it shows its title only.
 */
public class HomeFragment extends Fragment {

    public static HomeFragment newInstance(long eventId, boolean hasBottomNav) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putLong("key_event_id", eventId);
        args.putBoolean("key_has_bottom_nav", hasBottomNav);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code, so no layout resource is inflated and the container is not
        // used.
        TextView title = new TextView(getActivity());
        title.setText(R.string.start_home_title);
        return title;
    }
}
