/*
 * Stores SocialCompleteItem entities, each with an integer key, a text ID_SOCIAL_COMPLETE and a
 * text NAME, in one SQLite table through greenDAO's AbstractDao. Saving goes through bindValues,
 * which writes non-null fields at fixed statement indexes. Loading goes through readKey and
 * readEntity, which read the same columns at fixed cursor offsets, followed by attachEntity, which
 * passes on this DAO's session. After an insert, updateKeyAfterInsert copies the SQLite row id
 * into the entity. _queryAuthSocialComplete_List returns all items sharing one ID_SOCIAL_COMPLETE
 * value, using a query built once and kept for reuse.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.SocialCompleteItem;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table SOCIAL_COMPLETE_ITEM.
*/
public class SocialCompleteItemDao extends AbstractDao<SocialCompleteItem, Long> {

    public static final String TABLENAME = "SOCIAL_COMPLETE_ITEM";

    /**
     * Properties of entity SocialCompleteItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The text column that _queryAuthSocialComplete_List filters on; ordinal 1 means bind
         * index 2 and cursor offset plus 1.
         */
        public final static Property IdSocialComplete = new Property(1, String.class, "idSocialComplete", false, "ID_SOCIAL_COMPLETE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built lazily on the first lookup and then shared by all later calls, whatever
     * idSocialComplete they pass.
     */
    @JsonIgnore
    private Query<SocialCompleteItem> authSocialComplete_ListQuery;

    public SocialCompleteItemDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session for attachEntity; with the other constructor it stays null.
     */
    public SocialCompleteItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'SOCIAL_COMPLETE_ITEM' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_SOCIAL_COMPLETE' TEXT," + // 1: idSocialComplete
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SOCIAL_COMPLETE_ITEM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SocialCompleteItem entity) {
        // Clearing is what lets a skipped null field below reach SQLite as NULL instead of a value
        // left over from the last entity bound to this statement.
        stmt.clearBindings();
        // Must run before the getters, so the values written are the ones onBeforeSave leaves on
        // the entity.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idSocialComplete = entity.getIdSocialComplete();
        if (idSocialComplete != null) {
            stmt.bindString(2, idSocialComplete);
        }
        // A null name is skipped like the other fields, so the NAME column gets NULL, not an empty
        // string.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected void attachEntity(SocialCompleteItem entity) {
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
    public SocialCompleteItem readEntity(Cursor cursor, int offset) {
        SocialCompleteItem entity = new SocialCompleteItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SocialCompleteItem entity, int offset) {
        // Columns are taken at offset plus 0, 1 and 2, the same order as createTable; a NULL
        // column sets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdSocialComplete(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SocialCompleteItem entity, long rowId) {
        // The entity takes the row id SQLite gave the INTEGER PRIMARY KEY column; for an entity
        // saved with id 5 that is normally 5 again.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SocialCompleteItem entity) {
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

    /** Internal query to resolve a to-many relationship of AuthSocialComplete. */
    public synchronized List<SocialCompleteItem> _queryAuthSocialComplete_List(String idSocialComplete) {
        // The idSocialComplete of the first call only seeds the built query. Every call, the first
        // included, sets parameter 0 below, so a second call with "y" after a first with "x"
        // returns only "y" rows. Being synchronized keeps two threads from building the query at
        // once.
        if (authSocialComplete_ListQuery == null) {
            QueryBuilder<SocialCompleteItem> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdSocialComplete.eq(idSocialComplete));
            authSocialComplete_ListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<SocialCompleteItem> query = authSocialComplete_ListQuery.forCurrentThread();
        query.setParameter(0, idSocialComplete);
        // Executes immediately and returns the matching items, or an empty list when no row
        // carries that idSocialComplete.
        return query.list();
    }

}
