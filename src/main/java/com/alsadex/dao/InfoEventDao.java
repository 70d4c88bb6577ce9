/*
 * Maps InfoEvent entities to a 37-column SQLite table through greenDAO's AbstractDao, covering
 * text, numeric, boolean, date, float and string-list fields plus several long reference ids.
 * Every field has a fixed position: Properties ordinal n is the column read at offset + n in
 * readEntity and the parameter bound at index n + 1 in bindValues. createTable lists the columns
 * in the same order, so adding or moving a field means changing all four places together. Non-text
 * Java types are converted at the boundary: Booleans to 1 and 0, Dates to epoch milliseconds,
 * Floats to doubles, and the langs list through DaoConverters. SQLite assigns _id on insert when
 * it is null, and updateKeyAfterInsert copies it back.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.InfoEvent;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

/** 
 * DAO for table INFO_EVENT.
*/
public class InfoEventDao extends AbstractDao<InfoEvent, Long> {

    public static final String TABLENAME = "INFO_EVENT";

    /**
     * Properties of entity InfoEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * _id is the primary key column; the fourth Property argument, true, marks it as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Lang = new Property(1, String.class, "lang", false, "LANG");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property Splash = new Property(4, String.class, "splash", false, "SPLASH");
        public final static Property Plang = new Property(5, String.class, "plang", false, "PLANG");
        /**
         * Declared with List.class although the column is TEXT; values pass through DaoConverters
         * when they are written and read.
         */
        public final static Property Langs = new Property(6, List.class, "langs", false, "LANGS");
        public final static Property Spimg = new Property(7, String.class, "spimg", false, "SPIMG");
        public final static Property Sptime = new Property(8, Integer.class, "sptime", false, "SPTIME");
        public final static Property Splink = new Property(9, String.class, "splink", false, "SPLINK");
        /**
         * spreload, splashSponsorReload, authRequired, auth_v2 and isEventV6 are Boolean fields
         * stored in INTEGER columns as 1 or 0.
         */
        public final static Property Spreload = new Property(10, Boolean.class, "spreload", false, "SPRELOAD");
        public final static Property Timezone = new Property(11, String.class, "timezone", false, "TIMEZONE");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        /**
         * Dates are stored as INTEGER milliseconds since the epoch, taken from Date.getTime, not
         * as text.
         */
        public final static Property Start = new Property(13, java.util.Date.class, "start", false, "START");
        public final static Property End = new Property(14, java.util.Date.class, "end", false, "END");
        public final static Property Password = new Property(15, String.class, "password", false, "PASSWORD");
        public final static Property Distitle = new Property(16, String.class, "distitle", false, "DISTITLE");
        public final static Property Discontent = new Property(17, String.class, "discontent", false, "DISCONTENT");
        public final static Property Venue = new Property(18, String.class, "venue", false, "VENUE");
        public final static Property Address = new Property(19, String.class, "address", false, "ADDRESS");
        public final static Property Country = new Property(20, String.class, "country", false, "COUNTRY");
        public final static Property City = new Property(21, String.class, "city", false, "CITY");
        /**
         * Floats live in REAL columns; bindValues widens them to double and readEntity narrows
         * them back with getFloat.
         */
        public final static Property Lat = new Property(22, Float.class, "lat", false, "LAT");
        public final static Property Lgt = new Property(23, Float.class, "lgt", false, "LGT");
        /**
         * Integer fields such as sptime and flags use INTEGER columns and are read back with
         * getInt.
         */
        public final static Property Flags = new Property(24, Integer.class, "flags", false, "FLAGS");
        public final static Property SplashSponsorOrder = new Property(25, String.class, "splashSponsorOrder", false, "SPLASH_SPONSOR_ORDER");
        public final static Property SplashSponsorReload = new Property(26, Boolean.class, "splashSponsorReload", false, "SPLASH_SPONSOR_RELOAD");
        public final static Property AuthRequired = new Property(27, Boolean.class, "authRequired", false, "AUTH_REQUIRED");
        public final static Property AuthLoginHint = new Property(28, String.class, "authLoginHint", false, "AUTH_LOGIN_HINT");
        public final static Property AuthPasswordHint = new Property(29, String.class, "authPasswordHint", false, "AUTH_PASSWORD_HINT");
        public final static Property Auth_v2 = new Property(30, Boolean.class, "auth_v2", false, "AUTH_V2");
        /**
         * The idAuthRoot, idTopBar, idBottomNav and idGDPR columns are plain INTEGER values; the
         * table declares no foreign keys, so nothing checks them against other tables.
         */
        public final static Property IdAuthRoot = new Property(31, Long.class, "idAuthRoot", false, "ID_AUTH_ROOT");
        public final static Property IdTopBar = new Property(32, Long.class, "idTopBar", false, "ID_TOP_BAR");
        public final static Property IdBottomNav = new Property(33, Long.class, "idBottomNav", false, "ID_BOTTOM_NAV");
        public final static Property IsEventV6 = new Property(34, Boolean.class, "isEventV6", false, "IS_EVENT_V6");
        public final static Property IdGDPR = new Property(35, Long.class, "idGDPR", false, "ID_GDPR");
        /**
         * This is the last column, ordinal 36, bound at index 37; a new field would take ordinal
         * 37 and index 38.
         */
        public final static Property StringifiedInfoObject = new Property(36, String.class, "stringifiedInfoObject", false, "STRINGIFIED_INFO_OBJECT");
    }

    /**
     * Stored only to pass to entities in attachEntity; it is null if this DAO was built without a
     * session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public InfoEventDao(DaoConfig config) {
        super(config);
    }

    public InfoEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so setup can run against a database that already has the
        // table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each column's position here must equal its Properties ordinal. No NOT NULL constraints
        // exist, so every field may be NULL and then reads back as null.
        db.execSQL("CREATE TABLE " + constraint + "'INFO_EVENT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'LANG' TEXT," + // 1: lang
                "'TYPE' TEXT," + // 2: type
                "'ICON' TEXT," + // 3: icon
                "'SPLASH' TEXT," + // 4: splash
                "'PLANG' TEXT," + // 5: plang
                "'LANGS' TEXT," + // 6: langs
                "'SPIMG' TEXT," + // 7: spimg
                "'SPTIME' INTEGER," + // 8: sptime
                "'SPLINK' TEXT," + // 9: splink
                "'SPRELOAD' INTEGER," + // 10: spreload
                "'TIMEZONE' TEXT," + // 11: timezone
                "'NAME' TEXT," + // 12: name
                "'START' INTEGER," + // 13: start
                "'END' INTEGER," + // 14: end
                "'PASSWORD' TEXT," + // 15: password
                "'DISTITLE' TEXT," + // 16: distitle
                "'DISCONTENT' TEXT," + // 17: discontent
                "'VENUE' TEXT," + // 18: venue
                "'ADDRESS' TEXT," + // 19: address
                "'COUNTRY' TEXT," + // 20: country
                "'CITY' TEXT," + // 21: city
                "'LAT' REAL," + // 22: lat
                "'LGT' REAL," + // 23: lgt
                "'FLAGS' INTEGER," + // 24: flags
                "'SPLASH_SPONSOR_ORDER' TEXT," + // 25: splashSponsorOrder
                "'SPLASH_SPONSOR_RELOAD' INTEGER," + // 26: splashSponsorReload
                "'AUTH_REQUIRED' INTEGER," + // 27: authRequired
                "'AUTH_LOGIN_HINT' TEXT," + // 28: authLoginHint
                "'AUTH_PASSWORD_HINT' TEXT," + // 29: authPasswordHint
                "'AUTH_V2' INTEGER," + // 30: auth_v2
                "'ID_AUTH_ROOT' INTEGER," + // 31: idAuthRoot
                "'ID_TOP_BAR' INTEGER," + // 32: idTopBar
                "'ID_BOTTOM_NAV' INTEGER," + // 33: idBottomNav
                "'IS_EVENT_V6' INTEGER," + // 34: isEventV6
                "'ID_GDPR' INTEGER," + // 35: idGDPR
                "'STRINGIFIED_INFO_OBJECT' TEXT);"); // 36: stringifiedInfoObject
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when INFO_EVENT is missing; true makes the drop do
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'INFO_EVENT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, InfoEvent entity) {
        stmt.clearBindings();
        // Called before any getter, so values the entity derives in this hook are the ones
        // written.
        entity.onBeforeSave();
        // Each field below is bound only when it is non-null. Together with clearBindings, this
        // stores NULL for missing fields instead of a value left over from a previous entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(2, lang);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        String splash = entity.getSplash();
        if (splash != null) {
            stmt.bindString(5, splash);
        }
        String plang = entity.getPlang();
        if (plang != null) {
            stmt.bindString(6, plang);
        }
        List<String> langs = entity.getLangs();
        if (langs != null) {
            // SQLite has no list type, so DaoConverters turns the list into one string before
            // binding; readEntity reverses this with deserializeStringList.
            stmt.bindString(7, DaoConverters.serializeStringList(langs));
        }
        String spimg = entity.getSpimg();
        if (spimg != null) {
            stmt.bindString(8, spimg);
        }
        Integer sptime = entity.getSptime();
        if (sptime != null) {
            // The Integer widens to long for bindLong, keeping the exact value.
            stmt.bindLong(9, sptime);
        }
        String splink = entity.getSplink();
        if (splink != null) {
            stmt.bindString(10, splink);
        }
        Boolean spreload = entity.getSpreload();
        if (spreload != null) {
            // Booleans are written as 1 for true and 0 for false.
            stmt.bindLong(11, spreload ? 1l : 0l);
        }
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(12, timezone);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
        java.util.Date start = entity.getStart();
        if (start != null) {
            // getTime gives milliseconds since the epoch, so a Date built from 1500 ms is stored
            // as the integer 1500.
            stmt.bindLong(14, start.getTime());
        }
        java.util.Date end = entity.getEnd();
        if (end != null) {
            // end is stored the same way as start, so the two compare as plain integers.
            stmt.bindLong(15, end.getTime());
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(16, password);
        }
        String distitle = entity.getDistitle();
        if (distitle != null) {
            stmt.bindString(17, distitle);
        }
        String discontent = entity.getDiscontent();
        if (discontent != null) {
            stmt.bindString(18, discontent);
        }
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(19, venue);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(20, address);
        }
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(21, country);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(22, city);
        }
        Float lat = entity.getLat();
        if (lat != null) {
            // The float widens to double for bindDouble, and reading with getFloat gives back the
            // same float.
            stmt.bindDouble(23, lat);
        }
        Float lgt = entity.getLgt();
        if (lgt != null) {
            stmt.bindDouble(24, lgt);
        }
        Integer flags = entity.getFlags();
        if (flags != null) {
            stmt.bindLong(25, flags);
        }
        String splashSponsorOrder = entity.getSplashSponsorOrder();
        if (splashSponsorOrder != null) {
            stmt.bindString(26, splashSponsorOrder);
        }
        Boolean splashSponsorReload = entity.getSplashSponsorReload();
        if (splashSponsorReload != null) {
            stmt.bindLong(27, splashSponsorReload ? 1l : 0l);
        }
        Boolean authRequired = entity.getAuthRequired();
        if (authRequired != null) {
            stmt.bindLong(28, authRequired ? 1l : 0l);
        }
        String authLoginHint = entity.getAuthLoginHint();
        if (authLoginHint != null) {
            stmt.bindString(29, authLoginHint);
        }
        String authPasswordHint = entity.getAuthPasswordHint();
        if (authPasswordHint != null) {
            stmt.bindString(30, authPasswordHint);
        }
        Boolean auth_v2 = entity.getAuth_v2();
        if (auth_v2 != null) {
            stmt.bindLong(31, auth_v2 ? 1l : 0l);
        }
        Long idAuthRoot = entity.getIdAuthRoot();
        if (idAuthRoot != null) {
            // Reference ids go in as raw longs; no lookup of the referenced rows happens here.
            stmt.bindLong(32, idAuthRoot);
        }
        Long idTopBar = entity.getIdTopBar();
        if (idTopBar != null) {
            stmt.bindLong(33, idTopBar);
        }
        Long idBottomNav = entity.getIdBottomNav();
        if (idBottomNav != null) {
            stmt.bindLong(34, idBottomNav);
        }
        Boolean isEventV6 = entity.getIsEventV6();
        if (isEventV6 != null) {
            // isEventV6 uses the same 1/0 encoding, which readEntity reads back with a nonzero
            // test.
            stmt.bindLong(35, isEventV6 ? 1l : 0l);
        }
        Long idGDPR = entity.getIdGDPR();
        if (idGDPR != null) {
            stmt.bindLong(36, idGDPR);
        }
        String stringifiedInfoObject = entity.getStringifiedInfoObject();
        if (stringifiedInfoObject != null) {
            // Parameter 37 is the last placeholder and matches the 37 columns in createTable.
            stmt.bindString(37, stringifiedInfoObject);
        }
    }

    @Override
    protected void attachEntity(InfoEvent entity) {
        super.attachEntity(entity);
        // Runs after the base attach so the entity receives the session; the session is null when
        // the single-argument constructor created this DAO.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, so it works on cursors whose entity columns
        // start past position 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public InfoEvent readEntity(Cursor cursor, int offset) {
        // Builds an empty InfoEvent and fills it through the three-argument readEntity, so the
        // column mapping exists only once.
        InfoEvent entity = new InfoEvent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InfoEvent entity, int offset) {
        // offset is where this entity's first column sits in the row, so table column n is read at
        // offset + n. For example, with offset 0, NAME (ordinal 12) comes from column 12.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLang(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSplash(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlang(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // A NULL LANGS column yields a null list; otherwise DaoConverters parses the stored string
        // back into a list.
        entity.setLangs(cursor.isNull(offset + 6) ? null : DaoConverters.deserializeStringList(cursor.getString(offset + 6)));
        entity.setSpimg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Integer columns come back through getInt, which matches the bindLong widening on write.
        entity.setSptime(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSplink(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false; the same
        // holds for the other Boolean columns below.
        entity.setSpreload(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setTimezone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // A stored millisecond count is wrapped in a new Date; for example, 1500 gives a Date 1500
        // ms after the epoch.
        entity.setStart(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
        entity.setEnd(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setPassword(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDistitle(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDiscontent(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVenue(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCountry(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCity(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // getFloat narrows the stored REAL back to the float that bindValues widened.
        entity.setLat(cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22));
        entity.setLgt(cursor.isNull(offset + 23) ? null : cursor.getFloat(offset + 23));
        entity.setFlags(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setSplashSponsorOrder(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSplashSponsorReload(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setAuthRequired(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setAuthLoginHint(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAuthPasswordHint(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAuth_v2(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        // The four reference ids, here and below, come back as Long or null exactly as they were
        // bound.
        entity.setIdAuthRoot(cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31));
        entity.setIdTopBar(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        entity.setIdBottomNav(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setIsEventV6(cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0);
        entity.setIdGDPR(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
        // This is the last column, offset + 36; the entity spans 37 cursor columns starting at
        // offset.
        entity.setStringifiedInfoObject(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(InfoEvent entity, long rowId) {
        // For a null-id insert, SQLite's new row id, say 12, becomes the entity's id, so getKey
        // returns 12 afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(InfoEvent entity) {
        // A null entity gives null instead of throwing, as does an entity that has no id yet.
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
