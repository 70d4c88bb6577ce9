/*
 * Maps Design entities to rows of the DESIGN SQLite table through greenDAO's AbstractDao.
 * Properties assigns each field an ordinal and a column name. createTable and dropTable manage the
 * schema, bindValues writes an entity into a prepared statement, and readEntity fills an entity
 * from a cursor row. All of these must agree on one 18-column order: schema column k is property
 * ordinal k, cursor position offset+k and statement bind slot k+1. Keys are the nullable Long _id,
 * which is copied back from the SQLite row id after an insert.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Design;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table DESIGN.
*/
public class DesignDao extends AbstractDao<Design, Long> {

    /**
     * createTable and dropTable spell 'DESIGN' out rather than using this constant, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "DESIGN";

    /**
     * Properties of entity Design.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal (first argument) must equal the column's position in createTable and its
         * offset in readEntity; true marks _id as the primary key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HbgColor = new Property(1, String.class, "hbgColor", false, "HBG_COLOR");
        public final static Property HtxtColor = new Property(2, String.class, "htxtColor", false, "HTXT_COLOR");
        public final static Property CtxtColor = new Property(3, String.class, "ctxtColor", false, "CTXT_COLOR");
        public final static Property CbgColor = new Property(4, String.class, "cbgColor", false, "CBG_COLOR");
        public final static Property CbgImage = new Property(5, String.class, "cbgImage", false, "CBG_IMAGE");
        public final static Property CoddColor = new Property(6, String.class, "coddColor", false, "CODD_COLOR");
        public final static Property CevenColor = new Property(7, String.class, "cevenColor", false, "CEVEN_COLOR");
        public final static Property ChColor = new Property(8, String.class, "chColor", false, "CH_COLOR");
        public final static Property CselColor = new Property(9, String.class, "cselColor", false, "CSEL_COLOR");
        public final static Property Evt_id = new Property(10, Long.class, "evt_id", false, "EVT_ID");
        public final static Property Mod_id = new Property(11, Long.class, "mod_id", false, "MOD_ID");
        /**
         * Type is an Integer here, written with bindLong and read back with getInt.
         */
        public final static Property Type = new Property(12, Integer.class, "type", false, "TYPE");
        public final static Property FirstExtra = new Property(13, String.class, "firstExtra", false, "FIRST_EXTRA");
        public final static Property SecondExtra = new Property(14, String.class, "secondExtra", false, "SECOND_EXTRA");
        public final static Property ThirdExtra = new Property(15, String.class, "thirdExtra", false, "THIRD_EXTRA");
        public final static Property FourthExtra = new Property(16, String.class, "fourthExtra", false, "FOURTH_EXTRA");
        public final static Property FifthExtra = new Property(17, String.class, "fifthExtra", false, "FIFTH_EXTRA");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public DesignDao(DaoConfig config) {
        super(config);
    }

