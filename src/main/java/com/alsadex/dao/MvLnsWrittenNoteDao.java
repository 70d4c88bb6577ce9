/*
 * Converts rows of table MV_LNS_WRITTEN_NOTE into MvLnsWrittenNote objects and back, through the
 * hooks the greenDAO base class calls on insert, update, load and key lookup. Each column's
 * position is used in four places: the Properties ordinal, the CREATE TABLE list, the 1-based bind
 * index and the 0-based cursor offset. All four must change together. The primary key is a string
 * the caller supplies. A cached query returns all notes for one visit id.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MvLnsWrittenNote;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MV_LNS_WRITTEN_NOTE.
*/
public class MvLnsWrittenNoteDao extends AbstractDao<MvLnsWrittenNote, String> {

    public static final String TABLENAME = "MV_LNS_WRITTEN_NOTE";

    /**
     * Properties of entity MvLnsWrittenNote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true argument makes Id the key; its ordinal 0 is the offset readKey reads.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property VisitId = new Property(1, Long.class, "visitId", false, "VISIT_ID");
        public final static Property WrittenNote = new Property(2, String.class, "writtenNote", false, "WRITTEN_NOTE");
        public final static Property Timestamp = new Property(3, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property IsDeleted = new Property(4, Boolean.class, "isDeleted", false, "IS_DELETED");
    }

    /**
     * Stays null unless the two-argument constructor was used, and attachEntity passes it on as it
     * is.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built lazily on first use in _queryMvLns_WrittenNotes and reused after that.
     */
    @JsonIgnore
    private Query<MvLnsWrittenNote> mvLns_WrittenNotesQuery;

    public MvLnsWrittenNoteDao(DaoConfig config) {
        super(config);
    }

    public MvLnsWrittenNoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists chooses between a silent no-op on an existing table and a failing CREATE.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because ID is TEXT PRIMARY KEY NOT NULL, inserting a note whose id is still null fails;
        // nothing assigns one here.
        db.execSQL("CREATE TABLE " + constraint + "'MV_LNS_WRITTEN_NOTE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'VISIT_ID' INTEGER," + // 1: visitId
                "'WRITTEN_NOTE' TEXT," + // 2: writtenNote
                "'TIMESTAMP' INTEGER," + // 3: timestamp
                "'IS_DELETED' INTEGER);"); // 4: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MV_LNS_WRITTEN_NOTE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MvLnsWrittenNote entity) {
        // Clearing matters because the statement is reused: without it, a null writtenNote would
        // silently take the previous note's text.
        stmt.clearBindings();
        // Called before the getters so that changes it makes to the entity reach the database.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        Long visitId = entity.getVisitId();
        if (visitId != null) {
            stmt.bindLong(2, visitId);
        }
        String writtenNote = entity.getWrittenNote();
        if (writtenNote != null) {
            stmt.bindString(3, writtenNote);
        }
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
        Boolean isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // Stored as 1 for true and 0 for false; null leaves the column NULL.
            stmt.bindLong(5, isDeleted ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(MvLnsWrittenNote entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's start offset; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MvLnsWrittenNote readEntity(Cursor cursor, int offset) {
        MvLnsWrittenNote entity = new MvLnsWrittenNote();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MvLnsWrittenNote entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVisitId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWrittenNote(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // getShort != 0 turns a stored 1 into true and 0 into false; NULL stays null.
        entity.setIsDeleted(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MvLnsWrittenNote entity, long rowId) {
        // String keys do not come from SQLite, so the insert's rowId is not used.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(MvLnsWrittenNote entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve a to-many relationship of MvLns. */
    public synchronized List<MvLnsWrittenNote> _queryMvLns_WrittenNotes(Long visitId) {
        // The method is synchronized, so only one thread can build and store the query.
        if (mvLns_WrittenNotesQuery == null) {
            QueryBuilder<MvLnsWrittenNote> queryBuilder = queryBuilder();
            // The visitId seen at build time only seeds the placeholder; setParameter below
            // replaces it on every call.
            queryBuilder.where(Properties.VisitId.eq(visitId));
            mvLns_WrittenNotesQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<MvLnsWrittenNote> query = mvLns_WrittenNotesQuery.forCurrentThread();
        // Placeholder 0 is the VisitId condition, so the list holds only that visit's notes, e.g.
        // visitId 3 returns the rows with VISIT_ID 3.
        query.setParameter(0, visitId);
        return query.list();
    }

}
