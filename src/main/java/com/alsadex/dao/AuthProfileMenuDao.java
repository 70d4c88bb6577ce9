/*
 * Maps AuthProfileMenu objects to rows of AUTH_PROFILE_MENU through greenDAO's AbstractDao, which
 * calls bindValues to write an entity into a prepared statement and readEntity to rebuild one from
 * a cursor row. The table has no primary key, so the key type is Void and every key method returns
 * null. Four places share one column order and must change together: the Properties ordinals, the
 * CREATE TABLE column list, the 1-based bind indices and the 0-based cursor offsets.
 * _queryAuthGeneral_Menu builds one cached query on ID_EVENT the first time it runs and reuses it
 * for every later lookup.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthProfileMenu;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table AUTH_PROFILE_MENU.
*/
public class AuthProfileMenuDao extends AbstractDao<AuthProfileMenu, Void> {

    public static final String TABLENAME = "AUTH_PROFILE_MENU";

    /**
     * Properties of entity AuthProfileMenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 here means cursor offset 0 and bind index 1; the false flag on every property
         * means none of these columns is a primary key.
         */
        public final static Property IdEvent = new Property(0, Long.class, "idEvent", false, "ID_EVENT");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Prio = new Property(3, Integer.class, "prio", false, "PRIO");
        public final static Property IsMultiLogin = new Property(4, Boolean.class, "isMultiLogin", false, "IS_MULTI_LOGIN");
        public final static Property ProfileId = new Property(5, String.class, "profileId", false, "PROFILE_ID");
    }

    /**
     * Kept so attachEntity can hand the session to each entity it attaches; stays null when the
     * one-argument constructor was used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Cached by _queryAuthGeneral_Menu after its first call; marked so Jackson skips it.
     */
    @JsonIgnore
    private Query<AuthProfileMenu> authGeneral_MenuQuery;

    public AuthProfileMenuDao(DaoConfig config) {
        super(config);
    }

    public AuthProfileMenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_PROFILE_MENU' (" + //
                "'ID_EVENT' INTEGER," + // 0: idEvent
                "'TYPE' TEXT," + // 1: type
                "'TEXT' TEXT," + // 2: text
                "'PRIO' INTEGER," + // 3: prio
                "'IS_MULTI_LOGIN' INTEGER," + // 4: isMultiLogin
                "'PROFILE_ID' TEXT);"); // 5: profileId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_PROFILE_MENU'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthProfileMenu entity) {
        // A null field is skipped rather than bound, so without this clear a reused statement
        // would keep the previous entity's value in that slot instead of writing NULL.
        stmt.clearBindings();
        // Called before any getter so the entity can settle its fields before they are read.
        entity.onBeforeSave();
        Long idEvent = entity.getIdEvent();
        if (idEvent != null) {
            stmt.bindLong(1, idEvent);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        Integer prio = entity.getPrio();
        if (prio != null) {
            stmt.bindLong(4, prio);
        }
        Boolean isMultiLogin = entity.getIsMultiLogin();
        if (isMultiLogin != null) {
            // Booleans are stored as 1 or 0 in an INTEGER column.
            stmt.bindLong(5, isMultiLogin ? 1l : 0l);
        }
        String profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindString(6, profileId);
        }
    }

    @Override
    protected void attachEntity(AuthProfileMenu entity) {
        super.attachEntity(entity);
        // Gives the entity the session it needs to resolve related data itself.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public AuthProfileMenu readEntity(Cursor cursor, int offset) {
        AuthProfileMenu entity = new AuthProfileMenu();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthProfileMenu entity, int offset) {
        entity.setIdEvent(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrio(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Any nonzero stored value reads as true; for example 1 gives true, 0 gives false and NULL
        // stays null.
        entity.setIsMultiLogin(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setProfileId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(AuthProfileMenu entity, long rowId) {
        // With no key to copy back, the row id from the insert is dropped.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(AuthProfileMenu entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve a to-many relationship of AuthGeneral. */
    public synchronized List<AuthProfileMenu> _queryAuthGeneral_Menu(Long idEvent) {
        // Built only once, and the idEvent of that first call only fills the initial parameter.
        // The method is synchronized so two threads cannot both build and assign the query at the
        // same time.
        if (authGeneral_MenuQuery == null) {
            QueryBuilder<AuthProfileMenu> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdEvent.eq(idEvent));
            authGeneral_MenuQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<AuthProfileMenu> query = authGeneral_MenuQuery.forCurrentThread();
        // Parameter 0 is the ID_EVENT value. For example, after a first call with 5, a call with 9
        // rebinds it to 9 and lists the rows whose ID_EVENT is 9.
        query.setParameter(0, idEvent);
        return query.list();
    }

}
