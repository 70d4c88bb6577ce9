/*
 * Maps LnsModule entities to the LNS_MODULE table through the greenDAO AbstractDao hooks.
 * bindValues writes twelve columns into statement parameters, readEntity and readKey read a cursor
 * row back, and attachEntity passes the DAO's session to each managed entity. The key is the
 * entity's own text ID, so inserts never take a key from SQLite, and updateKeyAfterInsert just
 * returns that ID. There is no cached query here. The two flags are stored as nullable INTEGER,
 * and the other id-like columns are stored as plain text or numbers with no constraints.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsModule;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LNS_MODULE.
*/
public class LnsModuleDao extends AbstractDao<LnsModule, String> {

    public static final String TABLENAME = "LNS_MODULE";

    /**
     * Properties of entity LnsModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used in readEntity and one less than the statement
         * position used in bindValues. IdDesignSheetLns, for example, is ordinal 11, binds at 12
         * and reads at offset+11. Keep this order identical in createTable, bindValues and
         * readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Display = new Property(1, String.class, "display", false, "DISPLAY");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property IdSettings = new Property(4, Long.class, "idSettings", false, "ID_SETTINGS");
        public final static Property IdStructure = new Property(5, String.class, "idStructure", false, "ID_STRUCTURE");
        public final static Property IsEnabled = new Property(6, Boolean.class, "isEnabled", false, "IS_ENABLED");
        public final static Property IsSubModule = new Property(7, Boolean.class, "isSubModule", false, "IS_SUB_MODULE");
        public final static Property ParentId = new Property(8, String.class, "parentId", false, "PARENT_ID");
        public final static Property IdDesignListLns = new Property(9, Long.class, "idDesignListLns", false, "ID_DESIGN_LIST_LNS");
        public final static Property IdDesignListCat = new Property(10, Long.class, "idDesignListCat", false, "ID_DESIGN_LIST_CAT");
        public final static Property IdDesignSheetLns = new Property(11, Long.class, "idDesignSheetLns", false, "ID_DESIGN_SHEET_LNS");
    }

    /**
     * Jackson skips this field. It stays null when the one-argument constructor is used, in which
     * case attachEntity hands null to each entity.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public LnsModuleDao(DaoConfig config) {
        super(config);
    }

    public LnsModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL and not a rowid alias, so an entity whose id is null
        // leaves position 1 unbound and its insert fails the constraint. None of the other columns
        // carry constraints, so any of them may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_MODULE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'DISPLAY' TEXT," + // 1: display
                "'NAME' TEXT," + // 2: name
                "'TYPE' TEXT," + // 3: type
                "'ID_SETTINGS' INTEGER," + // 4: idSettings
                "'ID_STRUCTURE' TEXT," + // 5: idStructure
                "'IS_ENABLED' INTEGER," + // 6: isEnabled
                "'IS_SUB_MODULE' INTEGER," + // 7: isSubModule
                "'PARENT_ID' TEXT," + // 8: parentId
                "'ID_DESIGN_LIST_LNS' INTEGER," + // 9: idDesignListLns
                "'ID_DESIGN_LIST_CAT' INTEGER," + // 10: idDesignListCat
                "'ID_DESIGN_SHEET_LNS' INTEGER);"); // 11: idDesignSheetLns
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_MODULE'";
        // If ifExists is false and the table does not exist, execSQL throws rather than silently
        // succeeding.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsModule entity) {
        // The statement may be reused, and null fields below are skipped rather than bound.
        // Clearing makes those skipped positions NULL instead of the previous entity's values.
        stmt.clearBindings();
        // Called before the getters, so any fields it updates are what gets persisted.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(2, display);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        Long idSettings = entity.getIdSettings();
        if (idSettings != null) {
            // Long values bind directly. A null idSettings leaves position 5 unbound, so the
            // column is stored as NULL.
            stmt.bindLong(5, idSettings);
        }
        String idStructure = entity.getIdStructure();
        if (idStructure != null) {
            stmt.bindString(6, idStructure);
        }
        Boolean isEnabled = entity.getIsEnabled();
        if (isEnabled != null) {
            // true binds 1 and false binds 0. A null flag leaves position 7 unbound, so IS_ENABLED
            // is stored as NULL and later reads back as null, not false.
            stmt.bindLong(7, isEnabled ? 1l : 0l);
        }
        Boolean isSubModule = entity.getIsSubModule();
        if (isSubModule != null) {
            stmt.bindLong(8, isSubModule ? 1l : 0l);
        }
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(9, parentId);
        }
        Long idDesignListLns = entity.getIdDesignListLns();
        if (idDesignListLns != null) {
            stmt.bindLong(10, idDesignListLns);
        }
        Long idDesignListCat = entity.getIdDesignListCat();
        if (idDesignListCat != null) {
            stmt.bindLong(11, idDesignListCat);
        }
        Long idDesignSheetLns = entity.getIdDesignSheetLns();
        if (idDesignSheetLns != null) {
            stmt.bindLong(12, idDesignSheetLns);
        }
    }

    @Override
    protected void attachEntity(LnsModule entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's slice. A nonzero offset lets the
        // module columns start partway into a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LnsModule readEntity(Cursor cursor, int offset) {
        LnsModule entity = new LnsModule();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsModule entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDisplay(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIdSettings(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIdStructure(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // isNull is tested first so a NULL flag stays null. After that, getShort(...) != 0 turns 0
        // into false and any other number, such as 1, into true.
        entity.setIsEnabled(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setIsSubModule(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setParentId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdDesignListLns(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setIdDesignListCat(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setIdDesignSheetLns(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(LnsModule entity, long rowId) {
        // The rowId is ignored because the table's key is text the caller already supplied. The
        // entity's ID is returned unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(LnsModule entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets loaded modules be updated and saved back.
        return true;
    }

}
