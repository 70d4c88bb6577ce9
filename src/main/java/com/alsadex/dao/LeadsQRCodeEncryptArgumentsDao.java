/*
 * Stores LeadsQRCodeEncryptArguments entities in a four-column SQLite table through greenDAO. The
 * static createTable and dropTable manage the schema. bindValues copies an entity into a prepared
 * statement for insert or update, and readEntity copies a cursor row back into an entity. After an
 * insert, the new row id is written into the entity. Properties, the CREATE statement, the bind
 * indexes and the cursor offsets all share one column order.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LeadsQRCodeEncryptArguments;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LEADS_QRCODE_ENCRYPT_ARGUMENTS.
*/
public class LeadsQRCodeEncryptArgumentsDao extends AbstractDao<LeadsQRCodeEncryptArguments, Long> {

    /**
     * createTable and dropTable hard-code this same name as literals rather than using the
     * constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "LEADS_QRCODE_ENCRYPT_ARGUMENTS";

    /**
     * Properties of entity LeadsQRCodeEncryptArguments.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the zero-based column position. It must match the column order in
         * createTable, be one less than the bind index in bindValues, and equal the offset added
         * in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdLeadsQRCodeEncrypt = new Property(1, Long.class, "idLeadsQRCodeEncrypt", false, "ID_LEADS_QRCODE_ENCRYPT");
        public final static Property Shift = new Property(2, Integer.class, "shift", false, "SHIFT");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public LeadsQRCodeEncryptArgumentsDao(DaoConfig config) {
        super(config);
    }

    public LeadsQRCodeEncryptArgumentsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept only so attachEntity can pass it on to each entity; the one-argument constructor
        // leaves it null.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LEADS_QRCODE_ENCRYPT_ARGUMENTS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_LEADS_QRCODE_ENCRYPT' INTEGER," + // 1: idLeadsQRCodeEncrypt
                "'SHIFT' INTEGER," + // 2: shift
                "'PASSWORD' TEXT);"); // 3: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEADS_QRCODE_ENCRYPT_ARGUMENTS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LeadsQRCodeEncryptArguments entity) {
        // The statement is reused for many entities, and null fields are skipped instead of bound.
        // Clearing first makes every skipped parameter NULL rather than a value left over from the
        // previous entity.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns a fresh rowid to the
        // INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long idLeadsQRCodeEncrypt = entity.getIdLeadsQRCodeEncrypt();
        if (idLeadsQRCodeEncrypt != null) {
            stmt.bindLong(2, idLeadsQRCodeEncrypt);
        }
        Integer shift = entity.getShift();
        if (shift != null) {
            // The Integer shift is widened to long, since SQLite binds all integers as 64-bit; a
            // shift of 3 is stored as 3.
            stmt.bindLong(3, shift);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
    }

    @Override
    protected void attachEntity(LeadsQRCodeEncryptArguments entity) {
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
    public LeadsQRCodeEncryptArguments readEntity(Cursor cursor, int offset) {
        LeadsQRCodeEncryptArguments entity = new LeadsQRCodeEncryptArguments();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeadsQRCodeEncryptArguments entity, int offset) {
        // offset is the cursor position of this entity's first column; with offset 0, PASSWORD is
        // read from column 3. A NULL column becomes a null field, never 0 or an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLeadsQRCodeEncrypt(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShift(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LeadsQRCodeEncryptArguments entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, rowId is exactly the row's _id, so the entity and
        // the row now agree on the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LeadsQRCodeEncryptArguments entity) {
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
