/*
 * Maps MvLnsPhotoNote objects to the MV_LNS_PHOTO_NOTE table, and lists the photo notes that share
 * a VISIT_ID. The key is a String the caller sets before insert, stored in a TEXT PRIMARY KEY NOT
 * NULL column, so the SQLite rowId is never used as the key. isDeleted and isUpdated are stored as
 * INTEGER 1 or 0, and NULL means unset. Column order is fixed by the Properties ordinals, and
 * CREATE TABLE, bindValues (slot = ordinal + 1) and readEntity (index = offset + ordinal) must all
 * follow it. _queryMvLns_Photos builds its query on first use and rebinds the visit id on every
 * call.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MvLnsPhotoNote;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MV_LNS_PHOTO_NOTE.
*/
public class MvLnsPhotoNoteDao extends AbstractDao<MvLnsPhotoNote, String> {

    public static final String TABLENAME = "MV_LNS_PHOTO_NOTE";

    /**
     * Properties of entity MvLnsPhotoNote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the pk flag set is the String key, stored in a column named ID.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property VisitId = new Property(1, Long.class, "visitId", false, "VISIT_ID");
        public final static Property Uri = new Property(2, String.class, "uri", false, "URI");
        public final static Property Timestamp = new Property(3, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property IsDeleted = new Property(4, Boolean.class, "isDeleted", false, "IS_DELETED");
        /**
         * Text column that this DAO only stores and returns.
         */
        public final static Property AzureBlob = new Property(5, String.class, "azureBlob", false, "AZURE_BLOB");
        public final static Property IsUpdated = new Property(6, Boolean.class, "isUpdated", false, "IS_UPDATED");
    }

    /**
     * Passed to each entity in attachEntity; it stays null when the one-argument constructor is
     * used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Cached query for _queryMvLns_Photos; it stays null until the first call builds it.
     */
    @JsonIgnore
    private Query<MvLnsPhotoNote> mvLns_PhotosQuery;

    public MvLnsPhotoNoteDao(DaoConfig config) {
        super(config);
    }

    public MvLnsPhotoNoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is NOT NULL, so an insert whose entity id is null fails when slot 1 is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "'MV_LNS_PHOTO_NOTE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'VISIT_ID' INTEGER," + // 1: visitId
                "'URI' TEXT," + // 2: uri
                "'TIMESTAMP' INTEGER," + // 3: timestamp
                "'IS_DELETED' INTEGER," + // 4: isDeleted
                "'AZURE_BLOB' TEXT," + // 5: azureBlob
                "'IS_UPDATED' INTEGER);"); // 6: isUpdated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MV_LNS_PHOTO_NOTE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MvLnsPhotoNote entity) {
        // Bindings are cleared because the statement is reused; a null field skipped below must
        // bind as NULL, not as the previous entity's value.
        stmt.clearBindings();
        // Called before any getter, so its changes to the entity are what gets stored.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        Long visitId = entity.getVisitId();
        if (visitId != null) {
            stmt.bindLong(2, visitId);
        }
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(3, uri);
        }
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
        Boolean isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // true binds 1 and false binds 0 in slot 5, which is ordinal 4 plus one.
            stmt.bindLong(5, isDeleted ? 1l : 0l);
        }
        String azureBlob = entity.getAzureBlob();
        if (azureBlob != null) {
            stmt.bindString(6, azureBlob);
        }
        Boolean isUpdated = entity.getIsUpdated();
        if (isUpdated != null) {
            // isUpdated is encoded the same way in slot 7; if it is null, the column stays NULL.
            stmt.bindLong(7, isUpdated ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(MvLnsPhotoNote entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The String key is read from the first of this entity's columns, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MvLnsPhotoNote readEntity(Cursor cursor, int offset) {
        MvLnsPhotoNote entity = new MvLnsPhotoNote();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MvLnsPhotoNote entity, int offset) {
        // Each column is read at offset plus ordinal with an isNull guard, so missing values stay
        // null; with offset 0, URI is index 2 and AZURE_BLOB is index 5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVisitId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUri(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // Nonzero reads back as true and 0 as false; a NULL column leaves the flag null.
        entity.setIsDeleted(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setAzureBlob(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsUpdated(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MvLnsPhotoNote entity, long rowId) {
        // The key was supplied by the caller before insert, so the insert's rowId is ignored and
        // the entity's id is returned.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(MvLnsPhotoNote entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh these entities.
        return true;
    }

    /** Internal query to resolve a to-many relationship of MvLns. */
    public synchronized List<MvLnsPhotoNote> _queryMvLns_Photos(Long visitId) {
        // Only the first call builds the query, under this method's lock; the visitId passed then
        // merely seeds parameter 0.
        if (mvLns_PhotosQuery == null) {
            QueryBuilder<MvLnsPhotoNote> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.VisitId.eq(visitId));
            mvLns_PhotosQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<MvLnsPhotoNote> query = mvLns_PhotosQuery.forCurrentThread();
        // Overwrites parameter 0 so that the cached query returns rows for this call's visitId.
        query.setParameter(0, visitId);
        // Filters on VISIT_ID alone, so rows whose IS_DELETED is set are returned too.
        return query.list();
    }

}
