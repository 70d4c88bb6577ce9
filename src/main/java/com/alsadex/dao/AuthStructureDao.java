/*
 * Maps AuthStructure objects to AUTH_STRUCTURE rows keyed by a text _ID, with ID_AUTH_STRUCTURE as
 * a separate numeric column that groups rows. AbstractDao writes entities through bindValues and
 * rebuilds them with readEntity, and both follow the column order of the Properties ordinals and
 * CREATE TABLE. _queryAuthentRegistration_Structures lists every row with a given
 * ID_AUTH_STRUCTURE through one query that is built on first use and cached.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthStructure;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table AUTH_STRUCTURE.
*/
public class AuthStructureDao extends AbstractDao<AuthStructure, String> {

    public static final String TABLENAME = "AUTH_STRUCTURE";

    /**
     * Properties of entity AuthStructure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is the text _ID at ordinal 0, not ID_AUTH_STRUCTURE, so many rows can share one
         * ID_AUTH_STRUCTURE value.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property IdAuthStructure = new Property(1, Long.class, "idAuthStructure", false, "ID_AUTH_STRUCTURE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Moderation = new Property(3, String.class, "moderation", false, "MODERATION");
        public final static Property ModerationTitle = new Property(4, String.class, "moderationTitle", false, "MODERATION_TITLE");
        public final static Property ModerationDesc = new Property(5, String.class, "moderationDesc", false, "MODERATION_DESC");
        public final static Property ModerationButton = new Property(6, String.class, "moderationButton", false, "MODERATION_BUTTON");
    }

    /**
     * Handed to each entity in attachEntity; stays null when the one-argument constructor was
     * used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Cached by _queryAuthentRegistration_Structures after its first call; marked so Jackson skips
     * it.
     */
    @JsonIgnore
    private Query<AuthStructure> authentRegistration_StructuresQuery;

    public AuthStructureDao(DaoConfig config) {
        super(config);
    }

    public AuthStructureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _ID is TEXT PRIMARY KEY NOT NULL, so the caller must set it before an insert; bindValues
        // leaves a null _id unbound and the insert fails.
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_STRUCTURE' (" + //
                "'_ID' TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "'ID_AUTH_STRUCTURE' INTEGER," + // 1: idAuthStructure
                "'TITLE' TEXT," + // 2: title
                "'MODERATION' TEXT," + // 3: moderation
                "'MODERATION_TITLE' TEXT," + // 4: moderationTitle
                "'MODERATION_DESC' TEXT," + // 5: moderationDesc
                "'MODERATION_BUTTON' TEXT);"); // 6: moderationButton
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_STRUCTURE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthStructure entity) {
        // Null fields are skipped below, so clearing first makes them go in as NULL instead of
        // keeping the last entity's values.
        stmt.clearBindings();
        // Called before the getters so the entity can prepare its fields first.
        entity.onBeforeSave();
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        Long idAuthStructure = entity.getIdAuthStructure();
        if (idAuthStructure != null) {
            // The Long goes into bind slot 2, one more than its ordinal 1.
            stmt.bindLong(2, idAuthStructure);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String moderation = entity.getModeration();
        if (moderation != null) {
            stmt.bindString(4, moderation);
        }
        String moderationTitle = entity.getModerationTitle();
        if (moderationTitle != null) {
            stmt.bindString(5, moderationTitle);
        }
        String moderationDesc = entity.getModerationDesc();
        if (moderationDesc != null) {
            stmt.bindString(6, moderationDesc);
        }
        String moderationButton = entity.getModerationButton();
        if (moderationButton != null) {
            stmt.bindString(7, moderationButton);
        }
    }

    @Override
    protected void attachEntity(AuthStructure entity) {
        super.attachEntity(entity);
        // Lets the attached entity reach the session to resolve its relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset 0, the same column as _id.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AuthStructure readEntity(Cursor cursor, int offset) {
        AuthStructure entity = new AuthStructure();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthStructure entity, int offset) {
        // Each column is read at offset plus its ordinal. For example, with offset 0 the title
        // comes from column 2, and with offset 7 it comes from column 9.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIdAuthStructure(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModeration(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModerationTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModerationDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModerationButton(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(AuthStructure entity, long rowId) {
        // The text _id is already the key, so the row id from the insert is not used.
        return entity.get_id();
    }

    /** @inheritdoc */
    @Override
    public String getKey(AuthStructure entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve a to-many relationship of AuthentRegistration. */
    public synchronized List<AuthStructure> _queryAuthentRegistration_Structures(Long idAuthStructure) {
        // Built once under the method's lock. The idAuthStructure of the first call only seeds the
        // parameter, and each later call replaces it.
        if (authentRegistration_StructuresQuery == null) {
            QueryBuilder<AuthStructure> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdAuthStructure.eq(idAuthStructure));
            authentRegistration_StructuresQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<AuthStructure> query = authentRegistration_StructuresQuery.forCurrentThread();
        // Parameter 0 is the ID_AUTH_STRUCTURE filter; for example, a call with 4 lists every row
        // whose ID_AUTH_STRUCTURE is 4.
        query.setParameter(0, idAuthStructure);
        return query.list();
    }

}
