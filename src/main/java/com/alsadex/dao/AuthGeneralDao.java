/*
 * Maps AuthGeneral entities to and from the AUTH_GENERAL SQLite table on top of greenDAO's
 * AbstractDao, keyed by the Long _id column. The column order fixed in Properties is shared by
 * createTable, bindValues (1-based statement slots) and both readEntity methods (0-based cursor
 * offsets), so adding or moving a column means changing all of them together. Deep loading builds
 * one SELECT that LEFT JOINs seven related tables. loadCurrentDeep then walks the combined cursor
 * row in the same table order and hands each slice to that table's DAO. Everything that reaches
 * related DAOs goes through daoSession, so it needs the session-aware constructor.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthGeneral;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table AUTH_GENERAL.
*/
public class AuthGeneralDao extends AbstractDao<AuthGeneral, Long> {

    /**
     * createTable, dropTable and the hand-written SQL below spell the table name out literally
     * instead of using this constant, so a rename has to touch each of them.
     */
    public static final String TABLENAME = "AUTH_GENERAL";

    /**
     * Deep-join SELECT text, built on the first call to getSelectDeep and reused afterwards; it
     * stays null until then.
     */
    private String selectDeep;

	/**
	 * Properties of entity AuthGeneral.
         * Can be used for QueryBuilder and for referencing column names.
	*/
	public static class Properties{
		/**
		 * Ordinals 0 to 20 are column positions: readEntity reads cursor column offset + ordinal
		 * and bindValues binds slot ordinal + 1, so Activated is cursor column offset + 0 and
		 * statement slot 1.
		 */
		public final static Property Activated = new Property(0, Boolean.class, "activated", false, "ACTIVATED");
                public final static Property IdEvent = new Property(1, Long.class, "idEvent", false, "ID_EVENT");
                public final static Property AuthNotLoggedId = new Property(2, Long.class, "authNotLoggedId", false, "AUTH_NOT_LOGGED_ID");
                public final static Property MyVisitid = new Property(3, Long.class, "myVisitid", false, "MY_VISITID");
                public final static Property LoginId = new Property(4, Long.class, "loginId", false, "LOGIN_ID");
                public final static Property RegistrationId = new Property(5, Long.class, "registrationId", false, "REGISTRATION_ID");
                public final static Property MultiLoginId = new Property(6, Long.class, "multiLoginId", false, "MULTI_LOGIN_ID");
                public final static Property DesignId = new Property(7, Long.class, "designId", false, "DESIGN_ID");
                /**
                 * The only property flagged as primary key. Its ordinal is 8, so readKey reads
                 * offset + 8 and bindValues binds slot 9.
                 */
                public final static Property Id = new Property(8, Long.class, "id", true, "_id");
                public final static Property Connected = new Property(9, Boolean.class, "connected", false, "CONNECTED");
                public final static Property Guest = new Property(10, Boolean.class, "guest", false, "GUEST");
                public final static Property Signup = new Property(11, Boolean.class, "signup", false, "SIGNUP");
                public final static Property SignupUrl = new Property(12, String.class, "signupUrl", false, "SIGNUP_URL");
                public final static Property MyVisitAuth = new Property(13, Boolean.class, "myVisitAuth", false, "MY_VISIT_AUTH");
                public final static Property Master_id = new Property(14, Integer.class, "master_id", false, "MASTER_ID");
                public final static Property IsMultiLogin = new Property(15, Boolean.class, "isMultiLogin", false, "IS_MULTI_LOGIN");
                public final static Property MenuItemName = new Property(16, String.class, "menuItemName", false, "MENU_ITEM_NAME");
                public final static Property BtnColor = new Property(17, String.class, "btnColor", false, "BTN_COLOR");
                public final static Property ProfileId = new Property(18, String.class, "profileId", false, "PROFILE_ID");
                public final static Property ProfileName = new Property(19, String.class, "profileName", false, "PROFILE_NAME");
                public final static Property DefaultTab = new Property(20, String.class, "defaultTab", false, "DEFAULT_TAB");
	}

	@JsonIgnore
	private DaoSession daoSession;


	/**
	 * Leaves daoSession null, so entities attached through this instance get a null session; use
	 * the other constructor wherever deep loading is needed.
	 */
	public AuthGeneralDao(DaoConfig config) {
		super(config);
	}
	
