/*
 * Maps BackgroundItem objects to BACKGROUND_ITEM rows keyed by a numeric _id, with ID_BACKGROUND
 * grouping items under one background. AbstractDao binds entities with bindValues, reads them with
 * readEntity, and after an insert copies the row id onto the entity through updateKeyAfterInsert.
 * _queryBackground_BackgroundItemList lists the items for one ID_BACKGROUND through a query that
 * is built on its first call and cached for all later calls.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.BackgroundItem;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table BACKGROUND_ITEM.
*/
public class BackgroundItemDao extends AbstractDao<BackgroundItem, Long> {

    public static final String TABLENAME = "BACKGROUND_ITEM";

    /**
     * Properties of entity BackgroundItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Integer.class, "time", false, "TIME");
        public final static Property Resource = new Property(2, String.class, "resource", false, "RESOURCE");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property Transition = new Property(4, Integer.class, "transition", false, "TRANSITION");
        /**
         * This is the column that _queryBackground_BackgroundItemList filters on.
         */
        public final static Property IdBackground = new Property(5, Long.class, "idBackground", false, "ID_BACKGROUND");
    }

    /**
     * Handed to each entity in attachEntity; stays null when the one-argument constructor was
     * used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Cached by _queryBackground_BackgroundItemList after its first call; marked so Jackson skips
     * it.
     */
    @JsonIgnore
    private Query<BackgroundItem> background_BackgroundItemListQuery;

    public BackgroundItemDao(DaoConfig config) {
        super(config);
    }

    public BackgroundItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the row id, so an insert without an id gets one from
        // SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'BACKGROUND_ITEM' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TIME' INTEGER," + // 1: time
                "'RESOURCE' TEXT," + // 2: resource
                "'TYPE' INTEGER," + // 3: type
                "'TRANSITION' INTEGER," + // 4: transition
                "'ID_BACKGROUND' INTEGER);"); // 5: idBackground
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BACKGROUND_ITEM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BackgroundItem entity) {
        // Null fields are skipped below, so clearing first makes them go in as NULL instead of
        // keeping a previous entity's value.
        stmt.clearBindings();
        // Called before the getters so the entity can prepare its fields first.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer time = entity.getTime();
        if (time != null) {
            // TIME, TYPE and TRANSITION are Integers widened to a long for binding, and readEntity
            // reads them back with getInt.
            stmt.bindLong(2, time);
        }
        String resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(3, resource);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
        Integer transition = entity.getTransition();
        if (transition != null) {
            stmt.bindLong(5, transition);
        }
        Long idBackground = entity.getIdBackground();
        if (idBackground != null) {
            stmt.bindLong(6, idBackground);
        }
    }

    @Override
    protected void attachEntity(BackgroundItem entity) {
        super.attachEntity(entity);
        // Lets the attached entity use the session to resolve its relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset 0, the _id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public BackgroundItem readEntity(Cursor cursor, int offset) {
        BackgroundItem entity = new BackgroundItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BackgroundItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setResource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTransition(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // A NULL ID_BACKGROUND stays null, so that item matches no background in the list query.
        entity.setIdBackground(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BackgroundItem entity, long rowId) {
        // For example, an insert with a null id that becomes row 20 leaves the entity with id 20
        // and returns 20 as its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BackgroundItem entity) {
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

    /** Internal query to resolve a to-many relationship of Background. */
    public synchronized List<BackgroundItem> _queryBackground_BackgroundItemList(Long idBackground) {
        // Built once under the method's lock. The idBackground of the first call only seeds the
        // parameter, and later calls replace it.
        if (background_BackgroundItemListQuery == null) {
            QueryBuilder<BackgroundItem> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdBackground.eq(idBackground));
            background_BackgroundItemListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<BackgroundItem> query = background_BackgroundItemListQuery.forCurrentThread();
        // Parameter 0 is the ID_BACKGROUND filter. For example, after a first call with 2, a call
        // with 6 rebinds it and lists the items whose ID_BACKGROUND is 6.
        query.setParameter(0, idBackground);
        return query.list();
    }

}
