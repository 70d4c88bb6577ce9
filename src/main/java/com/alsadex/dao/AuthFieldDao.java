/*
 * Stores AuthField rows, each with a rowid key, several text columns and two integer bounds,
 * through greenDAO. Besides the usual bind and read mapping, it keeps one lazily built query that
 * lists every AuthField whose ID_FIELD equals a given value, so ID_FIELD serves as the link column
 * for that lookup. The query object is built once per DAO and shared by all callers, which is why
 * the method using it is synchronized.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthField;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table AUTH_FIELD.
*/
public class AuthFieldDao extends AbstractDao<AuthField, Long> {

    public static final String TABLENAME = "AUTH_FIELD";

    /**
     * Properties of entity AuthField.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ID_FIELD is the column the list query filters on.
         */
        public final static Property IdField = new Property(1, String.class, "idField", false, "ID_FIELD");
        public final static Property Fdid = new Property(2, String.class, "fdid", false, "FDID");
        public final static Property Label = new Property(3, String.class, "label", false, "LABEL");
        public final static Property Tp = new Property(4, String.class, "tp", false, "TP");
        public final static Property Tg = new Property(5, String.class, "tg", false, "TG");
        /**
         * Min and Max are Integer on the entity. They are bound with bindLong and read with
         * getInt, and a null bound stays NULL rather than becoming 0.
         */
        public final static Property Min = new Property(6, Integer.class, "min", false, "MIN");
        public final static Property Max = new Property(7, Integer.class, "max", false, "MAX");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * This is the cached lookup query. It is null until the first call of
     * _queryAuthStructure_Fields and is then reused for every idField.
     */
    @JsonIgnore
    private Query<AuthField> authStructure_FieldsQuery;

    public AuthFieldDao(DaoConfig config) {
        super(config);
    }

    public AuthFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is the rowid. ID_FIELD has no unique constraint, so many rows can share one value,
        // which is what lets the lookup return a list.
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_FIELD' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_FIELD' TEXT," + // 1: idField
                "'FDID' TEXT," + // 2: fdid
                "'LABEL' TEXT," + // 3: label
                "'TP' TEXT," + // 4: tp
                "'TG' TEXT," + // 5: tg
                "'MIN' INTEGER," + // 6: min
                "'MAX' INTEGER);"); // 7: max
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_FIELD'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthField entity) {
        // Clearing on every call keeps a previous row's values out of this statement when a field
        // is null.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idField = entity.getIdField();
        if (idField != null) {
            stmt.bindString(2, idField);
        }
        String fdid = entity.getFdid();
        if (fdid != null) {
            stmt.bindString(3, fdid);
        }
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(4, label);
        }
        String tp = entity.getTp();
        if (tp != null) {
            stmt.bindString(5, tp);
        }
        String tg = entity.getTg();
        if (tg != null) {
            stmt.bindString(6, tg);
        }
        Integer min = entity.getMin();
        if (min != null) {
            // The Integer unboxes and widens to long, so a min of 3 is stored as 3.
            stmt.bindLong(7, min);
        }
        Integer max = entity.getMax();
        if (max != null) {
            stmt.bindLong(8, max);
        }
    }

    @Override
    protected void attachEntity(AuthField entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AuthField readEntity(Cursor cursor, int offset) {
        AuthField entity = new AuthField();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthField entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdField(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFdid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Calling getInt only after the isNull check keeps a NULL bound distinct from 0.
        entity.setMin(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMax(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AuthField entity, long rowId) {
        // A null id on insert lets SQLite pick the rowid, which then becomes the entity's id, for
        // example 8.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AuthField entity) {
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

    /** Internal query to resolve a to-many relationship of AuthStructure. */
    public synchronized List<AuthField> _queryAuthStructure_Fields(String idField) {
        // The query is built only on the first call; synchronized keeps two threads from building
        // it at once or racing on the cached field.
        if (authStructure_FieldsQuery == null) {
            QueryBuilder<AuthField> queryBuilder = queryBuilder();
            // The value given here is only the first caller's. It becomes parameter 0, which every
            // later call overwrites.
            queryBuilder.where(Properties.IdField.eq(idField));
            authStructure_FieldsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<AuthField> query = authStructure_FieldsQuery.forCurrentThread();
        // Replaces parameter 0 with this call's idField, so the cached query does not keep
        // returning rows for the first caller's value. Example: a call with "f2" after one with
        // "f1" lists only rows whose ID_FIELD is "f2".
        query.setParameter(0, idField);
        // Runs the query now and returns every match; when nothing matches, the list is empty.
        return query.list();
    }

}
