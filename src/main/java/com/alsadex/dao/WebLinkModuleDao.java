/*
 * Maps WebLinkModule objects to rows of the two-column WEB_LINK_MODULE table for greenDAO, keyed
 * by a text id that the caller supplies rather than by an SQLite row id. bindValues writes fields
 * in column order, readKey and readEntity read them back from a cursor offset, and attachEntity
 * hands loaded entities this DAO's session.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.WebLinkModule;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table WEB_LINK_MODULE.
*/
public class WebLinkModuleDao extends AbstractDao<WebLinkModule, String> {

    public static final String TABLENAME = "WEB_LINK_MODULE";

    /**
     * Properties of entity WebLinkModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column is "ID", not "_id"; the ordinals 0 and 1 must match createTable and
         * readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public WebLinkModuleDao(DaoConfig config) {
        super(config);
    }

    public WebLinkModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TEXT PRIMARY KEY NOT NULL is not a rowid alias, so the id must be set before an insert
        // or the constraint rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "'WEB_LINK_MODULE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WEB_LINK_MODULE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WebLinkModule entity) {
        // Clearing matters because null fields below leave their slot untouched; without it a slot
        // would carry the previous entity's value.
        stmt.clearBindings();
        entity.onBeforeSave();
        String id = entity.getId();
        // A null id stays NULL here, which the NOT NULL key column refuses.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected void attachEntity(WebLinkModule entity) {
        super.attachEntity(entity);
        // The session is null when the one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The text key is the column at offset + 0; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WebLinkModule readEntity(Cursor cursor, int offset) {
        WebLinkModule entity = new WebLinkModule();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebLinkModule entity, int offset) {
        // Offsets follow the Properties ordinals, and NULL columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(WebLinkModule entity, long rowId) {
        // The row id SQLite reports is ignored because the key is the text id the caller set: an
        // entity with id "a" keeps key "a" whatever row id the insert gets.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(WebLinkModule entity) {
        // A null entity yields a null key instead of throwing.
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
