/*
 * Maps Media objects to an eight-column SQLite table keyed by a caller-supplied text ID, with
 * MODULE_ID naming the owning media module. AbstractDao calls bindValues on writes, readEntity and
 * readKey on loads, and updateKeyAfterInsert after inserts. updateKeyAfterInsert returns the
 * entity's own id, since SQLite does not generate this key. A cached, lazily built query lists the
 * media rows for one module id. Property ordinals, CREATE column order, bind indexes (ordinal+1)
 * and cursor positions (offset+ordinal) must stay aligned; with eight columns, one slip shifts
 * every later field.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Media;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MEDIA.
*/
public class MediaDao extends AbstractDao<Media, String> {

    public static final String TABLENAME = "MEDIA";

    /**
     * Properties of entity Media.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        /**
         * The column is named ORDER, a SQL keyword. It only works because the CREATE statement
         * quotes every column name, so hand-written SQL against this table must quote it too.
         */
        public final static Property Order = new Property(5, Integer.class, "order", false, "ORDER");
        public final static Property Metadata = new Property(6, String.class, "metadata", false, "METADATA");
        /**
         * Text, to match the text id of the media module table; a media row belongs to a module by
         * string equality.
         */
        public final static Property ModuleId = new Property(7, String.class, "moduleId", false, "MODULE_ID");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Null until the first relation lookup builds it; reused for every call after that.
     */
    @JsonIgnore
    private Query<Media> mediaModule_MediasQuery;

    public MediaDao(DaoConfig config) {
        super(config);
    }

    public MediaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The single quotes around each column name let SQLite accept ORDER as a column name
        // instead of reading it as a keyword.
        db.execSQL("CREATE TABLE " + constraint + "'MEDIA' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'DESCRIPTION' TEXT," + // 2: description
                "'LINK' TEXT," + // 3: link
                "'URL' TEXT," + // 4: url
                "'ORDER' INTEGER," + // 5: order
                "'METADATA' TEXT," + // 6: metadata
                "'MODULE_ID' TEXT);"); // 7: moduleId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MEDIA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Media entity) {
        // Clearing stops a field skipped below from keeping the value bound for an earlier Media
        // in this reused statement.
        stmt.clearBindings();
        entity.onBeforeSave();
        String id = entity.getId();
        // The text key is NOT NULL, so a Media without an id cannot be inserted.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        Integer order = entity.getOrder();
        if (order != null) {
            // The int is widened to long for binding; readEntity reads it back with getInt, so
            // values stay within int range.
            stmt.bindLong(6, order);
        }
        String metadata = entity.getMetadata();
        if (metadata != null) {
            stmt.bindString(7, metadata);
        }
        String moduleId = entity.getModuleId();
        // A null module id is stored as NULL, and such a row never matches the module lookup for
        // any id.
        if (moduleId != null) {
            stmt.bindString(8, moduleId);
        }
    }

    @Override
    protected void attachEntity(Media entity) {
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
    public Media readEntity(Cursor cursor, int offset) {
        Media entity = new Media();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Media entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMetadata(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Position offset+7 must match MODULE_ID, the eighth column in createTable and bind index
        // 8 above.
        entity.setModuleId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Media entity, long rowId) {
        // Returns the caller's text id unchanged; the rowId SQLite reports is not the key of this
        // table.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(Media entity) {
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

    /** Internal query to resolve a to-many relationship of MediaModule. */
    public synchronized List<Media> _queryMediaModule_Medias(String moduleId) {
        // synchronized makes the lazy build run once even when several threads reach it together.
        if (mediaModule_MediasQuery == null) {
            QueryBuilder<Media> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ModuleId.eq(moduleId));
            mediaModule_MediasQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Media> query = mediaModule_MediasQuery.forCurrentThread();
        query.setParameter(0, moduleId);
        return query.list();
    }

}
