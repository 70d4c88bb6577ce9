/*
 * Maps LnsSection entities to the LNS_SECTION table through the greenDAO AbstractDao hooks. Rows
 * have a numeric key that SQLite can assign, an ID_STRUCTURE text value, two nullable whole
 * numbers and a name. bindValues and readEntity convert between entity and row in one shared
 * column order, and updateKeyAfterInsert writes the assigned row id back into new sections. The
 * cached query lists every section that shares one structure value.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsSection;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LNS_SECTION.
*/
public class LnsSectionDao extends AbstractDao<LnsSection, Long> {

    public static final String TABLENAME = "LNS_SECTION";

    /**
     * Properties of entity LnsSection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal equals cursor offset in readEntity and statement position minus one in
         * bindValues. Name, for example, is ordinal 4, binds at 5 and reads at offset+4. All three
         * places plus createTable must keep this order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdStructure = new Property(1, String.class, "idStructure", false, "ID_STRUCTURE");
        public final static Property Prio = new Property(2, Integer.class, "prio", false, "PRIO");
        public final static Property Columns = new Property(3, Integer.class, "columns", false, "COLUMNS");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
    }

    /**
     * Jackson skips this field. It is only set by the two-argument constructor, and attachEntity
     * forwards it, or null, to each entity.
     */
    @JsonIgnore
    private DaoSession daoSession;

    @JsonIgnore
    private Query<LnsSection> lnsStructure_SectionsQuery;

    public LnsSectionDao(DaoConfig config) {
        super(config);
    }

    public LnsSectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' INTEGER PRIMARY KEY aliases the SQLite rowid, so inserting a section with a null
        // id lets SQLite pick the next rowid. That number is copied back in updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_SECTION' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_STRUCTURE' TEXT," + // 1: idStructure
                "'PRIO' INTEGER," + // 2: prio
                "'COLUMNS' INTEGER," + // 3: columns
                "'NAME' TEXT);"); // 4: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_SECTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsSection entity) {
        // Null fields are skipped rather than bound. Clearing the possibly reused statement first
        // ensures those positions become NULL instead of keeping an earlier entity's values.
        stmt.clearBindings();
        // Runs before the first getter so any changes it makes end up in the row.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idStructure = entity.getIdStructure();
        if (idStructure != null) {
            stmt.bindString(2, idStructure);
        }
        Integer prio = entity.getPrio();
        if (prio != null) {
            // The Integer widens to long for binding, and readEntity reads it back with getInt, so
            // int values such as prio 3 or columns 2 round-trip unchanged. A null leaves the
            // column NULL.
            stmt.bindLong(3, prio);
        }
        Integer columns = entity.getColumns();
        if (columns != null) {
            stmt.bindLong(4, columns);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
    }

    @Override
    protected void attachEntity(LnsSection entity) {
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
    public LnsSection readEntity(Cursor cursor, int offset) {
        LnsSection entity = new LnsSection();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsSection entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdStructure(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL PRIO or COLUMNS value becomes a null Integer, not 0.
        entity.setPrio(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setColumns(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LnsSection entity, long rowId) {
        // SQLite's rowId becomes the key. For example, the first section inserted into an empty
        // table with a null id gets rowId 1, which is set on the entity and returned.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LnsSection entity) {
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
    public synchronized List<LnsSection> _queryLnsStructure_Sections(String idStructure) {
        // The query is built once per DAO on first use. synchronized stops two threads from both
        // building it, and the first idStructure only fills the placeholder.
        if (lnsStructure_SectionsQuery == null) {
            QueryBuilder<LnsSection> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdStructure.eq(idStructure));
            lnsStructure_SectionsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsSection> query = lnsStructure_SectionsQuery.forCurrentThread();
        // Index 0 is the lone ID_STRUCTURE equality placeholder and is replaced on every call. A
        // null idStructure matches no rows, because '=' never equals NULL in SQL.
        query.setParameter(0, idStructure);
        return query.list();
    }

}
