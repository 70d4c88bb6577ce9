/*
 * Maps ProfileSettings entities to a one-column SQLite table that holds only the integer primary
 * key _id, on top of greenDAO's AbstractDao. The base class drives every call here. On insert or
 * update it calls bindValues to fill a prepared statement, and after an insert it calls
 * updateKeyAfterInsert to store the new row id in the entity. When loading it calls readKey and
 * readEntity on cursor rows, then attachEntity to give the entity this DAO's session. The static
 * createTable and dropTable act on the database directly and need no DAO instance.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.ProfileSettings;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PROFILE_SETTINGS.
*/
public class ProfileSettingsDao extends AbstractDao<ProfileSettings, Long> {

    public static final String TABLENAME = "PROFILE_SETTINGS";

    /**
     * Properties of entity ProfileSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset used in readEntity and the bind index minus one in
         * bindValues, and "_id" must match the column name in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public ProfileSettingsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Only this constructor keeps the session; after the one-argument constructor daoSession stays
     * null, and attachEntity then hands null to every entity.
     */
    public ProfileSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false a second call fails in SQLite because the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'PROFILE_SETTINGS' (" + //
                "'_id' INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROFILE_SETTINGS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ProfileSettings entity) {
        // The statement is reused, so clearing comes first: a null id is then left unbound and
        // goes to SQLite as NULL, and the INTEGER PRIMARY KEY column picks a fresh row id instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
        // Runs before the getter, so any change onBeforeSave makes to the entity is what gets
        // written.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected void attachEntity(ProfileSettings entity) {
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
    public ProfileSettings readEntity(Cursor cursor, int offset) {
        ProfileSettings entity = new ProfileSettings();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProfileSettings entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ProfileSettings entity, long rowId) {
        // Writes the row id chosen by SQLite back into the entity, so an entity saved with a null
        // id that lands in row 7 leaves with id 7.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ProfileSettings entity) {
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
