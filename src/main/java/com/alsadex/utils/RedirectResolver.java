/*
 * Decides which screen an event opens and which Fragment a Redirect leads to. getStartRedirect
 * prefers a redirect carried by a top bar item and falls back to getStartupRedirect.
 * getFragmentForRedirect then maps the redirect's module type to a fragment, defaulting to the
 * home screen. The remaining methods answer whether a redirect or startup entry matches a stored
 * home button, and whether an events launcher module counts as a direct redirect. All lookups go
 * through the DAO session for the given eventId.
 */
package com.alsadex.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alsadex.Application;
import com.alsadex.data.modules.ExternalEventModuleQuery;
import com.alsadex.data.modules.HomeButtonModuleKey;
import com.alsadex.data.modules.MapModuleKey;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.HomeButtonDao;
import com.alsadex.dao.RedirectDao;
import com.alsadex.models.BottomNavigationItem;
import com.alsadex.models.EventsLauncherModule;
import com.alsadex.models.HomeButton;
import com.alsadex.models.Plan;
import com.alsadex.models.Redirect;
import com.alsadex.models.Startup;
import com.alsadex.models.TopBar;
import com.alsadex.models.TopBarItem;
import com.alsadex.models.WebLinkModule;
import com.alsadex.modules.analytics.Tracker;
import com.alsadex.modules.attendeedirectory.AttendeeDirectoryFragment;
import com.alsadex.modules.componentpage.ComponentPageFragment;
import com.alsadex.modules.eventslauncher.EventsListFragment;
import com.alsadex.modules.home.HomeFragment;
import com.alsadex.modules.leads.LeadsFragmentFactory;
import com.alsadex.modules.lns.details.LnsDetailsArgs;
import com.alsadex.modules.lns.list.LnsListFragment;
import com.alsadex.modules.map.list.MapModuleFragment;
import com.alsadex.modules.map.viewer.MapViewerFragment;
import com.alsadex.modules.media.MediaModuleFragment;
import com.alsadex.modules.myagendav4.MyAgendaV4Fragment;
import com.alsadex.modules.myvisit.MyVisitFragment;
import com.alsadex.modules.photobooth.PhotoboothFragment;
import com.alsadex.modules.reactnative.TimelineModuleReactFragment;
import com.alsadex.modules.weblink.WebLinkModuleFragment;

import java.util.List;

public class RedirectResolver {

    /**
     * Takes the first top bar item with type code 7 and a non-null redirect. When the top bar is
     * missing, empty or has no such item, the startup redirect is used instead, and that may
     * itself be null.
     */
    public static Redirect getStartRedirect(long eventId) {
        Redirect redirect = null;

        DaoSession session = Application.getInstance().getDaoSession(eventId);
        TopBar topBar = session.getTopBarDao().queryBuilder().unique();
        if (topBar != null && !CollectionUtils.isEmpty(topBar.getTopBarItemList())) {
            for (TopBarItem topBarItem : topBar.getTopBarItemList()) {
                if (topBarItem.getTp() != null && topBarItem.getTp() == 7 && topBarItem.getR() != null) {
                    redirect = topBarItem.getR();
                    break;
                }
            }
            if (redirect == null) {
                redirect = getStartupRedirect(eventId);
            }
        } else {
            redirect = getStartupRedirect(eventId);
        }

        return redirect;
    }

    /**
     * When several redirects are flagged as startup, the last one in the query's result order
     * wins. With three flagged rows the third is returned; with none the result is null.
     */
    public static Redirect getStartupRedirect(long eventId) {
        Redirect redirect = null;

        DaoSession session = Application.getInstance().getDaoSession(eventId);
        List<Redirect> startRedirects = session.getRedirectDao().queryBuilder().where(RedirectDao.Properties.IsStartup.eq(true)).build().list();
        if (!CollectionUtils.isEmpty(startRedirects)) {
            redirect = startRedirects.get(startRedirects.size() - 1);
        }

        return redirect;
    }

