/*
 * Maps ComponentData objects to a three-column SQLite table that stores one string value per row,
 * linked to a component through ID_COMPONENT. greenDAO's AbstractDao drives the bind, read, key
 * and attach hooks below, and SQLite assigns the integer _id when it is left null.
 * _queryComponent_ComponentDataList returns all rows for one component id using a query built once
 * and cached.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.ComponentData;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table COMPONENT_DATA.
*/
public class ComponentDataDao extends AbstractDao<ComponentData, Long> {

    public static final String TABLENAME = "COMPONENT_DATA";

    /**
     * Properties of entity ComponentData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A plain Long column with no foreign key, so any number is accepted, including ids with
         * no matching component.
         */
        public final static Property IdComponent = new Property(1, Long.class, "idComponent", false, "ID_COMPONENT");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
    }

    @JsonIgnore
    private DaoSession daoSession;

    @JsonIgnore
    private Query<ComponentData> component_ComponentDataListQuery;

    public ComponentDataDao(DaoConfig config) {
        super(config);
    }

    public ComponentDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is constrained: ID_COMPONENT and VALUE accept NULL, and _id as INTEGER PRIMARY
        // KEY is filled in by SQLite when it is not bound.
        db.execSQL("CREATE TABLE " + constraint + "'COMPONENT_DATA' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_COMPONENT' INTEGER," + // 1: idComponent
                "'VALUE' TEXT);"); // 2: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMPONENT_DATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ComponentData entity) {
        // Clears the reused statement so that a null field skipped below is stored as NULL, not as
        // the previous entity's value.
        stmt.clearBindings();
        // The entity's hook runs before its fields are read, so any change it makes is saved.
        entity.onBeforeSave();
        // If this id is null it stays unbound, SQLite generates the row id and
        // updateKeyAfterInsert stores it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long idComponent = entity.getIdComponent();
        if (idComponent != null) {
            stmt.bindLong(2, idComponent);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
    }

    @Override
    protected void attachEntity(ComponentData entity) {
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
    public ComponentData readEntity(Cursor cursor, int offset) {
        ComponentData entity = new ComponentData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ComponentData entity, int offset) {
        // Columns are read at offset plus ordinal (offset 3 puts VALUE at index 5), and NULL
        // columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdComponent(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ComponentData entity, long rowId) {
        // Copies SQLite's new row id into the entity and returns it as the key, so the entity can
        // be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ComponentData entity) {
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

    /** Internal query to resolve a to-many relationship of Component. */
    public synchronized List<ComponentData> _queryComponent_ComponentDataList(Long idComponent) {
        // Synchronized, so concurrent first calls build the query only once. The idComponent given
        // here is replaced by setParameter on each call.
        if (component_ComponentDataListQuery == null) {
            QueryBuilder<ComponentData> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdComponent.eq(idComponent));
            component_ComponentDataListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<ComponentData> query = component_ComponentDataListQuery.forCurrentThread();
        // Parameter 0 is the only where condition, ID_COMPONENT equal to the given id.
        query.setParameter(0, idComponent);
        return query.list();
    }

}
