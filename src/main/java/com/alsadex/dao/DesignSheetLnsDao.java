/*
 * Persists DesignSheetLns entities as rows of a single _id column via greenDAO's AbstractDao.
 * Static createTable and dropTable build and remove the table, and the base class drives the rest.
 * bindValues binds entity values into statements, readKey and readEntity rebuild keys and entities
 * from cursors, and updateKeyAfterInsert copies the row id into new entities. The DaoSession
 * supplied at construction is passed to every attached entity.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.DesignSheetLns;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table DESIGN_SHEET_LNS.
*/
public class DesignSheetLnsDao extends AbstractDao<DesignSheetLns, Long> {

    public static final String TABLENAME = "DESIGN_SHEET_LNS";

    /**
     * Properties of entity DesignSheetLns.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column _id sits at ordinal 0, which matches offset + 0 in the cursor readers and bind
         * index 1 in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public DesignSheetLnsDao(DaoConfig config) {
        super(config);
    }

    public DesignSheetLnsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'DESIGN_SHEET_LNS' (" + //
                "'_id' INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DESIGN_SHEET_LNS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DesignSheetLns entity) {
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected void attachEntity(DesignSheetLns entity) {
        // The base class attaches first, then the stored session is set; it is null if the
        // one-argument constructor built this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first, so a NULL key comes back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DesignSheetLns readEntity(Cursor cursor, int offset) {
        DesignSheetLns entity = new DesignSheetLns();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DesignSheetLns entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DesignSheetLns entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DesignSheetLns entity) {
        // A null entity gives a null key rather than throwing.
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
