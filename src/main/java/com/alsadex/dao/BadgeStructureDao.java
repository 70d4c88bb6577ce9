/*
 * Stores BadgeStructure objects as rows of a four-column SQLite table keyed by a Long _id, built
 * on greenDAO's AbstractDao. The static createTable and dropTable methods manage the schema.
 * bindValues copies an entity's fields into an insert or update statement in column order, and
 * readKey/readEntity rebuild objects from a cursor starting at a given column offset. After an
 * insert, the SQLite row id becomes the entity's id, and every entity this DAO attaches receives
 * the DaoSession it holds.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.BadgeStructure;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table BADGE_STRUCTURE.
*/
public class BadgeStructureDao extends AbstractDao<BadgeStructure, Long> {

    /**
     * Must stay identical to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BADGE_STRUCTURE";

    /**
     * Properties of entity BadgeStructure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the CREATE TABLE statement and the offset
         * readEntity adds, so 0 is _id and 3 is DISPLAY_CODE; the true flag marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdStructure = new Property(1, String.class, "idStructure", false, "ID_STRUCTURE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property DisplayCode = new Property(3, String.class, "displayCode", false, "DISPLAY_CODE");
    }

    /**
     * Jackson skips this field. It stays null when the one-argument constructor is used, so
     * attachEntity then passes a null session to entities.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public BadgeStructureDao(DaoConfig config) {
        super(config);
    }

    public BadgeStructureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring '_id' INTEGER PRIMARY KEY makes it SQLite's rowid alias, so a row inserted
        // with no id gets one chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'BADGE_STRUCTURE' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_STRUCTURE' TEXT," + // 1: idStructure
                "'TYPE' TEXT," + // 2: type
                "'DISPLAY_CODE' TEXT);"); // 3: displayCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BADGE_STRUCTURE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BadgeStructure entity) {
        // Clearing first means a statement reused from a previous entity cannot keep that entity's
        // value in a slot this entity leaves null; unbound slots go in as NULL.
        stmt.clearBindings();
        // Runs before any getter, so whatever it changes on the entity is what gets written.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based and follow column order: 1 _id, 2 ID_STRUCTURE, 3 TYPE, 4
            // DISPLAY_CODE.
            stmt.bindLong(1, id);
        }
        String idStructure = entity.getIdStructure();
        if (idStructure != null) {
            stmt.bindString(2, idStructure);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String displayCode = entity.getDisplayCode();
        if (displayCode != null) {
            stmt.bindString(4, displayCode);
        }
    }

    @Override
    protected void attachEntity(BadgeStructure entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public BadgeStructure readEntity(Cursor cursor, int offset) {
        BadgeStructure entity = new BadgeStructure();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BadgeStructure entity, int offset) {
        // The offset lets this entity's columns start partway into a row; with offset 0, id comes
        // from column 0 and DISPLAY_CODE from column 3, and each NULL column becomes a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdStructure(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BadgeStructure entity, long rowId) {
        // The row id from the insert becomes the key. For example, inserting with a null id leaves
        // slot 1 NULL, SQLite assigns rowid 7, and the entity's id becomes 7.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BadgeStructure entity) {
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
