/*
 * Writes an entity's LNS notes and its rating into the current event's database session. Each save
 * first makes sure the entity has a visit, links the note to it, stamps the time and inserts or
 * updates the row. It then resets the visit's list of that note kind so the next read sees the
 * change. Notes with a file are queued for upload and the upload service is started, and every
 * change ends with a NotesChangedEvent carrying this manager's module id.
 */
package com.alsadex.modules.lns;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alsadex.Application;
import com.alsadex.common.upload.UploadNoteFileTask;
import com.alsadex.common.upload.UploadTaskManager;
import com.alsadex.dao.DaoSession;
import com.alsadex.entities.Note;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.MvLns;
import com.alsadex.models.MvLnsAnnotationNote;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.models.MvLnsWrittenNote;
import com.alsadex.services.UploadTaskService;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * Saves the notes of an entity's visit in one LNS module. Deleting marks a note deleted. Every change posts a
 * {@link NotesChangedEvent}; a note with a file (photo, video, audio) is handed to the upload queue.
 */
public class LnsNotesManager {

    /**
     * This id only tags the posted events; notes are stored in the current session whatever its
     * value.
     */
    private final long moduleId;

    public LnsNotesManager(long moduleId) {
        this.moduleId = moduleId;
    }

    /** A null note is a new one; a new note with no text is not saved. */
    public void saveWrittenNote(LnsEntity entity, MvLnsWrittenNote note, String text) {
        // A new note needs non-empty text, while an existing note is updated even to empty or null
        // text.
        if (note == null) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // The visit is created only when there is something to save, so empty input leaves no
            // new visit behind.
            MvLns visit = entity.createVisitIfNeeded();
            note = new MvLnsWrittenNote(IdGenerator.generateId());
            note.setVisitId(visit.getId());
            note.setIsDeleted(false);
            note.setWrittenNote(text);
            note.setTimestamp(System.currentTimeMillis());
            session().getMvLnsWrittenNoteDao().insert(note);
            // Resetting the list makes the visit read its written notes again, so the new row
            // appears.
            visit.resetWrittenNotes();
        } else {
            note.setWrittenNote(text);
            note.setTimestamp(System.currentTimeMillis());
            note.update();
        }
        notesChanged();
    }

    /** The rating is kept on the entity's visit. */
    public void saveRating(LnsEntity entity, int rating) {
        MvLns visit = entity.createVisitIfNeeded();
        visit.setNote5(rating);
        visit.setTimestampNote5(System.currentTimeMillis());
        visit.update();
        notesChanged();
    }

    /** Stores the recorded file (a path) on the note; a new note is inserted. */
    public void saveAudioNote(LnsEntity entity, MvLnsAudioNote note, String filePath, boolean isNewFile) {
        // The caller supplies the note object: for a new recording isNewFile must be true so the
        // note is inserted; otherwise update() needs a row that already exists.
        MvLns visit = entity.createVisitIfNeeded();
        note.setVisitId(visit.getId());
        note.setUri(Uri.fromFile(new File(filePath)).toString());
        note.setTimestamp(System.currentTimeMillis());
        // Saving again over a note clears an earlier delete mark.
        note.setIsDeleted(false);
        if (isNewFile) {
            session().getMvLnsAudioNoteDao().insert(note);
        } else {
            note.update();
        }
        visit.resetAudioNotes();
        upload(note);
        notesChanged();
    }

    public void addPhotoNote(LnsEntity entity, String uri) {
        MvLns visit = entity.createVisitIfNeeded();
        MvLnsPhotoNote note = new MvLnsPhotoNote(IdGenerator.generateId());
        note.setVisitId(visit.getId());
        note.setUri(uri);
        note.setTimestamp(System.currentTimeMillis());
        note.setIsDeleted(false);
        session().getMvLnsPhotoNoteDao().insert(note);
        visit.resetPhotos();
        upload(note);
        notesChanged();
    }

    public void addVideoNote(LnsEntity entity, String uri) {
        MvLns visit = entity.createVisitIfNeeded();
        MvLnsVideoNote note = new MvLnsVideoNote(IdGenerator.generateId());
        note.setVisitId(visit.getId());
        note.setUri(uri);
        note.setTimestamp(System.currentTimeMillis());
        note.setIsDeleted(false);
        session().getMvLnsVideoNoteDao().insert(note);
        visit.resetVideos();
        upload(note);
        notesChanged();
    }

    /**
     * The delete methods only flag the row and update it; they remove no file, queue no upload and
     * reset none of the visit's lists.
     */
    public void deleteAudioNote(MvLnsAudioNote note) {
        note.setIsDeleted(true);
        note.update();
        notesChanged();
    }

    public void deleteAnnotation(MvLnsAnnotationNote note) {
        note.setIsDeleted(true);
        note.update();
        notesChanged();
    }

    public void deletePhotoNote(MvLnsPhotoNote note) {
        note.setIsDeleted(true);
        note.update();
        notesChanged();
    }

    public void deleteVideoNote(MvLnsVideoNote note) {
        note.setIsDeleted(true);
        note.update();
        notesChanged();
    }

    public void deleteWrittenNote(MvLnsWrittenNote note) {
        note.setIsDeleted(true);
        note.update();
        notesChanged();
    }

    private void upload(Note note) {
        Context context = Application.getInstance();
        // The task is stamped with the current time and carries the note, its id and its type; the
        // service is started on every call, after the task has been queued.
        UploadTaskManager.getInstance().addTask(new UploadNoteFileTask(System.currentTimeMillis(), note.getId(), note, note.getNoteType()), false);
        context.startService(UploadTaskService.createIntent(context));
    }

    private void notesChanged() {
        EventBus.getDefault().post(new NotesChangedEvent(moduleId));
    }

    /**
     * The session is looked up on every call, so the manager follows whichever event is current
     * rather than the one current when it was constructed.
     */
    private static DaoSession session() {
        return Application.getInstance().getCurrentDaoSession();
    }

    /**
     * Posted after every change; a subscriber can compare getModuleId with its own module to
     * ignore changes in other modules.
     */
    public static class NotesChangedEvent {

        private final long moduleId;

        public NotesChangedEvent(long moduleId) {
            this.moduleId = moduleId;
        }

        public long getModuleId() {
            return moduleId;
        }
    }
}
