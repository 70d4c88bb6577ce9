/*
 * Maps MapHDMobilMapJsonRoot objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a Long row id. The static createTable and dropTable manage the schema. The base class
 * calls bindValues to write an entity into a prepared statement, readEntity and readKey to build
 * entities from cursor rows, and updateKeyAfterInsert once SQLite has assigned a row id. One
 * column order ties these together: Properties ordinal n is the nth column in the CREATE
 * statement, bind index n+1 and cursor position offset+n. Adding or reordering a column means
 * changing all four places in step.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MapHDMobilMapJsonRoot;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MAP_HDMOBIL_MAP_JSON_ROOT.
*/
public class MapHDMobilMapJsonRootDao extends AbstractDao<MapHDMobilMapJsonRoot, Long> {

    public static final String TABLENAME = "MAP_HDMOBIL_MAP_JSON_ROOT";

    /**
     * Properties of entity MapHDMobilMapJsonRoot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, stored in a column named _id rather than
         * ID, so lookups by key go through this Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instance = new Property(1, String.class, "instance", false, "INSTANCE");
        public final static Property Customer_name = new Property(2, String.class, "customer_name", false, "CUSTOMER_NAME");
    }

    /**
     * Jackson skips this field when serializing. With the one-argument constructor it stays null,
     * so attachEntity then hands each entity a null session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public MapHDMobilMapJsonRootDao(DaoConfig config) {
        super(config);
    }

    public MapHDMobilMapJsonRootDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing; with false, execSQL throws because the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'MAP_HDMOBIL_MAP_JSON_ROOT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'INSTANCE' TEXT," + // 1: instance
                "'CUSTOMER_NAME' TEXT);"); // 2: customer_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MAP_HDMOBIL_MAP_JSON_ROOT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MapHDMobilMapJsonRoot entity) {
        // The same compiled statement is reused for many entities, so clearing first makes every
        // field skipped below go in as NULL instead of the previous entity's value.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then chooses a new row id for the INTEGER
        // PRIMARY KEY column; updateKeyAfterInsert copies that value back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String instance = entity.getInstance();
        if (instance != null) {
            stmt.bindString(2, instance);
        }
        String customer_name = entity.getCustomer_name();
        if (customer_name != null) {
            stmt.bindString(3, customer_name);
        }
    }

    @Override
    protected void attachEntity(MapHDMobilMapJsonRoot entity) {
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
    public MapHDMobilMapJsonRoot readEntity(Cursor cursor, int offset) {
        MapHDMobilMapJsonRoot entity = new MapHDMobilMapJsonRoot();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapHDMobilMapJsonRoot entity, int offset) {
        // Offset is where this entity's columns begin in the row, so the same code reads a plain
        // SELECT (offset 0) or a joined row whose columns for this table start later.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstance(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomer_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MapHDMobilMapJsonRoot entity, long rowId) {
        // If SQLite assigned row id 42, the entity's id becomes 42, so a later update or delete of
        // the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MapHDMobilMapJsonRoot entity) {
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

}
