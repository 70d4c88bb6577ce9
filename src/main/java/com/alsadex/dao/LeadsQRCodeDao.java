/*
 * Maps LeadsQRCode objects to the twelve columns of LEADS_QRCODE, most of them optional text
 * settings plus one boolean, one integer count and two numeric ids. AbstractDao writes an entity
 * through bindValues, which binds every non-null field at index ordinal plus one, then copies the
 * new rowid back with updateKeyAfterInsert. Reads go through readEntity, which turns each NULL
 * column into a null field, and attachEntity passes the DaoSession to each entity. Properties
 * ordinals, CREATE column order, bind indexes and cursor offsets must all shift together when a
 * column is added or removed.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LeadsQRCode;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LEADS_QRCODE.
*/
public class LeadsQRCodeDao extends AbstractDao<LeadsQRCode, Long> {

    /**
     * Must match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "LEADS_QRCODE";

    /**
     * Properties of entity LeadsQRCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run from 0 to 11 in the same order as the CREATE columns; readEntity reads
         * column N at offset plus N and bindValues binds it at N plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Format = new Property(3, String.class, "format", false, "FORMAT");
        public final static Property Separator = new Property(4, String.class, "separator", false, "SEPARATOR");
        public final static Property Prefix = new Property(5, String.class, "prefix", false, "PREFIX");
        public final static Property Validity = new Property(6, String.class, "validity", false, "VALIDITY");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Encode = new Property(8, String.class, "encode", false, "ENCODE");
        public final static Property HasLandingPage = new Property(9, Boolean.class, "hasLandingPage", false, "HAS_LANDING_PAGE");
        /**
         * Stored as INTEGER in SQLite and bound through bindLong, so any Java int fits without
         * loss.
         */
        public final static Property FieldsCount = new Property(10, Integer.class, "fieldsCount", false, "FIELDS_COUNT");
        public final static Property IdQRCodeEncrypt = new Property(11, Long.class, "idQRCodeEncrypt", false, "ID_QRCODE_ENCRYPT");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public LeadsQRCodeDao(DaoConfig config) {
        super(config);
    }

    public LeadsQRCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id accepts NULL, matching the null checks in bindValues that leave
        // absent fields unbound.
        db.execSQL("CREATE TABLE " + constraint + "'LEADS_QRCODE' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'TYPE' TEXT," + // 2: type
                "'FORMAT' TEXT," + // 3: format
                "'SEPARATOR' TEXT," + // 4: separator
                "'PREFIX' TEXT," + // 5: prefix
                "'VALIDITY' TEXT," + // 6: validity
                "'CONTENT' TEXT," + // 7: content
                "'ENCODE' TEXT," + // 8: encode
                "'HAS_LANDING_PAGE' INTEGER," + // 9: hasLandingPage
                "'FIELDS_COUNT' INTEGER," + // 10: fieldsCount
                "'ID_QRCODE_ENCRYPT' INTEGER);"); // 11: idQRCodeEncrypt
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEADS_QRCODE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LeadsQRCode entity) {
        // The statement is reused, so clearing first keeps a null field from inheriting the
        // previous entity's value at the same index.
        stmt.clearBindings();
        // Called before the getters, so values the entity sets in this hook are the ones stored.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // An unset id leaves parameter 1 NULL, and SQLite assigns a new rowid to the INTEGER
            // PRIMARY KEY column.
            stmt.bindLong(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(4, format);
        }
        String separator = entity.getSeparator();
        if (separator != null) {
            stmt.bindString(5, separator);
        }
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(6, prefix);
        }
        String validity = entity.getValidity();
        if (validity != null) {
            stmt.bindString(7, validity);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        String encode = entity.getEncode();
        if (encode != null) {
            stmt.bindString(9, encode);
        }
        Boolean hasLandingPage = entity.getHasLandingPage();
        if (hasLandingPage != null) {
            // Stored as 1 for true and 0 for false; a null value is stored as NULL, which
            // readEntity keeps as null rather than false.
            stmt.bindLong(10, hasLandingPage ? 1l : 0l);
        }
        Integer fieldsCount = entity.getFieldsCount();
        if (fieldsCount != null) {
            // Index 11 is the ordinal 10 plus one; the Integer widens to long for binding and
            // readEntity narrows it back with getInt.
            stmt.bindLong(11, fieldsCount);
        }
        Long idQRCodeEncrypt = entity.getIdQRCodeEncrypt();
        if (idQRCodeEncrypt != null) {
            // The last parameter, index 12, matches the twelfth CREATE column ID_QRCODE_ENCRYPT.
            stmt.bindLong(12, idQRCodeEncrypt);
        }
    }

    @Override
    protected void attachEntity(LeadsQRCode entity) {
        super.attachEntity(entity);
        // Passes null when the one-argument constructor created this DAO.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset shifts every column read, so with offset 3 the key is cursor column 3 and the
        // last field is column 14.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LeadsQRCode readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and delegates to the three-argument readEntity, so both read
        // paths fill fields the same way.
        LeadsQRCode entity = new LeadsQRCode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeadsQRCode entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFormat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeparator(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrefix(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setValidity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEncode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any non-zero stored value reads as true; for example 1 gives true and 0 gives false.
        entity.setHasLandingPage(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        // A NULL column yields a null Integer rather than 0, so an unknown count stays distinct
        // from zero.
        entity.setFieldsCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIdQRCodeEncrypt(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LeadsQRCode entity, long rowId) {
        // Keeps the entity's id equal to the rowid SQLite just assigned, which getKey then returns
        // for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LeadsQRCode entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write changed field values back to existing rows of this
        // table.
        return true;
    }

}
