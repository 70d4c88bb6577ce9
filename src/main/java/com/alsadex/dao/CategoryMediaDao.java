/*
 * Maps CategoryMedia objects to rows of a six-column SQLite table keyed by a text ID, using
 * greenDAO's AbstractDao, which calls the hooks below. Saving runs bindValues to copy entity
 * fields into a prepared statement. Loading runs readEntity to copy cursor columns back, and
 * attachEntity gives each managed entity the session. The two synchronized lookups return every
 * row that shares a PARENT_ID or a MODULE_ID, building each query once and reusing it. Properties,
 * createTable, bindValues and readEntity all use the same column order, so a change to one must be
 * made in all four.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.CategoryMedia;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table CATEGORY_MEDIA.
*/
public class CategoryMediaDao extends AbstractDao<CategoryMedia, String> {

    public static final String TABLENAME = "CATEGORY_MEDIA";

    /**
     * Properties of entity CategoryMedia.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It is also the cursor offset in readEntity,
         * and the bind index in bindValues minus one. Id is the only property flagged as primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Count = new Property(2, Integer.class, "count", false, "COUNT");
        public final static Property Prio = new Property(3, Integer.class, "prio", false, "PRIO");
        public final static Property ParentId = new Property(4, String.class, "parentId", false, "PARENT_ID");
        public final static Property ModuleId = new Property(5, String.class, "moduleId", false, "MODULE_ID");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built lazily on the first call to _queryCategoryMedia_Children, then reused for every parent
     * id.
     */
    @JsonIgnore
    private Query<CategoryMedia> categoryMedia_ChildrenQuery;

    @JsonIgnore
    private Query<CategoryMedia> mediaModule_CategoriesQuery;

    public CategoryMediaDao(DaoConfig config) {
        super(config);
    }

    public CategoryMediaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS 'CATEGORY_MEDIA',
        // so running it on an existing table has no effect. With false it fails if the table
        // already exists. ID is TEXT NOT NULL, so SQLite cannot generate it.
        db.execSQL("CREATE TABLE " + constraint + "'CATEGORY_MEDIA' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'COUNT' INTEGER," + // 2: count
                "'PRIO' INTEGER," + // 3: prio
                "'PARENT_ID' TEXT," + // 4: parentId
                "'MODULE_ID' TEXT);"); // 5: moduleId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CATEGORY_MEDIA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CategoryMedia entity) {
        // The same statement is reused across saves, so the old bindings are cleared first. Any
        // field left null below then stays unbound and is stored as NULL, rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
        // Runs before any getter is read, so whatever the entity changes in this hook is what gets
        // written.
        entity.onBeforeSave();
        // A null id stays unbound, and the insert then breaks the NOT NULL constraint on ID, so
        // callers must set the id before saving.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Integer count = entity.getCount();
        if (count != null) {
            // The Integer widens to long for binding and is read back through getInt in
            // readEntity.
            stmt.bindLong(3, count);
        }
        Integer prio = entity.getPrio();
        if (prio != null) {
            stmt.bindLong(4, prio);
        }
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(5, parentId);
        }
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(6, moduleId);
        }
    }

    @Override
    protected void attachEntity(CategoryMedia entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column. offset is where this entity's columns start in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CategoryMedia readEntity(Cursor cursor, int offset) {
        CategoryMedia entity = new CategoryMedia();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryMedia entity, int offset) {
        // offset shifts every column: with offset 6, ID comes from column 6 and MODULE_ID from
        // column 11. A null column becomes a null field, not an empty string or zero.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPrio(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModuleId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(CategoryMedia entity, long rowId) {
        // The key is the text ID chosen by the caller, not the SQLite row id, so rowId is ignored
        // and the entity is left unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(CategoryMedia entity) {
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

    /** Internal query to resolve a to-many relationship of CategoryMedia. */
    public synchronized List<CategoryMedia> _queryCategoryMedia_Children(String parentId) {
        // Because the method is synchronized, only one thread builds the query. The parentId given
        // to eq on that first call is only the initial value, since setParameter below replaces it
        // on every call.
        if (categoryMedia_ChildrenQuery == null) {
            QueryBuilder<CategoryMedia> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ParentId.eq(parentId));
            categoryMedia_ChildrenQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<CategoryMedia> query = categoryMedia_ChildrenQuery.forCurrentThread();
        // Index 0 is the value of the single where condition.
        query.setParameter(0, parentId);
        return query.list();
    }

    /** Internal query to resolve a to-many relationship of MediaModule. */
    public synchronized List<CategoryMedia> _queryMediaModule_Categories(String moduleId) {
        if (mediaModule_CategoriesQuery == null) {
            QueryBuilder<CategoryMedia> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ModuleId.eq(moduleId));
            mediaModule_CategoriesQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<CategoryMedia> query = mediaModule_CategoriesQuery.forCurrentThread();
        query.setParameter(0, moduleId);
        return query.list();
    }

}
