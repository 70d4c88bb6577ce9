/*
 * Maps LnsField entities to the LNS_FIELD table through the hooks that greenDAO's AbstractDao
 * calls during insert, update, load and delete. bindValues turns an entity into statement
 * parameters, and readKey and readEntity turn a cursor row back into a key or an entity.
 * updateKeyAfterInsert copies the row id that SQLite assigns into the entity. Each row holds a
 * numeric key and a FIELD_DESCRIPTION_ID text value, and the cached query returns every row that
 * shares one such value.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsField;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LNS_FIELD.
*/
public class LnsFieldDao extends AbstractDao<LnsField, Long> {

    public static final String TABLENAME = "LNS_FIELD";

    /**
     * Properties of entity LnsField.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is also the cursor offset used in readEntity and, plus one, the parameter
         * position used in bindValues. The order here, in createTable and in both mapping methods
         * must therefore stay aligned: FieldDescriptionId is ordinal 1, binds at 2 and reads at
         * offset+1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FieldDescriptionId = new Property(1, String.class, "fieldDescriptionId", false, "FIELD_DESCRIPTION_ID");
    }

    /**
     * Jackson skips this field. It stays null when the one-argument constructor is used, and
     * attachEntity then hands null to every entity.
     */
    @JsonIgnore
    private DaoSession daoSession;

    @JsonIgnore
    private Query<LnsField> lnsFieldDescription_LnsFieldListQuery;

    public LnsFieldDao(DaoConfig config) {
        super(config);
    }

    public LnsFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' INTEGER PRIMARY KEY is an alias of the SQLite rowid, so a row inserted without an
        // id gets the next free rowid, for example 1 in an empty table.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_FIELD' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'FIELD_DESCRIPTION_ID' TEXT);"); // 1: fieldDescriptionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_FIELD'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsField entity) {
        // A compiled statement can be reused across entities, and null fields below are skipped
        // rather than bound. Without this clear, a skipped position would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
        // This runs before any getter is read, so any field it sets is what gets written.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String fieldDescriptionId = entity.getFieldDescriptionId();
        if (fieldDescriptionId != null) {
            stmt.bindString(2, fieldDescriptionId);
        }
    }

    @Override
    protected void attachEntity(LnsField entity) {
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
    public LnsField readEntity(Cursor cursor, int offset) {
        LnsField entity = new LnsField();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsField entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFieldDescriptionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LnsField entity, long rowId) {
        // Writes SQLite's row id back as the key. In the empty-table case above, an insert with a
        // null id sets id to 1 and returns 1.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LnsField entity) {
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

    /** Internal query to resolve a to-many relationship of LnsFieldDescription. */
    public synchronized List<LnsField> _queryLnsFieldDescription_LnsFieldList(String fieldDescriptionId) {
        // The query is built once per DAO. The first caller's value only fills the placeholder,
        // and synchronized keeps two threads from building it at the same time.
        if (lnsFieldDescription_LnsFieldListQuery == null) {
            QueryBuilder<LnsField> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.FieldDescriptionId.eq(fieldDescriptionId));
            lnsFieldDescription_LnsFieldListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsField> query = lnsFieldDescription_LnsFieldListQuery.forCurrentThread();
        // Index 0 is the single equality placeholder on FIELD_DESCRIPTION_ID and is overwritten on
        // every call. Because the test is '=', a null argument matches no rows under SQL's NULL
        // rules.
        query.setParameter(0, fieldDescriptionId);
        return query.list();
    }

}
