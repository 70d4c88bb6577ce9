/*
 * Maps LnsSettings objects to rows of the SQLite table LNS_SETTINGS and back, as a greenDAO
 * AbstractDao keyed by a Long id. Writes go through bindValues, which binds each field to a
 * statement slot; reads go through readEntity, which takes each field from a cursor position.
 * Column order is the shared contract: the Properties ordinals, the createTable column list, the
 * projection strings, the bind indexes (ordinal plus one) and the cursor offsets must all agree on
 * the same 31 positions. Deep loading joins LNS_MODULE on ID_MODULE and attaches the matching
 * module, which needs the DaoSession passed to the two-argument constructor.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsSettings;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table "LNS_SETTINGS".
*/
public class LnsSettingsDao extends AbstractDao<LnsSettings, Long> {

    /**
     * Lists all 31 columns under the table alias T in Property ordinal order, so a row from this
     * projection can go straight to readEntity with offset 0.
     */
    public static final String PROJECTION_DEFAULT = "SELECT T._id , T.ID_MODULE , T.SOCIAL_BAR_ACTIVATED , T.SOCIAL_BAR_PARAMS , T.DISPLAY_CATEGORIES_COUNTER , T.HIGHLIGHT_ON_TOP , T.CATEGORY_FAV_ACTION , T.DEFAULT_CAT , T.FILTER_OPERATOR , T.FILTER_NAME , T.ALONE_VERSION , T.VERSION , T.FILTERS , T.LIGHT_STATUS , T.TEXT_WITH_MORE , T.HAS_COLOR_PLAN , T.COLOR_PLAN_LABEL , T.ENABLE_SEGMENTATION , T.DISPLAY_GROUPS_ON_TOP_OF_LIST_LNS , T.CAT_BG_PLACEHOLDER , T.HEADER_PLACEHOLDER , T.ICON_PLACEHOLDER , T.SHOW_FILTERS_AT_FIRST_LAUNCH , T.HEADER_LIST , T.HEADER_LIST_SHOW_ALL , T.HEADER_LIST_RANDOM , T.HEADER_LIST_TITLE , T.FOOTER_LIST , T.FOOTER_LIST_SHOW_ALL , T.FOOTER_LIST_RANDOM , T.FOOTER_LIST_TITLE   FROM LNS_SETTINGS T ";
    /**
     * In SQLite, DISTINCT applies to the whole selected row; the parentheses around T._id only
     * group that one expression. Column order is the same as in PROJECTION_DEFAULT.
     */
    public static final String PROJECTION_DISTINCT = "SELECT DISTINCT(T._id), T.ID_MODULE, T.SOCIAL_BAR_ACTIVATED, T.SOCIAL_BAR_PARAMS, T.DISPLAY_CATEGORIES_COUNTER, T.HIGHLIGHT_ON_TOP, T.CATEGORY_FAV_ACTION, T.DEFAULT_CAT, T.FILTER_OPERATOR, T.FILTER_NAME, T.ALONE_VERSION, T.VERSION, T.FILTERS, T.LIGHT_STATUS, T.TEXT_WITH_MORE, T.HAS_COLOR_PLAN, T.COLOR_PLAN_LABEL, T.ENABLE_SEGMENTATION, T.DISPLAY_GROUPS_ON_TOP_OF_LIST_LNS, T.CAT_BG_PLACEHOLDER, T.HEADER_PLACEHOLDER, T.ICON_PLACEHOLDER, T.SHOW_FILTERS_AT_FIRST_LAUNCH, T.HEADER_LIST, T.HEADER_LIST_SHOW_ALL, T.HEADER_LIST_RANDOM, T.HEADER_LIST_TITLE, T.FOOTER_LIST, T.FOOTER_LIST_SHOW_ALL, T.FOOTER_LIST_RANDOM, T.FOOTER_LIST_TITLE  FROM LNS_SETTINGS T ";
    /**
     * Same as PROJECTION_DISTINCT, but the first result column is aliased to _id. Android's
     * CursorAdapter needs a column by that exact name.
     */
    public static final String PROJECTION_DISTINCT_CURSOR = "SELECT DISTINCT(T._id) as _id, T.ID_MODULE, T.SOCIAL_BAR_ACTIVATED, T.SOCIAL_BAR_PARAMS, T.DISPLAY_CATEGORIES_COUNTER, T.HIGHLIGHT_ON_TOP, T.CATEGORY_FAV_ACTION, T.DEFAULT_CAT, T.FILTER_OPERATOR, T.FILTER_NAME, T.ALONE_VERSION, T.VERSION, T.FILTERS, T.LIGHT_STATUS, T.TEXT_WITH_MORE, T.HAS_COLOR_PLAN, T.COLOR_PLAN_LABEL, T.ENABLE_SEGMENTATION, T.DISPLAY_GROUPS_ON_TOP_OF_LIST_LNS, T.CAT_BG_PLACEHOLDER, T.HEADER_PLACEHOLDER, T.ICON_PLACEHOLDER, T.SHOW_FILTERS_AT_FIRST_LAUNCH, T.HEADER_LIST, T.HEADER_LIST_SHOW_ALL, T.HEADER_LIST_RANDOM, T.HEADER_LIST_TITLE, T.FOOTER_LIST, T.FOOTER_LIST_SHOW_ALL, T.FOOTER_LIST_RANDOM, T.FOOTER_LIST_TITLE  FROM LNS_SETTINGS T ";
    /**
     * Table name that the SQL in createTable, dropTable and getSelectDeep also hardcodes; a rename
     * must change every one of those places.
     */
    public static final String TABLENAME = "LNS_SETTINGS";

