/*
 * Stores TimelineDesignBonjourHome objects in a six-column SQLite table, giving the greenDAO base
 * class the hooks it uses to write and read one entity. bindValues turns the entity's id and five
 * text fields into statement parameters, and readEntity turns a cursor row back into fields.
 * updateKeyAfterInsert and getKey keep the entity's id in step with the row's _id. The first four
 * columns share names and positions with the bonjour card table; only columns 4 and 5 differ.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.TimelineDesignBonjourHome;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table TIMELINE_DESIGN_BONJOUR_HOME.
*/
public class TimelineDesignBonjourHomeDao extends AbstractDao<TimelineDesignBonjourHome, Long> {

    /**
     * createTable and dropTable do not use this constant and repeat the name as a literal, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "TIMELINE_DESIGN_BONJOUR_HOME";

    /**
     * Properties of entity TimelineDesignBonjourHome.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property Bckg = new Property(2, String.class, "bckg", false, "BCKG");
        public final static Property Txt = new Property(3, String.class, "txt", false, "TXT");
        /**
         * Positions 4 and 5 here must agree with BTN_BCKG and BTN_TXT in createTable and with bind
         * indices 5 and 6 in bindValues.
         */
        public final static Property BtnBckg = new Property(4, String.class, "btnBckg", false, "BTN_BCKG");
        public final static Property BtnTxt = new Property(5, String.class, "btnTxt", false, "BTN_TXT");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public TimelineDesignBonjourHomeDao(DaoConfig config) {
        super(config);
    }

    public TimelineDesignBonjourHomeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Chooses whether an existing table causes an error (false) or is silently kept with its
        // data (true).
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'TIMELINE_DESIGN_BONJOUR_HOME' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'BCKG' TEXT," + // 2: bckg
                "'TXT' TEXT," + // 3: txt
                "'BTN_BCKG' TEXT," + // 4: btnBckg
                "'BTN_TXT' TEXT);"); // 5: btnTxt
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TIMELINE_DESIGN_BONJOUR_HOME'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TimelineDesignBonjourHome entity) {
        stmt.clearBindings();
        // This is called before any getter, so values the entity adjusts in onBeforeSave are the
        // ones written.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
        String bckg = entity.getBckg();
        if (bckg != null) {
            stmt.bindString(3, bckg);
        }
        String txt = entity.getTxt();
        if (txt != null) {
            stmt.bindString(4, txt);
        }
        String btnBckg = entity.getBtnBckg();
        if (btnBckg != null) {
            // The bind index is the Properties ordinal plus one because SQLiteStatement parameters
            // start at 1, so btnBckg, ordinal 4, binds at 5.
            stmt.bindString(5, btnBckg);
        }
        String btnTxt = entity.getBtnTxt();
        if (btnTxt != null) {
            stmt.bindString(6, btnTxt);
        }
    }

    @Override
    protected void attachEntity(TimelineDesignBonjourHome entity) {
        super.attachEntity(entity);
        // Runs after the base class's own attach step; the session is null when this DAO was built
        // with the one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset and returns null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TimelineDesignBonjourHome readEntity(Cursor cursor, int offset) {
        TimelineDesignBonjourHome entity = new TimelineDesignBonjourHome();
        // Creating and refilling share one mapping, so a column change needs editing only in the
        // three-argument readEntity.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimelineDesignBonjourHome entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBckg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTxt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBtnBckg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBtnTxt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TimelineDesignBonjourHome entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TimelineDesignBonjourHome entity) {
        if (entity != null) {
            // A null entity gives a null key, and so does an entity that has no id because it has
            // not been inserted yet.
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
