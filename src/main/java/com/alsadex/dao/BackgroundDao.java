/*
 * Maps Background objects to BACKGROUND rows keyed by a numeric _id that is also the SQLite row
 * id. AbstractDao binds entities with bindValues and reads them with readEntity, following the
 * column order id, ID_CONTAINER, ROTATION. After an insert, updateKeyAfterInsert copies the row id
 * SQLite assigned back onto the entity.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Background;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table BACKGROUND.
*/
public class BackgroundDao extends AbstractDao<Background, Long> {

    public static final String TABLENAME = "BACKGROUND";

    /**
     * Properties of entity Background.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is at ordinal 0, so readKey and readEntity both read it at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdContainer = new Property(1, Long.class, "idContainer", false, "ID_CONTAINER");
        public final static Property Rotation = new Property(2, Integer.class, "rotation", false, "ROTATION");
    }

    /**
     * Handed to each entity in attachEntity; stays null when the one-argument constructor was
     * used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public BackgroundDao(DaoConfig config) {
        super(config);
    }

    public BackgroundDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the row id, so SQLite assigns one when an insert leaves it
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "'BACKGROUND' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_CONTAINER' INTEGER," + // 1: idContainer
                "'ROTATION' INTEGER);"); // 2: rotation
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BACKGROUND'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Background entity) {
        // Null fields are skipped, so clearing first makes them go in as NULL instead of keeping a
        // previous entity's value.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, and the new row gets an id from SQLite.
            stmt.bindLong(1, id);
        }
        Long idContainer = entity.getIdContainer();
        if (idContainer != null) {
            stmt.bindLong(2, idContainer);
        }
        Integer rotation = entity.getRotation();
        if (rotation != null) {
            // The Integer is widened to a long for binding, and readEntity reads it back with
            // getInt.
            stmt.bindLong(3, rotation);
        }
    }

    @Override
    protected void attachEntity(Background entity) {
        super.attachEntity(entity);
        // Lets the attached entity use the session to resolve its relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Background readEntity(Cursor cursor, int offset) {
        Background entity = new Background();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Background entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdContainer(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRotation(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Background entity, long rowId) {
        // For example, an insert with a null id that becomes row 3 leaves the entity with id 3 and
        // returns 3 as its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Background entity) {
        // A null entity gives a null key instead of throwing.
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
