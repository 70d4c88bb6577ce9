/*
 * Maps AuthLogin entities to the 22-column AUTH_LOGIN table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues copies each field into a prepared
 * statement, and readKey and readEntity rebuild a key or entity from a cursor row. The primary key
 * _id is the second column, after a plain SQLITE_ID integer, so every key read uses offset+1.
 * Boolean fields are stored as INTEGER 1 or 0 and null fields stay NULL in both directions. The
 * Properties ordinals, CREATE TABLE order, bind indexes (ordinal+1) and cursor offsets must stay
 * aligned whenever a column is added or moved.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthLogin;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table AUTH_LOGIN.
*/
public class AuthLoginDao extends AbstractDao<AuthLogin, Long> {

    public static final String TABLENAME = "AUTH_LOGIN";

    /**
     * Properties of entity AuthLogin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * SQLITE_ID is an ordinary column with the primary-key flag false; the key is Id at
         * ordinal 1, so adding or reordering columns ahead of it also shifts readKey.
         */
        public final static Property SqliteId = new Property(0, Long.class, "sqliteId", false, "SQLITE_ID");
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(3, String.class, "subtitle", false, "SUBTITLE");
        public final static Property LoginUrl = new Property(4, String.class, "loginUrl", false, "LOGIN_URL");
        public final static Property RegisterUrl = new Property(5, String.class, "registerUrl", false, "REGISTER_URL");
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property ButtonText = new Property(7, String.class, "buttonText", false, "BUTTON_TEXT");
        /**
         * Boolean properties map to INTEGER columns: bindValues writes 1 or 0, and readEntity
         * turns any non-zero short into true.
         */
        public final static Property ShowPassword = new Property(8, Boolean.class, "showPassword", false, "SHOW_PASSWORD");
        public final static Property ShowRegister = new Property(9, Boolean.class, "showRegister", false, "SHOW_REGISTER");
        public final static Property Logo = new Property(10, String.class, "logo", false, "LOGO");
        public final static Property ShowForgotPwd = new Property(11, Boolean.class, "showForgotPwd", false, "SHOW_FORGOT_PWD");
        public final static Property ForgotPwdLabel = new Property(12, String.class, "forgotPwdLabel", false, "FORGOT_PWD_LABEL");
        public final static Property ForgotPwdType = new Property(13, String.class, "forgotPwdType", false, "FORGOT_PWD_TYPE");
        public final static Property ForgotPwdDesc = new Property(14, String.class, "forgotPwdDesc", false, "FORGOT_PWD_DESC");
        public final static Property ForgotPwdUrl = new Property(15, String.class, "forgotPwdUrl", false, "FORGOT_PWD_URL");
        public final static Property BackgroundColor = new Property(16, String.class, "backgroundColor", false, "BACKGROUND_COLOR");
        public final static Property ShowConnectors = new Property(17, Boolean.class, "showConnectors", false, "SHOW_CONNECTORS");
        public final static Property ConnectorsTitle = new Property(18, String.class, "connectorsTitle", false, "CONNECTORS_TITLE");
        public final static Property ConnectorsDesc = new Property(19, String.class, "connectorsDesc", false, "CONNECTORS_DESC");
        public final static Property IsMultiLogin = new Property(20, Boolean.class, "isMultiLogin", false, "IS_MULTI_LOGIN");
        /**
         * ProfileId has the last ordinal, 21, so it is bound at index 22 and read at offset+21; a
         * column appended after it would take ordinal 22 and bind index 23.
         */
        public final static Property ProfileId = new Property(21, String.class, "profileId", false, "PROFILE_ID");
    }

    @JsonIgnore
    private DaoSession daoSession;

    public AuthLoginDao(DaoConfig config) {
        super(config);
    }

    public AuthLoginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request, so calling with false on a database that already
        // has AUTH_LOGIN makes SQLite throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This column order fixes the positions used everywhere else: SQLITE_ID is column 0, _id
        // column 1 and PROFILE_ID column 21. Declaring _id as INTEGER PRIMARY KEY makes it an
        // alias of SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_LOGIN' (" + //
                "'SQLITE_ID' INTEGER," + // 0: sqliteId
                "'_id' INTEGER PRIMARY KEY," + // 1: id
                "'TITLE' TEXT," + // 2: title
                "'SUBTITLE' TEXT," + // 3: subtitle
                "'LOGIN_URL' TEXT," + // 4: loginUrl
                "'REGISTER_URL' TEXT," + // 5: registerUrl
                "'DESC' TEXT," + // 6: desc
                "'BUTTON_TEXT' TEXT," + // 7: buttonText
                "'SHOW_PASSWORD' INTEGER," + // 8: showPassword
                "'SHOW_REGISTER' INTEGER," + // 9: showRegister
                "'LOGO' TEXT," + // 10: logo
                "'SHOW_FORGOT_PWD' INTEGER," + // 11: showForgotPwd
                "'FORGOT_PWD_LABEL' TEXT," + // 12: forgotPwdLabel
                "'FORGOT_PWD_TYPE' TEXT," + // 13: forgotPwdType
                "'FORGOT_PWD_DESC' TEXT," + // 14: forgotPwdDesc
                "'FORGOT_PWD_URL' TEXT," + // 15: forgotPwdUrl
                "'BACKGROUND_COLOR' TEXT," + // 16: backgroundColor
                "'SHOW_CONNECTORS' INTEGER," + // 17: showConnectors
                "'CONNECTORS_TITLE' TEXT," + // 18: connectorsTitle
                "'CONNECTORS_DESC' TEXT," + // 19: connectorsDesc
                "'IS_MULTI_LOGIN' INTEGER," + // 20: isMultiLogin
                "'PROFILE_ID' TEXT);"); // 21: profileId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite throw; with true
        // the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_LOGIN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthLogin entity) {
        // Clearing first resets every parameter to NULL, so the fields skipped below because they
        // are null do not keep values from a previous entity bound to the same statement.
        stmt.clearBindings();
        // onBeforeSave runs before any getter is read, so whatever it changes on the entity is
        // what gets written.
        entity.onBeforeSave();
        Long sqliteId = entity.getSqliteId();
        if (sqliteId != null) {
            // Bind indexes are one-based: table column n is parameter n+1, so sqliteId at column 0
            // goes to index 1.
            stmt.bindLong(1, sqliteId);
        }
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 2 NULL, and on insert SQLite then picks a new rowid for
            // the INTEGER PRIMARY KEY; updateKeyAfterInsert copies it back.
            stmt.bindLong(2, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(4, subtitle);
        }
        String loginUrl = entity.getLoginUrl();
        if (loginUrl != null) {
            stmt.bindString(5, loginUrl);
        }
        String registerUrl = entity.getRegisterUrl();
        if (registerUrl != null) {
            stmt.bindString(6, registerUrl);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
        String buttonText = entity.getButtonText();
        if (buttonText != null) {
            stmt.bindString(8, buttonText);
        }
        Boolean showPassword = entity.getShowPassword();
        if (showPassword != null) {
            // For example showPassword true binds 1 at index 9, while a null Boolean leaves the
            // column NULL, which readEntity returns as null rather than false.
            stmt.bindLong(9, showPassword ? 1l : 0l);
        }
        Boolean showRegister = entity.getShowRegister();
        if (showRegister != null) {
            stmt.bindLong(10, showRegister ? 1l : 0l);
        }
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }
        Boolean showForgotPwd = entity.getShowForgotPwd();
        if (showForgotPwd != null) {
            stmt.bindLong(12, showForgotPwd ? 1l : 0l);
        }
        String forgotPwdLabel = entity.getForgotPwdLabel();
        if (forgotPwdLabel != null) {
            stmt.bindString(13, forgotPwdLabel);
        }
        String forgotPwdType = entity.getForgotPwdType();
        if (forgotPwdType != null) {
            stmt.bindString(14, forgotPwdType);
        }
        String forgotPwdDesc = entity.getForgotPwdDesc();
        if (forgotPwdDesc != null) {
            stmt.bindString(15, forgotPwdDesc);
        }
        String forgotPwdUrl = entity.getForgotPwdUrl();
        if (forgotPwdUrl != null) {
            stmt.bindString(16, forgotPwdUrl);
        }
        String backgroundColor = entity.getBackgroundColor();
        if (backgroundColor != null) {
            stmt.bindString(17, backgroundColor);
        }
        Boolean showConnectors = entity.getShowConnectors();
        if (showConnectors != null) {
            stmt.bindLong(18, showConnectors ? 1l : 0l);
        }
        String connectorsTitle = entity.getConnectorsTitle();
        if (connectorsTitle != null) {
            stmt.bindString(19, connectorsTitle);
        }
        String connectorsDesc = entity.getConnectorsDesc();
        if (connectorsDesc != null) {
            stmt.bindString(20, connectorsDesc);
        }
        Boolean isMultiLogin = entity.getIsMultiLogin();
        if (isMultiLogin != null) {
            stmt.bindLong(21, isMultiLogin ? 1l : 0l);
        }
        String profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindString(22, profileId);
        }
    }

    @Override
    protected void attachEntity(AuthLogin entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, giving it the session from the
        // constructor, or null if the one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the second column, so it is read at offset+1; with offset 0 a row whose
        // _id is 7 yields 7, and a NULL _id yields null.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    /** @inheritdoc */
    @Override
    public AuthLogin readEntity(Cursor cursor, int offset) {
        AuthLogin entity = new AuthLogin();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthLogin entity, int offset) {
        // offset is where this entity's columns begin in the cursor, so other columns may come
        // before them; with offset 3, sqliteId comes from column 3 and profileId from column 24.
        entity.setSqliteId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubtitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRegisterUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setButtonText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getShort(...) != 0 turns the stored 1 or 0 back into a Boolean; any non-zero value
        // counts as true.
        entity.setShowPassword(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setShowRegister(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setLogo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShowForgotPwd(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setForgotPwdLabel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setForgotPwdType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setForgotPwdDesc(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setForgotPwdUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBackgroundColor(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShowConnectors(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setConnectorsTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setConnectorsDesc(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsMultiLogin(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setProfileId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AuthLogin entity, long rowId) {
        // rowId is what SQLite returned for the insert and, since _id aliases the rowid, it equals
        // the key: an insert with a null id that gets rowid 12 sets id to 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AuthLogin entity) {
        // A null entity gives a null key instead of throwing; an entity whose id was never set
        // also gives null.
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
