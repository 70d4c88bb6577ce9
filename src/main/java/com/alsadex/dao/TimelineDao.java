/*
 * Stores Timeline entities in the TIMELINE table through greenDAO's AbstractDao. Unlike the
 * integer-keyed DAOs, the key is a caller-supplied string in a TEXT PRIMARY KEY NOT NULL column.
 * The base class calls bindValues to write the nine fields at statement indexes 1 to 9, and
 * readKey and readEntity to read them back from the cursor in the same order. updateKeyAfterInsert
 * returns the entity's own string id and never uses SQLite's row id. attachEntity passes this
 * DAO's session to each loaded entity, and the string key is what the base class uses to look
 * entities up.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Timeline;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table TIMELINE.
*/
public class TimelineDao extends AbstractDao<Timeline, String> {

    public static final String TABLENAME = "TIMELINE";

    /**
     * Properties of entity Timeline.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is a String and its column is named ID, not _id, so readKey reads a string at
         * offset plus 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * IS_ENABLED is a text column, so whatever string the entity holds is stored unchanged,
         * with no conversion to 1 or 0.
         */
        public final static Property IsEnabled = new Property(3, String.class, "isEnabled", false, "IS_ENABLED");
        public final static Property StringifiedModuleInfo = new Property(4, String.class, "stringifiedModuleInfo", false, "STRINGIFIED_MODULE_INFO");
        /**
         * From here on, four nullable Long fields map to INTEGER columns at ordinals 5 to 8.
         */
        public final static Property IdDesignFeed = new Property(5, Long.class, "idDesignFeed", false, "ID_DESIGN_FEED");
        public final static Property IdDesignBonjourHome = new Property(6, Long.class, "idDesignBonjourHome", false, "ID_DESIGN_BONJOUR_HOME");
        public final static Property IdDesignBonjourCard = new Property(7, Long.class, "idDesignBonjourCard", false, "ID_DESIGN_BONJOUR_CARD");
        public final static Property IdSettingsOptions = new Property(8, Long.class, "idSettingsOptions", false, "ID_SETTINGS_OPTIONS");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public TimelineDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session for attachEntity; it is null after the one-argument constructor.
     */
    public TimelineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because ID is TEXT PRIMARY KEY NOT NULL, a Timeline with a null id cannot be inserted:
        // bindValues leaves the column NULL and SQLite rejects the row. A plain insert of an id
        // that already exists also fails on the primary key, while insertOrReplace replaces that
        // row.
        db.execSQL("CREATE TABLE " + constraint + "'TIMELINE' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'TYPE' TEXT," + // 2: type
                "'IS_ENABLED' TEXT," + // 3: isEnabled
                "'STRINGIFIED_MODULE_INFO' TEXT," + // 4: stringifiedModuleInfo
                "'ID_DESIGN_FEED' INTEGER," + // 5: idDesignFeed
                "'ID_DESIGN_BONJOUR_HOME' INTEGER," + // 6: idDesignBonjourHome
                "'ID_DESIGN_BONJOUR_CARD' INTEGER," + // 7: idDesignBonjourCard
                "'ID_SETTINGS_OPTIONS' INTEGER);"); // 8: idSettingsOptions
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TIMELINE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Timeline entity) {
        // Without clearing, the null fields skipped below would keep values the previous entity
        // bound to this reused statement.
        stmt.clearBindings();
        // Runs before the getters, so the values bound are the ones onBeforeSave leaves in place.
        entity.onBeforeSave();
        // The id must be set before saving; nothing here generates it.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        // A null isEnabled leaves IS_ENABLED NULL, which readEntity turns back into null rather
        // than a default string.
        String isEnabled = entity.getIsEnabled();
        if (isEnabled != null) {
            stmt.bindString(4, isEnabled);
        }
        String stringifiedModuleInfo = entity.getStringifiedModuleInfo();
        if (stringifiedModuleInfo != null) {
            stmt.bindString(5, stringifiedModuleInfo);
        }
        // Each of these Long fields is bound only when non-null, so a missing value becomes NULL
        // in its INTEGER column.
        Long idDesignFeed = entity.getIdDesignFeed();
        if (idDesignFeed != null) {
            stmt.bindLong(6, idDesignFeed);
        }
        Long idDesignBonjourHome = entity.getIdDesignBonjourHome();
        if (idDesignBonjourHome != null) {
            stmt.bindLong(7, idDesignBonjourHome);
        }
        Long idDesignBonjourCard = entity.getIdDesignBonjourCard();
        if (idDesignBonjourCard != null) {
            stmt.bindLong(8, idDesignBonjourCard);
        }
        Long idSettingsOptions = entity.getIdSettingsOptions();
        if (idSettingsOptions != null) {
            stmt.bindLong(9, idSettingsOptions);
        }
    }

    @Override
    protected void attachEntity(Timeline entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null only if the ID column is NULL in the row, which the NOT NULL constraint
        // prevents for stored rows.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Timeline readEntity(Cursor cursor, int offset) {
        Timeline entity = new Timeline();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Timeline entity, int offset) {
        // Every field is read at offset plus its ordinal, 0 to 8; with offset 2, for example,
        // idSettingsOptions comes from cursor column 10.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsEnabled(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStringifiedModuleInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The design and settings ids are read with getLong and set as Long, and a NULL column
        // gives null.
        entity.setIdDesignFeed(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setIdDesignBonjourHome(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setIdDesignBonjourCard(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setIdSettingsOptions(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Timeline entity, long rowId) {
        // The key is the string the entity already carries, so rowId, SQLite's internal number for
        // the row, is ignored and the entity is left unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(Timeline entity) {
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
