/*
 * Stores LnsAction rows: a type, a JSON parameter string, and a text reference to a structure. The
 * reference lets all actions of one structure be listed. bindValues and readEntity move the four
 * columns between entities and SQLite in the order shared with Properties and createTable.
 * _queryLnsStructure_Actions lazily builds and caches one query filtered on ID_STRUCTURE, and
 * later calls only change its parameter.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsAction;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LNS_ACTION.
*/
public class LnsActionDao extends AbstractDao<LnsAction, Long> {

    public static final String TABLENAME = "LNS_ACTION";

    /**
     * Properties of entity LnsAction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The structure reference is a String stored as TEXT, unlike the numeric _id key of this
         * table.
         */
        public final static Property IdStructure = new Property(1, String.class, "idStructure", false, "ID_STRUCTURE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property JsonParams = new Property(3, String.class, "jsonParams", false, "JSON_PARAMS");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Null until the first call to _queryLnsStructure_Actions builds it; afterwards it is reused
     * for every structure id.
     */
    @JsonIgnore
    private Query<LnsAction> lnsStructure_ActionsQuery;

    public LnsActionDao(DaoConfig config) {
        super(config);
    }

    public LnsActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // JSON_PARAMS is plain TEXT, so SQLite stores whatever string is given without checking
        // that it is JSON.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_ACTION' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_STRUCTURE' TEXT," + // 1: idStructure
                "'TYPE' TEXT," + // 2: type
                "'JSON_PARAMS' TEXT);"); // 3: jsonParams
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_ACTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsAction entity) {
        // Skipped null fields would otherwise carry over bindings from the last entity saved with
        // this statement.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idStructure = entity.getIdStructure();
        if (idStructure != null) {
            // Strings are bound as text and never trimmed or changed, so the stored structure id
            // is exactly the one the entity holds.
            stmt.bindString(2, idStructure);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String jsonParams = entity.getJsonParams();
        if (jsonParams != null) {
            // The JSON text is stored as one string, without parsing; a null leaves the column
            // NULL.
            stmt.bindString(4, jsonParams);
        }
    }

    @Override
    protected void attachEntity(LnsAction entity) {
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
    public LnsAction readEntity(Cursor cursor, int offset) {
        LnsAction entity = new LnsAction();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsAction entity, int offset) {
        // Reads columns offset to offset+3 in Properties order; a NULL column becomes a null
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdStructure(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJsonParams(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LnsAction entity, long rowId) {
        // Writing rowId into the entity lets a later update or delete find the same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LnsAction entity) {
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

    /** Internal query to resolve a to-many relationship of LnsStructure. */
    public synchronized List<LnsAction> _queryLnsStructure_Actions(String idStructure) {
        // synchronized keeps two threads from both building the query and racing to store it.
        if (lnsStructure_ActionsQuery == null) {
            QueryBuilder<LnsAction> queryBuilder = queryBuilder();
            // eq compares TEXT, which in SQLite is case-sensitive by default, so "S1" does not
            // match a row holding "s1".
            queryBuilder.where(Properties.IdStructure.eq(idStructure));
            lnsStructure_ActionsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsAction> query = lnsStructure_ActionsQuery.forCurrentThread();
        // This overwrites the value used when the query was built, so each call filters on its own
        // structure id.
        query.setParameter(0, idStructure);
        return query.list();
    }

}
