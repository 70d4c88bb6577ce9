/*
 * Maps AMediaCate entities to table AMEDIA_CATE, whose rows each pair a cateId with a mediaId.
 * greenDAO's AbstractDao calls bindValues to write an entity, readEntity to build one from a
 * cursor, and attachEntity to give a loaded entity this session. The two underscore query methods
 * return every row for one cateId or one mediaId. Each builds its query once and reuses it.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AMediaCate;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table AMEDIA_CATE.
*/
public class AMediaCateDao extends AbstractDao<AMediaCate, Long> {

    public static final String TABLENAME = "AMEDIA_CATE";

    /**
     * Properties of entity AMediaCate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal of each Property is its column offset in a cursor; column 0 is the _id key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property MediaId = new Property(2, String.class, "mediaId", false, "MEDIA_ID");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on first use and reused; the synchronized query methods guard the lazy build.
     */
    @JsonIgnore
    private Query<AMediaCate> categoryMedia_MediasQuery;

    @JsonIgnore
    private Query<AMediaCate> media_CategoriesQuery;

    public AMediaCateDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is kept so attachEntity can hand it to every loaded entity.
     */
    public AMediaCateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An '_id INTEGER PRIMARY KEY' column is SQLite's rowid, so an insert with a null id gets
        // a new rowid, which updateKeyAfterInsert writes back.
        db.execSQL("CREATE TABLE " + constraint + "'AMEDIA_CATE' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'CATE_ID' TEXT," + // 1: cateId
                "'MEDIA_ID' TEXT);"); // 2: mediaId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AMEDIA_CATE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AMediaCate entity) {
        // The statement is reused between entities. Clearing leaves null fields unbound, which
        // binds them as NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Called before any getter, so changes onBeforeSave makes to the entity are what gets
        // written.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters count from 1, so column 0 (id) binds at 1, cateId at 2 and
            // mediaId at 3.
            stmt.bindLong(1, id);
        }
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }
        String mediaId = entity.getMediaId();
        if (mediaId != null) {
            stmt.bindString(3, mediaId);
        }
    }

    @Override
    protected void attachEntity(AMediaCate entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this read the key when the entity's columns do not start at the cursor's
        // first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AMediaCate readEntity(Cursor cursor, int offset) {
        AMediaCate entity = new AMediaCate();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AMediaCate entity, int offset) {
        // The isNull checks keep SQL NULL as null rather than 0 or an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMediaId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AMediaCate entity, long rowId) {
        // rowId is the rowid SQLite assigned on insert, e.g. 1 for the first row of an empty
        // table.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AMediaCate entity) {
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

    /** Internal query to resolve a to-many relationship of CategoryMedia. */
    public synchronized List<AMediaCate> _queryCategoryMedia_Medias(String cateId) {
        if (categoryMedia_MediasQuery == null) {
            QueryBuilder<AMediaCate> queryBuilder = queryBuilder();
            // The value given here only seeds the first build. setParameter below replaces it on
            // every call, e.g. building with "a" and calling with "b" returns rows for "b".
            queryBuilder.where(Properties.CateId.eq(cateId));
            categoryMedia_MediasQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<AMediaCate> query = categoryMedia_MediasQuery.forCurrentThread();
        // Parameter 0 is the one where condition above.
        query.setParameter(0, cateId);
        return query.list();
    }

    /** Internal query to resolve a to-many relationship of Media. */
    public synchronized List<AMediaCate> _queryMedia_Categories(String mediaId) {
        if (media_CategoriesQuery == null) {
            QueryBuilder<AMediaCate> queryBuilder = queryBuilder();
            // As in _queryCategoryMedia_Medias, this value only seeds the build; setParameter
            // below sets the mediaId actually used.
            queryBuilder.where(Properties.MediaId.eq(mediaId));
            media_CategoriesQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<AMediaCate> query = media_CategoriesQuery.forCurrentThread();
        query.setParameter(0, mediaId);
        return query.list();
    }

}
