/*
 * Persists Redirect entities in the REDIRECT table through greenDAO's AbstractDao, mapping six
 * nullable fields to columns in a fixed order. The base class calls bindValues to write an entity
 * into a prepared insert or update statement. It calls readKey and readEntity to turn cursor rows
 * back into entities, and updateKeyAfterInsert to give a newly inserted entity its SQLite row id.
 * It also calls attachEntity to pass this DAO's session to loaded entities. Each Property's
 * ordinal, its bind index minus one in bindValues, and its cursor offset in readEntity must all
 * agree with the column order in createTable.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Redirect;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table REDIRECT.
*/
public class RedirectDao extends AbstractDao<Redirect, Long> {

    public static final String TABLENAME = "REDIRECT";

    /**
     * Properties of entity Redirect.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ModuleId = new Property(1, String.class, "moduleId", false, "MODULE_ID");
        public final static Property ModuleType = new Property(2, Integer.class, "moduleType", false, "MODULE_TYPE");
        public final static Property IdElem = new Property(3, String.class, "idElem", false, "ID_ELEM");
        public final static Property ParentCategoryId = new Property(4, String.class, "parentCategoryId", false, "PARENT_CATEGORY_ID");
        /**
         * IS_STARTUP is declared INTEGER in SQL while the property is Boolean; bindValues and
         * readEntity convert between the two.
         */
        public final static Property IsStartup = new Property(5, Boolean.class, "isStartup", false, "IS_STARTUP");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public RedirectDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session kept here is the one attachEntity hands to each entity; the one-argument
     * constructor leaves it null.
     */
    public RedirectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'REDIRECT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MODULE_ID' TEXT," + // 1: moduleId
                "'MODULE_TYPE' INTEGER," + // 2: moduleType
                "'ID_ELEM' TEXT," + // 3: idElem
                "'PARENT_CATEGORY_ID' TEXT," + // 4: parentCategoryId
                "'IS_STARTUP' INTEGER);"); // 5: isStartup
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REDIRECT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Redirect entity) {
        // Needed before binding because every null field below is skipped; without clearing, a
        // skipped index would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Called before any getter, so changes it makes to the entity reach the statement.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(2, moduleId);
        }
        Integer moduleType = entity.getModuleType();
        if (moduleType != null) {
            stmt.bindLong(3, moduleType);
        }
        String idElem = entity.getIdElem();
        if (idElem != null) {
            stmt.bindString(4, idElem);
        }
        String parentCategoryId = entity.getParentCategoryId();
        if (parentCategoryId != null) {
            stmt.bindString(5, parentCategoryId);
        }
        Boolean isStartup = entity.getIsStartup();
        if (isStartup != null) {
            // True is stored as 1 and false as 0; a null flag leaves the column NULL rather than
            // storing false.
            stmt.bindLong(6, isStartup ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(Redirect entity) {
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
    public Redirect readEntity(Cursor cursor, int offset) {
        Redirect entity = new Redirect();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Redirect entity, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3 moduleId comes from
        // cursor column 4 and isStartup from column 8.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModuleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModuleType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIdElem(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentCategoryId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads as true, so both 1 and 2 give true; a NULL column gives
        // null, not false.
        entity.setIsStartup(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Redirect entity, long rowId) {
        // An entity saved with a null id comes back holding the row id SQLite assigned to the
        // INTEGER PRIMARY KEY column.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Redirect entity) {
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
