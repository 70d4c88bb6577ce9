/*
 * Persists BottomNavigationItem objects in a six-column SQLite table keyed by a Long _id. Each row
 * points to its parent through ID_BOTTOM_NAVIGATION. bindValues writes fields to a statement in
 * column order, readEntity rebuilds them from a cursor offset, and an insert's row id is copied
 * onto the entity. _queryBottomNavigation_BottomNavigationItemList returns every item with a given
 * parent id, compiling the query once and rebinding its parameter on each call.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.BottomNavigationItem;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table BOTTOM_NAVIGATION_ITEM.
*/
public class BottomNavigationItemDao extends AbstractDao<BottomNavigationItem, Long> {

    public static final String TABLENAME = "BOTTOM_NAVIGATION_ITEM";

    /**
     * Properties of entity BottomNavigationItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the _id key; the other ordinals match the CREATE TABLE column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column the to-many query filters on.
         */
        public final static Property IdBottomNavigation = new Property(1, Long.class, "idBottomNavigation", false, "ID_BOTTOM_NAVIGATION");
        /**
         * A Long reference stored as INTEGER; nothing in this DAO checks that it points to an
         * existing row.
         */
        public final static Property IdRedirect = new Property(2, Long.class, "idRedirect", false, "ID_REDIRECT");
        public final static Property BorderThickness = new Property(3, String.class, "borderThickness", false, "BORDER_THICKNESS");
        public final static Property BorderColor = new Property(4, String.class, "borderColor", false, "BORDER_COLOR");
        public final static Property BorderSelectColor = new Property(5, String.class, "borderSelectColor", false, "BORDER_SELECT_COLOR");
    }

    /**
     * Jackson skips this field; it is null when the one-argument constructor is used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * The compiled parent-id query, created on the first lookup and reused afterwards; Jackson
     * skips it.
     */
    @JsonIgnore
    private Query<BottomNavigationItem> bottomNavigation_BottomNavigationItemListQuery;

    public BottomNavigationItemDao(DaoConfig config) {
        super(config);
    }

    public BottomNavigationItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' INTEGER PRIMARY KEY is the rowid alias, so an item inserted without an id is
        // numbered by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'BOTTOM_NAVIGATION_ITEM' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_BOTTOM_NAVIGATION' INTEGER," + // 1: idBottomNavigation
                "'ID_REDIRECT' INTEGER," + // 2: idRedirect
                "'BORDER_THICKNESS' TEXT," + // 3: borderThickness
                "'BORDER_COLOR' TEXT," + // 4: borderColor
                "'BORDER_SELECT_COLOR' TEXT);"); // 5: borderSelectColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BOTTOM_NAVIGATION_ITEM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BottomNavigationItem entity) {
        // Clears earlier bindings so any null field is stored as NULL.
        stmt.clearBindings();
        // Runs before the getters, so changes it makes are the values that get bound.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // Slots are one-based: 1 _id, 2 ID_BOTTOM_NAVIGATION, 3 ID_REDIRECT, then the three
            // border strings.
            stmt.bindLong(1, id);
        }
        Long idBottomNavigation = entity.getIdBottomNavigation();
        if (idBottomNavigation != null) {
            stmt.bindLong(2, idBottomNavigation);
        }
        Long idRedirect = entity.getIdRedirect();
        if (idRedirect != null) {
            stmt.bindLong(3, idRedirect);
        }
        String borderThickness = entity.getBorderThickness();
        if (borderThickness != null) {
            stmt.bindString(4, borderThickness);
        }
        String borderColor = entity.getBorderColor();
        if (borderColor != null) {
            stmt.bindString(5, borderColor);
        }
        String borderSelectColor = entity.getBorderSelectColor();
        if (borderSelectColor != null) {
            stmt.bindString(6, borderSelectColor);
        }
    }

    @Override
    protected void attachEntity(BottomNavigationItem entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which is null if the one-argument constructor was
        // used.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public BottomNavigationItem readEntity(Cursor cursor, int offset) {
        BottomNavigationItem entity = new BottomNavigationItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BottomNavigationItem entity, int offset) {
        // Each field is read at offset plus its ordinal; NULL columns become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdBottomNavigation(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIdRedirect(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBorderThickness(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBorderColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBorderSelectColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BottomNavigationItem entity, long rowId) {
        // The insert row id becomes the key. For example, rowid 12 sets the item's id to 12.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BottomNavigationItem entity) {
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

    /** Internal query to resolve a to-many relationship of BottomNavigation. */
    public synchronized List<BottomNavigationItem> _queryBottomNavigation_BottomNavigationItemList(Long idBottomNavigation) {
        // The method is synchronized, so only one thread can build and store the cached query.
        if (bottomNavigation_BottomNavigationItemListQuery == null) {
            QueryBuilder<BottomNavigationItem> queryBuilder = queryBuilder();
            // The value passed on the first call only fills the placeholder at compile time; later
            // calls overwrite it.
            queryBuilder.where(Properties.IdBottomNavigation.eq(idBottomNavigation));
            bottomNavigation_BottomNavigationItemListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<BottomNavigationItem> query = bottomNavigation_BottomNavigationItemListQuery.forCurrentThread();
        // Parameter 0 is rebound every time. For example, a query first built for parent 1, when
        // called with 2, now filters on 2.
        query.setParameter(0, idBottomNavigation);
        // Returns all items for that parent, or an empty list if there are none.
        return query.list();
    }

}
