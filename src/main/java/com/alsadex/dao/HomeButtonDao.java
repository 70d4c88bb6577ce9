/*
 * Persists HomeButton entities, an integer _id plus MODULE and MODULE_ID text columns, through
 * greenDAO's AbstractDao. The base class calls bindValues to load statement parameters 1 to 3 from
 * the entity and readEntity to fill an entity from cursor columns offset + 0 to offset + 2. It
 * calls updateKeyAfterInsert to copy the row id SQLite assigned back into the entity. Entities
 * attached by the base class receive the DaoSession saved by the two-argument constructor.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.HomeButton;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table HOME_BUTTON.
*/
public class HomeButtonDao extends AbstractDao<HomeButton, Long> {

    public static final String TABLENAME = "HOME_BUTTON";

    /**
     * Properties of entity HomeButton.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Module = new Property(1, String.class, "module", false, "MODULE");
        /**
         * moduleId is a TEXT column separate from the integer key, and nothing in the table
         * constrains its values.
         */
        public final static Property ModuleId = new Property(2, String.class, "moduleId", false, "MODULE_ID");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public HomeButtonDao(DaoConfig config) {
        super(config);
    }

    public HomeButtonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Passing ifNotExists as true makes repeated setup calls harmless on an existing table.
        db.execSQL("CREATE TABLE " + constraint + "'HOME_BUTTON' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MODULE' TEXT," + // 1: module
                "'MODULE_ID' TEXT);"); // 2: moduleId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOME_BUTTON'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, HomeButton entity) {
        // Clearing first matters because nulls are skipped below; without it, a null module could
        // keep the string bound for the previous entity.
        stmt.clearBindings();
        // The entity hook runs before any getter, so the changes it makes are the ones persisted.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(2, module);
        }
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(3, moduleId);
        }
    }

    @Override
    protected void attachEntity(HomeButton entity) {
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
    public HomeButton readEntity(Cursor cursor, int offset) {
        HomeButton entity = new HomeButton();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HomeButton entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Offsets follow the Properties ordinals; a cursor that starts the entity at offset 4
        // would read moduleId from column 6.
        entity.setModuleId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(HomeButton entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(HomeButton entity) {
        // Returns null both for a null entity and for one not yet inserted without an id.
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
