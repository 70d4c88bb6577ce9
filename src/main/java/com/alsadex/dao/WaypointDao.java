/*
 * Maps Waypoint objects to rows of the three-column WAYPOINT SQLite table through greenDAO's
 * AbstractDao, which calls the hooks below. Writes go through bindValues, which fills a reused
 * statement in column order. Reads go through readKey and readEntity, which take columns from a
 * cursor starting at a given offset. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity, and attachEntity hands each managed entity this DAO's session.
 * _queryMapModule_Waypoints builds one query once and only swaps its parameter on later calls.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Waypoint;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table WAYPOINT.
*/
public class WaypointDao extends AbstractDao<Waypoint, Long> {

    public static final String TABLENAME = "WAYPOINT";

    /**
     * Properties of entity Waypoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals 0, 1 and 2 must match the column order in createTable and the cursor
         * offsets in readEntity; Id is the primary key and lives in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ModuleId = new Property(1, String.class, "moduleId", false, "MODULE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on the first call of _queryMapModule_Waypoints and reused after that; the method is
     * synchronized, so two threads cannot both build it.
     */
    @JsonIgnore
    private Query<Waypoint> mapModule_WaypointsQuery;

    /**
     * With this constructor daoSession stays null, so attachEntity gives entities a null session.
     */
    public WaypointDao(DaoConfig config) {
        super(config);
    }

    public WaypointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS 'WAYPOINT' (...)",
        // and an existing table is left alone instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY column is SQLite's alias for the rowid, so a row inserted with a
        // NULL id gets a fresh number, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "'WAYPOINT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MODULE_ID' TEXT," + // 1: moduleId
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WAYPOINT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Waypoint entity) {
        // The statement is reused for many entities and null fields are skipped below, so without
        // clearing, a slot would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
        // Runs before any getter is read, so whatever onBeforeSave changes reaches the row.
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which lets SQLite choose the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(2, moduleId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected void attachEntity(Waypoint entity) {
        super.attachEntity(entity);
        // Runs for every entity the DAO manages, whether loaded or inserted.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; getLong cannot return null, so isNull
        // keeps a NULL key as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Waypoint readEntity(Cursor cursor, int offset) {
        Waypoint entity = new Waypoint();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Waypoint entity, int offset) {
        // Offsets 0, 1 and 2 follow the Properties ordinals; each isNull check turns a NULL column
        // into null rather than a default value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModuleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Waypoint entity, long rowId) {
        // An entity inserted with a null id that gets row id 7 reads back getId() == 7.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Waypoint entity) {
        // A null entity yields a null key instead of throwing.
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
    public synchronized List<Waypoint> _queryMapModule_Waypoints(String moduleId) {
        // The first caller's moduleId is baked in as a placeholder; every later call only replaces
        // parameter 0.
        if (mapModule_WaypointsQuery == null) {
            QueryBuilder<Waypoint> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ModuleId.eq(moduleId));
            mapModule_WaypointsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Waypoint> query = mapModule_WaypointsQuery.forCurrentThread();
        // Parameter 0 is the value of the single ModuleId condition; without it the query would
        // reuse the moduleId of whoever built it.
        query.setParameter(0, moduleId);
        // Runs the query now and returns every matching row; no match gives an empty list.
        return query.list();
    }

}
