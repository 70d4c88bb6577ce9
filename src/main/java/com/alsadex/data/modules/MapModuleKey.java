/*
 * Pairs an event id with a map module id and reads that module's plans from the event's own
 * session; the static getter gives the module's lookup string.
 */
package com.alsadex.data.modules;

import com.alsadex.Application;
import com.alsadex.models.MapModule;
import com.alsadex.models.Plan;

import java.util.Collections;
import java.util.List;

/**
 * The map module of an event: its key in the app data and its plans.
 */
public class MapModuleKey {

    private final long eventId;
    private final String moduleId;

    public MapModuleKey(long eventId, String moduleId) {
        this.eventId = eventId;
        this.moduleId = moduleId;
    }

    public static String getModuleKey() {
        return "map";
    }

    /** The plans of the module; empty when the module is not stored. */
    public List<Plan> getPlans() {
        // The empty list from Collections.emptyList cannot be modified, so callers must not add to
        // the result when the module is missing.
        MapModule module = Application.getInstance().getDaoSession(eventId).getMapModuleDao().load(moduleId);
        return module == null ? Collections.<Plan>emptyList() : module.getMaps();
    }
}
