/*
 * Maps ComponentFooter objects, each an id and a title, to a two-column SQLite table through
 * greenDAO's AbstractDao. Saving binds both fields into a reused statement, and loading reads them
 * back from a cursor at a given offset. After an insert, the row id chosen by SQLite is written
 * into the entity, and attachEntity links each managed entity to the session. Unlike the other
 * tables here, it has no relationship query.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.ComponentFooter;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table COMPONENT_FOOTER.
*/
public class ComponentFooterDao extends AbstractDao<ComponentFooter, Long> {

    public static final String TABLENAME = "COMPONENT_FOOTER";

    /**
     * Properties of entity ComponentFooter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals 0 and 1 are the cursor offsets used in readEntity and, plus one, the bind
         * indexes in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public ComponentFooterDao(DaoConfig config) {
        super(config);
    }

    public ComponentFooterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY lets SQLite assign the id, and TITLE may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "'COMPONENT_FOOTER' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TITLE' TEXT);"); // 1: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMPONENT_FOOTER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ComponentFooter entity) {
        // The statement is reused, so bindings are cleared first; a null title then stays unbound
        // and is written as NULL.
        stmt.clearBindings();
        entity.onBeforeSave();
        // A null id is left unbound, so SQLite generates it on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    protected void attachEntity(ComponentFooter entity) {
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
    public ComponentFooter readEntity(Cursor cursor, int offset) {
        ComponentFooter entity = new ComponentFooter();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ComponentFooter entity, int offset) {
        // With offset 4, the id is read from column 4 and the title from column 5. NULL columns
        // become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ComponentFooter entity, long rowId) {
        // Stores SQLite's row id in the entity, so an entity inserted with a null id has a real id
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ComponentFooter entity) {
        // Null-safe: a null entity gives a null key, and an unsaved entity whose id is still null
        // also gives null.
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
