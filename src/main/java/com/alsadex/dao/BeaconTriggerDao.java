/*
 * Persists BeaconTrigger objects in an eight-column SQLite table keyed by a caller-supplied text
 * ID. Most fields map directly to TEXT or INTEGER columns. The List<String> of actions is turned
 * into one string by DaoConverters on save and turned back into a list on load. bindValues and
 * readEntity must use the same column order as createTable, and the index each one uses is fixed
 * by the Properties ordinals. The insert row id is never used as the key.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.BeaconTrigger;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

/** 
 * DAO for table BEACON_TRIGGER.
*/
public class BeaconTriggerDao extends AbstractDao<BeaconTrigger, String> {

    public static final String TABLENAME = "BEACON_TRIGGER";

    /**
     * Properties of entity BeaconTrigger.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 give both the cursor offset and, plus one, the bind slot for each
         * column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property TriggerAction = new Property(3, String.class, "triggerAction", false, "TRIGGER_ACTION");
        /**
         * The trigger count is held as text, while CurrentCount below is an Integer column.
         */
        public final static Property TriggerCount = new Property(4, String.class, "triggerCount", false, "TRIGGER_COUNT");
        /**
         * Declared with List.class, but the column is TEXT holding the serialized form produced by
         * DaoConverters.
         */
        public final static Property Actions = new Property(5, List.class, "actions", false, "ACTIONS");
        /**
         * Stored as a SQLite INTEGER, which holds the full long range.
         */
        public final static Property LastTriggerTimestamp = new Property(6, Long.class, "lastTriggerTimestamp", false, "LAST_TRIGGER_TIMESTAMP");
        public final static Property CurrentCount = new Property(7, Integer.class, "currentCount", false, "CURRENT_COUNT");
    }

    /**
     * Jackson skips this field; it is null when the one-argument constructor built the DAO.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public BeaconTriggerDao(DaoConfig config) {
        super(config);
    }

    public BeaconTriggerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is NOT NULL, so a trigger saved without an id is rejected by SQLite, because slot 1
        // stays unbound.
        db.execSQL("CREATE TABLE " + constraint + "'BEACON_TRIGGER' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'NAME' TEXT," + // 2: name
                "'TRIGGER_ACTION' TEXT," + // 3: triggerAction
                "'TRIGGER_COUNT' TEXT," + // 4: triggerCount
                "'ACTIONS' TEXT," + // 5: actions
                "'LAST_TRIGGER_TIMESTAMP' INTEGER," + // 6: lastTriggerTimestamp
                "'CURRENT_COUNT' INTEGER);"); // 7: currentCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BEACON_TRIGGER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BeaconTrigger entity) {
        // Clearing first means a null field here is written as NULL instead of a value left over
        // from the last entity bound.
        stmt.clearBindings();
        // Called before the getters, so field changes it makes are persisted.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String triggerAction = entity.getTriggerAction();
        if (triggerAction != null) {
            stmt.bindString(4, triggerAction);
        }
        String triggerCount = entity.getTriggerCount();
        if (triggerCount != null) {
            stmt.bindString(5, triggerCount);
        }
        List<String> actions = entity.getActions();
        if (actions != null) {
            // A null list leaves slot 6 NULL. A non-null list, even an empty one, is passed to
            // serializeStringList and stored as whatever string that returns.
            stmt.bindString(6, DaoConverters.serializeStringList(actions));
        }
        Long lastTriggerTimestamp = entity.getLastTriggerTimestamp();
        if (lastTriggerTimestamp != null) {
            stmt.bindLong(7, lastTriggerTimestamp);
        }
        Integer currentCount = entity.getCurrentCount();
        if (currentCount != null) {
            // The Integer is widened to long for binding and read back with getInt in readEntity.
            stmt.bindLong(8, currentCount);
        }
    }

    @Override
    protected void attachEntity(BeaconTrigger entity) {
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
    public BeaconTrigger readEntity(Cursor cursor, int offset) {
        BeaconTrigger entity = new BeaconTrigger();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BeaconTrigger entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTriggerAction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTriggerCount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A NULL ACTIONS column gives a null list. Any stored string is handed to
        // deserializeStringList, so what is saved and loaded depends on that pair staying in step.
        entity.setActions(cursor.isNull(offset + 5) ? null : DaoConverters.deserializeStringList(cursor.getString(offset + 5)));
        // getLong matches the INTEGER column, so the timestamp comes back at full width.
        entity.setLastTriggerTimestamp(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCurrentCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(BeaconTrigger entity, long rowId) {
        // The text id set by the caller is the key, so the row id from the insert is discarded.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(BeaconTrigger entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Updates are allowed, so fields such as CurrentCount and LastTriggerTimestamp can be
        // rewritten in place on an existing row.
        return true;
    }

}