	public AuthGeneralDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

    /**
     * Lists the same 21 columns in Properties order under alias T, with a trailing space so a
     * WHERE clause can be appended directly.
     */
    public static final String PROJECTION_DEFAULT = "SELECT T.ACTIVATED , T.ID_EVENT , T.AUTH_NOT_LOGGED_ID , T.MY_VISITID , T.LOGIN_ID , T.REGISTRATION_ID , T.MULTI_LOGIN_ID , T.DESIGN_ID , T._id , T.CONNECTED , T.GUEST , T.SIGNUP , T.SIGNUP_URL , T.MY_VISIT_AUTH , T.MASTER_ID , T.IS_MULTI_LOGIN , T.MENU_ITEM_NAME , T.BTN_COLOR , T.PROFILE_ID , T.PROFILE_NAME , T.DEFAULT_TAB   FROM AUTH_GENERAL T ";
    public static final String PROJECTION_DISTINCT = "SELECT T.ACTIVATED, T.ID_EVENT, T.AUTH_NOT_LOGGED_ID, T.MY_VISITID, T.LOGIN_ID, T.REGISTRATION_ID, T.MULTI_LOGIN_ID, T.DESIGN_ID, DISTINCT(T._id), T.CONNECTED, T.GUEST, T.SIGNUP, T.SIGNUP_URL, T.MY_VISIT_AUTH, T.MASTER_ID, T.IS_MULTI_LOGIN, T.MENU_ITEM_NAME, T.BTN_COLOR, T.PROFILE_ID, T.PROFILE_NAME, T.DEFAULT_TAB  FROM AUTH_GENERAL T ";
    /**
     * Same column order as PROJECTION_DISTINCT, but it aliases the id column as _id so the cursor
     * exposes a column by that name.
     */
    public static final String PROJECTION_DISTINCT_CURSOR = "SELECT T.ACTIVATED, T.ID_EVENT, T.AUTH_NOT_LOGGED_ID, T.MY_VISITID, T.LOGIN_ID, T.REGISTRATION_ID, T.MULTI_LOGIN_ID, T.DESIGN_ID, DISTINCT(T._id) as _id, T.CONNECTED, T.GUEST, T.SIGNUP, T.SIGNUP_URL, T.MY_VISIT_AUTH, T.MASTER_ID, T.IS_MULTI_LOGIN, T.MENU_ITEM_NAME, T.BTN_COLOR, T.PROFILE_ID, T.PROFILE_NAME, T.DEFAULT_TAB  FROM AUTH_GENERAL T ";

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// One flag drives both the table and its seven indexes, so calling with true on an
		// existing schema does nothing instead of failing.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// Booleans are declared INTEGER and stored as 1 or 0. _id INTEGER PRIMARY KEY makes it
		// SQLite's rowid alias, which is why updateKeyAfterInsert can copy the insert row id into
		// the entity.
		db.execSQL("CREATE TABLE " + constraint + "'AUTH_GENERAL' (" +
                "'ACTIVATED' INTEGER,'ID_EVENT' INTEGER,'AUTH_NOT_LOGGED_ID' INTEGER,'MY_VISITID' INTEGER," +
                "'LOGIN_ID' INTEGER,'REGISTRATION_ID' INTEGER,'MULTI_LOGIN_ID' INTEGER,'DESIGN_ID' INTEGER," +
                "'_id' INTEGER PRIMARY KEY ,'CONNECTED' INTEGER,'GUEST' INTEGER,'SIGNUP' INTEGER," +
                "'SIGNUP_URL' TEXT,'MY_VISIT_AUTH' INTEGER,'MASTER_ID' INTEGER,'IS_MULTI_LOGIN' INTEGER," +
                "'MENU_ITEM_NAME' TEXT,'BTN_COLOR' TEXT,'PROFILE_ID' TEXT,'PROFILE_NAME' TEXT," +
                "'DEFAULT_TAB' TEXT);");
        // One index per foreign-id column; these are the same seven columns that getSelectDeep
        // joins on.
        db.execSQL("CREATE INDEX " + constraint + "IDX_AUTH_GENERAL_ID_EVENT ON AUTH_GENERAL" + " (ID_EVENT);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_AUTH_GENERAL_AUTH_NOT_LOGGED_ID ON AUTH_GENERAL" + " (AUTH_NOT_LOGGED_ID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_AUTH_GENERAL_MY_VISITID ON AUTH_GENERAL" + " (MY_VISITID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_AUTH_GENERAL_LOGIN_ID ON AUTH_GENERAL" + " (LOGIN_ID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_AUTH_GENERAL_REGISTRATION_ID ON AUTH_GENERAL" + " (REGISTRATION_ID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_AUTH_GENERAL_MULTI_LOGIN_ID ON AUTH_GENERAL" + " (MULTI_LOGIN_ID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_AUTH_GENERAL_DESIGN_ID ON AUTH_GENERAL" + " (DESIGN_ID);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// With ifExists false, dropping a missing table makes execSQL throw. SQLite drops the
		// table's indexes along with it.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_GENERAL'";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt, AuthGeneral entity) {
		// The statement is reused across entities, so clearing it first makes every field skipped
		// below bind as SQL NULL instead of keeping the previous entity's value.
		stmt.clearBindings();

		// Runs before any getter, so whatever the entity changes in this hook is what gets
		// written.
		entity.onBeforeSave();
 
        Boolean activated = entity.getActivated();
        if (activated != null) {
            // The Boolean becomes 1L or 0L. readEntity turns it back with getShort != 0, so any
            // non-zero stored value reads as true.
            stmt.bindLong(1, activated?1L:0L);
        }
 
        Long idEvent = entity.getIdEvent();
        if (idEvent != null) {
            stmt.bindLong(2, idEvent);
        }
 
        Long authNotLoggedId = entity.getAuthNotLoggedId();
        if (authNotLoggedId != null) {
            stmt.bindLong(3, authNotLoggedId);
        }
 
        Long myVisitid = entity.getMyVisitid();
        if (myVisitid != null) {
            stmt.bindLong(4, myVisitid);
        }
 
        Long loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(5, loginId);
        }
 
