/*
 * Looks up the leads module in the given event's database session before building its fragment, so
 * a caller gets null instead of a screen for a module that is missing.
 */
package com.alsadex.modules.leads;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.alsadex.Application;

/**
 * Builds the screen of a leads module. The flag's meaning is fixed by no caller.
 */
public class LeadsFragmentFactory {

    /** Null when the event has no leads module with that id. */
    public static Fragment create(Activity activity, long eventId, String moduleId, boolean flag) {
        if (Application.getInstance().getDaoSession(eventId).getLeadsModuleDao().load(moduleId) == null) {
            return null;
        }
        return LeadsFragment.newInstance(eventId, moduleId, flag);
    }
}
