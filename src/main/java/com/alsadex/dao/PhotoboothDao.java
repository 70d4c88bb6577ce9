/*
 * Persists Photobooth objects in table PHOTOBOOTH, ten columns with a caller-set string key,
 * through the hooks the greenDAO base class calls. Three flags, cgu, intro and isEnabled, are
 * Boolean on the entity and 1, 0 or NULL in INTEGER columns. The rest are plain text. The
 * Properties ordinals, CREATE TABLE order, 1-based bind indexes and 0-based cursor offsets run in
 * the same order from 0 to 9, so a new column must be added at the same position in all four.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Photobooth;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PHOTOBOOTH.
*/
public class PhotoboothDao extends AbstractDao<Photobooth, String> {

    public static final String TABLENAME = "PHOTOBOOTH";

    /**
     * Properties of entity Photobooth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property marked as key; ordinal 0 is the offset readKey uses.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Cgu, Intro and IsEnabled are the three Boolean columns stored as integers.
         */
        public final static Property Cgu = new Property(2, Boolean.class, "cgu", false, "CGU");
        public final static Property CguText = new Property(3, String.class, "cguText", false, "CGU_TEXT");
        public final static Property Intro = new Property(4, Boolean.class, "intro", false, "INTRO");
        public final static Property IntroText = new Property(5, String.class, "introText", false, "INTRO_TEXT");
        public final static Property SendPicture = new Property(6, String.class, "sendPicture", false, "SEND_PICTURE");
        public final static Property Pictures = new Property(7, String.class, "pictures", false, "PICTURES");
        public final static Property IsEnabled = new Property(8, Boolean.class, "isEnabled", false, "IS_ENABLED");
        public final static Property ShareText = new Property(9, String.class, "shareText", false, "SHARE_TEXT");
    }

    /**
     * Set only by the two-argument constructor and passed to each entity in attachEntity.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public PhotoboothDao(DaoConfig config) {
        super(config);
    }

    public PhotoboothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so every photobooth needs an id before insert; all
        // other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "'PHOTOBOOTH' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'CGU' INTEGER," + // 2: cgu
                "'CGU_TEXT' TEXT," + // 3: cguText
                "'INTRO' INTEGER," + // 4: intro
                "'INTRO_TEXT' TEXT," + // 5: introText
                "'SEND_PICTURE' TEXT," + // 6: sendPicture
                "'PICTURES' TEXT," + // 7: pictures
                "'IS_ENABLED' INTEGER," + // 8: isEnabled
                "'SHARE_TEXT' TEXT);"); // 9: shareText
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists false makes dropping a missing table throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PHOTOBOOTH'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Photobooth entity) {
        // The statement is reused between rows; clearing makes every null field below bind NULL
        // instead of the previous photobooth's value.
        stmt.clearBindings();
        // Runs before the getters so its changes to the entity are persisted.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Boolean cgu = entity.getCgu();
        if (cgu != null) {
            // Booleans bind as 1 or 0, e.g. cgu true stores 1; a null flag stays NULL.
            stmt.bindLong(3, cgu ? 1l : 0l);
        }
        String cguText = entity.getCguText();
        if (cguText != null) {
            stmt.bindString(4, cguText);
        }
        Boolean intro = entity.getIntro();
        if (intro != null) {
            stmt.bindLong(5, intro ? 1l : 0l);
        }
        String introText = entity.getIntroText();
        if (introText != null) {
            stmt.bindString(6, introText);
        }
        String sendPicture = entity.getSendPicture();
        if (sendPicture != null) {
            stmt.bindString(7, sendPicture);
        }
        String pictures = entity.getPictures();
        if (pictures != null) {
            stmt.bindString(8, pictures);
        }
        Boolean isEnabled = entity.getIsEnabled();
        if (isEnabled != null) {
            stmt.bindLong(9, isEnabled ? 1l : 0l);
        }
        String shareText = entity.getShareText();
        if (shareText != null) {
            // Bind index 10 is the tenth column, SHARE_TEXT, whose ordinal is 9: bind indexes are
            // ordinal + 1.
            stmt.bindString(10, shareText);
        }
    }

    @Override
    protected void attachEntity(Photobooth entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Photobooth readEntity(Cursor cursor, int offset) {
        Photobooth entity = new Photobooth();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Photobooth entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // getShort != 0 makes any non-zero value true; NULL gives null, not false.
        entity.setCgu(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setCguText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setIntroText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSendPicture(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPictures(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsEnabled(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        // offset + 9 is the last of the ten columns, so the cursor must hold at least offset + 10
        // columns.
        entity.setShareText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Photobooth entity, long rowId) {
        // The key is the string id, so the insert's rowId is not used and the entity is not
        // changed.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(Photobooth entity) {
        // A null entity yields a null key.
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