        Long registrationId = entity.getRegistrationId();
        if (registrationId != null) {
            stmt.bindLong(6, registrationId);
        }
 
        Long multiLoginId = entity.getMultiLoginId();
        if (multiLoginId != null) {
            stmt.bindLong(7, multiLoginId);
        }
 
        Long designId = entity.getDesignId();
        if (designId != null) {
            stmt.bindLong(8, designId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 9 as NULL, which lets SQLite assign the rowid on insert.
            stmt.bindLong(9, id);
        }
 
        Boolean connected = entity.getConnected();
        if (connected != null) {
            stmt.bindLong(10, connected?1L:0L);
        }
 
        Boolean guest = entity.getGuest();
        if (guest != null) {
            stmt.bindLong(11, guest?1L:0L);
        }
 
        Boolean signup = entity.getSignup();
        if (signup != null) {
            stmt.bindLong(12, signup?1L:0L);
        }
 
        String signupUrl = entity.getSignupUrl();
        if (signupUrl != null) {
            stmt.bindString(13, signupUrl);
        }
 
        Boolean myVisitAuth = entity.getMyVisitAuth();
        if (myVisitAuth != null) {
            stmt.bindLong(14, myVisitAuth?1L:0L);
        }
 
        Integer master_id = entity.getMaster_id();
        if (master_id != null) {
            // The Integer is widened to long for binding; both readEntity methods read it back
            // with getInt.
            stmt.bindLong(15, master_id);
        }
 
        Boolean isMultiLogin = entity.getIsMultiLogin();
        if (isMultiLogin != null) {
            stmt.bindLong(16, isMultiLogin ? 1L : 0L);
        }
 
        String menuItemName = entity.getMenuItemName();
        if (menuItemName != null) {
            stmt.bindString(17, menuItemName);
        }
 
        String btnColor = entity.getBtnColor();
        if (btnColor != null) {
            stmt.bindString(18, btnColor);
        }
 
        String profileId = entity.getProfileId();
        if (profileId != null) {
            stmt.bindString(19, profileId);
        }
 
        String profileName = entity.getProfileName();
        if (profileName != null) {
            stmt.bindString(20, profileName);
        }
 
        String defaultTab = entity.getDefaultTab();
        if (defaultTab != null) {
            stmt.bindString(21, defaultTab);
        }
	}

