/*
 * Maps LnsMarker entities to the LNS_MARKER table through the greenDAO AbstractDao hooks used for
 * insert, update, load and delete. Each row is a numeric key plus an ID_MODULE text value.
 * bindValues and readEntity convert between entities and rows in the same column order, and
 * updateKeyAfterInsert stores SQLite's row id into new entities. The cached query returns all
 * markers that share one module value.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsMarker;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LNS_MARKER.
*/
public class LnsMarkerDao extends AbstractDao<LnsMarker, Long> {

    public static final String TABLENAME = "LNS_MARKER";

    /**
     * Properties of entity LnsMarker.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is cursor offset 0 and statement position 1, and ordinal 1 is offset 1 and
         * position 2. createTable, bindValues and readEntity all rely on this order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
    }

    /**
     * Jackson skips this field. It is null unless the two-argument constructor was used, and
     * attachEntity forwards it to every entity as is.
     */
    @JsonIgnore
    private DaoSession daoSession;

    @JsonIgnore
    private Query<LnsMarker> lnsModule_LnsMarkerListQuery;

    public LnsMarkerDao(DaoConfig config) {
        super(config);
    }

    public LnsMarkerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' INTEGER PRIMARY KEY aliases the SQLite rowid, so a marker inserted with a null id
        // gets the next free rowid.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_MARKER' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT);"); // 1: idModule
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_MARKER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsMarker entity) {
        // Null fields are skipped instead of bound. Clearing the possibly reused statement first
        // makes those positions NULL rather than values left over from an earlier entity.
        stmt.clearBindings();
        // This is called before the getters so that whatever it changes is included in the written
        // row.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
    }

    @Override
    protected void attachEntity(LnsMarker entity) {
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
    public LnsMarker readEntity(Cursor cursor, int offset) {
        LnsMarker entity = new LnsMarker();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsMarker entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LnsMarker entity, long rowId) {
        // The new rowid becomes the key. For example, inserting a null-id marker into a table
        // whose largest _id is 4 usually yields rowId 5, which is set on the entity and returned.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LnsMarker entity) {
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
    public synchronized List<LnsMarker> _queryLnsModule_LnsMarkerList(String idModule) {
        // The query is built on first use only, inside the synchronized method so two threads
        // cannot both build it. The first idModule merely fills the placeholder.
        if (lnsModule_LnsMarkerListQuery == null) {
            QueryBuilder<LnsMarker> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdModule.eq(idModule));
            lnsModule_LnsMarkerListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsMarker> query = lnsModule_LnsMarkerListQuery.forCurrentThread();
        // The single ID_MODULE placeholder is reset on every call. A null idModule is compared
        // with '=' and therefore matches no rows.
        query.setParameter(0, idModule);
        return query.list();
    }

}
