/*
 * Maps LeadsExport objects to rows of the LEADS_EXPORT SQLite table through hooks that greenDAO's
 * AbstractDao calls while it inserts, updates and loads. On a write, AbstractDao hands a prepared
 * statement to bindValues, and after an insert updateKeyAfterInsert copies the new row id into the
 * entity. On a read, readEntity fills an object from a Cursor column by column, and attachEntity
 * passes the DaoSession to each entity AbstractDao attaches. Column position must agree in three
 * places: the Properties ordinal, the bind index (ordinal plus one) and the cursor offset (ordinal
 * plus the offset argument).
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LeadsExport;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LEADS_EXPORT.
*/
public class LeadsExportDao extends AbstractDao<LeadsExport, Long> {

    /**
     * Must match the table name written into the SQL of createTable and dropTable, which repeat it
     * as a literal.
     */
    public static final String TABLENAME = "LEADS_EXPORT";

    /**
     * Properties of entity LeadsExport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals 0 to 3 follow the column order in createTable; adding a column means
         * updating this list, the CREATE statement, bindValues and readEntity together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property ExportComments = new Property(2, Boolean.class, "exportComments", false, "EXPORT_COMMENTS");
        public final static Property ExportDates = new Property(3, Boolean.class, "exportDates", false, "EXPORT_DATES");
    }

    /**
     * Jackson skips this field when the DAO is serialized; it stays null if the one-argument
     * constructor was used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public LeadsExportDao(DaoConfig config) {
        super(config);
    }

    public LeadsExportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LEADS_EXPORT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'EXPORT_COMMENTS' INTEGER," + // 2: exportComments
                "'EXPORT_DATES' INTEGER);"); // 3: exportDates
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEADS_EXPORT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LeadsExport entity) {
        stmt.clearBindings();
        // Runs before any getter is read, so whatever the entity adjusts in this hook is what gets
        // stored.
        entity.onBeforeSave();
        Long id = entity.getId();
        // When no id is set, parameter 1 stays unbound and SQLite treats it as NULL, so the
        // INTEGER PRIMARY KEY column receives a new rowid, which updateKeyAfterInsert then copies
        // back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
        Boolean exportComments = entity.getExportComments();
        if (exportComments != null) {
            // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(3, exportComments ? 1l : 0l);
        }
        Boolean exportDates = entity.getExportDates();
        if (exportDates != null) {
            stmt.bindLong(4, exportDates ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(LeadsExport entity) {
        super.attachEntity(entity);
        // Gives the entity the session it needs to reach other DAOs; with the one-argument
        // constructor this passes null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the columns of this entity start anywhere in a wider row, so column 0 of
        // this table is cursor column offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LeadsExport readEntity(Cursor cursor, int offset) {
        LeadsExport entity = new LeadsExport();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeadsExport entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A stored 1 reads back as true and 0 as false, while a NULL column stays null rather than
        // becoming false.
        entity.setExportComments(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setExportDates(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LeadsExport entity, long rowId) {
        // Writes the SQLite rowid into the entity so later updates and deletes through getKey find
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LeadsExport entity) {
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
