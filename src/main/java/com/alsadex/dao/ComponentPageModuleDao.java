/*
 * Maps ComponentPageModule objects to rows of a four-column table keyed by a text id, for
 * greenDAO's AbstractDao. Writes go through bindValues, which fills statement slots 1 to 4. Reads
 * go through readKey and readEntity, which take the same columns from a cursor starting at a
 * caller-given offset. Every entity the base class attaches is handed this DAO's session. The
 * column order in Properties, createTable, bindValues and readEntity must stay the same in all
 * four places.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.ComponentPageModule;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table COMPONENT_PAGE_MODULE.
*/
public class ComponentPageModuleDao extends AbstractDao<ComponentPageModule, String> {

    public static final String TABLENAME = "COMPONENT_PAGE_MODULE";

    /**
     * Properties of entity ComponentPageModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 must match cursor column offset + 0 and statement slot 1. The fourth argument,
         * true, marks this property as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Stored as INTEGER 0 or 1, or as NULL when the Boolean is null.
         */
        public final static Property IsEnabled = new Property(3, Boolean.class, "isEnabled", false, "IS_ENABLED");
    }

    /**
     * Kept only so attachEntity can pass it on. It stays null when the one-argument constructor
     * was used, and attached entities then receive null.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public ComponentPageModuleDao(DaoConfig config) {
        super(config);
    }

    public ComponentPageModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'COMPONENT_PAGE_MODULE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'TYPE' TEXT," + // 1: type
                "'NAME' TEXT," + // 2: name
                "'IS_ENABLED' INTEGER);"); // 3: isEnabled
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMPONENT_PAGE_MODULE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ComponentPageModule entity) {
        // The statement is reused across entities, so old values are cleared first. A field
        // skipped below because it is null then binds as SQL NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
        // Runs before any getter is read, so whatever onBeforeSave changes on the entity is what
        // gets stored.
        entity.onBeforeSave();
        String id = entity.getId();
        // The ID column is NOT NULL, so an entity whose id is still null leaves slot 1 NULL and
        // cannot be inserted. The text key must be set before saving.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        Boolean isEnabled = entity.getIsEnabled();
        if (isEnabled != null) {
            // Example: TRUE binds 1, FALSE binds 0, and null leaves slot 4 NULL.
            stmt.bindLong(4, isEnabled ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(ComponentPageModule entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor. The offset lets the
        // same code read a block that starts further along the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ComponentPageModule readEntity(Cursor cursor, int offset) {
        ComponentPageModule entity = new ComponentPageModule();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ComponentPageModule entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Reverses the binding: any nonzero stored value becomes true, 0 becomes false, and NULL
        // stays null.
        entity.setIsEnabled(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ComponentPageModule entity, long rowId) {
        // The row id passed in is ignored, because the key is the text id the entity already
        // carries.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(ComponentPageModule entity) {
        // A null entity yields a null key instead of throwing.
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

}