    /**
     * The redirect must be non-null, since its module id is read first. A null module type, and
     * any type without a case such as 8, gives the home fragment. hasBottomNav is used only for
     * that home fragment and when passed into the recursive call.
     */
    public static Fragment getFragmentForRedirect(Activity activity, long eventId, Redirect redirect, boolean hasBottomNav) {
        Fragment fragment = null;
        DaoSession session = Application.getInstance().getDaoSession(eventId);
        Bundle bundle;
        String moduleId = redirect.getModuleId();
        if (redirect.getModuleType() != null) {
            switch (redirect.getModuleType()) {
                case 1: // LNS list
                    if (redirect.getIdElem() != null) {
                        // With an element id, the entity with that id is loaded and shown in
                        // detail. Module tracking happens only on the list path below.
                        fragment = LnsDetailsArgs.newInstance(session.getLnsEntityDao().load(redirect.getIdElem()));
                    } else {
                        String categoryId = redirect.getParentCategoryId();
                        Tracker.getInstance().trackModule(eventId, moduleId);
                        fragment = LnsListFragment.newInstance(moduleId, categoryId, false);
                    }
                    break;
                case 2: // Map
                    // Choosing a plan: a single plan opens directly. With several, the first plan
                    // of type "global" opens; if there is none, the module's plan list is shown.
                    // No plans at all falls back to a media fragment.
                    List<Plan> plans = new MapModuleKey(eventId, moduleId).getPlans();
                    if (!CollectionUtils.isEmpty(plans)) {
                        Plan plan = null;
                        if (plans.size() == 1) {
                            plan = plans.get(0);
                        } else {
                            for (Plan p : plans) {
                                if ("global".equals(p.getType())) {
                                    plan = p;
                                    break;
                                }
                            }
                        }
                        if (plan != null) {
                            fragment = MapViewerFragment.newInstance(moduleId, plan.getId());
                        } else {
                            fragment = MapModuleFragment.newInstance(moduleId);
                        }
                    } else {
                        // A null module id is replaced by "default_module_id", here and in the
                        // media case below.
                        fragment = MediaModuleFragment.newInstance((moduleId == null) ? "default_module_id" : moduleId);
                    }
                    break;
                case 3: // Media
                    fragment = MediaModuleFragment.newInstance((moduleId == null) ? "default_module_id" : moduleId);
                    break;
                case 4: // Photobooth
                    fragment = PhotoboothFragment.newInstance(moduleId);
                    break;
                case 5:     // MyVisit
                    fragment = MyVisitFragment.newInstance(false);
                    break;
                case 7: // Weblink
                    // The weblink title comes from the stored module row for moduleId, if there is one.
                    WebLinkModule webLinkModule = session.getWebLinkModuleDao().load(moduleId);
                    String title = webLinkModule != null ? webLinkModule.getName() : null;
                    bundle = new Bundle();
                    bundle.putString("args_module_id", moduleId);
                    bundle.putString("args_title", title);
                    fragment = WebLinkModuleFragment.newInstance(bundle);
                    break;
                case 9: // Events Launcher
                    // A module that counts as an events launcher redirect, or a module id with no
                    // stored module, skips the events list and continues into the leads case.
                    if (!isEventsLauncherRedirect(eventId, redirect)) {
                        ExternalEventModuleQuery query = new ExternalEventModuleQuery(eventId, moduleId);
                        if (query.getModule() != null) {
                            fragment = EventsListFragment.newInstance(moduleId);
                            break;
                        }
                    }
                    // falls through to the leads module
                case 10: // Leads
                    // When the leads factory yields no fragment and the event has bottom
                    // navigation, the first bottom navigation item whose redirect targets a
                    // different module id is resolved recursively instead. Skipping the same
                    // module id keeps the recursion from resolving this redirect again directly.
                    // Without a match the fragment stays null.
                    fragment = LeadsFragmentFactory.create(activity, eventId, moduleId, true);
                    if (fragment == null && Application.getInstance().hasBottomNavigation(eventId)) {
                        List<BottomNavigationItem> bottomNavigationItems = session.getBottomNavigationItemDao().queryBuilder().list();
                        for (BottomNavigationItem item : bottomNavigationItems) {
                            if (item.getR() != null && !TextUtils.equals(moduleId, item.getR().getModuleId())) {
                                fragment = getFragmentForRedirect(activity, eventId, item.getR(), hasBottomNav);
                                break;
                            }
                        }
                    }
                    break;
                case 11: // MyAgendaV4
                    fragment = MyAgendaV4Fragment.newInstance(eventId);
                    break;
                case 12:    // Attendee directory
                    fragment = AttendeeDirectoryFragment.newInstance(eventId, moduleId);
                    break;
                case 13: // Component Page
                    fragment = ComponentPageFragment.newInstance(moduleId);
                    break;
                case 14: // Timeline
                    fragment = TimelineModuleReactFragment.newInstance(moduleId);
                    break;
                case 15: // Home
                    fragment = HomeFragment.newInstance(eventId, hasBottomNav);
                    break;
                default:
                    fragment = HomeFragment.newInstance(eventId, hasBottomNav);
                    break;
            }
        } else {
            fragment = HomeFragment.newInstance(eventId, hasBottomNav);
        }
        return fragment;
    }