    /**
     * Properties of entity LnsSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, and that ordinal is both the cursor
         * offset used in readEntity and the bind index minus one used in bindValues. Id is the
         * only property marked as primary key, and it maps to the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0. A null Boolean is stored as
         * SQL NULL.
         */
        public final static Property SocialBarActivated = new Property(2, Boolean.class, "socialBarActivated", false, "SOCIAL_BAR_ACTIVATED");
        public final static Property SocialBarParams = new Property(3, String.class, "socialBarParams", false, "SOCIAL_BAR_PARAMS");
        public final static Property DisplayCategoriesCounter = new Property(4, Boolean.class, "displayCategoriesCounter", false, "DISPLAY_CATEGORIES_COUNTER");
        public final static Property HighlightOnTop = new Property(5, Boolean.class, "highlightOnTop", false, "HIGHLIGHT_ON_TOP");
        public final static Property CategoryFavAction = new Property(6, Boolean.class, "categoryFavAction", false, "CATEGORY_FAV_ACTION");
        public final static Property DefaultCat = new Property(7, String.class, "defaultCat", false, "DEFAULT_CAT");
        public final static Property FilterOperator = new Property(8, String.class, "filterOperator", false, "FILTER_OPERATOR");
        public final static Property FilterName = new Property(9, String.class, "filterName", false, "FILTER_NAME");
        /**
         * Integer properties are bound as long and read back with getInt. Stored values outside
         * the int range would not survive the round trip.
         */
        public final static Property AloneVersion = new Property(10, Integer.class, "aloneVersion", false, "ALONE_VERSION");
        public final static Property Version = new Property(11, Integer.class, "version", false, "VERSION");
        public final static Property Filters = new Property(12, String.class, "filters", false, "FILTERS");
        public final static Property LightStatus = new Property(13, Boolean.class, "lightStatus", false, "LIGHT_STATUS");
        public final static Property TextWithMore = new Property(14, Boolean.class, "textWithMore", false, "TEXT_WITH_MORE");
        public final static Property HasColorPlan = new Property(15, Boolean.class, "hasColorPlan", false, "HAS_COLOR_PLAN");
        public final static Property ColorPlanLabel = new Property(16, String.class, "colorPlanLabel", false, "COLOR_PLAN_LABEL");
        public final static Property EnableSegmentation = new Property(17, Boolean.class, "enableSegmentation", false, "ENABLE_SEGMENTATION");
        public final static Property DisplayGroupsOnTopOfListLns = new Property(18, Boolean.class, "displayGroupsOnTopOfListLns", false, "DISPLAY_GROUPS_ON_TOP_OF_LIST_LNS");
        public final static Property CatBgPlaceholder = new Property(19, String.class, "catBgPlaceholder", false, "CAT_BG_PLACEHOLDER");
        public final static Property HeaderPlaceholder = new Property(20, String.class, "headerPlaceholder", false, "HEADER_PLACEHOLDER");
        public final static Property IconPlaceholder = new Property(21, String.class, "iconPlaceholder", false, "ICON_PLACEHOLDER");
        public final static Property ShowFiltersAtFirstLaunch = new Property(22, Boolean.class, "showFiltersAtFirstLaunch", false, "SHOW_FILTERS_AT_FIRST_LAUNCH");
        public final static Property HeaderList = new Property(23, Boolean.class, "headerList", false, "HEADER_LIST");
        public final static Property HeaderListShowAll = new Property(24, Boolean.class, "headerListShowAll", false, "HEADER_LIST_SHOW_ALL");
        public final static Property HeaderListRandom = new Property(25, Boolean.class, "headerListRandom", false, "HEADER_LIST_RANDOM");
        public final static Property HeaderListTitle = new Property(26, String.class, "headerListTitle", false, "HEADER_LIST_TITLE");
        public final static Property FooterList = new Property(27, Boolean.class, "footerList", false, "FOOTER_LIST");
        public final static Property FooterListShowAll = new Property(28, Boolean.class, "footerListShowAll", false, "FOOTER_LIST_SHOW_ALL");
        public final static Property FooterListRandom = new Property(29, Boolean.class, "footerListRandom", false, "FOOTER_LIST_RANDOM");
        public final static Property FooterListTitle = new Property(30, String.class, "footerListTitle", false, "FOOTER_LIST_TITLE");
    }

    /**
     * Jackson skips this field when serializing, so the session does not leak into JSON output. It
     * stays null when the one-argument constructor is used.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Lazily built SQL prefix for deep queries. It is cached after the first call to
     * getSelectDeep.
     */
    private String selectDeep;

    /**
     * Leaves daoSession null. With this constructor, getSelectDeep and loadCurrentDeep have no
     * session to reach the LnsModule DAO through, and attachEntity hands entities a null session.
     */
    public LnsSettingsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session, because the deep-loading methods and attachEntity
     * use it directly.
     */
    public LnsSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to both the CREATE TABLE and the CREATE INDEX on ID_MODULE,
        // so creating with ifNotExists true is repeatable without errors.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. _id is declared INTEGER PRIMARY
        // KEY, so SQLite assigns it a rowid when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_SETTINGS' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'SOCIAL_BAR_ACTIVATED' INTEGER," + // 2: socialBarActivated
                "'SOCIAL_BAR_PARAMS' TEXT," + // 3: socialBarParams
                "'DISPLAY_CATEGORIES_COUNTER' INTEGER," + // 4: displayCategoriesCounter
                "'HIGHLIGHT_ON_TOP' INTEGER," + // 5: highlightOnTop
                "'CATEGORY_FAV_ACTION' INTEGER," + // 6: categoryFavAction
                "'DEFAULT_CAT' TEXT," + // 7: defaultCat
                "'FILTER_OPERATOR' TEXT," + // 8: filterOperator
                "'FILTER_NAME' TEXT," + // 9: filterName
                "'ALONE_VERSION' INTEGER," + // 10: aloneVersion
                "'VERSION' INTEGER," + // 11: version
                "'FILTERS' TEXT," + // 12: filters
                "'LIGHT_STATUS' INTEGER," + // 13: lightStatus
                "'TEXT_WITH_MORE' INTEGER," + // 14: textWithMore
                "'HAS_COLOR_PLAN' INTEGER," + // 15: hasColorPlan
                "'COLOR_PLAN_LABEL' TEXT," + // 16: colorPlanLabel
                "'ENABLE_SEGMENTATION' INTEGER," + // 17: enableSegmentation
                "'DISPLAY_GROUPS_ON_TOP_OF_LIST_LNS' INTEGER," + // 18: displayGroupsOnTopOfListLns
                "'CAT_BG_PLACEHOLDER' TEXT," + // 19: catBgPlaceholder
                "'HEADER_PLACEHOLDER' TEXT," + // 20: headerPlaceholder
                "'ICON_PLACEHOLDER' TEXT," + // 21: iconPlaceholder
                "'SHOW_FILTERS_AT_FIRST_LAUNCH' INTEGER," + // 22: showFiltersAtFirstLaunch
                "'HEADER_LIST' INTEGER," + // 23: headerList
                "'HEADER_LIST_SHOW_ALL' INTEGER," + // 24: headerListShowAll
                "'HEADER_LIST_RANDOM' INTEGER," + // 25: headerListRandom
                "'HEADER_LIST_TITLE' TEXT," + // 26: headerListTitle
                "'FOOTER_LIST' INTEGER," + // 27: footerList
                "'FOOTER_LIST_SHOW_ALL' INTEGER," + // 28: footerListShowAll
                "'FOOTER_LIST_RANDOM' INTEGER," + // 29: footerListRandom
                "'FOOTER_LIST_TITLE' TEXT);"); // 30: footerListTitle
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_LNS_SETTINGS_ID_MODULE ON LNS_SETTINGS" +
                " (ID_MODULE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so the ID_MODULE index needs no
        // separate statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_SETTINGS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsSettings entity) {
        // Null fields are skipped below rather than bound, so clearing first keeps a value bound
        // for an earlier entity from carrying over into this one on a reused statement.
        stmt.clearBindings();
 
        // Called before any getter is read, so any field change the hook makes is what gets
        // written.
        entity.onBeforeSave();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL. Because _id is INTEGER PRIMARY KEY, an insert then gets
        // a new rowid, which updateKeyAfterInsert copies back into the entity.
        if (id != null) {
            // Bind slots are 1-based, so the Property with ordinal 0 binds at index 1, ordinal 1
            // at index 2, and so on up to ordinal 30 at index 31.
            stmt.bindLong(1, id);
        }
 
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
 
        Boolean socialBarActivated = entity.getSocialBarActivated();
        if (socialBarActivated != null) {
            // Stored as 1L for true and 0L for false. readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(3, socialBarActivated ? 1L: 0L);
        }
 
        String socialBarParams = entity.getSocialBarParams();
        if (socialBarParams != null) {
            stmt.bindString(4, socialBarParams);
        }
 
        Boolean displayCategoriesCounter = entity.getDisplayCategoriesCounter();
        if (displayCategoriesCounter != null) {
            stmt.bindLong(5, displayCategoriesCounter ? 1L: 0L);
        }
 
        Boolean highlightOnTop = entity.getHighlightOnTop();
        if (highlightOnTop != null) {
            stmt.bindLong(6, highlightOnTop ? 1L: 0L);
        }
 
        Boolean categoryFavAction = entity.getCategoryFavAction();
        if (categoryFavAction != null) {
            stmt.bindLong(7, categoryFavAction ? 1L: 0L);
        }
 
        String defaultCat = entity.getDefaultCat();
        if (defaultCat != null) {
            stmt.bindString(8, defaultCat);
        }
 
        String filterOperator = entity.getFilterOperator();
        if (filterOperator != null) {
            stmt.bindString(9, filterOperator);
        }
 
        String filterName = entity.getFilterName();
        if (filterName != null) {
            stmt.bindString(10, filterName);
        }
 
        Integer aloneVersion = entity.getAloneVersion();
        if (aloneVersion != null) {
            // The Integer unboxes and widens to long for bindLong. A null stays unbound, which
            // means NULL.
            stmt.bindLong(11, aloneVersion);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(12, version);
        }
 
        String filters = entity.getFilters();
        if (filters != null) {
            stmt.bindString(13, filters);
        }
 
        Boolean lightStatus = entity.getLightStatus();
        if (lightStatus != null) {
            stmt.bindLong(14, lightStatus ? 1L: 0L);
        }
 
        Boolean textWithMore = entity.getTextWithMore();
        if (textWithMore != null) {
            stmt.bindLong(15, textWithMore ? 1L: 0L);
        }
 
        Boolean hasColorPlan = entity.getHasColorPlan();
        if (hasColorPlan != null) {
            stmt.bindLong(16, hasColorPlan ? 1L: 0L);
        }
 
        String colorPlanLabel = entity.getColorPlanLabel();
        if (colorPlanLabel != null) {
            stmt.bindString(17, colorPlanLabel);
        }
 
        Boolean enableSegmentation = entity.getEnableSegmentation();
        if (enableSegmentation != null) {
            stmt.bindLong(18, enableSegmentation ? 1L: 0L);
        }
 
        Boolean displayGroupsOnTopOfListLns = entity.getDisplayGroupsOnTopOfListLns();
        if (displayGroupsOnTopOfListLns != null) {
            stmt.bindLong(19, displayGroupsOnTopOfListLns ? 1L: 0L);
        }
 
        String catBgPlaceholder = entity.getCatBgPlaceholder();
        if (catBgPlaceholder != null) {
            stmt.bindString(20, catBgPlaceholder);
        }
 
        String headerPlaceholder = entity.getHeaderPlaceholder();
        if (headerPlaceholder != null) {
            stmt.bindString(21, headerPlaceholder);
        }
 
        String iconPlaceholder = entity.getIconPlaceholder();
        if (iconPlaceholder != null) {
            stmt.bindString(22, iconPlaceholder);
        }
 
        Boolean showFiltersAtFirstLaunch = entity.getShowFiltersAtFirstLaunch();
        if (showFiltersAtFirstLaunch != null) {
            stmt.bindLong(23, showFiltersAtFirstLaunch ? 1L: 0L);
        }
 
        Boolean headerList = entity.getHeaderList();
        if (headerList != null) {
            stmt.bindLong(24, headerList ? 1L: 0L);
        }
 
        Boolean headerListShowAll = entity.getHeaderListShowAll();
        if (headerListShowAll != null) {
            stmt.bindLong(25, headerListShowAll ? 1L: 0L);
        }
 
        Boolean headerListRandom = entity.getHeaderListRandom();
        if (headerListRandom != null) {
            stmt.bindLong(26, headerListRandom ? 1L: 0L);
        }
 
        String headerListTitle = entity.getHeaderListTitle();
        if (headerListTitle != null) {
            stmt.bindString(27, headerListTitle);
        }
 
        Boolean footerList = entity.getFooterList();
        if (footerList != null) {
            stmt.bindLong(28, footerList ? 1L: 0L);
        }
 
        Boolean footerListShowAll = entity.getFooterListShowAll();
        if (footerListShowAll != null) {
            stmt.bindLong(29, footerListShowAll ? 1L: 0L);
        }
 
        Boolean footerListRandom = entity.getFooterListRandom();
        if (footerListRandom != null) {
            stmt.bindLong(30, footerListRandom ? 1L: 0L);
        }
 
        String footerListTitle = entity.getFooterListTitle();
        if (footerListTitle != null) {
            // Last slot is 31, matching the FOOTER_LIST_TITLE column with ordinal 30.
            stmt.bindString(31, footerListTitle);
        }
    }

    @Override
    protected void attachEntity(LnsSettings entity) {
        // The superclass call runs first, so its own handling of the entity happens before the
        // session reference is set.
        super.attachEntity(entity);
        // Gives the entity this DAO's session. With the one-argument constructor this passes null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at the entity's first column. A NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LnsSettings readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the row; the deep queries place
        // them first, at offset 0. Boolean columns are read with getShort and tested against 0, so
        // a stored 2 reads as true and 0 reads as false.
        LnsSettings entity = new LnsSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idModule
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // socialBarActivated
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // socialBarParams
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // displayCategoriesCounter
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // highlightOnTop
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // categoryFavAction
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // defaultCat
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // filterOperator
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // filterName
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // aloneVersion
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // version
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // filters
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // lightStatus
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // textWithMore
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // hasColorPlan
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // colorPlanLabel
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // enableSegmentation
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // displayGroupsOnTopOfListLns
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // catBgPlaceholder
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // headerPlaceholder
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // iconPlaceholder
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // showFiltersAtFirstLaunch
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // headerList
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // headerListShowAll
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // headerListRandom
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // headerListTitle
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // footerList
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // footerListShowAll
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // footerListRandom
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // footerListTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsSettings entity, int offset) {
        // Overwrites every field of an existing instance, nulls included, so a refreshed entity
        // keeps no stale values. Offsets match the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSocialBarActivated(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setSocialBarParams(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayCategoriesCounter(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setHighlightOnTop(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setCategoryFavAction(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setDefaultCat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFilterOperator(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFilterName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAloneVersion(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVersion(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFilters(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLightStatus(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setTextWithMore(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setHasColorPlan(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setColorPlanLabel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEnableSegmentation(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setDisplayGroupsOnTopOfListLns(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setCatBgPlaceholder(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHeaderPlaceholder(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIconPlaceholder(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setShowFiltersAtFirstLaunch(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setHeaderList(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setHeaderListShowAll(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setHeaderListRandom(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setHeaderListTitle(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFooterList(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setFooterListShowAll(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setFooterListRandom(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setFooterListTitle(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LnsSettings entity, long rowId) {
        // Copies the rowid that SQLite generated into the entity. For example, inserting with a
        // null id into a table whose largest rowid is 6 usually yields 7, and the entity then
        // holds id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LnsSettings entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows updates of existing rows through this DAO.
        return true;
    }

    /**
     * The query selects the 31 LNS_SETTINGS columns as T, then every LnsModule column as T0. The
     * LEFT JOIN keeps settings rows that have no matching module; the T0 columns are then NULL.
     * The string is built once and cached; it is not synchronized, but concurrent builds produce
     * the same text.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Needs daoSession to reach the LnsModule DAO. Its column order decides how
            // loadCurrentOther reads the second half of the row.
            SqlUtils.appendColumns(builder, "T0", daoSession.getLnsModuleDao().getAllColumns());
            builder.append(" FROM LNS_SETTINGS T");
            builder.append(" LEFT JOIN LNS_MODULE T0 ON T.'ID_MODULE'=T0.'ID'");
            // The trailing space lets callers append a WHERE clause directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row. The settings entity comes from the first columns, and the module from
     * the columns that follow.
     */
    protected LnsSettings loadCurrentDeep(Cursor cursor, boolean lock) {
        LnsSettings entity = loadCurrent(cursor, 0, lock);
        // The module's columns begin right after this table's own. With 31 settings columns, the
        // first T0 column is at offset 31.
        int offset = getAllColumns().length;

        // Reads the module with the LnsModule DAO from the shared cursor and stores it on the
        // settings entity.
        entity.setLnsModule(loadCurrentOther(daoSession.getLnsModuleDao(), cursor, offset));

        return entity;    
    }
    
    /**
     * Loads one settings row by primary key, together with its joined module. A null key returns
     * null without touching the database.
     */
    public LnsSettings loadDeep(Long key) {
        // Fails unless the entity has exactly one primary key column; the single key argument
        // below relies on this.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for the primary key column of alias T. The
        // key value is passed separately as a query argument.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as text. For example, key 42 becomes the argument "42" for the ?
        // placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty result means no row has this key, and the method returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single read is not inside an identity-scope lock taken
            // by the caller.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new LnsSettings objects. */
    public List<LnsSettings> loadAllDeepFromCursor(Cursor cursor) {
        // The count sizes the list and the identity-scope reservation. Reading always starts from
        // the cursor's first row, whatever its current position.
        int count = cursor.getCount();
        List<LnsSettings> list = new ArrayList<LnsSettings>(count);
        
        // An empty cursor skips the loop and the locking, and the method returns an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope may be absent. When present, it is locked once for the whole
            // loop, which is why each row below is read with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but it always closes the cursor afterwards, even when reading
     * fails.
     */
    protected List<LnsSettings> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<LnsSettings> queryDeep(String where, String... selectionArg) {
        // The where text is concatenated right after the deep SELECT prefix, so it must begin with
        // a clause keyword such as WHERE. Only the values in selectionArg are bound, to its ?
        // placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        // The cursor is closed by loadDeepAllAndCloseCursor, so callers get back only the list.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
