package com.alsadex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;
import com.alsadex.models.BottomNavigation;
import com.alsadex.models.BottomNavigationItem;
import com.alsadex.models.EventsLauncherModule;
import com.alsadex.models.HomeButton;
import com.alsadex.models.InfoEvent;
import com.alsadex.models.LeadsModule;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.MapModule;
import com.alsadex.models.Plan;
import com.alsadex.models.Redirect;
import com.alsadex.models.Startup;
import com.alsadex.models.WebLinkModule;
import com.alsadex.modules.attendeedirectory.AttendeeDirectoryFragment;
import com.alsadex.modules.basic.GEMainActivity;
import com.alsadex.modules.componentpage.ComponentPageFragment;
import com.alsadex.modules.eventslauncher.EventsListFragment;
import com.alsadex.modules.home.HomeFragment;
import com.alsadex.modules.leads.LeadsFragment;
import com.alsadex.modules.lns.details.LnsDetailsFragment;
import com.alsadex.modules.lns.list.LnsListFragment;
import com.alsadex.modules.map.list.MapModuleFragment;
import com.alsadex.modules.map.viewer.MapViewerFragment;
import com.alsadex.modules.media.MediaModuleFragment;
import com.alsadex.modules.myagendav4.MyAgendaV4Fragment;
import com.alsadex.modules.myvisit.MyVisitFragment;
import com.alsadex.modules.photobooth.PhotoboothFragment;
import com.alsadex.modules.reactnative.TimelineModuleReactFragment;
import com.alsadex.modules.weblink.WebLinkModuleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each redirect opens its screen with its arguments; the home-button and launcher checks read the event's data. */
@RunWith(RobolectricTestRunner.class)
public class RedirectResolverTest {

    private DaoSession session;
    private GEMainActivity activity;

    @Before
    public void setUp() {
        session = Application.getInstance().getDaoSession(1);
        activity = Robolectric.buildActivity(GEMainActivity.class).get();
    }

    private Fragment open(Integer type, String moduleId) {
        return open(new Redirect(null, moduleId, type, null, null, false));
    }

    private Fragment open(Redirect redirect) {
        return RedirectResolver.getFragmentForRedirect(activity, 1, redirect, false);
    }

    private static void assertScreen(Class<?> type, String key, Object value, Fragment fragment) {
        assertEquals(type, fragment.getClass());
        assertEquals(value, fragment.getArguments().get(key));
    }

    @Test
    public void eachModuleTypeOpensItsScreen() {
        session.getWebLinkModuleDao().insert(new WebLinkModule("wl1", "Programme"));
        assertScreen(MediaModuleFragment.class, "key_module_id", "med1", open(3, "med1"));
        assertScreen(MediaModuleFragment.class, "key_module_id", "default_module_id", open(3, null));
        assertScreen(PhotoboothFragment.class, "key_module_id", "pb1", open(4, "pb1"));
        assertScreen(MyVisitFragment.class, "key_flag", false, open(5, null));
        assertScreen(WebLinkModuleFragment.class, "args_title", "Programme", open(7, "wl1"));
        assertScreen(WebLinkModuleFragment.class, "args_module_id", "wl1", open(7, "wl1"));
        assertScreen(WebLinkModuleFragment.class, "args_module_id", "wl2", open(7, "wl2"));
        assertScreen(WebLinkModuleFragment.class, "args_module_id", null, open(7, null));
        assertScreen(MyAgendaV4Fragment.class, "key_event_id", 1L, open(11, "ag1"));
        assertScreen(AttendeeDirectoryFragment.class, "key_module_id", "ad1", open(12, "ad1"));
        assertScreen(ComponentPageFragment.class, "key_module_id", "cp1", open(13, "cp1"));
        assertScreen(TimelineModuleReactFragment.class, "key_module_id", "tl1", open(14, "tl1"));
        assertScreen(HomeFragment.class, "key_event_id", 1L, open(15, "h"));
        assertScreen(HomeFragment.class, "key_event_id", 1L, open(99, "x"));
        assertScreen(HomeFragment.class, "key_event_id", 1L, open(null, "x"));
    }

    @Test
    public void lnsRedirectOpensTheTrackedListOrTheEntityDetails() {
        LnsEntity entity = new LnsEntity("e1");
        entity.setIdModule("100");
        session.getLnsEntityDao().insert(entity);

        Fragment list = open(new Redirect(null, "100", 1, null, "cat1", false));
        assertScreen(LnsListFragment.class, "key_category_id", "cat1", list);
        assertEquals("100", list.getArguments().getString("key_lns_module_id"));
        assertTrue(ShadowLog.getLogsForTag("alsadex").toString().contains("track module 1 100"));

        ShadowLog.clear();
        Fragment details = open(new Redirect(null, "100", 1, "e1", null, false));
        assertScreen(LnsDetailsFragment.class, "key_entityid", "e1", details);
        assertEquals("100", details.getArguments().getString("key_lns_module_id"));
        assertTrue(ShadowLog.getLogsForTag("alsadex").isEmpty());
    }

