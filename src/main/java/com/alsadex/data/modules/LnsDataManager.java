/*
 * Reads LNS data from the session of the current event, which is looked up afresh on every call.
 * Entities and structures are loaded by id. Each note getter first finds the visit (an MvLns row)
 * recorded for an entity, then reads that visit's notes of one kind through the related DAO query.
 * Notes flagged as deleted are dropped, and the result is always a new list, empty when nothing
 * matches.
 */
package com.alsadex.data.modules;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MvLnsDao;
import com.alsadex.models.LnsAction;
import com.alsadex.models.LnsEntity;
import com.alsadex.models.LnsStructure;
import com.alsadex.models.MvLns;
import com.alsadex.models.MvLnsAnnotationNote;
import com.alsadex.models.MvLnsAudioNote;
import com.alsadex.models.MvLnsPhotoNote;
import com.alsadex.models.MvLnsVideoNote;
import com.alsadex.models.MvLnsWrittenNote;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of one LNS module (entities, the structure's notes action) and the notes of an entity's visit.
 * The note lists are read fresh from the database and leave deleted notes out.
 */
public class LnsDataManager {

    /** Type of the structure action whose params list the cells of the notes screen. */
    public static final String NOTES_ACTION_TYPE = "notes";

    /**
     * greenDAO load returns null when no entity has this id.
     */
    public LnsEntity getEntity(String entityId) {
        return session().getLnsEntityDao().load(entityId);
    }

    /** The notes action of the structure, or null when it has none. */
    public LnsAction getAction(String idStructure) {
        // A null id skips the lookup and yields null.
        LnsStructure structure = idStructure == null ? null : session().getLnsStructureDao().load(idStructure);
        if (structure != null) {
            // The first action whose type is "notes" wins, and later ones are ignored.
            for (LnsAction action : structure.getActions()) {
                // Calling equals on the constant keeps an action with a null type from throwing.
                if (NOTES_ACTION_TYPE.equals(action.getType())) {
                    return action;
                }
            }
        }
        return null;
    }

    /**
     * No visit, or a null entityId, gives an empty list rather than null; notes are read by the
     * visit's id, not by the entity's id.
     */
    public static List<MvLnsAnnotationNote> getAnnotationNotes(long moduleId, String entityId) {
        List<MvLnsAnnotationNote> notes = new ArrayList<>();
        MvLns visit = getVisit(entityId);
        if (visit != null) {
            for (MvLnsAnnotationNote note : session().getMvLnsAnnotationNoteDao()._queryMvLns_Annotations(visit.getId())) {
                // Only an explicit true removes a note; a null isDeleted counts as kept, so a note
                // with isDeleted null is returned.
                if (!Boolean.TRUE.equals(note.getIsDeleted())) {
                    notes.add(note);
                }
            }
        }
        return notes;
    }

    /**
     * Same steps as getAnnotationNotes, but for the visit's photo notes.
     */
    public static List<MvLnsPhotoNote> getPhotoNotes(long moduleId, String entityId) {
        List<MvLnsPhotoNote> notes = new ArrayList<>();
        MvLns visit = getVisit(entityId);
        if (visit != null) {
            for (MvLnsPhotoNote note : session().getMvLnsPhotoNoteDao()._queryMvLns_Photos(visit.getId())) {
                if (!Boolean.TRUE.equals(note.getIsDeleted())) {
                    notes.add(note);
                }
            }
        }
        return notes;
    }

    /**
     * Same steps as getAnnotationNotes, but for the visit's video notes.
     */
    public static List<MvLnsVideoNote> getVideoNotes(long moduleId, String entityId) {
        List<MvLnsVideoNote> notes = new ArrayList<>();
        MvLns visit = getVisit(entityId);
        if (visit != null) {
            for (MvLnsVideoNote note : session().getMvLnsVideoNoteDao()._queryMvLns_Videos(visit.getId())) {
                if (!Boolean.TRUE.equals(note.getIsDeleted())) {
                    notes.add(note);
                }
            }
        }
        return notes;
    }

    /**
     * Same steps as getAnnotationNotes, but for the visit's audio notes.
     */
    public static List<MvLnsAudioNote> getAudioNotes(long moduleId, String entityId) {
        List<MvLnsAudioNote> notes = new ArrayList<>();
        MvLns visit = getVisit(entityId);
        if (visit != null) {
            for (MvLnsAudioNote note : session().getMvLnsAudioNoteDao()._queryMvLns_AudioNotes(visit.getId())) {
                if (!Boolean.TRUE.equals(note.getIsDeleted())) {
                    notes.add(note);
                }
            }
        }
        return notes;
    }

    /**
     * Same steps as getAnnotationNotes, but for the visit's written notes.
     */
    public static List<MvLnsWrittenNote> getWrittenNotes(long moduleId, String entityId) {
        List<MvLnsWrittenNote> notes = new ArrayList<>();
        MvLns visit = getVisit(entityId);
        if (visit != null) {
            for (MvLnsWrittenNote note : session().getMvLnsWrittenNoteDao()._queryMvLns_WrittenNotes(visit.getId())) {
                if (!Boolean.TRUE.equals(note.getIsDeleted())) {
                    notes.add(note);
                }
            }
        }
        return notes;
    }

    private static MvLns getVisit(String entityId) {
        // A null id returns before any query is built.
        if (entityId == null) {
            return null;
        }
        // limit(1) keeps one row; with no ordering set, which of several visits for the same
        // entity comes back is not fixed.
        List<MvLns> visits = session().getMvLnsDao().queryBuilder().where(MvLnsDao.Properties.EntId.eq(entityId)).limit(1).list();
        return visits.isEmpty() ? null : visits.get(0);
    }

    /**
     * The session is fetched on each call, so every result follows whichever event is current at
     * that moment.
     */
    private static DaoSession session() {
        return Application.getInstance().getCurrentDaoSession();
    }
}
