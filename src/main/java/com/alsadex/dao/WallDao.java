/*
 * Maps Wall objects, each with a MAP_ID text, an integer SHAPE_TYPE and a SHAPE_VALUES text, to a
 * SQLite table. It also lists the walls sharing a given MAP_ID, which serves Plan's to-many
 * relationship. Unlike the other DAOs here, it keeps no DaoSession, has no attachEntity override
 * and calls no onBeforeSave hook, so bindValues reads the fields exactly as they are. The
 * relationship query is built once on first use and then reused with a new parameter on each call.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Wall;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table WALL.
*/
public class WallDao extends AbstractDao<Wall, Long> {

    public static final String TABLENAME = "WALL";

    /**
     * Properties of entity Wall.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MapId = new Property(1, String.class, "mapId", false, "MAP_ID");
        public final static Property ShapeType = new Property(2, Integer.class, "shapeType", false, "SHAPE_TYPE");
        public final static Property ShapeValues = new Property(3, String.class, "shapeValues", false, "SHAPE_VALUES");
    }

    /**
     * Built lazily by _queryPlan_Walls and shared across calls; Jackson skips it.
     */
    @JsonIgnore
    private Query<Wall> plan_WallsQuery;

    public WallDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session goes only to the base class; this DAO keeps no copy of it.
     */
    public WallDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'WALL' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MAP_ID' TEXT," + // 1: mapId
                "'SHAPE_TYPE' INTEGER," + // 2: shapeType
                "'SHAPE_VALUES' TEXT);"); // 3: shapeValues
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WALL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Wall entity) {
        // Resets all four parameters to NULL, so a null field skipped below is stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mapId = entity.getMapId();
        if (mapId != null) {
            stmt.bindString(2, mapId);
        }
        Integer shapeType = entity.getShapeType();
        if (shapeType != null) {
            // shapeType is unboxed and widened to long for the INTEGER column; it comes back
            // through getInt.
            stmt.bindLong(3, shapeType);
        }
        String shapeValues = entity.getShapeValues();
        if (shapeValues != null) {
            stmt.bindString(4, shapeValues);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Wall readEntity(Cursor cursor, int offset) {
        Wall entity = new Wall();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Wall entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMapId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NULL in SHAPE_TYPE yields a null Integer, not 0.
        entity.setShapeType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setShapeValues(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Wall entity, long rowId) {
        // After insert, a wall saved with a null id carries the row id SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Wall entity) {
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

    /** Internal query to resolve a to-many relationship of Plan. */
    public synchronized List<Wall> _queryPlan_Walls(String mapId) {
        // The method is synchronized, so the cached query is built by one thread only; the mapId
        // passed on the first call is replaced by setParameter on every call.
        if (plan_WallsQuery == null) {
            QueryBuilder<Wall> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.MapId.eq(mapId));
            plan_WallsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Wall> query = plan_WallsQuery.forCurrentThread();
        // Parameter 0 is the eq placeholder on MAP_ID. For mapId "B2", this returns every wall
        // whose MAP_ID is "B2", or an empty list if none match.
        query.setParameter(0, mapId);
        return query.list();
    }

}
