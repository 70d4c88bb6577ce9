/*
 * Reads and writes MyAgenda rows in table MY_AGENDA for the greenDAO base class. Unlike the
 * string-keyed tables, its key is a Long stored in _id as an INTEGER PRIMARY KEY that may be left
 * null. SQLite then assigns the row id, and updateKeyAfterInsert copies it back onto the entity.
 * Column positions in Properties, CREATE TABLE, bindValues and readEntity must stay aligned.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MyAgenda;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MY_AGENDA.
*/
public class MyAgendaDao extends AbstractDao<MyAgenda, Long> {

    public static final String TABLENAME = "MY_AGENDA";

    /**
     * Properties of entity MyAgenda.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column is named _id, not ID, and is Long; ordinal 0 is the offset readKey uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Driver = new Property(1, String.class, "driver", false, "DRIVER");
        public final static Property Help = new Property(2, String.class, "help", false, "HELP");
        /**
         * Stored as 1, 0 or NULL in an INTEGER column.
         */
        public final static Property Raz = new Property(3, Boolean.class, "raz", false, "RAZ");
    }

    /**
     * Null when the one-argument constructor was used; attachEntity passes it on either way.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public MyAgendaDao(DaoConfig config) {
        super(config);
    }

    public MyAgendaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no NOT NULL, so a row can be inserted with no id and SQLite picks one.
        db.execSQL("CREATE TABLE " + constraint + "'MY_AGENDA' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'DRIVER' TEXT," + // 1: driver
                "'HELP' TEXT," + // 2: help
                "'RAZ' INTEGER);"); // 3: raz
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MY_AGENDA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyAgenda entity) {
        // Resets every slot so that fields skipped below for being null bind as NULL, not as
        // values left from the previous entity.
        stmt.clearBindings();
        // Runs first, so the getters below see any changes it makes.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, which makes SQLite generate the key.
            stmt.bindLong(1, id);
        }
        String driver = entity.getDriver();
        if (driver != null) {
            stmt.bindString(2, driver);
        }
        String help = entity.getHelp();
        if (help != null) {
            stmt.bindString(3, help);
        }
        Boolean raz = entity.getRaz();
        if (raz != null) {
            // true becomes 1 and false becomes 0.
            stmt.bindLong(4, raz ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(MyAgenda entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key at the entity's start offset in the cursor; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MyAgenda readEntity(Cursor cursor, int offset) {
        MyAgenda entity = new MyAgenda();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyAgenda entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDriver(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHelp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Non-zero reads as true and 0 as false; NULL stays null.
        entity.setRaz(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MyAgenda entity, long rowId) {
        // Writes the generated row id onto the entity: an insert that got rowId 42 leaves getId()
        // returning 42, so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MyAgenda entity) {
        // A null entity yields a null key.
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
