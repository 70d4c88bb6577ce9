/*
 * Maps LeadsExportFormat objects to rows of LEADS_EXPORT_FORMAT, where each row carries the id of
 * a LEADS_EXPORT row in ID_LEADS_EXPORT, so one LeadsExport can own many formats. Writes pass
 * through bindValues and updateKeyAfterInsert, reads through readEntity, and attachEntity passes
 * the DaoSession on to each entity. _queryLeadsExport_ExportFormat loads every format belonging to
 * one LeadsExport id; it builds a single query on first use and reuses it afterwards, rebinding
 * the id on every call. Properties ordinals, bind indexes (ordinal plus one) and cursor offsets
 * (ordinal) must stay in the same column order.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LeadsExportFormat;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LEADS_EXPORT_FORMAT.
*/
public class LeadsExportFormatDao extends AbstractDao<LeadsExportFormat, Long> {

    /**
     * Must match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "LEADS_EXPORT_FORMAT";

    /**
     * Properties of entity LeadsExportFormat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stores the _id of the owning LEADS_EXPORT row; no foreign key is declared in
         * createTable, so the database does not check that the referenced row exists.
         */
        public final static Property IdLeadsExport = new Property(1, Long.class, "idLeadsExport", false, "ID_LEADS_EXPORT");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built lazily by the first call to _queryLeadsExport_ExportFormat and kept for the life of
     * this DAO; the synchronized method guards its creation.
     */
    @JsonIgnore
    private Query<LeadsExportFormat> leadsExport_ExportFormatQuery;

    public LeadsExportFormatDao(DaoConfig config) {
        super(config);
    }

    public LeadsExportFormatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Both true and false run the same CREATE statement; true only adds IF NOT EXISTS so an
        // existing table is left alone instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LEADS_EXPORT_FORMAT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_LEADS_EXPORT' INTEGER," + // 1: idLeadsExport
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEADS_EXPORT_FORMAT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LeadsExportFormat entity) {
        // The statement is reused for many entities, so clearing first ensures a null field
        // becomes NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long idLeadsExport = entity.getIdLeadsExport();
        // A null owner id leaves the column NULL, so the row will not match the owner lookup for
        // any LeadsExport id.
        if (idLeadsExport != null) {
            stmt.bindLong(2, idLeadsExport);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected void attachEntity(LeadsExportFormat entity) {
        super.attachEntity(entity);
        // With the one-argument constructor daoSession is null, and that null is what the entity
        // receives.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LeadsExportFormat readEntity(Cursor cursor, int offset) {
        LeadsExportFormat entity = new LeadsExportFormat();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeadsExportFormat entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL ID_LEADS_EXPORT reads back as null, not 0, so a format without an owner stays
        // distinguishable.
        entity.setIdLeadsExport(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LeadsExportFormat entity, long rowId) {
        // The row id becomes both the entity id and the key AbstractDao records for it.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LeadsExportFormat entity) {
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

    /** Internal query to resolve a to-many relationship of LeadsExport. */
    public synchronized List<LeadsExportFormat> _queryLeadsExport_ExportFormat(Long idLeadsExport) {
        // The first caller's id is built into the query; later calls only replace the parameter,
        // so the query text is never rebuilt.
        if (leadsExport_ExportFormatQuery == null) {
            QueryBuilder<LeadsExportFormat> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdLeadsExport.eq(idLeadsExport));
            leadsExport_ExportFormatQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LeadsExportFormat> query = leadsExport_ExportFormatQuery.forCurrentThread();
        // Parameter 0 is the only one, the ID_LEADS_EXPORT condition; for example, if the first
        // call used 5 and this call passes 9, this rebinding makes the list contain only rows
        // whose ID_LEADS_EXPORT is 9.
        query.setParameter(0, idLeadsExport);
        // Loads every matching row at once; an id with no formats yields an empty list.
        return query.list();
    }

}
