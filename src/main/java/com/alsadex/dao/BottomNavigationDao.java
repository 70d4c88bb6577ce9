/*
 * Persists BottomNavigation objects in a seven-column SQLite table keyed by a Long _id. It stores
 * one module reference and five colour values held as strings. bindValues writes the fields to a
 * statement in column order, readEntity reads them back at a cursor offset, and an insert's row id
 * becomes the entity's id. Each entity that is saved or loaded also gets the DaoSession passed to
 * the two-argument constructor.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.BottomNavigation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table BOTTOM_NAVIGATION.
*/
public class BottomNavigationDao extends AbstractDao<BottomNavigation, Long> {

    public static final String TABLENAME = "BOTTOM_NAVIGATION";

    /**
     * Properties of entity BottomNavigation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks the key, mapped to column _id at offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Long reference stored as INTEGER; no foreign-key constraint is declared on it in
         * createTable.
         */
        public final static Property IdModule = new Property(1, Long.class, "idModule", false, "ID_MODULE");
        /**
         * Colours here are Strings in TEXT columns, so they are stored exactly as given, with no
         * number conversion.
         */
        public final static Property Color = new Property(2, String.class, "color", false, "COLOR");
        public final static Property SelectedColor = new Property(3, String.class, "selectedColor", false, "SELECTED_COLOR");
        public final static Property BackgroundColor = new Property(4, String.class, "backgroundColor", false, "BACKGROUND_COLOR");
        public final static Property UnderlineColor = new Property(5, String.class, "underlineColor", false, "UNDERLINE_COLOR");
        public final static Property DisabledColor = new Property(6, String.class, "disabledColor", false, "DISABLED_COLOR");
    }

    /**
     * Jackson skips this field; it is null when the one-argument constructor is used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public BottomNavigationDao(DaoConfig config) {
        super(config);
    }

    public BottomNavigationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' INTEGER PRIMARY KEY is the rowid alias, so a null id at insert lets SQLite assign
        // the key.
        db.execSQL("CREATE TABLE " + constraint + "'BOTTOM_NAVIGATION' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' INTEGER," + // 1: idModule
                "'COLOR' TEXT," + // 2: color
                "'SELECTED_COLOR' TEXT," + // 3: selectedColor
                "'BACKGROUND_COLOR' TEXT," + // 4: backgroundColor
                "'UNDERLINE_COLOR' TEXT," + // 5: underlineColor
                "'DISABLED_COLOR' TEXT);"); // 6: disabledColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BOTTOM_NAVIGATION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BottomNavigation entity) {
        // Stops values from an earlier entity staying bound where this one has nulls.
        stmt.clearBindings();
        // Called before the getters, so edits it makes reach the database.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // Slots are one-based and follow column order, so slot 7 is DISABLED_COLOR.
            stmt.bindLong(1, id);
        }
        Long idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindLong(2, idModule);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
        String selectedColor = entity.getSelectedColor();
        if (selectedColor != null) {
            stmt.bindString(4, selectedColor);
        }
        String backgroundColor = entity.getBackgroundColor();
        if (backgroundColor != null) {
            stmt.bindString(5, backgroundColor);
        }
        String underlineColor = entity.getUnderlineColor();
        if (underlineColor != null) {
            stmt.bindString(6, underlineColor);
        }
        String disabledColor = entity.getDisabledColor();
        if (disabledColor != null) {
            stmt.bindString(7, disabledColor);
        }
    }

    @Override
    protected void attachEntity(BottomNavigation entity) {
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
    public BottomNavigation readEntity(Cursor cursor, int offset) {
        BottomNavigation entity = new BottomNavigation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BottomNavigation entity, int offset) {
        // Reads each column at offset plus its ordinal; a NULL column becomes null and never an
        // empty string or 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSelectedColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBackgroundColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnderlineColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisabledColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BottomNavigation entity, long rowId) {
        // Writes the generated row id back onto the object. For example, if SQLite assigns rowid
        // 3, getId then returns 3.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BottomNavigation entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO issue updates for this table.
        return true;
    }

}
