/*
 * Keeps one greenDAO session per event, each over its own database file, and gives access to the
 * app-wide preferences where the auth values live. onCreate stores the instance in a static field,
 * so getInstance returns null until the platform has created the application. Other classes reach
 * the sessions and preferences through that instance. The current event id comes from an integer
 * resource, and the session getters without an argument resolve to that event's session.
 */
package com.alsadex;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.alsadex.dao.DaoMaster;
import com.alsadex.dao.DaoSession;
import com.alsadex.models.InfoEvent;
import com.alsadex.sfndt2019.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the per-event data: each event id has its own SQLite database and DaoSession.
 */
public class Application extends android.app.Application {

    /** Preference holding the sign-in token the app has stored (refreshed by TokenRefresher). */
    public static final String PREFERENCES_AUTH_TOKEN = "preferences_auth_token";

    /**
     * Set in onCreate; reading it before then gives null.
     */
    private static Application instance;

    /**
     * Filled lazily by getDaoSession and never emptied, so each event database is opened at most
     * once per process.
     */
    private final Map<Long, DaoSession> daoSessions = new HashMap<Long, DaoSession>();

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The session of the event's own database, opened on first use. */
    public synchronized DaoSession getDaoSession(long eventId) {
        // The method is synchronized, so two threads asking for the same unseen event cannot both
        // open the database and overwrite each other's session in the map.
        DaoSession daoSession = daoSessions.get(eventId);
        if (daoSession == null) {
            // The file name is derived from the id, e.g. event id 12 opens "event_12.db".
            SQLiteDatabase db = new DaoMaster.DevOpenHelper(this, "event_" + eventId + ".db", null).getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
            daoSessions.put(eventId, daoSession);
        }
        return daoSession;
    }

    public long getCurrentEventId() {
        return getResources().getInteger(R.integer.current_event_id);
    }

    public DaoSession getCurrentDaoSession() {
        return getDaoSession(getCurrentEventId());
    }

    public DaoSession getDaoSession() {
        return getCurrentDaoSession();
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /** The event has a bottom navigation when its info row links one. */
    public boolean hasBottomNavigation(long eventId) {
        // Expects at most one InfoEvent row: greenDAO's unique returns null when no row matches
        // and throws when several do.
        InfoEvent infoEvent = getDaoSession(eventId).getInfoEventDao().queryBuilder().unique();
        return infoEvent != null && infoEvent.getIdBottomNav() != null && infoEvent.getTabsbar() != null;
    }

    /** The stored token of the account, else the app's stored token. */
    public String getAuthToken(String accountName) {
        SharedPreferences preferences = getPreferences();
        // The account key is the base key plus "_" and the name, e.g. account "demo" reads
        // "preferences_auth_token_demo". When that key is absent it falls back to the base key,
        // then to null.
        return preferences.getString(PREFERENCES_AUTH_TOKEN + "_" + accountName, preferences.getString(PREFERENCES_AUTH_TOKEN, null));
    }

    public String getUserBearer(long moduleId) {
        return getPreferences().getString(PREFERENCES_AUTH_TOKEN, null);
    }
}
