/*
 * Maps MediaModule objects to a six-column SQLite table keyed by a caller-supplied text ID. Media
 * rows point to it through their MODULE_ID. AbstractDao calls bindValues to write an entity into a
 * reused statement, readEntity and readKey to rebuild entities from cursor rows, and
 * updateKeyAfterInsert after inserts. updateKeyAfterInsert returns the entity's own id because
 * SQLite does not generate this key. A nullable Boolean enabled flag is kept in an INTEGER column
 * as 1, 0 or NULL. Property ordinals, CREATE column order, bind indexes (ordinal+1) and cursor
 * positions (offset+ordinal) must stay aligned when columns are added or moved.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MediaModule;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MEDIA_MODULE.
*/
public class MediaModuleDao extends AbstractDao<MediaModule, String> {

    public static final String TABLENAME = "MEDIA_MODULE";

    /**
     * Properties of entity MediaModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Boolean in the entity, INTEGER in the table; bindValues and readEntity do the
         * conversion.
         */
        public final static Property IsEnabled = new Property(2, Boolean.class, "isEnabled", false, "IS_ENABLED");
        public final static Property PictureName = new Property(3, String.class, "pictureName", false, "PICTURE_NAME");
        public final static Property MovieName = new Property(4, String.class, "movieName", false, "MOVIE_NAME");
        public final static Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
    }

    /**
     * Jackson leaves this out when serializing. It is null when the one-argument constructor is
     * used, so attachEntity then gives entities a null session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public MediaModuleDao(DaoConfig config) {
        super(config);
    }

    public MediaModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key column is TEXT PRIMARY KEY NOT NULL, so every row needs an id set by the caller
        // before insert.
        db.execSQL("CREATE TABLE " + constraint + "'MEDIA_MODULE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'IS_ENABLED' INTEGER," + // 2: isEnabled
                "'PICTURE_NAME' TEXT," + // 3: pictureName
                "'MOVIE_NAME' TEXT," + // 4: movieName
                "'FILE_NAME' TEXT);"); // 5: fileName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MEDIA_MODULE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MediaModule entity) {
        // Clearing first makes fields skipped below go in as NULL rather than as values left from
        // an earlier entity.
        stmt.clearBindings();
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and the NOT NULL key then makes the insert fail.
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Boolean isEnabled = entity.getIsEnabled();
        if (isEnabled != null) {
            // true is stored as 1 and false as 0. A null flag is skipped and stays NULL, so the
            // entity can tell unset from false.
            stmt.bindLong(3, isEnabled ? 1l : 0l);
        }
        String pictureName = entity.getPictureName();
        if (pictureName != null) {
            stmt.bindString(4, pictureName);
        }
        String movieName = entity.getMovieName();
        if (movieName != null) {
            stmt.bindString(5, movieName);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
    }

    @Override
    protected void attachEntity(MediaModule entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MediaModule readEntity(Cursor cursor, int offset) {
        MediaModule entity = new MediaModule();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MediaModule entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any nonzero stored value reads as true, e.g. 1 or 5, and NULL reads back as null,
        // matching what bindValues writes.
        entity.setIsEnabled(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setPictureName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMovieName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MediaModule entity, long rowId) {
        // The key is the text id already on the entity, so the row id passed in is not used.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(MediaModule entity) {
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
