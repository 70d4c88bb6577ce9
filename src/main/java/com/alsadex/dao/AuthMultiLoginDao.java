/*
 * Maps AuthMultiLogin entities to the AUTH_MULTI_LOGIN table, an INTEGER primary key _id followed
 * by a TITLE text column, through greenDAO's AbstractDao. The static createTable and dropTable
 * calls manage the schema, bindValues writes an entity into a prepared statement, and the read
 * methods rebuild the key or entity from a cursor row. Each column keeps the same position
 * throughout: ordinal n in Properties, column n in CREATE TABLE, bind index n+1 and cursor
 * offset+n.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthMultiLogin;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table AUTH_MULTI_LOGIN.
*/
public class AuthMultiLoginDao extends AbstractDao<AuthMultiLogin, Long> {

    public static final String TABLENAME = "AUTH_MULTI_LOGIN";

    /**
     * Properties of entity AuthMultiLogin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Key column at ordinal 0: readKey and readEntity read it at offset+0 and bindValues binds
         * it at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public AuthMultiLoginDao(DaoConfig config) {
        super(config);
    }

    public AuthMultiLoginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ifNotExists decides whether IF NOT EXISTS is included; without it, creating a table that
        // already exists makes SQLite throw.
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_MULTI_LOGIN' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TITLE' TEXT);"); // 1: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_MULTI_LOGIN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthMultiLogin entity) {
        // Resetting all parameters to NULL first means a null id or title is stored as NULL
        // instead of a value left on the statement from an earlier entity.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    protected void attachEntity(AuthMultiLogin entity) {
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
    public AuthMultiLogin readEntity(Cursor cursor, int offset) {
        AuthMultiLogin entity = new AuthMultiLogin();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthMultiLogin entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AuthMultiLogin entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so aliases the rowid; the insert's rowId is therefore
        // the key, e.g. rowid 3 sets id to 3 and is returned as 3.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AuthMultiLogin entity) {
        // Returns null for a null entity, and also for one whose id has not yet been set.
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
