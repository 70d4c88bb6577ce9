/*
 * Maps MvLns objects to rows of the MV_LNS table for greenDAO. The Long key sits in an INTEGER
 * PRIMARY KEY column named _id, so SQLite assigns it when the entity has none, and
 * updateKeyAfterInsert writes it back. Booleans are stored as INTEGER 1 or 0, and each of
 * favorite, checked and note5 has its own timestamp column. The Properties ordinals, the CREATE
 * TABLE order, the bind slots in bindValues and the cursor offsets in readEntity all describe the
 * same eight columns and must be changed together.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MvLns;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table MV_LNS.
*/
public class MvLnsDao extends AbstractDao<MvLns, Long> {

    public static final String TABLENAME = "MV_LNS";

    /**
     * Properties of entity MvLns.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the pk flag set maps the Long key to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0.
         */
        public final static Property Favorite = new Property(2, Boolean.class, "favorite", false, "FAVORITE");
        public final static Property Checked = new Property(3, Boolean.class, "checked", false, "CHECKED");
        public final static Property Note5 = new Property(4, Integer.class, "note5", false, "NOTE5");
        public final static Property TimestampFavorite = new Property(5, Long.class, "timestampFavorite", false, "TIMESTAMP_FAVORITE");
        public final static Property TimestampChecked = new Property(6, Long.class, "timestampChecked", false, "TIMESTAMP_CHECKED");
        public final static Property TimestampNote5 = new Property(7, Long.class, "timestampNote5", false, "TIMESTAMP_NOTE5");
    }

    /**
     * Passed to each entity in attachEntity; it stays null when the one-argument constructor is
     * used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public MvLnsDao(DaoConfig config) {
        super(config);
    }

    public MvLnsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without ifNotExists, creating a table that already exists makes execSQL throw.
        db.execSQL("CREATE TABLE " + constraint + "'MV_LNS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ENT_ID' TEXT," + // 1: entId
                "'FAVORITE' INTEGER," + // 2: favorite
                "'CHECKED' INTEGER," + // 3: checked
                "'NOTE5' INTEGER," + // 4: note5
                "'TIMESTAMP_FAVORITE' INTEGER," + // 5: timestampFavorite
                "'TIMESTAMP_CHECKED' INTEGER," + // 6: timestampChecked
                "'TIMESTAMP_NOTE5' INTEGER);"); // 7: timestampNote5
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MV_LNS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MvLns entity) {
        // Reused statement: clearing it ensures a field skipped below for being null binds as
        // NULL, not as the previous entity's value.
        stmt.clearBindings();
        // Runs before the getters, so any change onBeforeSave makes is written.
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, and SQLite then assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        Boolean favorite = entity.getFavorite();
        if (favorite != null) {
            // true binds 1 and false binds 0; a null Boolean leaves FAVORITE as NULL.
            stmt.bindLong(3, favorite ? 1l : 0l);
        }
        Boolean checked = entity.getChecked();
        if (checked != null) {
            stmt.bindLong(4, checked ? 1l : 0l);
        }
        Integer note5 = entity.getNote5();
        if (note5 != null) {
            // Slot 5 is ordinal 4 plus one; the Integer is widened to long and read back with
            // getInt.
            stmt.bindLong(5, note5);
        }
        Long timestampFavorite = entity.getTimestampFavorite();
        if (timestampFavorite != null) {
            stmt.bindLong(6, timestampFavorite);
        }
        Long timestampChecked = entity.getTimestampChecked();
        if (timestampChecked != null) {
            stmt.bindLong(7, timestampChecked);
        }
        Long timestampNote5 = entity.getTimestampNote5();
        if (timestampNote5 != null) {
            stmt.bindLong(8, timestampNote5);
        }
    }

    @Override
    protected void attachEntity(MvLns entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session whenever greenDAO attaches it, after the base
        // class's own attach step.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset; a NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MvLns readEntity(Cursor cursor, int offset) {
        MvLns entity = new MvLns();
        // A new entity is filled through the three-argument overload, so both read paths use the
        // same mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MvLns entity, int offset) {
        // Each column is read at offset plus ordinal and guarded by isNull, because the primitive
        // getters cannot return null. For example, with offset 2, FAVORITE is index 4 and
        // TIMESTAMP_NOTE5 is index 9.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A stored 1 reads back as true; any other nonzero value also gives true, and only 0 gives
        // false.
        entity.setFavorite(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setChecked(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setNote5(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampFavorite(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTimestampChecked(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTimestampNote5(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MvLns entity, long rowId) {
        // For an INTEGER PRIMARY KEY, the insert's rowId is the _id value, so it is set on the
        // entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MvLns entity) {
        if (entity != null) {
            // Returns null for a null entity instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh these entities.
        return true;
    }

}
