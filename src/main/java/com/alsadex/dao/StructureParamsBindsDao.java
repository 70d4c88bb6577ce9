/*
 * Stores StructureParamsBinds entities in the STRUCTURE_PARAMS_BINDS table through greenDAO's
 * AbstractDao. Each row has an integer key whose property and accessors are named _id, plus the
 * text columns ID_STRUCTURE, FIELD_ID and NAME. The base class calls bindValues on save, readKey
 * and readEntity on load, updateKeyAfterInsert to copy SQLite's row id into the entity through
 * set_id, and attachEntity to pass this DAO's session. _queryLnsStructure_StructureParamsBindsList
 * returns every row with a given ID_STRUCTURE, using a query built once and then reused.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.StructureParamsBinds;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table STRUCTURE_PARAMS_BINDS.
*/
public class StructureParamsBindsDao extends AbstractDao<StructureParamsBinds, Long> {

    public static final String TABLENAME = "STRUCTURE_PARAMS_BINDS";

    /**
     * Properties of entity StructureParamsBinds.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key uses get_id and set_id on the entity, so every place below that touches the key
         * goes through those accessors rather than getId or setId.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property IdStructure = new Property(1, String.class, "idStructure", false, "ID_STRUCTURE");
        /**
         * FIELD_ID is plain text and not part of the key; ordinal 2 means bind index 3 and cursor
         * offset plus 2.
         */
        public final static Property Field_id = new Property(2, String.class, "field_id", false, "FIELD_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Null until the first lookup builds it; every later lookup reuses it with a new parameter
     * value.
     */
    @JsonIgnore
    private Query<StructureParamsBinds> lnsStructure_StructureParamsBindsListQuery;

    public StructureParamsBindsDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session stored here is what attachEntity passes on; the one-argument constructor leaves
     * it null.
     */
    public StructureParamsBindsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'STRUCTURE_PARAMS_BINDS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: _id
                "'ID_STRUCTURE' TEXT," + // 1: idStructure
                "'FIELD_ID' TEXT," + // 2: field_id
                "'NAME' TEXT);"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'STRUCTURE_PARAMS_BINDS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, StructureParamsBinds entity) {
        // Clears old values first, because null fields below are skipped and would otherwise keep
        // what the previous entity bound at that index.
        stmt.clearBindings();
        // Must come before the getters, so any value onBeforeSave sets is what reaches the
        // database.
        entity.onBeforeSave();
        // A null _id is left unbound, so SQLite picks the row id, and updateKeyAfterInsert then
        // stores it through set_id.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String idStructure = entity.getIdStructure();
        if (idStructure != null) {
            stmt.bindString(2, idStructure);
        }
        // FIELD_ID, like ID_STRUCTURE and NAME, becomes NULL in the row when the field is null.
        String field_id = entity.getField_id();
        if (field_id != null) {
            stmt.bindString(3, field_id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    protected void attachEntity(StructureParamsBinds entity) {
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
    public StructureParamsBinds readEntity(Cursor cursor, int offset) {
        StructureParamsBinds entity = new StructureParamsBinds();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StructureParamsBinds entity, int offset) {
        // Reads the four columns at offset plus 0 to 3, the same order as createTable; each NULL
        // column sets its field to null.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdStructure(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setField_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(StructureParamsBinds entity, long rowId) {
        // An entity saved with a null _id that lands in row 9 leaves with _id 9, and 9 is also
        // returned as its key.
        entity.set_id(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(StructureParamsBinds entity) {
        if (entity != null) {
            return entity.get_id();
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
    public synchronized List<StructureParamsBinds> _queryLnsStructure_StructureParamsBindsList(String idStructure) {
        // Synchronized, so only one thread builds and stores the query. The idStructure given here
        // only seeds the query, because setParameter below overwrites it on each call: after a
        // first call with "s1", a call with "s2" lists only rows whose ID_STRUCTURE is "s2".
        if (lnsStructure_StructureParamsBindsListQuery == null) {
            QueryBuilder<StructureParamsBinds> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdStructure.eq(idStructure));
            lnsStructure_StructureParamsBindsListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<StructureParamsBinds> query = lnsStructure_StructureParamsBindsListQuery.forCurrentThread();
        // Rows whose ID_STRUCTURE is NULL never match the equality condition, whatever value is
        // bound here.
        query.setParameter(0, idStructure);
        // Executes now and returns an empty list when no row matches.
        return query.list();
    }

}
