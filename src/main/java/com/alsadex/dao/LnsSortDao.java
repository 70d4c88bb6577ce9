/*
 * Maps LnsSort entities to rows of the LNS_SORT table for greenDAO, keyed by a text id the caller
 * supplies. createTable and dropTable manage the schema. bindValues writes an entity's seven
 * fields into an insert or update statement in column order, and readEntity rebuilds an entity
 * from a cursor in the same order, so the Properties ordinals, the CREATE TABLE column list and
 * both methods must stay aligned. Two cached queries, each built on first use, return the sort
 * rows that belong to one field description or to one module. Every entity the base class attaches
 * receives the session passed to the constructor.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsSort;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LNS_SORT.
*/
public class LnsSortDao extends AbstractDao<LnsSort, String> {

    public static final String TABLENAME = "LNS_SORT";

    /**
     * Properties of entity LnsSort.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and in the cursor. bindValues uses
         * ordinal plus one as the statement slot, so Id is slot 1 and OrderAsc is slot 7.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property FieldDescriptionId = new Property(2, String.class, "fieldDescriptionId", false, "FIELD_DESCRIPTION_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property DefaultSort = new Property(5, Boolean.class, "defaultSort", false, "DEFAULT_SORT");
        public final static Property OrderAsc = new Property(6, Boolean.class, "orderAsc", false, "ORDER_ASC");
    }

    /**
     * Stays null when the one-argument constructor is used, so attached entities then get a null
     * session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on first use by _queryLnsFieldDescription_LnsSortList and reused afterwards with a new
     * parameter value; JsonIgnore keeps Jackson from serializing it.
     */
    @JsonIgnore
    private Query<LnsSort> lnsFieldDescription_LnsSortListQuery;

    @JsonIgnore
    private Query<LnsSort> lnsModule_LnsSortListQuery;

    public LnsSortDao(DaoConfig config) {
        super(config);
    }

    public LnsSortDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'LNS_SORT' and
        // does nothing when the table already exists; otherwise SQLite raises an error for an
        // existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is the only NOT NULL column. Booleans are stored as INTEGER 1 or 0 and left NULL when
        // unset.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_SORT' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'FIELD_DESCRIPTION_ID' TEXT," + // 2: fieldDescriptionId
                "'NAME' TEXT," + // 3: name
                "'TYPE' TEXT," + // 4: type
                "'DEFAULT_SORT' INTEGER," + // 5: defaultSort
                "'ORDER_ASC' INTEGER);"); // 6: orderAsc
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_SORT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsSort entity) {
        // The statement is reused, and a field that is null now is skipped below. Clearing first
        // makes that slot bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Runs before any getter is read, so whatever it changes on the entity is what gets
        // written.
        entity.onBeforeSave();
        String id = entity.getId();
        // A null id leaves slot 1 NULL, which the NOT NULL primary key rejects, so the caller must
        // set the id before an insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
        String fieldDescriptionId = entity.getFieldDescriptionId();
        if (fieldDescriptionId != null) {
            stmt.bindString(3, fieldDescriptionId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        Boolean defaultSort = entity.getDefaultSort();
        if (defaultSort != null) {
            // true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
            stmt.bindLong(6, defaultSort ? 1l : 0l);
        }
        Boolean orderAsc = entity.getOrderAsc();
        if (orderAsc != null) {
            stmt.bindLong(7, orderAsc ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(LnsSort entity) {
        super.attachEntity(entity);
        // Gives the entity the session so it can resolve its own relations later.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is always the first column of the entity's block, at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LnsSort readEntity(Cursor cursor, int offset) {
        LnsSort entity = new LnsSort();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsSort entity, int offset) {
        // offset lets the entity's columns start anywhere in a wider cursor: with offset 3, id is
        // read from column 3 and orderAsc from column 9. A NULL column yields null rather than an
        // empty string or false.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFieldDescriptionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // NULL stays null, 0 becomes false and any other number becomes true, so the three states
        // written by bindValues survive a round trip.
        entity.setDefaultSort(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setOrderAsc(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(LnsSort entity, long rowId) {
        // The rowId SQLite reports is ignored because the key is text and the caller has already
        // chosen it.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(LnsSort entity) {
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
    public synchronized List<LnsSort> _queryLnsFieldDescription_LnsSortList(String fieldDescriptionId) {
        // synchronized keeps two threads from both building and storing the query. The first
        // caller's value only shapes the query; setParameter below supplies the real value on
        // every call, the first included.
        if (lnsFieldDescription_LnsSortListQuery == null) {
            QueryBuilder<LnsSort> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.FieldDescriptionId.eq(fieldDescriptionId));
            lnsFieldDescription_LnsSortListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsSort> query = lnsFieldDescription_LnsSortListQuery.forCurrentThread();
        // Index 0 is the single where-condition added above, FIELD_DESCRIPTION_ID = ?.
        query.setParameter(0, fieldDescriptionId);
        return query.list();
    }

    /** Internal query to resolve a to-many relationship of LnsModule. */
    public synchronized List<LnsSort> _queryLnsModule_LnsSortList(String idModule) {
        // Built and cached the same way as the field-description query, but this one filters on
        // ID_MODULE.
        if (lnsModule_LnsSortListQuery == null) {
            QueryBuilder<LnsSort> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdModule.eq(idModule));
            lnsModule_LnsSortListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsSort> query = lnsModule_LnsSortListQuery.forCurrentThread();
        // Replaces the stored parameter with this call's module id before the query runs.
        query.setParameter(0, idModule);
        return query.list();
    }

}
