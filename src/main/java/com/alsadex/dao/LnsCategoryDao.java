/*
 * Stores LnsCategory rows, each named and linked by text ids to both a module and a field
 * description. Two cached queries list the categories of one module or of one field description.
 * Each query is built on its first call and then reused with only its parameter changed.
 * bindValues and readEntity move the four columns between entity and SQLite, in the order shared
 * with Properties and createTable.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsCategory;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LNS_CATEGORY.
*/
public class LnsCategoryDao extends AbstractDao<LnsCategory, Long> {

    public static final String TABLENAME = "LNS_CATEGORY";

    /**
     * Properties of entity LnsCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * IdModule and FieldDescriptionId are separate String references, each feeding one of the
         * two list queries below.
         */
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property FieldDescriptionId = new Property(2, String.class, "fieldDescriptionId", false, "FIELD_DESCRIPTION_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Cached query for listing by field description; built on first use and separate from the
     * module query.
     */
    @JsonIgnore
    private Query<LnsCategory> lnsFieldDescription_LnsCategoryListQuery;

    /**
     * Cached query for listing by module; built lazily by _queryLnsModule_LnsCategoryList.
     */
    @JsonIgnore
    private Query<LnsCategory> lnsModule_LnsCategoryListQuery;

    public LnsCategoryDao(DaoConfig config) {
        super(config);
    }

    public LnsCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both reference columns are TEXT without constraints, so a category can point to a module
        // or field description that has no row.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_CATEGORY' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'FIELD_DESCRIPTION_ID' TEXT," + // 2: fieldDescriptionId
                "'NAME' TEXT);"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_CATEGORY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsCategory entity) {
        // The reused statement would otherwise keep a previous entity's reference when this one
        // has a null field.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            // Parameter 2 is idModule and parameter 3 is fieldDescriptionId; swapping them would
            // store each reference in the other's column.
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
    }

    @Override
    protected void attachEntity(LnsCategory entity) {
        super.attachEntity(entity);
        // The session is null if this DAO came from the one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LnsCategory readEntity(Cursor cursor, int offset) {
        LnsCategory entity = new LnsCategory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsCategory entity, int offset) {
        // Reads columns offset to offset+3; with offset 0, ID_MODULE is column 1 and NAME is
        // column 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFieldDescriptionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LnsCategory entity, long rowId) {
        // rowId equals the new row's _id, because _id is an INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LnsCategory entity) {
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
    public synchronized List<LnsCategory> _queryLnsFieldDescription_LnsCategoryList(String fieldDescriptionId) {
        // Built once under this DAO's lock; the fieldDescriptionId passed on that first call only
        // seeds the parameter.
        if (lnsFieldDescription_LnsCategoryListQuery == null) {
            QueryBuilder<LnsCategory> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.FieldDescriptionId.eq(fieldDescriptionId));
            lnsFieldDescription_LnsCategoryListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsCategory> query = lnsFieldDescription_LnsCategoryListQuery.forCurrentThread();
        // Parameter 0 is the single eq placeholder, so each call lists categories for its own
        // field description, matched as exact, case-sensitive text.
        query.setParameter(0, fieldDescriptionId);
        return query.list();
    }

    /** Internal query to resolve a to-many relationship of LnsModule. */
    public synchronized List<LnsCategory> _queryLnsModule_LnsCategoryList(String idModule) {
        // Its lazy setup works the same way but fills a separate cached field, so the two queries
        // never replace each other.
        if (lnsModule_LnsCategoryListQuery == null) {
            QueryBuilder<LnsCategory> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdModule.eq(idModule));
            lnsModule_LnsCategoryListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsCategory> query = lnsModule_LnsCategoryListQuery.forCurrentThread();
        // A module with no categories gives an empty list.
        query.setParameter(0, idModule);
        return query.list();
    }

}
