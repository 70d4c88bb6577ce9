/*
 * Maps MapLocation objects to a SQLite table keyed by a Long row id, with a MODULE_ID text column
 * naming the owning module. AbstractDao calls bindValues to write an entity into a reused
 * statement, readEntity and readKey to rebuild entities from cursor rows, and updateKeyAfterInsert
 * to store the row id SQLite assigns. A cached query returns all locations that share one module
 * id. It is built on first use and then rebound per call under the object's lock. Property
 * ordinals, CREATE column order, bind indexes (ordinal+1) and cursor positions (offset+ordinal)
 * must stay aligned when columns change.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MapLocation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MAP_LOCATION.
*/
public class MapLocationDao extends AbstractDao<MapLocation, Long> {

    public static final String TABLENAME = "MAP_LOCATION";

    /**
     * Properties of entity MapLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Text, to match the text primary key of the module table; locations are matched to a
         * module by plain string equality.
         */
        public final static Property ModuleId = new Property(1, String.class, "moduleId", false, "MODULE_ID");
        public final static Property BoothId = new Property(2, String.class, "boothId", false, "BOOTH_ID");
        public final static Property TargetType = new Property(3, String.class, "targetType", false, "TARGET_TYPE");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Cached by the lookup method below; it is null until that method first runs.
     */
    @JsonIgnore
    private Query<MapLocation> mapModule_LocationsQuery;

    public MapLocationDao(DaoConfig config) {
        super(config);
    }

    public MapLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'MAP_LOCATION' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MODULE_ID' TEXT," + // 1: moduleId
                "'BOOTH_ID' TEXT," + // 2: boothId
                "'TARGET_TYPE' TEXT);"); // 3: targetType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MAP_LOCATION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MapLocation entity) {
        // Without clearing, a column skipped below would keep a value bound for the previous
        // entity in this reused statement.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id makes SQLite choose the row id, which updateKeyAfterInsert then writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String moduleId = entity.getModuleId();
        // A null module id is stored as NULL, so the location never matches any module in the
        // lookup below, because NULL = x is never true in SQL.
        if (moduleId != null) {
            stmt.bindString(2, moduleId);
        }
        String boothId = entity.getBoothId();
        if (boothId != null) {
            stmt.bindString(3, boothId);
        }
        String targetType = entity.getTargetType();
        if (targetType != null) {
            stmt.bindString(4, targetType);
        }
    }

    @Override
    protected void attachEntity(MapLocation entity) {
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
    public MapLocation readEntity(Cursor cursor, int offset) {
        MapLocation entity = new MapLocation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapLocation entity, int offset) {
        // Cursor positions run offset+0 to offset+3 in the same order as the columns in
        // createTable; reading them in another order would put values in the wrong fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModuleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoothId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTargetType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MapLocation entity, long rowId) {
        // For example, inserting a location with no id where SQLite assigns row 12 leaves the
        // entity with id 12.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MapLocation entity) {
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

    /** Internal query to resolve a to-many relationship of MapModule. */
    public synchronized List<MapLocation> _queryMapModule_Locations(String moduleId) {
        // The lock on the DAO makes the lazy build happen once even when several threads call this
        // at the same time.
        if (mapModule_LocationsQuery == null) {
            QueryBuilder<MapLocation> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ModuleId.eq(moduleId));
            mapModule_LocationsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<MapLocation> query = mapModule_LocationsQuery.forCurrentThread();
        query.setParameter(0, moduleId);
        return query.list();
    }

}
