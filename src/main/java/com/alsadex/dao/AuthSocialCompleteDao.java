/*
 * Maps AuthSocialComplete objects to AUTH_SOCIAL_COMPLETE rows keyed by a text ID that the caller
 * supplies. AbstractDao writes entities through bindValues and reads them back with readEntity,
 * with ordinal 0 for the id and ordinal 1 for the activation flag. Because the key is text and not
 * the SQLite row id, the id set on the entity stays the key before and after an insert.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthSocialComplete;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table AUTH_SOCIAL_COMPLETE.
*/
public class AuthSocialCompleteDao extends AbstractDao<AuthSocialComplete, String> {

    public static final String TABLENAME = "AUTH_SOCIAL_COMPLETE";

    /**
     * Properties of entity AuthSocialComplete.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag makes ID the key, which readKey and getKey return.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property IsActivated = new Property(1, Boolean.class, "isActivated", false, "IS_ACTIVATED");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public AuthSocialCompleteDao(DaoConfig config) {
        super(config);
    }

    public AuthSocialCompleteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is NOT NULL, so an entity with a null id leaves slot 1 unbound and its insert is
        // rejected by that constraint.
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_SOCIAL_COMPLETE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'IS_ACTIVATED' INTEGER);"); // 1: isActivated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_SOCIAL_COMPLETE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthSocialComplete entity) {
        stmt.clearBindings();
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        Boolean isActivated = entity.getIsActivated();
        if (isActivated != null) {
            // Stored as 1 or 0; readEntity maps any nonzero value back to true.
            stmt.bindLong(2, isActivated ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(AuthSocialComplete entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID column, at offset 0 of the entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AuthSocialComplete readEntity(Cursor cursor, int offset) {
        AuthSocialComplete entity = new AuthSocialComplete();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthSocialComplete entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsActivated(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(AuthSocialComplete entity, long rowId) {
        // The row id SQLite returns is ignored because the text ID is already the key.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(AuthSocialComplete entity) {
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
