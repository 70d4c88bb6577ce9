/*
 * Starts the main activity through Robolectric on rows inserted in the current DAO session and
 * checks which fragment fills the main container. When no start redirect exists the start screen
 * is home; otherwise the first top bar item of type 7 that has a redirect decides, and failing
 * that the last startup redirect. Helpers insert redirects, top bar items on bar 1, LNS modules
 * whose structure has one action, and entities. A details screen shows a "Notes" button only when
 * its module's structure has a "notes" action, and that button opens the notes screen of the same
 * entity and module.
 */
package com.alsadex.modules.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;
import com.alsadex.models.LnsAction;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.LnsModule;
import com.alsadex.models.LnsStructure;
import com.alsadex.models.Redirect;
import com.alsadex.models.TopBar;
import com.alsadex.models.TopBarItem;
import com.alsadex.modules.attendeedirectory.AttendeeDirectoryFragment;
import com.alsadex.modules.home.HomeFragment;
import com.alsadex.modules.lns.details.LnsDetailsArgs;
import com.alsadex.modules.lns.details.LnsDetailsFragment;
import com.alsadex.modules.lns.notes.details.LnsNotesDetailsFragment;
import com.alsadex.modules.photobooth.PhotoboothFragment;
import com.alsadex.sfndt2019.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The launcher opens the current event on its start screen; an entity's details lead to its notes. */
@RunWith(RobolectricTestRunner.class)
public class GEMainActivityTest {

    /**
     * The current session is the one the activity reads, so rows inserted here before start()
     * decide what it opens.
     */
    private DaoSession session;

    @Before
    public void setUp() {
        session = Application.getInstance().getCurrentDaoSession();
    }

    /**
     * Inserts and returns the redirect, so callers can link its generated id from a top bar item.
     */
    private Redirect redirect(Integer type, String moduleId, String idElem, boolean startup) {
        Redirect redirect = new Redirect(null, moduleId, type, idElem, null, startup);
        session.getRedirectDao().insert(redirect);
        return redirect;
    }

    /**
     * Always attaches to top bar 1. A null redirect gives an item with no redirect id.
     */
    private void topBarItem(int tp, Redirect redirect) {
        session.getTopBarItemDao().insert(new TopBarItem(null, tp, redirect == null ? null : redirect.getId(), 1L));
    }

    /**
     * setup() drives the activity through create, start and resume, so its first screen is already
     * in place when this returns.
     */
    private static GEMainActivity start() {
        return Robolectric.buildActivity(GEMainActivity.class).setup().get();
    }

    /**
     * Whatever fragment the main container holds at the moment it is called.
     */
    private static Fragment screen(GEMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    @Test
    public void startsOnHomeWithoutAStartRedirect() {
        GEMainActivity activity = start();
        assertEquals(HomeFragment.class, screen(activity).getClass());
        // With no redirects, home gets event id 1 under "key_event_id".
        assertEquals(1L, screen(activity).getArguments().getLong("key_event_id"));
        assertTrue(hasText(activity, "Home"));
    }

    @Test
    public void startScreenIsTheFirstTopBarRedirectOfType7ElseTheLastStartupRedirect() {
        // Two startup redirects and one non-startup redirect: the last startup redirect (pb1)
        // wins, and the type-12 redirect is ignored because it is not marked startup.
        redirect(3, "med1", null, true);
        redirect(4, "pb1", null, true);
        redirect(12, "ad0", null, false);
        assertEquals("pb1", screen(start()).getArguments().getString("key_module_id"));

        // Bar 1 gets a type-5 item with a redirect and a type-7 item without one. Neither counts,
        // so the start screen is still the last startup redirect, the photobooth.
        session.getTopBarDao().insert(new TopBar(1L, null, null));
        topBarItem(5, redirect(13, "cp1", null, false));
        topBarItem(7, null);
        // Clears the session so the next activity loads bar 1 with its new items.
        session.clear();
        assertEquals(PhotoboothFragment.class, screen(start()).getClass());

        // Two type-7 items with redirects: the first one inserted (ad1) decides, and it opens the
        // attendee directory.
        topBarItem(7, redirect(12, "ad1", null, false));
        topBarItem(7, redirect(12, "ad2", null, false));
        session.clear();
        Fragment screen = screen(start());
        assertEquals(AttendeeDirectoryFragment.class, screen.getClass());
        assertEquals("ad1", screen.getArguments().getString("key_module_id"));
    }

    /**
     * A module whose structure "s" + moduleId has a single action of the given type, with params
     * "photo,video".
     */
    private void lnsModule(String moduleId, String actionType) {
        session.getLnsStructureDao().insert(new LnsStructure("s" + moduleId));
        session.getLnsActionDao().insert(new LnsAction(null, "s" + moduleId, actionType, "photo,video"));
        LnsModule module = new LnsModule(moduleId);
        module.setIdStructure("s" + moduleId);
        session.getLnsModuleDao().insert(module);
    }

    private LnsEntity entity(String id, String moduleId, String name) {
        LnsEntity entity = new LnsEntity(id);
        entity.setIdModule(moduleId);
        entity.setName(name);
        session.getLnsEntityDao().insert(entity);
        return entity;
    }

    /**
     * A startup redirect of type 1 opens the details of entity e1, and a details screen offers
     * "Notes" only when its structure has the notes action.
     */
    @Test
    public void entityDetailsOpenItsNotesScreenWhenTheStructureHasTheNotesAction() {
        lnsModule("100", "notes");
        entity("e1", "100", "Booth 12");
        redirect(1, "100", "e1", true);
        GEMainActivity activity = start();
        assertEquals(LnsDetailsFragment.class, screen(activity).getClass());
        assertTrue(hasText(activity, "Booth 12"));

        // The click only commits a fragment transaction, so the main looper must run before the
        // notes screen is in the container.
        findByText(activity.getWindow().getDecorView(), "Notes").performClick();
        ShadowLooper.idleMainLooper();
        Fragment notes = screen(activity);
        assertEquals(LnsNotesDetailsFragment.class, notes.getClass());
        assertEquals("100", notes.getArguments().getString("key_lns_module_id"));
        assertEquals("e1", notes.getArguments().getString("key_entityid"));

        // Module 200's structure has only a "toc" action, so its details must show no Notes
        // button.
        lnsModule("200", "toc");
        activity.addFragment(LnsDetailsArgs.newInstance(entity("e2", "200", "Booth 13")), "details");
        ShadowLooper.idleMainLooper();
        assertTrue(hasText(activity, "Booth 13"));
        assertNull(findByText(activity.getWindow().getDecorView(), "Notes"));
    }

    private static boolean hasText(GEMainActivity activity, String text) {
        return findByText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Returns the first shown view whose text contains the given string. Android's
     * findViewsWithText matches without regard to case and also matches part of a longer text, so
     * "Home" would also match a longer label that contains it.
     */
    private static View findByText(View root, String text) {
        ArrayList<View> found = new ArrayList<View>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