	/** @inheritdoc */
	@Override
	protected void attachEntity(AuthGeneral entity) {
		super.attachEntity(entity);
		// Runs after the base attach, so each entity attached through this DAO holds this DAO's
		// session reference, which is null with the one-argument constructor.
		entity.__setDaoSession(daoSession);
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// offset is where this table's columns start in the cursor. It is also 0 in deep queries,
		// because getSelectDeep puts the AUTH_GENERAL columns first.
		return cursor.isNull(offset + 8)?null:cursor.getLong(offset + 8);
	}

	/** @inheritdoc */
	@Override
	public AuthGeneral readEntity(Cursor cursor, int offset) {
		// Builds a fresh entity. The constructor argument order must match the Properties
		// ordinals, and each SQL NULL becomes a Java null instead of 0 or false.
		AuthGeneral entity = new AuthGeneral(
			cursor.isNull(offset + 0)?null:cursor.getShort(offset + 0) != 0, // activated
            cursor.isNull(offset + 1)?null:cursor.getLong(offset + 1), // idEvent
            cursor.isNull(offset + 2)?null:cursor.getLong(offset + 2), // authNotLoggedId
            cursor.isNull(offset + 3)?null:cursor.getLong(offset + 3), // myVisitid
            cursor.isNull(offset + 4)?null:cursor.getLong(offset + 4), // loginId
            cursor.isNull(offset + 5)?null:cursor.getLong(offset + 5), // registrationId
            cursor.isNull(offset + 6)?null:cursor.getLong(offset + 6), // multiLoginId
            cursor.isNull(offset + 7)?null:cursor.getLong(offset + 7), // designId
            cursor.isNull(offset + 8)?null:cursor.getLong(offset + 8), // id
            cursor.isNull(offset + 9)?null:cursor.getShort(offset + 9) != 0, // connected
            cursor.isNull(offset + 10)?null:cursor.getShort(offset + 10) != 0, // guest
            cursor.isNull(offset + 11)?null:cursor.getShort(offset + 11) != 0, // signup
            cursor.isNull(offset + 12)?null:cursor.getString(offset + 12), // signupUrl
            cursor.isNull(offset + 13)?null:cursor.getShort(offset + 13) != 0, // myVisitAuth
            cursor.isNull(offset + 14)?null:cursor.getInt(offset + 14), // master_id
            cursor.isNull(offset + 15)?null:cursor.getShort(offset + 15) != 0, // isMultiLogin
            cursor.isNull(offset + 16)?null:cursor.getString(offset + 16), // menuItemName
            cursor.isNull(offset + 17)?null:cursor.getString(offset + 17), // btnColor
            cursor.isNull(offset + 18)?null:cursor.getString(offset + 18), // profileId
            cursor.isNull(offset + 19)?null:cursor.getString(offset + 19), // profileName
            cursor.isNull(offset + 20)?null:cursor.getString(offset + 20) // defaultTab
		);
		return entity;
	}
	 
	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, AuthGeneral entity, int offset) {
		// Overwrites every field of an existing instance from the row, including the id, with the
		// same null and boolean rules as the constructor path above.
		entity.setActivated(cursor.isNull(offset + 0)?null:cursor.getShort(offset + 0) != 0);
		entity.setIdEvent(cursor.isNull(offset + 1)?null:cursor.getLong(offset + 1));
		entity.setAuthNotLoggedId(cursor.isNull(offset + 2)?null:cursor.getLong(offset + 2));
		entity.setMyVisitid(cursor.isNull(offset + 3)?null:cursor.getLong(offset + 3));
		entity.setLoginId(cursor.isNull(offset + 4)?null:cursor.getLong(offset + 4));
		entity.setRegistrationId(cursor.isNull(offset + 5)?null:cursor.getLong(offset + 5));
		entity.setMultiLoginId(cursor.isNull(offset + 6)?null:cursor.getLong(offset + 6));
		entity.setDesignId(cursor.isNull(offset + 7)?null:cursor.getLong(offset + 7));
		entity.setId(cursor.isNull(offset + 8)?null:cursor.getLong(offset + 8));
		entity.setConnected(cursor.isNull(offset + 9)?null:cursor.getShort(offset + 9) != 0);
		entity.setGuest(cursor.isNull(offset + 10)?null:cursor.getShort(offset + 10) != 0);
		entity.setSignup(cursor.isNull(offset + 11)?null:cursor.getShort(offset + 11) != 0);
		entity.setSignupUrl(cursor.isNull(offset + 12)?null:cursor.getString(offset + 12));
		entity.setMyVisitAuth(cursor.isNull(offset + 13)?null:cursor.getShort(offset + 13) != 0);
		entity.setMaster_id(cursor.isNull(offset + 14)?null:cursor.getInt(offset + 14));
		entity.setIsMultiLogin(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
		entity.setMenuItemName(cursor.isNull(offset + 16)?null:cursor.getString(offset + 16));
		entity.setBtnColor(cursor.isNull(offset + 17)?null:cursor.getString(offset + 17));
		entity.setProfileId(cursor.isNull(offset + 18)?null:cursor.getString(offset + 18));
		entity.setProfileName(cursor.isNull(offset + 19)?null:cursor.getString(offset + 19));
		entity.setDefaultTab(cursor.isNull(offset + 20)?null:cursor.getString(offset + 20));
	}

    /** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(AuthGeneral entity, long rowId) {
		// Copies the rowid that SQLite generated into the entity, so later updates and deletes
		// through getKey find the row.
		entity.setId(rowId);
		return rowId;
	}
	
	/** @inheritdoc */
	@Override
	public Long getKey(AuthGeneral entity) {
		// Both a null entity and an entity whose id is still unset give null.
		if (entity != null) {
			return entity.getId();
		} else {
			return null; 
		}
	}

	/** @return always true, entities of this table are updatable. */
    @Override
	protected boolean isEntityUpdateable() {
		return true;
	}

	/**
	 * Columns are appended in the order T, T0 to T6, and loadCurrentDeep must read its slices in
	 * exactly that order. The JOIN clauses only bind the aliases, so their own order does not
	 * affect column positions.
	 */
	protected String getSelectDeep() {
		// Built once and cached; the text depends only on fixed column lists, so a rebuild would
		// give the same string.
		if (selectDeep == null) {
			StringBuilder builder = new StringBuilder("SELECT ");
			SqlUtils.appendColumns(builder, "T", getAllColumns());
			builder.append(',');
			// Every related DAO is fetched through daoSession, so this line is where a
			// session-less instance first fails.
			SqlUtils.appendColumns(builder, "T0", daoSession.getInfoEventDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T1", daoSession.getAuthDesignProfileDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T2", daoSession.getAuthNotLoggedDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T3", daoSession.getAuthMyVisitDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T4", daoSession.getAuthLoginDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T5", daoSession.getAuthMultiLoginDao().getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T6", daoSession.getAuthentRegistrationDao().getAllColumns());
			// LEFT JOINs keep every AUTH_GENERAL row even when a foreign id is NULL or matches no
			// row; the joined columns then come back NULL.
			builder.append(" FROM AUTH_GENERAL T");
			builder.append(" LEFT JOIN INFO_EVENT T0 ON T.'ID_EVENT'=T0.'_id'");
			builder.append(" LEFT JOIN AUTH_DESIGN_PROFILE T1 ON T.'DESIGN_ID'=T1.'_id'");
			builder.append(" LEFT JOIN AUTH_NOT_LOGGED T2 ON T.'AUTH_NOT_LOGGED_ID'=T2.'_id'");
			builder.append(" LEFT JOIN AUTH_MY_VISIT T3 ON T.'MY_VISITID'=T3.'_id'");
			builder.append(" LEFT JOIN AUTH_LOGIN T4 ON T.'LOGIN_ID'=T4.'_id'");
			builder.append(" LEFT JOIN AUTH_MULTI_LOGIN T5 ON T.'MULTI_LOGIN_ID'=T5.'_id'");
			builder.append(" LEFT JOIN AUTHENT_REGISTRATION T6 ON T.'REGISTRATION_ID'=T6.'_id'");
			// The trailing space lets callers append "WHERE ..." with no separator.
			builder.append(' ');
			selectDeep = builder.toString();
		}
		return selectDeep;
	}
	
	/**
	 * Reads one combined row: the DAO's own columns at 0, then each related table's columns in
	 * turn. offset starts at 21, the AUTH_GENERAL column count, and grows by InfoEventDao's column
	 * count before the design slice is read. lock is passed on to loadCurrent for the identity
	 * scope.
	 */
	protected AuthGeneral loadCurrentDeep(Cursor cursor, boolean lock) {
		AuthGeneral entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

		// Each related DAO reads its slice starting at offset, and offset then advances by that
		// DAO's column count. Any mismatch with getSelectDeep's order shifts every later slice.
		entity.setInfoEvent(loadCurrentOther(daoSession.getInfoEventDao(), cursor, offset));
		offset += daoSession.getInfoEventDao().getAllColumns().length;

		entity.setDesign(loadCurrentOther(daoSession.getAuthDesignProfileDao(), cursor, offset));
		offset += daoSession.getAuthDesignProfileDao().getAllColumns().length;

		entity.setNotLogged(loadCurrentOther(daoSession.getAuthNotLoggedDao(), cursor, offset));
		offset += daoSession.getAuthNotLoggedDao().getAllColumns().length;

		entity.setMyVisit(loadCurrentOther(daoSession.getAuthMyVisitDao(), cursor, offset));
		offset += daoSession.getAuthMyVisitDao().getAllColumns().length;

		entity.setLogin(loadCurrentOther(daoSession.getAuthLoginDao(), cursor, offset));
		offset += daoSession.getAuthLoginDao().getAllColumns().length;

		entity.setMultilogin(loadCurrentOther(daoSession.getAuthMultiLoginDao(), cursor, offset));
		offset += daoSession.getAuthMultiLoginDao().getAllColumns().length;

		// This is the last slice, so no offset update follows.
		entity.setRegistration(loadCurrentOther(daoSession.getAuthentRegistrationDao(), cursor, offset));

		return entity;    
	}
    
    public AuthGeneral loadDeep(Long key) {
		// Throws unless the entity has exactly one primary-key column, because the WHERE built
		// below binds a single argument.
		assertSinglePk();
		if (key == null) {
			return null;
		}

		StringBuilder builder = new StringBuilder(getSelectDeep());
		builder.append("WHERE ");
		// Appends an equality test with a ? placeholder on the alias-T key column. The key is then
		// passed as its string form in keyArray.
		SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
		String sql = builder.toString();
		
		String[] keyArray = new String[] { key.toString() };
		Cursor cursor = db.rawQuery(sql, keyArray);
		
		try {
			// No row means no match. A second row means the key matched more than once, which
			// raises IllegalStateException with the row count. The finally below closes the cursor
			// on every path.
			boolean available = cursor.moveToFirst();
			if (!available) {
				return null;
			} else if (!cursor.isLast()) {
				throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
			}
			// lock is true because this single load is not covered by a batch lock.
			return loadCurrentDeep(cursor, true);
		} finally {
			cursor.close();
		}
    }
    
    /** Reads all available rows from the given cursor and returns a list of new AuthGeneral objects. */
    public List<AuthGeneral> loadAllDeepFromCursor(Cursor cursor) {
		// An empty cursor returns an empty list without touching the identity scope.
		int count = cursor.getCount();
		List<AuthGeneral> list = new ArrayList<AuthGeneral>(count);
		
		if (cursor.moveToFirst()) {
			// Locks the identity scope once for the whole batch and reserves room for count
			// entries, which is why each row is loaded with lock false.
			if (identityScope != null) {
				identityScope.lock();
				identityScope.reserveRoom(count);
			}
			try {
				do {
					list.add(loadCurrentDeep(cursor, false));
				} while (cursor.moveToNext());
			} finally {
				// Unlocking in finally keeps an exception while reading a row from leaving the
				// scope locked.
				if (identityScope != null) {
					identityScope.unlock();
				}
			}
		}
		return list;
	}
    
    /**
     * Closes the cursor whether reading succeeds or throws, so callers must not use the cursor
     * afterwards.
     */
    protected List<AuthGeneral> loadDeepAllAndCloseCursor(Cursor cursor) {
		try {
			return loadAllDeepFromCursor(cursor);
		} finally {
			cursor.close();
		}
	}
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<AuthGeneral> queryDeep(String where, String... selectionArg) {
		// where is concatenated verbatim after the join text, so it must supply its own keyword
		// and use the T and T0 to T6 aliases, as in queryDeep("WHERE T.GUEST=?", "1"). Values
		// belong in selectionArg placeholders, not in the string.
		Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
		return loadDeepAllAndCloseCursor(cursor);
	}
    	
}
