/*
 * Maps MapModule objects to a SQLite table whose primary key is a caller-supplied text ID rather
 * than a row id. AbstractDao calls bindValues on writes and readEntity or readKey when loading
 * rows. Because the key never comes from SQLite, updateKeyAfterInsert just returns the entity's
 * own id. A nullable Boolean is kept in an INTEGER column as 1, 0 or NULL. Property ordinals,
 * CREATE column order, bind indexes (ordinal+1) and cursor positions (offset+ordinal) must stay
 * aligned when columns change.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MapModule;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MAP_MODULE.
*/
public class MapModuleDao extends AbstractDao<MapModule, String> {

    public static final String TABLENAME = "MAP_MODULE";

    /**
     * Properties of entity MapModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Boolean in Java but INTEGER in SQLite; bindValues and readEntity convert between the
         * two.
         */
        public final static Property IsEnabled = new Property(2, Boolean.class, "isEnabled", false, "IS_ENABLED");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public MapModuleDao(DaoConfig config) {
        super(config);
    }

    public MapModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL on the text key means a row can only be inserted when the entity already
        // carries an id.
        db.execSQL("CREATE TABLE " + constraint + "'MAP_MODULE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'IS_ENABLED' INTEGER);"); // 2: isEnabled
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MAP_MODULE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MapModule entity) {
        stmt.clearBindings();
        entity.onBeforeSave();
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL key rejects, so the insert fails
        // instead of getting a generated key.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Boolean isEnabled = entity.getIsEnabled();
        if (isEnabled != null) {
            // true becomes 1 and false 0; a null Boolean is skipped and stays NULL, so the field
            // keeps three states.
            stmt.bindLong(3, isEnabled ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(MapModule entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MapModule readEntity(Cursor cursor, int offset) {
        MapModule entity = new MapModule();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapModule entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any nonzero stored value reads back as true, e.g. 2 gives true, while NULL gives null
        // rather than false.
        entity.setIsEnabled(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MapModule entity, long rowId) {
        // The SQLite row id is ignored because the key is the text id the caller set before
        // inserting.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(MapModule entity) {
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
