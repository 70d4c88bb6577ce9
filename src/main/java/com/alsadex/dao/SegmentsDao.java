/*
 * Persists Segments rows, each an integer key plus a text ID_MODULE, through greenDAO's
 * AbstractDao, and adds a lookup of every Segments row that shares one ID_MODULE value. The base
 * class calls bindValues on save, readKey and readEntity on load, updateKeyAfterInsert after an
 * insert, and attachEntity to give loaded entities this DAO's session. The lookup method builds
 * its query once, keeps it in a field, and binds the single parameter again on each call.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Segments;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table SEGMENTS.
*/
public class SegmentsDao extends AbstractDao<Segments, Long> {

    public static final String TABLENAME = "SEGMENTS";

    /**
     * Properties of entity Segments.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Stays null until the first lookup call builds it; after that the same query serves every
     * ID_MODULE value.
     */
    @JsonIgnore
    private Query<Segments> lnsModule_SegmentsListQuery;

    public SegmentsDao(DaoConfig config) {
        super(config);
    }

    public SegmentsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'SEGMENTS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT);"); // 1: idModule
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SEGMENTS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Segments entity) {
        // Needed because null fields are skipped, and a reused statement would otherwise keep old
        // values at those indexes.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // A null idModule leaves ID_MODULE NULL, and such a row is never matched by the equality
        // condition in _queryLnsModule_SegmentsList, because SQL "=" is never true against NULL.
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
    }

    @Override
    protected void attachEntity(Segments entity) {
        // The session passed on is null when the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Segments readEntity(Cursor cursor, int offset) {
        Segments entity = new Segments();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Segments entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Segments entity, long rowId) {
        // For example, a Segments inserted with a null id that SQLite stores as row 12 leaves with
        // id 12.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Segments entity) {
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

    /** Internal query to resolve a to-many relationship of LnsModule. */
    public synchronized List<Segments> _queryLnsModule_SegmentsList(String idModule) {
        // The method is synchronized, so two threads cannot both see null and build twice. The
        // idModule given on the first call only seeds the query, because setParameter below
        // overwrites it every time: a first call with "a" builds it, and a later call with "b"
        // sets parameter 0 to "b" and lists only rows whose ID_MODULE is "b".
        if (lnsModule_SegmentsListQuery == null) {
            QueryBuilder<Segments> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdModule.eq(idModule));
            lnsModule_SegmentsListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Segments> query = lnsModule_SegmentsListQuery.forCurrentThread();
        query.setParameter(0, idModule);
        // Runs the query now and returns a list; an idModule with no matching rows gives an empty
        // list.
        return query.list();
    }

}
