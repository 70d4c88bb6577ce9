/*
 * Maps LnsStructure entities to rows of LNS_STRUCTURE for greenDAO, keyed by a text id the caller
 * assigns. The static methods create or drop the table and its nine columns. bindValues writes
 * each field to statement slot ordinal plus one, and readEntity reads it back from cursor column
 * offset plus ordinal, so the Properties list, the CREATE TABLE order and both methods must change
 * together. Booleans travel as INTEGER 1 or 0, the two Long fields as INTEGER, and null fields as
 * NULL. Attached entities receive the session given to the constructor.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsStructure;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table LNS_STRUCTURE.
*/
public class LnsStructureDao extends AbstractDao<LnsStructure, String> {

    public static final String TABLENAME = "LNS_STRUCTURE";

    /**
     * Properties of entity LnsStructure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Unik = new Property(1, String.class, "unik", false, "UNIK");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Boolean column stored as INTEGER; bindValues and readEntity handle the 1/0 and null
         * mapping.
         */
        public final static Property ProfilEditable = new Property(3, Boolean.class, "profilEditable", false, "PROFIL_EDITABLE");
        public final static Property PhotoEditable = new Property(4, Boolean.class, "photoEditable", false, "PHOTO_EDITABLE");
        public final static Property EmailField = new Property(5, String.class, "emailField", false, "EMAIL_FIELD");
        public final static Property IdModule = new Property(6, String.class, "idModule", false, "ID_MODULE");
        /**
         * Long values kept in INTEGER columns; the table declares no foreign-key constraint on
         * them.
         */
        public final static Property IdBadgeStructure = new Property(7, Long.class, "idBadgeStructure", false, "ID_BADGE_STRUCTURE");
        public final static Property IdLnsStructureParams = new Property(8, Long.class, "idLnsStructureParams", false, "ID_LNS_STRUCTURE_PARAMS");
    }

    /**
     * Null when the one-argument constructor is used, and entities are then attached with a null
     * session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public LnsStructureDao(DaoConfig config) {
        super(config);
    }

    public LnsStructureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ID is NOT NULL. Every other column accepts NULL, which is how unset fields are
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_STRUCTURE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'UNIK' TEXT," + // 1: unik
                "'NAME' TEXT," + // 2: name
                "'PROFIL_EDITABLE' INTEGER," + // 3: profilEditable
                "'PHOTO_EDITABLE' INTEGER," + // 4: photoEditable
                "'EMAIL_FIELD' TEXT," + // 5: emailField
                "'ID_MODULE' TEXT," + // 6: idModule
                "'ID_BADGE_STRUCTURE' INTEGER," + // 7: idBadgeStructure
                "'ID_LNS_STRUCTURE_PARAMS' INTEGER);"); // 8: idLnsStructureParams
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_STRUCTURE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsStructure entity) {
        // A null field is skipped rather than bound, so without this clear a reused statement
        // would write the previous entity's value into that slot.
        stmt.clearBindings();
        // Called before the getters, so any values it sets on the entity are the ones bound.
        entity.onBeforeSave();
        String id = entity.getId();
        // A null id leaves slot 1 NULL, and the NOT NULL primary key then rejects the row.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String unik = entity.getUnik();
        if (unik != null) {
            stmt.bindString(2, unik);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        Boolean profilEditable = entity.getProfilEditable();
        if (profilEditable != null) {
            // true is written as 1 and false as 0.
            stmt.bindLong(4, profilEditable ? 1l : 0l);
        }
        Boolean photoEditable = entity.getPhotoEditable();
        if (photoEditable != null) {
            stmt.bindLong(5, photoEditable ? 1l : 0l);
        }
        String emailField = entity.getEmailField();
        if (emailField != null) {
            stmt.bindString(6, emailField);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(7, idModule);
        }
        Long idBadgeStructure = entity.getIdBadgeStructure();
        if (idBadgeStructure != null) {
            // The Long is unboxed here, and the null check above keeps a missing value from
            // throwing.
            stmt.bindLong(8, idBadgeStructure);
        }
        Long idLnsStructureParams = entity.getIdLnsStructureParams();
        if (idLnsStructureParams != null) {
            stmt.bindLong(9, idLnsStructureParams);
        }
    }

    @Override
    protected void attachEntity(LnsStructure entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session so it can reach other DAOs for its relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LnsStructure readEntity(Cursor cursor, int offset) {
        LnsStructure entity = new LnsStructure();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsStructure entity, int offset) {
        // Columns are read at offset plus ordinal: with offset 0, emailField is column 5 and
        // idLnsStructureParams is column 8.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnik(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A NULL column gives null, 0 gives false and any other value gives true.
        entity.setProfilEditable(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setPhotoEditable(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setEmailField(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdModule(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // isNull is checked first, so a NULL column becomes a null Long rather than whatever
        // getLong would return for it.
        entity.setIdBadgeStructure(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setIdLnsStructureParams(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(LnsStructure entity, long rowId) {
        // rowId is ignored because the key is the text id already set on the entity.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(LnsStructure entity) {
        // Returns null for a null entity instead of throwing.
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
