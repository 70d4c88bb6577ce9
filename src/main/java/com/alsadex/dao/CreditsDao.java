/*
 * Maps Credits objects to a seven-column table of text values, keyed by a text _id the entity
 * itself supplies. bindValues writes the fields into statement slots 1 to 7, and readEntity reads
 * them back from cursor columns offset through offset + 6. A null field and a NULL column stand
 * for each other in both directions. The row id SQLite reports on insert is not used, since the
 * key is always the entity's _id. Column order must match in Properties, createTable, bindValues
 * and readEntity.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Credits;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table CREDITS.
*/
public class CreditsDao extends AbstractDao<Credits, String> {

    public static final String TABLENAME = "CREDITS";

    /**
     * Properties of entity Credits.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The leading underscore appears in the field (_id), the column (_ID) and the accessors
         * get_id and set_id.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property Banner = new Property(4, String.class, "banner", false, "BANNER");
        public final static Property BannerLink = new Property(5, String.class, "bannerLink", false, "BANNER_LINK");
        public final static Property BannerColor = new Property(6, String.class, "bannerColor", false, "BANNER_COLOR");
    }

    /**
     * Passed to each entity in attachEntity. It is null when the one-argument constructor built
     * this DAO.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public CreditsDao(DaoConfig config) {
        super(config);
    }

    public CreditsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing CREDITS table is left as it is instead of making
        // execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _ID is TEXT PRIMARY KEY NOT NULL, so every row needs a non-null text key. A second row
        // with an _ID already present conflicts with the key.
        db.execSQL("CREATE TABLE " + constraint + "'CREDITS' (" + //
                "'_ID' TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "'ICON' TEXT," + // 1: icon
                "'TEXT' TEXT," + // 2: text
                "'LINK' TEXT," + // 3: link
                "'BANNER' TEXT," + // 4: banner
                "'BANNER_LINK' TEXT," + // 5: bannerLink
                "'BANNER_COLOR' TEXT);"); // 6: bannerColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CREDITS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Credits entity) {
        // Clearing first stops values from the previous entity bound through this reused statement
        // from carrying over into slots skipped below.
        stmt.clearBindings();
        // Runs before the fields are read, so the stored row reflects anything onBeforeSave sets.
        entity.onBeforeSave();
        String _id = entity.get_id();
        // A null _id leaves slot 1 NULL, which the NOT NULL key column rejects on insert.
        if (_id != null) {
            stmt.bindString(1, _id);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
        String banner = entity.getBanner();
        if (banner != null) {
            stmt.bindString(5, banner);
        }
        String bannerLink = entity.getBannerLink();
        if (bannerLink != null) {
            stmt.bindString(6, bannerLink);
        }
        String bannerColor = entity.getBannerColor();
        if (bannerColor != null) {
            // Slot 7 is the last one. A new column needs slot 8 here and offset + 7 in readEntity,
            // in the same order as its Property ordinal.
            stmt.bindString(7, bannerColor);
        }
    }

    @Override
    protected void attachEntity(Credits entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key from the first column of the block, turning NULL into null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Credits readEntity(Cursor cursor, int offset) {
        Credits entity = new Credits();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Credits entity, int offset) {
        // Each column k is read at offset + k, where k is the matching Property ordinal. For
        // example, BANNER_LINK has ordinal 5 and is read at offset + 5.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBanner(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBannerLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBannerColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Credits entity, long rowId) {
        // The SQLite row id is discarded, and the entity keeps the _id it was saved with.
        return entity.get_id();
    }

    /** @inheritdoc */
    @Override
    public String getKey(Credits entity) {
        // Returns null for a null entity instead of throwing.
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

}
