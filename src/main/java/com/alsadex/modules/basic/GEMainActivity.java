/*
 * Hosts every screen in one fragment container. On a fresh start it adds the screen chosen for the
 * current event, and each later screen replaces it through addFragment with its own back-stack
 * entry. The choice asks RedirectResolver for the event's start redirect and falls back to the
 * home fragment.
 */
package com.alsadex.modules.basic;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alsadex.Application;
import com.alsadex.models.Redirect;
import com.alsadex.modules.home.HomeFragment;
import com.alsadex.sfndt2019.R;
import com.alsadex.utils.RedirectResolver;

/**
 * The launcher: opens the current event on its start screen (see RedirectResolver.getStartRedirect),
 * else on its home.
 */
public class GEMainActivity extends GEBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ge_main_activity);
        // On recreation the fragment manager restores the shown fragments itself; adding again
        // would stack a second start screen on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, getStartFragment()).commit();
        }
    }

    private Fragment getStartFragment() {
        Application application = Application.getInstance();
        long eventId = application.getCurrentEventId();
        boolean hasBottomNav = application.hasBottomNavigation(eventId);
        Redirect redirect = RedirectResolver.getStartRedirect(eventId);
        // Either step can come back empty (no start redirect, or a redirect that yields no
        // fragment), and both cases lead to the home screen.
        Fragment fragment = redirect != null ? RedirectResolver.getFragmentForRedirect(this, eventId, redirect, hasBottomNav) : null;
        return fragment != null ? fragment : HomeFragment.newInstance(eventId, hasBottomNav);
    }

    /** Shows the fragment in place of the current screen; back returns to that screen. */
    public void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
