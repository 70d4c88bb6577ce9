/*
 * A single, eagerly created instance turns each named action into one log line. Every public
 * method calls the private track method with a fixed event name, a numeric id and a subject
 * string.
 */
package com.alsadex.modules.analytics;

import util.log.Logger;

/**
 * Analytics. There is no analytics backend here: each tracked event is written to the log.
 */
public class Tracker {

    private static final Tracker instance = new Tracker();

    public static Tracker getInstance() {
        return instance;
    }

    public void trackModule(long eventId, String moduleId) {
        track("module", eventId, moduleId);
    }

    public void trackNotesScreen(long moduleId, String entityId) {
        track("notes_screen", moduleId, entityId);
    }

    public void trackWrittenNoteSaved(long moduleId, String entityId) {
        track("written_note_saved", moduleId, entityId);
    }

    public void trackRatingSaved(long moduleId, String entityId) {
        track("rating_saved", moduleId, entityId);
    }

    public void trackAudioNoteSaved(long moduleId, String entityId) {
        track("audio_note_saved", moduleId, entityId);
    }

    public void trackPhotoNoteAdded(long moduleId, String entityId) {
        track("photo_note_added", moduleId, entityId);
    }

    public void trackVideoNoteAdded(long moduleId, String entityId) {
        track("video_note_added", moduleId, entityId);
    }

    /**
     * Only the event name tells the callers apart in the log. trackModule passes an event id here,
     * while the note and rating methods pass a module id in the same slot.
     */
    private void track(String event, long id, String subject) {
        Logger.info("track %s %d %s", event, id, subject);
    }
}
