/*
 * Stores MyAgendaV4Module objects in the three-column table MY_AGENDA_V4_MODULE through the
 * greenDAO base class's hooks. The key is a caller-set string, so nothing is generated on insert.
 * As in the other entity classes, the column order in Properties, CREATE TABLE, bindValues and
 * readEntity must match.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MyAgendaV4Module;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MY_AGENDA_V4_MODULE.
*/
public class MyAgendaV4ModuleDao extends AbstractDao<MyAgendaV4Module, String> {

    public static final String TABLENAME = "MY_AGENDA_V4_MODULE";

    /**
     * Properties of entity MyAgendaV4Module.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Marked as the primary key; ordinal 0 is where readKey looks.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Held as 1, 0 or NULL in an INTEGER column.
         */
        public final static Property IsEnabled = new Property(2, Boolean.class, "isEnabled", false, "IS_ENABLED");
    }

    /**
     * Null unless the two-argument constructor ran; attachEntity passes it on unchanged.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public MyAgendaV4ModuleDao(DaoConfig config) {
        super(config);
    }

    public MyAgendaV4ModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TEXT PRIMARY KEY NOT NULL: a module with a null id cannot be inserted, and a repeated id
        // breaks the primary-key constraint.
        db.execSQL("CREATE TABLE " + constraint + "'MY_AGENDA_V4_MODULE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'IS_ENABLED' INTEGER);"); // 2: isEnabled
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MY_AGENDA_V4_MODULE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyAgendaV4Module entity) {
        // Needed because the statement is reused; otherwise a null name would keep the previous
        // module's name.
        stmt.clearBindings();
        // Runs before the getters so changes it makes are stored.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Boolean isEnabled = entity.getIsEnabled();
        if (isEnabled != null) {
            // true binds 1 and false binds 0; null leaves NULL.
            stmt.bindLong(3, isEnabled ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(MyAgendaV4Module entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the string key at the entity's start offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MyAgendaV4Module readEntity(Cursor cursor, int offset) {
        MyAgendaV4Module entity = new MyAgendaV4Module();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyAgendaV4Module entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A stored 1 reads as true and 0 as false; NULL reads as null, which callers must handle
        // separately from false.
        entity.setIsEnabled(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MyAgendaV4Module entity, long rowId) {
        // The string id is already the key, so rowId is not used.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(MyAgendaV4Module entity) {
        // A null entity gives a null key.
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
