/*
 * Reads and writes TopBar objects in a three-column SQLite table: an _id key, an integer ID_EVENT
 * and a text BG. The greenDAO base class calls bindValues to fill insert and update statements and
 * readEntity to rebuild entities from query rows, both in the column order fixed by Properties.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.TopBar;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table TOP_BAR.
*/
public class TopBarDao extends AbstractDao<TopBar, Long> {

    public static final String TABLENAME = "TOP_BAR";

    /**
     * Properties of entity TopBar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * idEvent is a Long stored in an INTEGER column, written with bindLong and read with
         * getLong.
         */
        public final static Property IdEvent = new Property(1, Long.class, "idEvent", false, "ID_EVENT");
        public final static Property Bg = new Property(2, String.class, "bg", false, "BG");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Without a session, daoSession stays null and attachEntity passes null to each entity.
     */
    public TopBarDao(DaoConfig config) {
        super(config);
    }

    public TopBarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is a key; ID_EVENT carries no constraint here.
        db.execSQL("CREATE TABLE " + constraint + "'TOP_BAR' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_EVENT' INTEGER," + // 1: idEvent
                "'BG' TEXT);"); // 2: bg
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TOP_BAR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TopBar entity) {
        stmt.clearBindings();
        // onBeforeSave runs before the fields are read, so its changes are included in the bound
        // values.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long idEvent = entity.getIdEvent();
        if (idEvent != null) {
            // Skipping a null idEvent leaves the parameter NULL after clearBindings, so the column
            // stores NULL rather than 0.
            stmt.bindLong(2, idEvent);
        }
        String bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(3, bg);
        }
    }

    @Override
    protected void attachEntity(TopBar entity) {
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
    public TopBar readEntity(Cursor cursor, int offset) {
        TopBar entity = new TopBar();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TopBar entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NULL in ID_EVENT is read back as a null Long, which keeps null distinct from 0 across a
        // round trip.
        entity.setIdEvent(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TopBar entity, long rowId) {
        // Stores the row id SQLite assigned, so after insert the entity's id is no longer null.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TopBar entity) {
        if (entity != null) {
            // A null entity returns null instead of throwing.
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
