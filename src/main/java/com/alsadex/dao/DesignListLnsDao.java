/*
 * Stores DesignListLns entities in a SQLite table whose only column is the _id key, using
 * greenDAO's AbstractDao. createTable and dropTable are static schema helpers. At runtime the base
 * class calls bindValues before it runs insert or update statements, readEntity and readKey for
 * each cursor row, and updateKeyAfterInsert once SQLite has assigned a row id. Entities attached
 * by the base class receive the DaoSession kept from the two-argument constructor.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.DesignListLns;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table DESIGN_LIST_LNS.
*/
public class DesignListLnsDao extends AbstractDao<DesignListLns, Long> {

    public static final String TABLENAME = "DESIGN_LIST_LNS";

    /**
     * Properties of entity DesignListLns.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public DesignListLnsDao(DaoConfig config) {
        super(config);
    }

    public DesignListLnsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing database does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'DESIGN_LIST_LNS' (" + //
                "'_id' INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DESIGN_LIST_LNS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DesignListLns entity) {
        stmt.clearBindings();
        // The entity hook runs before getId, so any change it makes is what gets stored.
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite pick the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected void attachEntity(DesignListLns entity) {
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
    public DesignListLns readEntity(Cursor cursor, int offset) {
        DesignListLns entity = new DesignListLns();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DesignListLns entity, int offset) {
        // Fills an existing object in place. The two-argument readEntity creates the object and
        // delegates here, so the column mapping lives in one spot.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DesignListLns entity, long rowId) {
        // For example, inserting an entity with a null id that SQLite numbers 5 sets its id to 5,
        // which getKey then returns.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DesignListLns entity) {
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