    /**
     * True only when the module exists, its add-code flag is enabled and the query counts exactly
     * one event; two events or a disabled flag give false.
     */
    public static boolean isEventsLauncherRedirect(long eventId, Redirect redirect) {
        boolean eventsLauncherRedirect = false;

        ExternalEventModuleQuery query = new ExternalEventModuleQuery(eventId, redirect.getModuleId());
        EventsLauncherModule module = query.getModule();
        if (module != null && BooleanUtils.isEnabled(module.getAddCode()) && query.getEventCount() == 1) {
            eventsLauncherRedirect = true;
        }

        return eventsLauncherRedirect;
    }

    /**
     * A startup whose module name is the home button key checks for a home button row with that
     * module name. Any other startup is checked by its module id through hasHomeButton.
     */
    public static boolean isStartupHomeButton(long eventId, Startup startup) {
        if (!TextUtils.isEmpty(startup.getModule()) && HomeButtonModuleKey.getModuleName().equals(startup.getModule())) {
            return Application.getInstance().getDaoSession(eventId).getHomeButtonDao().queryBuilder().where(HomeButtonDao.Properties.Module.eq(HomeButtonModuleKey.getModuleName())).unique() != null;
        } else {
            return hasHomeButton(eventId, startup.getModuleId());
        }
    }

    /**
     * Type code 8 is checked against the home button module name, as in isStartupHomeButton; other
     * redirects fall back to a lookup by module id.
     */
    public static boolean isHomeButtonRedirect(long eventId, Redirect redirect) {
        if (redirect.getModuleType() != null && redirect.getModuleType() == 8) {
            return Application.getInstance().getDaoSession(eventId).getHomeButtonDao().queryBuilder().where(HomeButtonDao.Properties.Module.eq(HomeButtonModuleKey.getModuleName())).unique() != null;
        } else {
            return hasHomeButton(eventId, redirect.getModuleId());
        }
    }

    /**
     * A null or empty module id gives false without a query. Otherwise the result is true when a
     * home button row has that module id.
     */
    public static boolean hasHomeButton(long eventId, String moduleId) {
        if (!TextUtils.isEmpty(moduleId)) {
            HomeButton homeButton = Application.getInstance().getDaoSession(eventId).getHomeButtonDao().queryBuilder().where(HomeButtonDao.Properties.ModuleId.eq(moduleId)).unique();
            return homeButton != null;
        }
        return false;
    }

}