    public DesignDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, createTable can run on every database open without failing when
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the cursor positions readEntity depends on. Declaring '_id'
        // as INTEGER PRIMARY KEY makes it SQLite's rowid, so inserting with a NULL id gets a
        // generated value.
        db.execSQL("CREATE TABLE " + constraint + "'DESIGN' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'HBG_COLOR' TEXT," + // 1: hbgColor
                "'HTXT_COLOR' TEXT," + // 2: htxtColor
                "'CTXT_COLOR' TEXT," + // 3: ctxtColor
                "'CBG_COLOR' TEXT," + // 4: cbgColor
                "'CBG_IMAGE' TEXT," + // 5: cbgImage
                "'CODD_COLOR' TEXT," + // 6: coddColor
                "'CEVEN_COLOR' TEXT," + // 7: cevenColor
                "'CH_COLOR' TEXT," + // 8: chColor
                "'CSEL_COLOR' TEXT," + // 9: cselColor
                "'EVT_ID' INTEGER," + // 10: evt_id
                "'MOD_ID' INTEGER," + // 11: mod_id
                "'TYPE' INTEGER," + // 12: type
                "'FIRST_EXTRA' TEXT," + // 13: firstExtra
                "'SECOND_EXTRA' TEXT," + // 14: secondExtra
                "'THIRD_EXTRA' TEXT," + // 15: thirdExtra
                "'FOURTH_EXTRA' TEXT," + // 16: fourthExtra
                "'FIFTH_EXTRA' TEXT);"); // 17: fifthExtra
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS 'DESIGN', and false gives DROP
        // TABLE 'DESIGN', which fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DESIGN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Design entity) {
        // Null fields are skipped below rather than bound, so without this reset a reused
        // statement would keep the previous entity's value in that slot instead of writing NULL.
        stmt.clearBindings();
        // Runs before any getter is read, so whatever it changes on the entity is what gets
        // stored.
        entity.onBeforeSave();
        // Bind slots are 1-based, so ordinal k goes to slot k+1 (hbgColor, ordinal 1, goes to slot
        // 2). A null id leaves slot 1 as NULL, letting SQLite assign the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String hbgColor = entity.getHbgColor();
        if (hbgColor != null) {
            stmt.bindString(2, hbgColor);
        }
        String htxtColor = entity.getHtxtColor();
        if (htxtColor != null) {
            stmt.bindString(3, htxtColor);
        }
        String ctxtColor = entity.getCtxtColor();
        if (ctxtColor != null) {
            stmt.bindString(4, ctxtColor);
        }
        String cbgColor = entity.getCbgColor();
        if (cbgColor != null) {
            stmt.bindString(5, cbgColor);
        }
        String cbgImage = entity.getCbgImage();
        if (cbgImage != null) {
            stmt.bindString(6, cbgImage);
        }
        String coddColor = entity.getCoddColor();
        if (coddColor != null) {
            stmt.bindString(7, coddColor);
        }
        String cevenColor = entity.getCevenColor();
        if (cevenColor != null) {
            stmt.bindString(8, cevenColor);
        }
        String chColor = entity.getChColor();
        if (chColor != null) {
            stmt.bindString(9, chColor);
        }
        String cselColor = entity.getCselColor();
        if (cselColor != null) {
            stmt.bindString(10, cselColor);
        }
        Long evt_id = entity.getEvt_id();
        if (evt_id != null) {
            stmt.bindLong(11, evt_id);
        }
        Long mod_id = entity.getMod_id();
        if (mod_id != null) {
            stmt.bindLong(12, mod_id);
        }
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long because SQLiteStatement has no int binder.
            stmt.bindLong(13, type);
        }
        String firstExtra = entity.getFirstExtra();
        if (firstExtra != null) {
            stmt.bindString(14, firstExtra);
        }
        String secondExtra = entity.getSecondExtra();
        if (secondExtra != null) {
            stmt.bindString(15, secondExtra);
        }
        String thirdExtra = entity.getThirdExtra();
        if (thirdExtra != null) {
            stmt.bindString(16, thirdExtra);
        }
        String fourthExtra = entity.getFourthExtra();
        if (fourthExtra != null) {
            stmt.bindString(17, fourthExtra);
        }
        String fifthExtra = entity.getFifthExtra();
        if (fifthExtra != null) {
            // Ordinal 17 goes to slot 18, the last of the 18 placeholders.
            stmt.bindString(18, fifthExtra);
        }
    }

    @Override
    protected void attachEntity(Design entity) {
        // After the base class's handling, the entity receives this DAO's session so it can make
        // its own session-dependent calls.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the same reader work when the Design columns do not start at column 0. With
        // offset 0, _id is read from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Design readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and delegates to the three-argument overload, so both overloads
        // share one column mapping.
        Design entity = new Design();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Design entity, int offset) {
        // Each column is tested with isNull first because getLong returns a primitive, so a NULL
        // id would otherwise come back as 0 instead of null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHbgColor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHtxtColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCtxtColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCbgColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCbgImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoddColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCevenColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChColor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCselColor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEvt_id(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setMod_id(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // TYPE is read with getInt to match the Integer setter. Values outside int range, which
        // bindLong could have stored, would not survive this read.
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setFirstExtra(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSecondExtra(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setThirdExtra(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFourthExtra(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFifthExtra(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Design entity, long rowId) {
        // Since _id aliases the rowid, rowId is the new primary key. For example, inserting with a
        // null id that SQLite numbers 7 leaves the entity with id 7, and getKey then returns 7.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Design entity) {
        // A null entity yields a null key instead of throwing.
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
