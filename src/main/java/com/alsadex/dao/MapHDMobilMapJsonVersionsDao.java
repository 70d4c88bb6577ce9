/*
 * Maps MapHDMobilMapJsonVersions objects to a SQLite table keyed by a Long row id, with an
 * ID_MAP_JSON_MAP column naming the parent row. The base AbstractDao drives bindValues on writes,
 * readEntity and readKey on loads, and updateKeyAfterInsert after inserts. Alongside those, the
 * class serves one relation lookup: it fetches every version row whose ID_MAP_JSON_MAP equals a
 * given id, through a query that is built once and cached in a field. The Properties ordinals,
 * CREATE column order, bind indexes (ordinal+1) and cursor positions (offset+ordinal) must stay
 * aligned.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MapHDMobilMapJsonVersions;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MAP_HDMOBIL_MAP_JSON_VERSIONS.
*/
public class MapHDMobilMapJsonVersionsDao extends AbstractDao<MapHDMobilMapJsonVersions, Long> {

    public static final String TABLENAME = "MAP_HDMOBIL_MAP_JSON_VERSIONS";

    /**
     * Properties of entity MapHDMobilMapJsonVersions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the parent's id. The CREATE statement declares no foreign key, so nothing in the
         * database checks that the parent row exists.
         */
        public final static Property IdMapJsonMap = new Property(1, Long.class, "idMapJsonMap", false, "ID_MAP_JSON_MAP");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on the first relation lookup and reused afterwards; only the bound id changes between
     * calls.
     */
    @JsonIgnore
    private Query<MapHDMobilMapJsonVersions> mapHDMobilMapJsonMap_MapHDMobilMapJsonVersionsListQuery;

    public MapHDMobilMapJsonVersionsDao(DaoConfig config) {
        super(config);
    }

    public MapHDMobilMapJsonVersionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'MAP_HDMOBIL_MAP_JSON_VERSIONS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MAP_JSON_MAP' INTEGER," + // 1: idMapJsonMap
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MAP_HDMOBIL_MAP_JSON_VERSIONS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MapHDMobilMapJsonVersions entity) {
        // Clearing first makes any field skipped below go in as NULL rather than keeping a value
        // bound for an earlier entity.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // A row saved with a null parent id holds NULL, and SQL's NULL = x is never true, so the
        // relation lookup never returns that row for any id.
        Long idMapJsonMap = entity.getIdMapJsonMap();
        if (idMapJsonMap != null) {
            stmt.bindLong(2, idMapJsonMap);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected void attachEntity(MapHDMobilMapJsonVersions entity) {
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
    public MapHDMobilMapJsonVersions readEntity(Cursor cursor, int offset) {
        MapHDMobilMapJsonVersions entity = new MapHDMobilMapJsonVersions();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapHDMobilMapJsonVersions entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdMapJsonMap(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MapHDMobilMapJsonVersions entity, long rowId) {
        // The row id SQLite chose for a null id becomes the entity's key, e.g. rowId 7 gives id 7.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MapHDMobilMapJsonVersions entity) {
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

    /** Internal query to resolve a to-many relationship of MapHDMobilMapJsonMap. */
    public synchronized List<MapHDMobilMapJsonVersions> _queryMapHDMobilMapJsonMap_MapHDMobilMapJsonVersionsList(Long idMapJsonMap) {
        // synchronized makes the check-then-build atomic, so two threads cannot both build and
        // assign the cached query.
        if (mapHDMobilMapJsonMap_MapHDMobilMapJsonVersionsListQuery == null) {
            QueryBuilder<MapHDMobilMapJsonVersions> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdMapJsonMap.eq(idMapJsonMap));
            mapHDMobilMapJsonMap_MapHDMobilMapJsonVersionsListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<MapHDMobilMapJsonVersions> query = mapHDMobilMapJsonMap_MapHDMobilMapJsonVersionsListQuery.forCurrentThread();
        // Parameter 0 is the placeholder from the where clause. Replacing it means a call with id
        // 5 after the query was built with id 3 still returns the rows for 5.
        query.setParameter(0, idMapJsonMap);
        return query.list();
    }

}
