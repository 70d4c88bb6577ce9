/*
 * Maps LocsObject entities to LOCS_OBJECT for greenDAO: a Long key that SQLite can assign, a Long
 * field id and three text fields. bindValues writes the five fields to statement slots 1 to 5.
 * readEntity reads them back from cursor columns offset to offset plus 4, in the same order as
 * Properties and the CREATE TABLE statement. After an insert, the generated rowid is written back
 * into the entity.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LocsObject;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LOCS_OBJECT.
*/
public class LocsObjectDao extends AbstractDao<LocsObject, Long> {

    public static final String TABLENAME = "LOCS_OBJECT";

    /**
     * Properties of entity LocsObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the column position, and the bind slot is ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FieldId = new Property(1, Long.class, "fieldId", false, "FIELD_ID");
        public final static Property Driveway = new Property(2, String.class, "driveway", false, "DRIVEWAY");
        public final static Property Hall = new Property(3, String.class, "hall", false, "HALL");
        public final static Property Stand = new Property(4, String.class, "stand", false, "STAND");
    }

    /**
     * Null when the DAO is constructed without a session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public LocsObjectDao(DaoConfig config) {
        super(config);
    }

    public LocsObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LOCS_OBJECT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'FIELD_ID' INTEGER," + // 1: fieldId
                "'DRIVEWAY' TEXT," + // 2: driveway
                "'HALL' TEXT," + // 3: hall
                "'STAND' TEXT);"); // 4: stand
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOCS_OBJECT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LocsObject entity) {
        // Null fields are skipped below, so clearing stops a reused statement from carrying over
        // the last entity's values.
        stmt.clearBindings();
        // Runs before the getters, so its effects on the entity are saved.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null so SQLite assigns the key.
            stmt.bindLong(1, id);
        }
        Long fieldId = entity.getFieldId();
        if (fieldId != null) {
            stmt.bindLong(2, fieldId);
        }
        String driveway = entity.getDriveway();
        if (driveway != null) {
            stmt.bindString(3, driveway);
        }
        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(4, hall);
        }
        String stand = entity.getStand();
        if (stand != null) {
            stmt.bindString(5, stand);
        }
    }

    @Override
    protected void attachEntity(LocsObject entity) {
        super.attachEntity(entity);
        // Gives the entity the session for relation lookups.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LocsObject readEntity(Cursor cursor, int offset) {
        LocsObject entity = new LocsObject();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocsObject entity, int offset) {
        // With offset 0, fieldId is column 1 and stand is column 4. NULL columns become null, not
        // 0 or an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFieldId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDriveway(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHall(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStand(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LocsObject entity, long rowId) {
        // The entity now carries the id SQLite generated, for example 7, which matches the row
        // just inserted.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LocsObject entity) {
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