    private void plans(String moduleId, String... types) {
        session.getMapModuleDao().insert(new MapModule(moduleId));
        for (int i = 0; i < types.length; i++) {
            Plan plan = new Plan(moduleId + "-p" + i);
            plan.setModuleId(moduleId);
            plan.setType(types[i]);
            session.getPlanDao().insert(plan);
        }
    }

    @Test
    public void mapRedirectOpensOnePlanTheGlobalPlanTheListOrMedia() {
        plans("map1", "floor");
        plans("map2", "floor", "global");
        plans("map3", "floor", "hall");
        plans("map4");
        assertScreen(MapViewerFragment.class, "key_plan_id", "map1-p0", open(2, "map1"));
        assertScreen(MapViewerFragment.class, "key_plan_id", "map2-p1", open(2, "map2"));
        assertScreen(MapModuleFragment.class, "key_module_id", "map3", open(2, "map3"));
        assertScreen(MediaModuleFragment.class, "key_module_id", "map4", open(2, "map4"));
        assertScreen(MediaModuleFragment.class, "key_module_id", "default_module_id", open(2, null));
    }

    @Test
    public void eventsLauncherFallsThroughToLeadsAndLeadsFallBackToAnotherBottomNavModule() {
        session.getEventsLauncherModuleDao().insert(new EventsLauncherModule("el1", "Events", false));
        session.getEventsLauncherModuleDao().insert(new EventsLauncherModule("el2", "Events", true));
        session.getLeadsModuleDao().insert(new LeadsModule("el2", "Leads"));
        session.getLeadsModuleDao().insert(new LeadsModule("ld1", "Leads"));
        assertScreen(EventsListFragment.class, "key_module_id", "el1", open(9, "el1"));
        // one event and add-code: falls through to the leads module of that id
        assertScreen(LeadsFragment.class, "key_module_id", "el2", open(9, "el2"));
        assertNull(open(9, "missing"));
        assertScreen(LeadsFragment.class, "key_flag", true, open(10, "ld1"));
        assertNull(open(10, "ld2"));

        // no leads module and a bottom navigation: its first item leading to another module
        session.getBottomNavigationDao().insert(new BottomNavigation(5L));
        InfoEvent info = new InfoEvent(1L);
        info.setIdBottomNav(5L);
        session.getInfoEventDao().insert(info);
        Redirect same = new Redirect(null, "ld2", 10, null, null, false);
        Redirect other = new Redirect(null, "pb7", 4, null, null, false);
        session.getRedirectDao().insert(same);
        session.getRedirectDao().insert(other);
        session.getBottomNavigationItemDao().insert(new BottomNavigationItem(null, 5L, same.getId(), null, null, null));
        session.getBottomNavigationItemDao().insert(new BottomNavigationItem(null, 5L, other.getId(), null, null, null));
        assertScreen(PhotoboothFragment.class, "key_module_id", "pb7", open(10, "ld2"));
        assertScreen(PhotoboothFragment.class, "key_module_id", "pb7", open(10, null));
    }

    @Test
    public void homeButtonAndEventsLauncherChecksAnswerFromTheEventData() {
        session.getEventsLauncherModuleDao().insert(new EventsLauncherModule("el1", "Events", false));
        session.getEventsLauncherModuleDao().insert(new EventsLauncherModule("el2", "Events", true));
        Redirect launcher = new Redirect(null, "el2", 9, null, null, false);
        assertTrue(RedirectResolver.isEventsLauncherRedirect(1, launcher));
        assertFalse(RedirectResolver.isEventsLauncherRedirect(1, new Redirect(null, "el1", 9, null, null, false)));
        assertFalse(RedirectResolver.isEventsLauncherRedirect(1, new Redirect(null, "none", 9, null, null, false)));
        Application.getInstance().getDaoSession(2); // a second event on the device
        assertFalse(RedirectResolver.isEventsLauncherRedirect(1, launcher));
        assertScreen(EventsListFragment.class, "key_module_id", "el2", open(launcher));

        session.getHomeButtonDao().insert(new HomeButton(null, "lns", "100"));
        assertTrue(RedirectResolver.hasHomeButton(1, "100"));
        assertFalse(RedirectResolver.hasHomeButton(1, "200"));
        assertFalse(RedirectResolver.hasHomeButton(1, null));
        assertTrue(RedirectResolver.isHomeButtonRedirect(1, new Redirect(null, "100", 1, null, null, false)));
        assertTrue(RedirectResolver.isStartupHomeButton(1, new Startup("lns", "100")));
        Redirect homeButtons = new Redirect(null, "100", 8, null, null, false);
        Startup homeButtonsStartup = new Startup("homebutton", "100");
        assertFalse(RedirectResolver.isHomeButtonRedirect(1, homeButtons));
        assertFalse(RedirectResolver.isStartupHomeButton(1, homeButtonsStartup));
        session.getHomeButtonDao().insert(new HomeButton(null, "homebutton", null));
        assertTrue(RedirectResolver.isHomeButtonRedirect(1, homeButtons));
        assertTrue(RedirectResolver.isStartupHomeButton(1, homeButtonsStartup));
    }
}
