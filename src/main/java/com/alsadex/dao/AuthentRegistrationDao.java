/*
 * Maps AuthentRegistration objects to AUTHENT_REGISTRATION rows. The key is a numeric _id that
 * sits second in column order, after EVENT_ID. AbstractDao binds entities with bindValues, reads
 * them with readEntity and readKey, and after an insert calls updateKeyAfterInsert, which writes
 * the row id SQLite assigned back onto the entity. Every offset and bind index here is tied to
 * that column order, so moving _id means changing readKey, readEntity and bindValues together.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthentRegistration;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table AUTHENT_REGISTRATION.
*/
public class AuthentRegistrationDao extends AbstractDao<AuthentRegistration, Long> {

    public static final String TABLENAME = "AUTHENT_REGISTRATION";

    /**
     * Properties of entity AuthentRegistration.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property EventId = new Property(0, Long.class, "eventId", false, "EVENT_ID");
        /**
         * The key is at ordinal 1, not 0, which is why readKey reads offset + 1 and bindValues
         * binds it to slot 2.
         */
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property SubmitLabel = new Property(2, String.class, "submitLabel", false, "SUBMIT_LABEL");
        public final static Property CnilDeclaration = new Property(3, String.class, "cnilDeclaration", false, "CNIL_DECLARATION");
        public final static Property CguLabel = new Property(4, String.class, "cguLabel", false, "CGU_LABEL");
        public final static Property CguUrl = new Property(5, String.class, "cguUrl", false, "CGU_URL");
        public final static Property CguText = new Property(6, String.class, "cguText", false, "CGU_TEXT");
        public final static Property IsMultiLogin = new Property(7, Boolean.class, "isMultiLogin", false, "IS_MULTI_LOGIN");
        public final static Property ProfileId = new Property(8, String.class, "profileId", false, "PROFILE_ID");
        public final static Property ExplanatoryText = new Property(9, String.class, "explanatoryText", false, "EXPLANATORY_TEXT");
        public final static Property TabName = new Property(10, String.class, "tabName", false, "TAB_NAME");
    }

    /**
     * Handed to each entity in attachEntity; stays null when the one-argument constructor was
     * used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public AuthentRegistrationDao(DaoConfig config) {
        super(config);
    }

    public AuthentRegistrationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, so it becomes the table's row id, and an insert
        // that leaves it NULL gets a new id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'AUTHENT_REGISTRATION' (" + //
                "'EVENT_ID' INTEGER," + // 0: eventId
                "'_id' INTEGER PRIMARY KEY," + // 1: id
                "'SUBMIT_LABEL' TEXT," + // 2: submitLabel
                "'CNIL_DECLARATION' TEXT," + // 3: cnilDeclaration
                "'CGU_LABEL' TEXT," + // 4: cguLabel
                "'CGU_URL' TEXT," + // 5: cguUrl
                "'CGU_TEXT' TEXT," + // 6: cguText
                "'IS_MULTI_LOGIN' INTEGER," + // 7: isMultiLogin
                "'PROFILE_ID' TEXT," + // 8: profileId
                "'EXPLANATORY_TEXT' TEXT," + // 9: explanatoryText
                "'TAB_NAME' TEXT);"); // 10: tabName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTHENT_REGISTRATION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthentRegistration entity) {
        // Null fields are skipped below, so clearing first makes each of them go in as NULL
        // instead of keeping a previous entity's value.
        stmt.clearBindings();
        // Called before the getters so the entity can prepare its fields first.
        entity.onBeforeSave();
        Long eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindLong(1, eventId);
        }
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 2 unbound, so the row gets an id from SQLite that
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(2, id);
        }
        String submitLabel = entity.getSubmitLabel();
        if (submitLabel != null) {
            stmt.bindString(3, submitLabel);
        }
        String cnilDeclaration = entity.getCnilDeclaration();
        if (cnilDeclaration != null) {
            stmt.bindString(4, cnilDeclaration);
        }
        String cguLabel = entity.getCguLabel();
        if (cguLabel != null) {
            stmt.bindString(5, cguLabel);
        }
        String cguUrl = entity.getCguUrl();
        if (cguUrl != null) {
            stmt.bindString(6, cguUrl);
        }
        String cguText = entity.getCguText();
        if (cguText != null) {
            stmt.bindString(7, cguText);
        }
        Boolean isMultiLogin = entity.getIsMultiLogin();
        if (isMultiLogin != null) {
            // Stored as 1 or 0; readEntity maps any nonzero value to true.
            stmt.bindLong(8, isMultiLogin ? 1l : 0l);
        }
        String profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindString(9, profileId);
        }
        String explanatoryText = entity.getExplanatoryText();
        if (explanatoryText != null) {
            stmt.bindString(10, explanatoryText);
        }
        String tabName = entity.getTabName();
        if (tabName != null) {
            stmt.bindString(11, tabName);
        }
    }

    @Override
    protected void attachEntity(AuthentRegistration entity) {
        super.attachEntity(entity);
        // Lets the attached entity use the session to resolve its relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the second column. For example, with offset 3 the key is read from column 4.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    /** @inheritdoc */
    @Override
    public AuthentRegistration readEntity(Cursor cursor, int offset) {
        AuthentRegistration entity = new AuthentRegistration();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthentRegistration entity, int offset) {
        entity.setEventId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSubmitLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCnilDeclaration(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCguLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCguUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCguText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A stored 1 reads as true, 0 as false, and NULL stays null.
        entity.setIsMultiLogin(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setProfileId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExplanatoryText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTabName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AuthentRegistration entity, long rowId) {
        // Writes the assigned row id back onto the entity. For example, an insert with a null id
        // that becomes row 12 leaves the entity with id 12 and returns 12 as its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AuthentRegistration entity) {
        // A null entity gives a null key instead of throwing.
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
