/*
 * Maps MvLnsAnnotationNote objects to the MV_LNS_ANNOTATION_NOTE table, and loads the notes whose
 * VISIT_ID equals a given value. The key is a String held in a TEXT PRIMARY KEY NOT NULL column,
 * so the caller must set it before insert, and the SQLite rowId is ignored afterwards. Booleans
 * are stored as INTEGER 1 or 0. The Properties ordinals, the CREATE TABLE order, the bind slots
 * and the cursor offsets all describe the same five columns and must change together.
 * _queryMvLns_Annotations builds its query once and reuses it for every visit id.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MvLnsAnnotationNote;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MV_LNS_ANNOTATION_NOTE.
*/
public class MvLnsAnnotationNoteDao extends AbstractDao<MvLnsAnnotationNote, String> {

    public static final String TABLENAME = "MV_LNS_ANNOTATION_NOTE";

    /**
     * Properties of entity MvLnsAnnotationNote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the pk flag set is the String key; its column is named ID, not _id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property VisitId = new Property(1, Long.class, "visitId", false, "VISIT_ID");
        public final static Property FieldId = new Property(2, Long.class, "fieldId", false, "FIELD_ID");
        public final static Property Timestamp = new Property(3, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property IsDeleted = new Property(4, Boolean.class, "isDeleted", false, "IS_DELETED");
    }

    /**
     * Passed to each entity in attachEntity; it stays null when the one-argument constructor is
     * used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Query built lazily on the first relationship lookup and cached for every later one; only its
     * parameter changes per call.
     */
    @JsonIgnore
    private Query<MvLnsAnnotationNote> mvLns_AnnotationsQuery;

    public MvLnsAnnotationNoteDao(DaoConfig config) {
        super(config);
    }

    public MvLnsAnnotationNoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because of NOT NULL on ID, inserting an entity whose id is null fails, since bindValues
        // then leaves slot 1 as NULL.
        db.execSQL("CREATE TABLE " + constraint + "'MV_LNS_ANNOTATION_NOTE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'VISIT_ID' INTEGER," + // 1: visitId
                "'FIELD_ID' INTEGER," + // 2: fieldId
                "'TIMESTAMP' INTEGER," + // 3: timestamp
                "'IS_DELETED' INTEGER);"); // 4: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MV_LNS_ANNOTATION_NOTE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MvLnsAnnotationNote entity) {
        // Clearing first is needed because the statement is reused: a slot skipped for a null
        // field must end up NULL, not hold the previous entity's value.
        stmt.clearBindings();
        // Called before the getters, so values set by onBeforeSave are the ones bound.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        Long visitId = entity.getVisitId();
        if (visitId != null) {
            stmt.bindLong(2, visitId);
        }
        Long fieldId = entity.getFieldId();
        if (fieldId != null) {
            stmt.bindLong(3, fieldId);
        }
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
        Boolean isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // true binds 1 and false binds 0; a null Boolean leaves the column NULL, so the column
            // can hold three states.
            stmt.bindLong(5, isDeleted ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(MvLnsAnnotationNote entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in the first of this entity's columns, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MvLnsAnnotationNote readEntity(Cursor cursor, int offset) {
        MvLnsAnnotationNote entity = new MvLnsAnnotationNote();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MvLnsAnnotationNote entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVisitId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFieldId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // Any nonzero stored value reads back as true and 0 as false, while NULL stays null.
        entity.setIsDeleted(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MvLnsAnnotationNote entity, long rowId) {
        // The rowId from the insert is not this table's key, so the entity's own String id is
        // returned unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(MvLnsAnnotationNote entity) {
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
    public synchronized List<MvLnsAnnotationNote> _queryMvLns_Annotations(Long visitId) {
        // Built only on the first call; the visitId passed then is merely the initial value of
        // parameter 0. synchronized keeps two threads from building and caching it at the same
        // time.
        if (mvLns_AnnotationsQuery == null) {
            QueryBuilder<MvLnsAnnotationNote> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.VisitId.eq(visitId));
            mvLns_AnnotationsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<MvLnsAnnotationNote> query = mvLns_AnnotationsQuery.forCurrentThread();
        // Rebinds parameter 0, so the cached query returns rows for this call's visitId rather
        // than the one it was built with.
        query.setParameter(0, visitId);
        // Filters on VISIT_ID alone, so the list also includes rows whose IS_DELETED is set.
        return query.list();
    }

}
