/*
 * Stores LeadsQRCodeEncrypt entities in a four-column SQLite table through greenDAO. Two of its
 * columns, ID_LEADS_QRCODE and ID_QRCODE_ENCRYPT_ARGUMENTS, hold plain integer ids with no
 * constraint declared on them. bindValues turns an entity into statement parameters 1 to 4, and
 * readEntity reverses this from a cursor at a given offset. Both rely on the same column order as
 * Properties and createTable. The session given at construction is handed to every entity this DAO
 * attaches.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LeadsQRCodeEncrypt;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LEADS_QRCODE_ENCRYPT.
*/
public class LeadsQRCodeEncryptDao extends AbstractDao<LeadsQRCodeEncrypt, Long> {

    public static final String TABLENAME = "LEADS_QRCODE_ENCRYPT";

    /**
     * Properties of entity LeadsQRCodeEncrypt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 to 3 is the column position; bindValues uses ordinal plus one because SQLite
         * parameters start at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdLeadsQRCode = new Property(1, Long.class, "idLeadsQRCode", false, "ID_LEADS_QRCODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property IdQRCodeEncryptArguments = new Property(3, Long.class, "idQRCodeEncryptArguments", false, "ID_QRCODE_ENCRYPT_ARGUMENTS");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public LeadsQRCodeEncryptDao(DaoConfig config) {
        super(config);
    }

    public LeadsQRCodeEncryptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The foreign-id columns are plain INTEGERs, so SQLite accepts ids that match no row in
        // the referenced tables.
        db.execSQL("CREATE TABLE " + constraint + "'LEADS_QRCODE_ENCRYPT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_LEADS_QRCODE' INTEGER," + // 1: idLeadsQRCode
                "'NAME' TEXT," + // 2: name
                "'ID_QRCODE_ENCRYPT_ARGUMENTS' INTEGER);"); // 3: idQRCodeEncryptArguments
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEADS_QRCODE_ENCRYPT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LeadsQRCodeEncrypt entity) {
        stmt.clearBindings();
        // Runs before any getter is read, so whatever it changes on the entity is what gets bound.
        entity.onBeforeSave();
        Long id = entity.getId();
        // Leaving a null id unbound makes it NULL, which on insert lets SQLite generate the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long idLeadsQRCode = entity.getIdLeadsQRCode();
        if (idLeadsQRCode != null) {
            stmt.bindLong(2, idLeadsQRCode);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        Long idQRCodeEncryptArguments = entity.getIdQRCodeEncryptArguments();
        if (idQRCodeEncryptArguments != null) {
            // The link to the arguments row is bound as a long. A null link stays NULL after
            // clearBindings rather than becoming 0.
            stmt.bindLong(4, idQRCodeEncryptArguments);
        }
    }

    @Override
    protected void attachEntity(LeadsQRCodeEncrypt entity) {
        super.attachEntity(entity);
        // Gives the attached entity this DAO's session, which is null when the one-argument
        // constructor was used.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset is read, so the key can be found without building an
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LeadsQRCodeEncrypt readEntity(Cursor cursor, int offset) {
        LeadsQRCodeEncrypt entity = new LeadsQRCodeEncrypt();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeadsQRCodeEncrypt entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLeadsQRCode(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Null checks come before getLong because getLong on a NULL column returns 0, which would
        // look like a real id.
        entity.setIdQRCodeEncryptArguments(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LeadsQRCodeEncrypt entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LeadsQRCodeEncrypt entity) {
        // A null entity yields a null key instead of throwing.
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
