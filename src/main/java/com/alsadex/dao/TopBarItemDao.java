/*
 * Maps TopBarItem objects to a four-column SQLite table of integers. It also loads the items whose
 * ID_TOP_BAR equals a given value, which serves the to-many relationship from TopBar. Field
 * copying follows the usual greenDAO pattern: bindValues fills statement parameters, and
 * readEntity refills an entity from a cursor row. The relationship query is built once and cached
 * in a field, then reused for every later call with only its parameter changed.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.TopBarItem;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table TOP_BAR_ITEM.
*/
public class TopBarItemDao extends AbstractDao<TopBarItem, Long> {

    public static final String TABLENAME = "TOP_BAR_ITEM";

    /**
     * Properties of entity TopBarItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * tp is an Integer kept in an INTEGER column; bindValues writes it with bindLong and
         * readEntity reads it back with getInt.
         */
        public final static Property Tp = new Property(1, Integer.class, "tp", false, "TP");
        public final static Property IdRedirect = new Property(2, Long.class, "idRedirect", false, "ID_REDIRECT");
        public final static Property IdTopBar = new Property(3, Long.class, "idTopBar", false, "ID_TOP_BAR");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryTopBar_TopBarItemList and reused afterwards; Jackson skips
     * it when serializing the DAO.
     */
    @JsonIgnore
    private Query<TopBarItem> topBar_TopBarItemListQuery;

    public TopBarItemDao(DaoConfig config) {
        super(config);
    }

    public TopBarItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'TOP_BAR_ITEM' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TP' INTEGER," + // 1: tp
                "'ID_REDIRECT' INTEGER," + // 2: idRedirect
                "'ID_TOP_BAR' INTEGER);"); // 3: idTopBar
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TOP_BAR_ITEM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TopBarItem entity) {
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer tp = entity.getTp();
        if (tp != null) {
            // The Integer reaches bindLong by unboxing and widening to long; a null tp is skipped
            // and stays NULL.
            stmt.bindLong(2, tp);
        }
        Long idRedirect = entity.getIdRedirect();
        if (idRedirect != null) {
            stmt.bindLong(3, idRedirect);
        }
        Long idTopBar = entity.getIdTopBar();
        if (idTopBar != null) {
            // ID_TOP_BAR is the column the relationship query filters on, so an item saved with a
            // null idTopBar is never returned by that query.
            stmt.bindLong(4, idTopBar);
        }
    }

    @Override
    protected void attachEntity(TopBarItem entity) {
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
    public TopBarItem readEntity(Cursor cursor, int offset) {
        TopBarItem entity = new TopBarItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TopBarItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL TP gives a null Integer rather than 0.
        entity.setTp(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIdRedirect(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIdTopBar(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TopBarItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TopBarItem entity) {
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

    /** Internal query to resolve a to-many relationship of TopBar. */
    public synchronized List<TopBarItem> _queryTopBar_TopBarItemList(Long idTopBar) {
        // The method is synchronized, so only one thread can build and store the cached query;
        // later calls skip this block.
        if (topBar_TopBarItemListQuery == null) {
            QueryBuilder<TopBarItem> queryBuilder = queryBuilder();
            // The value given on the first call only fills the initial parameter; every call,
            // including the first, sets parameter 0 below before running.
            queryBuilder.where(Properties.IdTopBar.eq(idTopBar));
            topBar_TopBarItemListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<TopBarItem> query = topBar_TopBarItemListQuery.forCurrentThread();
        // Parameter 0 is the single eq placeholder from the where clause. For idTopBar 7, this
        // lists every item with ID_TOP_BAR 7, or returns an empty list if none match.
        query.setParameter(0, idTopBar);
        return query.list();
    }

}
