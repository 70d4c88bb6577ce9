/*
 * Maps EventsLauncherModule entities to a three-column SQLite table through greenDAO's
 * AbstractDao, keyed by a text ID that the caller must supply. bindValues writes id, name and
 * addCode into statement parameters 1 to 3, and readEntity reads them back from cursor columns
 * offset + 0 to offset + 2. The Properties ordinals, the column order in createTable and both of
 * these methods must therefore stay aligned. Because the key is text, updateKeyAfterInsert ignores
 * SQLite's row id and keeps the entity's own id. The DaoSession from the constructor is passed to
 * attached entities.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.EventsLauncherModule;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table EVENTS_LAUNCHER_MODULE.
*/
public class EventsLauncherModuleDao extends AbstractDao<EventsLauncherModule, String> {

    public static final String TABLENAME = "EVENTS_LAUNCHER_MODULE";

    /**
     * Properties of entity EventsLauncherModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * A Boolean field kept in an INTEGER column; bindValues and readEntity convert it to and
         * from 1 and 0.
         */
        public final static Property AddCode = new Property(2, Boolean.class, "addCode", false, "ADD_CODE");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public EventsLauncherModuleDao(DaoConfig config) {
        super(config);
    }

    public EventsLauncherModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL on the text key means an entity whose id is null cannot be inserted: its
        // parameter stays NULL and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "'EVENTS_LAUNCHER_MODULE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'ADD_CODE' INTEGER);"); // 2: addCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EVENTS_LAUNCHER_MODULE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EventsLauncherModule entity) {
        stmt.clearBindings();
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Boolean addCode = entity.getAddCode();
        if (addCode != null) {
            // true is stored as 1 and false as 0, while null leaves the column NULL, so all three
            // states survive a round trip.
            stmt.bindLong(3, addCode ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(EventsLauncherModule entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public EventsLauncherModule readEntity(Cursor cursor, int offset) {
        EventsLauncherModule entity = new EventsLauncherModule();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EventsLauncherModule entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any nonzero value reads as true: a stored 1 gives true, 0 gives false, and NULL stays
        // null.
        entity.setAddCode(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(EventsLauncherModule entity, long rowId) {
        // rowId is unused because the key is the entity's own text id, which is already set before
        // the insert.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(EventsLauncherModule entity) {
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
