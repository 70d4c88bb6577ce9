/*
 * Maps AuthNotLogged entities to the six-column AUTH_NOT_LOGGED table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues copies the entity's fields
 * into a prepared statement, and readKey and readEntity rebuild a key or an entity from a cursor
 * row. The primary key _id is the second column, after a plain EVENT_ID integer, so key reads use
 * offset+1 and the id binds at index 2. Ordinals, CREATE TABLE order, bind indexes (ordinal+1) and
 * cursor offsets must be changed together.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthNotLogged;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table AUTH_NOT_LOGGED.
*/
public class AuthNotLoggedDao extends AbstractDao<AuthNotLogged, Long> {

    public static final String TABLENAME = "AUTH_NOT_LOGGED";

    /**
     * Properties of entity AuthNotLogged.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * EVENT_ID is a plain INTEGER column, not the key; the primary-key flag is on Id at
         * ordinal 1.
         */
        public final static Property EventId = new Property(0, Long.class, "eventId", false, "EVENT_ID");
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        /**
         * LOCKED is declared as String and stored as TEXT, so it is bound and read as text, not as
         * an integer flag.
         */
        public final static Property Locked = new Property(2, String.class, "locked", false, "LOCKED");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Button = new Property(5, String.class, "button", false, "BUTTON");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public AuthNotLoggedDao(DaoConfig config) {
        super(config);
    }

    public AuthNotLoggedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Order fixes every index: EVENT_ID is column 0, _id column 1 and BUTTON column 5; as
        // INTEGER PRIMARY KEY, _id aliases the rowid.
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_NOT_LOGGED' (" + //
                "'EVENT_ID' INTEGER," + // 0: eventId
                "'_id' INTEGER PRIMARY KEY," + // 1: id
                "'LOCKED' TEXT," + // 2: locked
                "'TITLE' TEXT," + // 3: title
                "'DESCRIPTION' TEXT," + // 4: description
                "'BUTTON' TEXT);"); // 5: button
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_NOT_LOGGED'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthNotLogged entity) {
        stmt.clearBindings();
        entity.onBeforeSave();
        Long eventId = entity.getEventId();
        if (eventId != null) {
            // Parameters are one-based, so eventId at column 0 binds at index 1; a null eventId
            // stays NULL because clearBindings ran first.
            stmt.bindLong(1, eventId);
        }
        Long id = entity.getId();
        if (id != null) {
            // Leaving the id NULL on insert lets SQLite assign a new rowid, which
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(2, id);
        }
        String locked = entity.getLocked();
        if (locked != null) {
            stmt.bindString(3, locked);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        String button = entity.getButton();
        if (button != null) {
            stmt.bindString(6, button);
        }
    }

    @Override
    protected void attachEntity(AuthNotLogged entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 1, so with offset 0 a row whose _id is 5 yields 5, and a NULL _id
        // yields null.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    /** @inheritdoc */
    @Override
    public AuthNotLogged readEntity(Cursor cursor, int offset) {
        AuthNotLogged entity = new AuthNotLogged();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthNotLogged entity, int offset) {
        // With offset 4, eventId is read from column 4, id from 5 and button from 9; each NULL
        // column becomes a null field.
        entity.setEventId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocked(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setButton(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AuthNotLogged entity, long rowId) {
        // rowId equals the _id SQLite stored, because _id aliases the rowid; rowid 20 sets id to
        // 20 and returns 20.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AuthNotLogged entity) {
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
