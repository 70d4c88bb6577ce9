/*
 * Maps MenuTemplate objects to rows of the MENU_TEMPLATE table for greenDAO, which calls these
 * overrides when it inserts, updates or loads entities. Four things describe the same twelve
 * columns: the Properties ordinals, the column order in CREATE TABLE, the 1-based bind slots in
 * bindValues and the 0-based cursor offsets in readEntity. Adding or moving a column means
 * changing all four together. The Long key lives in an INTEGER PRIMARY KEY column, so SQLite can
 * assign it on insert, and updateKeyAfterInsert copies it back. Every column is nullable, and null
 * fields round-trip as SQL NULL.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MenuTemplate;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MENU_TEMPLATE.
*/
public class MenuTemplateDao extends AbstractDao<MenuTemplate, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable build into their SQL.
     */
    public static final String TABLENAME = "MENU_TEMPLATE";

    /**
     * Properties of entity MenuTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the pk flag set marks the key; the last argument is the SQL column name,
         * so Id maps to _id while every other property maps to its upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property BgImage = new Property(2, String.class, "bgImage", false, "BG_IMAGE");
        public final static Property BgColor = new Property(3, String.class, "bgColor", false, "BG_COLOR");
        public final static Property TextColor = new Property(4, String.class, "textColor", false, "TEXT_COLOR");
        public final static Property SelectedColor = new Property(5, String.class, "selectedColor", false, "SELECTED_COLOR");
        public final static Property LayerColor = new Property(6, String.class, "layerColor", false, "LAYER_COLOR");
        /**
         * Float properties live in REAL columns: bindValues widens them to double and readEntity
         * narrows them back with getFloat.
         */
        public final static Property OpacityMin = new Property(7, Float.class, "opacityMin", false, "OPACITY_MIN");
        public final static Property OpacityMax = new Property(8, Float.class, "opacityMax", false, "OPACITY_MAX");
        public final static Property BlurMin = new Property(9, Float.class, "blurMin", false, "BLUR_MIN");
        public final static Property BlurMax = new Property(10, Float.class, "blurMax", false, "BLUR_MAX");
        public final static Property LinesCount = new Property(11, Integer.class, "linesCount", false, "LINES_COUNT");
    }

    /**
     * Session handed to each entity in attachEntity; JsonIgnore keeps it out of Jackson output.
     * With the one-argument constructor this stays null, and attachEntity passes null on.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public MenuTemplateDao(DaoConfig config) {
        super(config);
    }

    public MenuTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, execSQL throws if the table already exists; true turns that case
        // into a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'MENU_TEMPLATE' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TYPE' TEXT," + // 1: type
                "'BG_IMAGE' TEXT," + // 2: bgImage
                "'BG_COLOR' TEXT," + // 3: bgColor
                "'TEXT_COLOR' TEXT," + // 4: textColor
                "'SELECTED_COLOR' TEXT," + // 5: selectedColor
                "'LAYER_COLOR' TEXT," + // 6: layerColor
                "'OPACITY_MIN' REAL," + // 7: opacityMin
                "'OPACITY_MAX' REAL," + // 8: opacityMax
                "'BLUR_MIN' REAL," + // 9: blurMin
                "'BLUR_MAX' REAL," + // 10: blurMax
                "'LINES_COUNT' INTEGER);"); // 11: linesCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MENU_TEMPLATE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MenuTemplate entity) {
        // The statement is reused across entities, so clearing first makes every slot skipped
        // below for a null field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Runs before any getter is read, so whatever onBeforeSave changes on the entity is what
        // gets written.
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so on insert SQLite picks the next rowid for the
        // INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String bgImage = entity.getBgImage();
        if (bgImage != null) {
            stmt.bindString(3, bgImage);
        }
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(4, bgColor);
        }
        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(5, textColor);
        }
        String selectedColor = entity.getSelectedColor();
        if (selectedColor != null) {
            stmt.bindString(6, selectedColor);
        }
        String layerColor = entity.getLayerColor();
        if (layerColor != null) {
            stmt.bindString(7, layerColor);
        }
        Float opacityMin = entity.getOpacityMin();
        if (opacityMin != null) {
            // The bind slot is the ordinal plus one: opacityMin is ordinal 7 and goes to slot 8.
            stmt.bindDouble(8, opacityMin);
        }
        Float opacityMax = entity.getOpacityMax();
        if (opacityMax != null) {
            stmt.bindDouble(9, opacityMax);
        }
        Float blurMin = entity.getBlurMin();
        if (blurMin != null) {
            stmt.bindDouble(10, blurMin);
        }
        Float blurMax = entity.getBlurMax();
        if (blurMax != null) {
            stmt.bindDouble(11, blurMax);
        }
        Integer linesCount = entity.getLinesCount();
        if (linesCount != null) {
            // The Integer is widened to long here; readEntity reads it back with getInt.
            stmt.bindLong(12, linesCount);
        }
    }

    @Override
    protected void attachEntity(MenuTemplate entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session each time greenDAO attaches it, after the base class
        // has done its own attach work.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is always the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MenuTemplate readEntity(Cursor cursor, int offset) {
        MenuTemplate entity = new MenuTemplate();
        // Fills the fresh entity through the three-argument overload, so both read paths share one
        // column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MenuTemplate entity, int offset) {
        // Each column is tested with isNull first because the primitive getters cannot return
        // null; this keeps a missing value null rather than a number. For example, with offset 3
        // the id comes from index 3 and linesCount from index 14.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBgImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBgColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTextColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSelectedColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLayerColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOpacityMin(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setOpacityMax(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setBlurMin(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setBlurMax(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setLinesCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MenuTemplate entity, long rowId) {
        // The rowId SQLite assigned is the _id value, so it is stored on the entity and returned
        // as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MenuTemplate entity) {
        if (entity != null) {
            // A null entity yields a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh on these entities.
        return true;
    }

}
