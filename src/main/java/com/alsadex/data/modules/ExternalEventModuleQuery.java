/*
 * Pairs an event id with a module id, and loads that module from the event's own session.
 * Separately, it counts the events the app holds by matching database file names against the event
 * naming pattern.
 */
package com.alsadex.data.modules;

import com.alsadex.Application;
import com.alsadex.models.EventsLauncherModule;

import java.util.regex.Pattern;

/**
 * The events-launcher module of an event, and the number of events it can launch: the events the
 * app holds data for (one database per event, see Application.getDaoSession(long)).
 */
public class ExternalEventModuleQuery {

    /**
     * The whole name must match: "event_12.db" counts, while "event_.db" and "event_12.db-journal"
     * do not.
     */
    private static final Pattern EVENT_DATABASE = Pattern.compile("event_\\d+\\.db");

    private final long eventId;
    private final String moduleId;

    public ExternalEventModuleQuery(long eventId, String moduleId) {
        this.eventId = eventId;
        this.moduleId = moduleId;
    }

    public static String getModuleKey() {
        return "eventslauncher";
    }

    /** The stored module, or null. */
    public EventsLauncherModule getModule() {
        // The session is chosen by eventId, not by the current event; a moduleId that is not
        // stored gives null.
        return Application.getInstance().getDaoSession(eventId).getEventsLauncherModuleDao().load(moduleId);
    }

    public int getEventCount() {
        int count = 0;
        // Every database name the app reports is checked, so only files named like event databases
        // are counted.
        for (String name : Application.getInstance().databaseList()) {
            if (EVENT_DATABASE.matcher(name).matches()) {
                count++;
            }
        }
        return count;
    }
}
