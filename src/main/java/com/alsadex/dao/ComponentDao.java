/*
 * Maps Component objects to a twelve-column SQLite table whose integer _id can be assigned by
 * SQLite on insert. greenDAO's AbstractDao calls bindValues on save, readEntity on load,
 * updateKeyAfterInsert after an insert and attachEntity when an entity comes under the session.
 * The entity's layout settings and four numeric links are stored as plain columns.
 * _queryContainer_ComponentList returns the rows sharing one ID_CONTAINER value through a query
 * that is built once and reused. Properties, createTable, bindValues and readEntity must keep the
 * same column order.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Component;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table COMPONENT.
*/
public class ComponentDao extends AbstractDao<Component, Long> {

    public static final String TABLENAME = "COMPONENT";

    /**
     * Properties of entity Component.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column is named _id, unlike the other upper-case columns. Its ordinal 0 is the
         * first cursor offset and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Margin = new Property(1, String.class, "margin", false, "MARGIN");
        public final static Property Width = new Property(2, String.class, "width", false, "WIDTH");
        public final static Property Border = new Property(3, String.class, "border", false, "BORDER");
        public final static Property Border_color = new Property(4, String.class, "border_color", false, "BORDER_COLOR");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Rotation = new Property(6, Integer.class, "rotation", false, "ROTATION");
        public final static Property Data_display = new Property(7, Integer.class, "data_display", false, "DATA_DISPLAY");
        /**
         * IdContainer, IdRedirect, IdComponentHeader and IdComponentFooter hold Long ids of other
         * rows. The table declares no foreign key, so it does not check that those rows exist.
         */
        public final static Property IdContainer = new Property(8, Long.class, "idContainer", false, "ID_CONTAINER");
        public final static Property IdRedirect = new Property(9, Long.class, "idRedirect", false, "ID_REDIRECT");
        public final static Property IdComponentHeader = new Property(10, Long.class, "idComponentHeader", false, "ID_COMPONENT_HEADER");
        public final static Property IdComponentFooter = new Property(11, Long.class, "idComponentFooter", false, "ID_COMPONENT_FOOTER");
    }

    /**
     * Null when the one-argument constructor is used, in which case attachEntity gives entities a
     * null session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Cached after the first container lookup and shared by all later calls under the method's
     * lock.
     */
    @JsonIgnore
    private Query<Component> container_ComponentListQuery;

    public ComponentDao(DaoConfig config) {
        super(config);
    }

    public ComponentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY with no NOT NULL, so SQLite treats it as the row id and
        // assigns one when the id is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "'COMPONENT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MARGIN' TEXT," + // 1: margin
                "'WIDTH' TEXT," + // 2: width
                "'BORDER' TEXT," + // 3: border
                "'BORDER_COLOR' TEXT," + // 4: border_color
                "'TYPE' INTEGER," + // 5: type
                "'ROTATION' INTEGER," + // 6: rotation
                "'DATA_DISPLAY' INTEGER," + // 7: data_display
                "'ID_CONTAINER' INTEGER," + // 8: idContainer
                "'ID_REDIRECT' INTEGER," + // 9: idRedirect
                "'ID_COMPONENT_HEADER' INTEGER," + // 10: idComponentHeader
                "'ID_COMPONENT_FOOTER' INTEGER);"); // 11: idComponentFooter
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMPONENT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Component entity) {
        // Clearing first matters because the statement is reused: each null field below is
        // skipped, and only the clear makes it NULL instead of leaving the last entity's value in
        // place.
        stmt.clearBindings();
        // Called before the getters, so the values bound are the ones after this hook runs.
        entity.onBeforeSave();
        // A null id is deliberately left unbound so that SQLite picks the next row id, and
        // updateKeyAfterInsert then copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String margin = entity.getMargin();
        if (margin != null) {
            stmt.bindString(2, margin);
        }
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(3, width);
        }
        String border = entity.getBorder();
        if (border != null) {
            stmt.bindString(4, border);
        }
        String border_color = entity.getBorder_color();
        if (border_color != null) {
            stmt.bindString(5, border_color);
        }
        Integer type = entity.getType();
        if (type != null) {
            // type, rotation and data_display are Integers widened to long for binding and read
            // back with getInt.
            stmt.bindLong(6, type);
        }
        Integer rotation = entity.getRotation();
        if (rotation != null) {
            stmt.bindLong(7, rotation);
        }
        Integer data_display = entity.getData_display();
        if (data_display != null) {
            stmt.bindLong(8, data_display);
        }
        Long idContainer = entity.getIdContainer();
        if (idContainer != null) {
            stmt.bindLong(9, idContainer);
        }
        Long idRedirect = entity.getIdRedirect();
        if (idRedirect != null) {
            stmt.bindLong(10, idRedirect);
        }
        Long idComponentHeader = entity.getIdComponentHeader();
        if (idComponentHeader != null) {
            stmt.bindLong(11, idComponentHeader);
        }
        Long idComponentFooter = entity.getIdComponentFooter();
        if (idComponentFooter != null) {
            stmt.bindLong(12, idComponentFooter);
        }
    }

    @Override
    protected void attachEntity(Component entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at offset is NULL, so callers must handle a missing
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Component readEntity(Cursor cursor, int offset) {
        Component entity = new Component();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Component entity, int offset) {
        // Each column is read at offset plus its ordinal: with offset 0 the last column,
        // ID_COMPONENT_FOOTER, is at index 11. NULL columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMargin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWidth(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBorder(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBorder_color(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setRotation(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setData_display(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIdContainer(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setIdRedirect(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setIdComponentHeader(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setIdComponentFooter(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Component entity, long rowId) {
        // Writes the SQLite row id into the entity so that later update or delete calls find the
        // row. For example, an entity saved with a null id that gets row id 42 leaves this method
        // with getId() equal to 42.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Component entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing Component rows, not only insert them.
        return true;
    }

    /** Internal query to resolve a to-many relationship of Container. */
    public synchronized List<Component> _queryContainer_ComponentList(Long idContainer) {
        // The method lock ensures a single build. The idContainer passed to eq here is only the
        // first value, because setParameter replaces it on every call.
        if (container_ComponentListQuery == null) {
            QueryBuilder<Component> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdContainer.eq(idContainer));
            container_ComponentListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Component> query = container_ComponentListQuery.forCurrentThread();
        // Parameter 0 is the ID_CONTAINER value of the only where condition.
        query.setParameter(0, idContainer);
        return query.list();
    }

}
