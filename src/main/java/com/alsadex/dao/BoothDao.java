/*
 * Persists Booth objects in a twelve-column SQLite table keyed by a Long _id. Colours and shape
 * type are Integers, one flag is a Boolean stored as 1 or 0, and the rest are strings. bindValues
 * and readEntity move fields between entity and row using the column positions fixed by the
 * Properties ordinals. After an insert, the generated row id is copied onto the entity.
 * _queryPlan_Booths loads every booth whose MAP_ID equals a given value, compiling that query once
 * and re-running it with a new parameter on later calls.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Booth;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table BOOTH.
*/
public class BoothDao extends AbstractDao<Booth, Long> {

    public static final String TABLENAME = "BOOTH";

    /**
     * Properties of entity Booth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the _id key; ordinals 1 to 11 follow the CREATE TABLE column order and give
         * the cursor offset for each field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MapId = new Property(1, String.class, "mapId", false, "MAP_ID");
        public final static Property Link = new Property(2, String.class, "link", false, "LINK");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * The three colour fields are Integers bound as longs and read with getInt.
         */
        public final static Property ColorFill = new Property(4, Integer.class, "colorFill", false, "COLOR_FILL");
        public final static Property ColorStroke = new Property(5, Integer.class, "colorStroke", false, "COLOR_STROKE");
        public final static Property ColorText = new Property(6, Integer.class, "colorText", false, "COLOR_TEXT");
        public final static Property ShapeType = new Property(7, Integer.class, "shapeType", false, "SHAPE_TYPE");
        public final static Property ShapeValues = new Property(8, String.class, "shapeValues", false, "SHAPE_VALUES");
        public final static Property IboValues = new Property(9, String.class, "iboValues", false, "IBO_VALUES");
        /**
         * A Boolean held in an INTEGER column as 1 or 0, with NULL for unset.
         */
        public final static Property IsTriangulateSuccess = new Property(10, Boolean.class, "isTriangulateSuccess", false, "IS_TRIANGULATE_SUCCESS");
        public final static Property InnerBox = new Property(11, String.class, "innerBox", false, "INNER_BOX");
    }

    /**
     * Jackson skips this field; it stays null unless the two-argument constructor is used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryPlan_Booths and reused afterwards; Jackson skips it.
     */
    @JsonIgnore
    private Query<Booth> plan_BoothsQuery;

    public BoothDao(DaoConfig config) {
        super(config);
    }

    public BoothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' INTEGER PRIMARY KEY is the rowid alias, so a booth inserted without an id gets one
        // from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'BOOTH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MAP_ID' TEXT," + // 1: mapId
                "'LINK' TEXT," + // 2: link
                "'NAME' TEXT," + // 3: name
                "'COLOR_FILL' INTEGER," + // 4: colorFill
                "'COLOR_STROKE' INTEGER," + // 5: colorStroke
                "'COLOR_TEXT' INTEGER," + // 6: colorText
                "'SHAPE_TYPE' INTEGER," + // 7: shapeType
                "'SHAPE_VALUES' TEXT," + // 8: shapeValues
                "'IBO_VALUES' TEXT," + // 9: iboValues
                "'IS_TRIANGULATE_SUCCESS' INTEGER," + // 10: isTriangulateSuccess
                "'INNER_BOX' TEXT);"); // 11: innerBox
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BOOTH'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Booth entity) {
        // Removes bindings from any previous use of the statement, so a field left unbound here is
        // stored as NULL.
        stmt.clearBindings();
        // Runs before the getters, so any field it sets or changes is included in the write.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // Slots are one-based in column order; slot 1 is _id and slot 12 is INNER_BOX.
            stmt.bindLong(1, id);
        }
        String mapId = entity.getMapId();
        if (mapId != null) {
            stmt.bindString(2, mapId);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(3, link);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        Integer colorFill = entity.getColorFill();
        if (colorFill != null) {
            stmt.bindLong(5, colorFill);
        }
        Integer colorStroke = entity.getColorStroke();
        if (colorStroke != null) {
            stmt.bindLong(6, colorStroke);
        }
        Integer colorText = entity.getColorText();
        if (colorText != null) {
            stmt.bindLong(7, colorText);
        }
        Integer shapeType = entity.getShapeType();
        if (shapeType != null) {
            stmt.bindLong(8, shapeType);
        }
        String shapeValues = entity.getShapeValues();
        if (shapeValues != null) {
            stmt.bindString(9, shapeValues);
        }
        String iboValues = entity.getIboValues();
        if (iboValues != null) {
            stmt.bindString(10, iboValues);
        }
        Boolean isTriangulateSuccess = entity.getIsTriangulateSuccess();
        if (isTriangulateSuccess != null) {
            // true binds 1 and false binds 0; a null flag stays NULL.
            stmt.bindLong(11, isTriangulateSuccess ? 1l : 0l);
        }
        String innerBox = entity.getInnerBox();
        if (innerBox != null) {
            stmt.bindString(12, innerBox);
        }
    }

    @Override
    protected void attachEntity(Booth entity) {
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
    public Booth readEntity(Cursor cursor, int offset) {
        Booth entity = new Booth();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Booth entity, int offset) {
        // Each column is read at offset plus its ordinal, and NULL becomes null; with offset 0,
        // INNER_BOX is column 11.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMapId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLink(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColorFill(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setColorStroke(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setColorText(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setShapeType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setShapeValues(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIboValues(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Nonzero reads back as true, so the 1 or 0 written by bindValues comes back as true or
        // false.
        entity.setIsTriangulateSuccess(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setInnerBox(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Booth entity, long rowId) {
        // Copies the generated row id onto the booth, so a booth inserted with a null id is given
        // the id SQLite chose.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Booth entity) {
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

    /** Internal query to resolve a to-many relationship of Plan. */
    public synchronized List<Booth> _queryPlan_Booths(String mapId) {
        // The method is synchronized, so two threads calling it for the first time cannot both
        // build and assign the cached query.
        if (plan_BoothsQuery == null) {
            QueryBuilder<Booth> queryBuilder = queryBuilder();
            // The mapId from the first call only fills the placeholder when the query is compiled;
            // later calls replace it.
            queryBuilder.where(Properties.MapId.eq(mapId));
            plan_BoothsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Booth> query = plan_BoothsQuery.forCurrentThread();
        // Rebinds parameter 0 on every call. For example, if the query was first built for "A", a
        // later call with "B" sets the parameter to "B" before running.
        query.setParameter(0, mapId);
        // Returns every matching booth, or an empty list when no row has that MAP_ID.
        return query.list();
    }

}
