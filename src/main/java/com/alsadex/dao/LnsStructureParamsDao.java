/*
 * Maps LnsStructureParams entities to LNS_STRUCTURE_PARAMS for greenDAO, keyed by a Long that
 * SQLite can assign. The id column '_id' is INTEGER PRIMARY KEY, so a row inserted without an id
 * gets the next rowid, and updateKeyAfterInsert copies that number back onto the entity.
 * bindValues and readEntity move the id, a text structure id and five nullable booleans between
 * the entity and the table in Properties order, storing each boolean as 1 or 0.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsStructureParams;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LNS_STRUCTURE_PARAMS.
*/
public class LnsStructureParamsDao extends AbstractDao<LnsStructureParams, Long> {

    public static final String TABLENAME = "LNS_STRUCTURE_PARAMS";

    /**
     * Properties of entity LnsStructureParams.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The column is named '_id', unlike the property; queries and the CREATE TABLE statement
         * must use that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdStructure = new Property(1, String.class, "idStructure", false, "ID_STRUCTURE");
        public final static Property StartD = new Property(2, Boolean.class, "startD", false, "START_D");
        public final static Property EndD = new Property(3, Boolean.class, "endD", false, "END_D");
        public final static Property Img = new Property(4, Boolean.class, "img", false, "IMG");
        public final static Property H_img = new Property(5, Boolean.class, "h_img", false, "H_IMG");
        public final static Property Links = new Property(6, Boolean.class, "links", false, "LINKS");
    }

    /**
     * Null when the one-argument constructor is used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public LnsStructureParamsDao(DaoConfig config) {
        super(config);
    }

    public LnsStructureParamsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LNS_STRUCTURE_PARAMS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_STRUCTURE' TEXT," + // 1: idStructure
                "'START_D' INTEGER," + // 2: startD
                "'END_D' INTEGER," + // 3: endD
                "'IMG' INTEGER," + // 4: img
                "'H_IMG' INTEGER," + // 5: h_img
                "'LINKS' INTEGER);"); // 6: links
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_STRUCTURE_PARAMS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsStructureParams entity) {
        // Null fields are not bound below, so clearing stops a reused statement from keeping the
        // prior entity's values.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        // Leaving slot 1 unbound for a null id is what lets SQLite choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idStructure = entity.getIdStructure();
        if (idStructure != null) {
            stmt.bindString(2, idStructure);
        }
        Boolean startD = entity.getStartD();
        if (startD != null) {
            // Each boolean binds 1 for true and 0 for false; a null value stays NULL.
            stmt.bindLong(3, startD ? 1l : 0l);
        }
        Boolean endD = entity.getEndD();
        if (endD != null) {
            stmt.bindLong(4, endD ? 1l : 0l);
        }
        Boolean img = entity.getImg();
        if (img != null) {
            stmt.bindLong(5, img ? 1l : 0l);
        }
        Boolean h_img = entity.getH_img();
        if (h_img != null) {
            stmt.bindLong(6, h_img ? 1l : 0l);
        }
        Boolean links = entity.getLinks();
        if (links != null) {
            stmt.bindLong(7, links ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(LnsStructureParams entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LnsStructureParams readEntity(Cursor cursor, int offset) {
        LnsStructureParams entity = new LnsStructureParams();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsStructureParams entity, int offset) {
        // With offset 2, id comes from column 2 and links from column 8. A NULL boolean reads as
        // null, 0 as false and anything else as true.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdStructure(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartD(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setEndD(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setImg(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setH_img(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setLinks(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LnsStructureParams entity, long rowId) {
        // Example: an entity inserted with a null id and stored as rowid 12 gets setId(12) here,
        // so later updates and deletes find the same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LnsStructureParams entity) {
        // A null entity yields a null key.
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
