/*
 * Maps Container objects to a six-column table keyed by a Long that SQLite can assign. It also
 * answers one lookup for ComponentPageModule: every container whose MODULE_ID equals a given
 * module id. Writes fill statement slots 1 to 6 in bindValues, reads come from a cursor at a given
 * offset in readEntity, and after an insert the new row id is copied back into the entity. The
 * relationship query is built once, shared by all callers of this DAO, and copied per thread
 * before each use. Column order must agree across Properties, createTable, bindValues and
 * readEntity.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Container;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table CONTAINER.
*/
public class ContainerDao extends AbstractDao<Container, Long> {

    public static final String TABLENAME = "CONTAINER";

    /**
     * Properties of entity Container.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The column is named _id, not in the upper-case form the other columns use, so queries
         * must refer to it by that exact name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Margin = new Property(1, String.class, "margin", false, "MARGIN");
        public final static Property Border = new Property(2, String.class, "border", false, "BORDER");
        public final static Property Border_color = new Property(3, String.class, "border_color", false, "BORDER_COLOR");
        /**
         * Holds the text id of a ComponentPageModule row. The table declares no foreign key on it,
         * so the database does not check that such a row exists.
         */
        public final static Property ModuleId = new Property(4, String.class, "moduleId", false, "MODULE_ID");
        public final static Property IdBackground = new Property(5, Long.class, "idBackground", false, "ID_BACKGROUND");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built lazily on the first relationship lookup and reused for every later moduleId. Access is
     * guarded by the synchronized method that uses it.
     */
    @JsonIgnore
    private Query<Container> componentPageModule_ContainerListQuery;

    public ContainerDao(DaoConfig config) {
        super(config);
    }

    public ContainerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns a value when
        // an insert leaves it NULL. The other five columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "'CONTAINER' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MARGIN' TEXT," + // 1: margin
                "'BORDER' TEXT," + // 2: border
                "'BORDER_COLOR' TEXT," + // 3: border_color
                "'MODULE_ID' TEXT," + // 4: moduleId
                "'ID_BACKGROUND' INTEGER);"); // 5: idBackground
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CONTAINER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Container entity) {
        // The statement is reused, so bindings are cleared first. Any field skipped below then
        // binds as NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Called before the getters, so changes made in onBeforeSave are the values written.
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and SQLite then chooses a fresh row id on insert. A set id
        // is stored as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String margin = entity.getMargin();
        if (margin != null) {
            stmt.bindString(2, margin);
        }
        String border = entity.getBorder();
        if (border != null) {
            stmt.bindString(3, border);
        }
        String border_color = entity.getBorder_color();
        if (border_color != null) {
            stmt.bindString(4, border_color);
        }
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(5, moduleId);
        }
        Long idBackground = entity.getIdBackground();
        if (idBackground != null) {
            stmt.bindLong(6, idBackground);
        }
    }

    @Override
    protected void attachEntity(Container entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps a NULL key from being read as a number, so callers see null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Container readEntity(Cursor cursor, int offset) {
        Container entity = new Container();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Container entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMargin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBorder(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBorder_color(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModuleId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Same NULL-to-null rule for the INTEGER column, read at offset + 5 to match ordinal 5.
        entity.setIdBackground(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Container entity, long rowId) {
        // Example: an entity inserted with a null id receives the id SQLite chose, say 5. Writing
        // it back here keeps the entity and its row key the same, and the returned value becomes
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Container entity) {
        // A null entity gives a null key rather than an exception.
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

    /** Internal query to resolve a to-many relationship of ComponentPageModule. */
    public synchronized List<Container> _queryComponentPageModule_ContainerList(String moduleId) {
        // Only the first call builds the query. The moduleId passed then is just the initial
        // parameter value.
        if (componentPageModule_ContainerListQuery == null) {
            QueryBuilder<Container> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ModuleId.eq(moduleId));
            componentPageModule_ContainerListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Container> query = componentPageModule_ContainerListQuery.forCurrentThread();
        // Overwrites parameter 0, the query's only condition, so each call matches its own
        // moduleId. Example: the first call with "a" builds the query, and a later call with "b"
        // resets parameter 0 to "b" and lists only rows whose MODULE_ID is "b".
        query.setParameter(0, moduleId);
        // Returns every matching row, or an empty list when none match.
        return query.list();
    }

}
