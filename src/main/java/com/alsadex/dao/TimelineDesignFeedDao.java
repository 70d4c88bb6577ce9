/*
 * Persists TimelineDesignFeed objects as rows of a six-column SQLite table through the overrides
 * the greenDAO base class calls for saving, loading and keying. bindValues and readEntity mirror
 * each other over the same column order, which here places CARD at position 3 and TXT at 4, unlike
 * the two bonjour design tables. Entities attached by this DAO receive the DaoSession it was
 * constructed with.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.TimelineDesignFeed;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table TIMELINE_DESIGN_FEED.
*/
public class TimelineDesignFeedDao extends AbstractDao<TimelineDesignFeed, Long> {

    public static final String TABLENAME = "TIMELINE_DESIGN_FEED";

    /**
     * Properties of entity TimelineDesignFeed.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property Bckg = new Property(2, String.class, "bckg", false, "BCKG");
        /**
         * Card's ordinal 3 is its cursor column offset in readEntity and, plus one, its bind index
         * 4 in bindValues; all three must move together.
         */
        public final static Property Card = new Property(3, String.class, "card", false, "CARD");
        public final static Property Txt = new Property(4, String.class, "txt", false, "TXT");
        public final static Property TxtLight = new Property(5, String.class, "txtLight", false, "TXT_LIGHT");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public TimelineDesignFeedDao(DaoConfig config) {
        super(config);
    }

    public TimelineDesignFeedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The primary key column is named _id, which Properties.Id maps to, and INTEGER PRIMARY
        // KEY makes it the SQLite row id.
        db.execSQL("CREATE TABLE " + constraint + "'TIMELINE_DESIGN_FEED' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'BCKG' TEXT," + // 2: bckg
                "'CARD' TEXT," + // 3: card
                "'TXT' TEXT," + // 4: txt
                "'TXT_LIGHT' TEXT);"); // 5: txtLight
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TIMELINE_DESIGN_FEED'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TimelineDesignFeed entity) {
        // Parameters may still hold values from the last entity bound. Clearing resets them all to
        // NULL, so each null field skipped below is stored as NULL.
        stmt.clearBindings();
        entity.onBeforeSave();
        Long id = entity.getId();
        // Leaving _id unbound when id is null lets SQLite choose the row id, which
        // updateKeyAfterInsert then copies back.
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
        String card = entity.getCard();
        if (card != null) {
            stmt.bindString(4, card);
        }
        String txt = entity.getTxt();
        if (txt != null) {
            stmt.bindString(5, txt);
        }
        String txtLight = entity.getTxtLight();
        if (txtLight != null) {
            stmt.bindString(6, txtLight);
        }
    }

    @Override
    protected void attachEntity(TimelineDesignFeed entity) {
        super.attachEntity(entity);
        // Gives the entity the same session this DAO holds, or null if the DAO was made with the
        // one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TimelineDesignFeed readEntity(Cursor cursor, int offset) {
        TimelineDesignFeed entity = new TimelineDesignFeed();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimelineDesignFeed entity, int offset) {
        // Column n of this entity is read at offset + n. For example, with offset 0, card comes
        // from column 3 and txt from column 4. NULL columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBckg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCard(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTxt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTxtLight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TimelineDesignFeed entity, long rowId) {
        // The returned row id becomes the entity's key for the base class, matching what getKey
        // later reads from the entity.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TimelineDesignFeed entity) {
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
