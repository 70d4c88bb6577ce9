/*
 * Maps TimelineSettingsOptions entities to the TIMELINE_SETTINGS_OPTIONS SQLite table through
 * greenDAO: a primary key, a text module id and ten nullable flags stored as 0 or 1. bindValues
 * writes an entity into a statement by parameter position, and readKey and readEntity read it back
 * from a cursor at a given column offset, so the Properties ordinals, the CREATE TABLE column
 * order and the bind and read indices must stay aligned. The deep-loading methods left join the
 * TIMELINE table on ID_MODULE and rely on the DaoSession given to the two-argument constructor,
 * which attachEntity also hands to entities the base class attaches.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.TimelineSettingsOptions;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table TIMELINE_SETTINGS_OPTIONS.
*/
public class TimelineSettingsOptionsDao extends AbstractDao<TimelineSettingsOptions, Long> {

    /**
     * Columns are listed in Properties ordinal order under alias T, so a row from this projection
     * can be parsed by readEntity at offset 0; callers append their own WHERE or ORDER clauses
     * after the trailing space.
     */
    public static final String PROJECTION_DEFAULT = "SELECT T._id , T.ID_MODULE , T.HAS_BONJOUR , T.HAS_POSTS , T.HAS_PUSHS , T.HAS_TEXT , T.HAS_IMG , T.HAS_COMMENTS , T.HAS_LIKES , T.IS_MODERATED , T.HAS_REPORT , T.HAS_PROFILE_FEED   FROM TIMELINE_SETTINGS_OPTIONS T ";
    public static final String PROJECTION_DISTINCT = "SELECT DISTINCT(T._id), T.ID_MODULE, T.HAS_BONJOUR, T.HAS_POSTS, T.HAS_PUSHS, T.HAS_TEXT, T.HAS_IMG, T.HAS_COMMENTS, T.HAS_LIKES, T.IS_MODERATED, T.HAS_REPORT, T.HAS_PROFILE_FEED  FROM TIMELINE_SETTINGS_OPTIONS T ";
    /**
     * The "as _id" alias keeps the distinct key column named _id, which Android's CursorAdapter
     * requires.
     */
    public static final String PROJECTION_DISTINCT_CURSOR = "SELECT DISTINCT(T._id) as _id, T.ID_MODULE, T.HAS_BONJOUR, T.HAS_POSTS, T.HAS_PUSHS, T.HAS_TEXT, T.HAS_IMG, T.HAS_COMMENTS, T.HAS_LIKES, T.IS_MODERATED, T.HAS_REPORT, T.HAS_PROFILE_FEED  FROM TIMELINE_SETTINGS_OPTIONS T ";
    public static final String TABLENAME = "TIMELINE_SETTINGS_OPTIONS";

    /**
     * Properties of entity TimelineSettingsOptions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the column's cursor index relative to the offset and is one less
         * than its bind parameter index; the true flag marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property HasBonjour = new Property(2, Boolean.class, "hasBonjour", false, "HAS_BONJOUR");
        public final static Property HasPosts = new Property(3, Boolean.class, "hasPosts", false, "HAS_POSTS");
        public final static Property HasPushs = new Property(4, Boolean.class, "hasPushs", false, "HAS_PUSHS");
        public final static Property HasText = new Property(5, Boolean.class, "hasText", false, "HAS_TEXT");
        public final static Property HasImg = new Property(6, Boolean.class, "hasImg", false, "HAS_IMG");
        public final static Property HasComments = new Property(7, Boolean.class, "hasComments", false, "HAS_COMMENTS");
        public final static Property HasLikes = new Property(8, Boolean.class, "hasLikes", false, "HAS_LIKES");
        public final static Property IsModerated = new Property(9, Boolean.class, "isModerated", false, "IS_MODERATED");
        public final static Property HasReport = new Property(10, Boolean.class, "hasReport", false, "HAS_REPORT");
        public final static Property HasProfileFeed = new Property(11, Boolean.class, "hasProfileFeed", false, "HAS_PROFILE_FEED");
    }

    /**
     * Deep-select SQL, built once by getSelectDeep and cached here; null until first use.
     */
    private String selectDeep;

    /**
     * Needed for attachEntity and for reaching the timeline DAO during deep loads; stays null with
     * the one-argument constructor.
     */
    @JsonIgnore
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so only the plain, non-deep load paths are usable with this
     * instance.
     */
    public TimelineSettingsOptionsDao(DaoConfig config) {
        super(config);
    }

    public TimelineSettingsOptionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to the index below, making both statements repeatable without
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'TIMELINE_SETTINGS_OPTIONS' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'HAS_BONJOUR' INTEGER," + // 2: hasBonjour
                "'HAS_POSTS' INTEGER," + // 3: hasPosts
                "'HAS_PUSHS' INTEGER," + // 4: hasPushs
                "'HAS_TEXT' INTEGER," + // 5: hasText
                "'HAS_IMG' INTEGER," + // 6: hasImg
                "'HAS_COMMENTS' INTEGER," + // 7: hasComments
                "'HAS_LIKES' INTEGER," + // 8: hasLikes
                "'IS_MODERATED' INTEGER," + // 9: isModerated
                "'HAS_REPORT' INTEGER," + // 10: hasReport
                "'HAS_PROFILE_FEED' INTEGER);"); // 11: hasProfileFeed
        // Indexes the column used by the deep-load join and by lookups by module.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TIMELINE_SETTINGS_OPTIONS_ID_MODULE ON TIMELINE_SETTINGS_OPTIONS" +
                " (ID_MODULE);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TIMELINE_SETTINGS_OPTIONS'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, TimelineSettingsOptions entity) {
        // Clearing first means a null field leaves its parameter NULL instead of keeping the
        // previous entity's value when the statement is reused.
        stmt.clearBindings();

        // Called before any getter so that changes it makes to the entity are what gets bound.
        entity.onBeforeSave();
        // Parameter indices are 1-based; a null id leaves _id NULL so SQLite assigns the row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }

        Boolean hasBonjour = entity.getHasBonjour();
        if (hasBonjour != null) {
            // Each flag keeps three states: true binds 1, false binds 0 and null stays NULL.
            stmt.bindLong(3, hasBonjour ? 1l : 0l);
        }

        Boolean hasPosts = entity.getHasPosts();
        if (hasPosts != null) {
            stmt.bindLong(4, hasPosts ? 1l : 0l);
        }

        Boolean hasPushs = entity.getHasPushs();
        if (hasPushs != null) {
            stmt.bindLong(5, hasPushs ? 1l : 0l);
        }

        Boolean hasText = entity.getHasText();
        if (hasText != null) {
            stmt.bindLong(6, hasText ? 1l : 0l);
        }

        Boolean hasImg = entity.getHasImg();
        if (hasImg != null) {
            stmt.bindLong(7, hasImg ? 1l : 0l);
        }

        Boolean hasComments = entity.getHasComments();
        if (hasComments != null) {
            stmt.bindLong(8, hasComments ? 1l : 0l);
        }

        Boolean hasLikes = entity.getHasLikes();
        if (hasLikes != null) {
            stmt.bindLong(9, hasLikes ? 1l : 0l);
        }

        Boolean isModerated = entity.getIsModerated();
        if (isModerated != null) {
            stmt.bindLong(10, isModerated ? 1l : 0l);
        }

        Boolean hasReport = entity.getHasReport();
        if (hasReport != null) {
            stmt.bindLong(11, hasReport ? 1l : 0l);
        }

        Boolean hasProfileFeed = entity.getHasProfileFeed();
        if (hasProfileFeed != null) {
            stmt.bindLong(12, hasProfileFeed ? 1l : 0l);
        }
    }

    @Override
    protected void attachEntity(TimelineSettingsOptions entity) {
        // The base attach runs first, then the session is stored on the entity so it can resolve
        // its timeline relation later.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of this entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TimelineSettingsOptions readEntity(Cursor cursor, int offset) {
        // The offset lets this parse the entity's block anywhere in a wider joined row; any
        // nonzero stored value reads as true, so stored 1 gives true, 0 gives false and NULL gives
        // null.
        TimelineSettingsOptions entity = new TimelineSettingsOptions( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idModule
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // hasBonjour
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // hasPosts
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // hasPushs
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // hasText
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // hasImg
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // hasComments
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // hasLikes
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isModerated
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // hasReport
                cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0 // hasProfileFeed
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TimelineSettingsOptions entity, int offset) {
        // Same column mapping as the constructor-based reader, but it overwrites the fields of an
        // existing instance in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHasBonjour(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setHasPosts(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setHasPushs(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setHasText(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setHasImg(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setHasComments(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setHasLikes(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setIsModerated(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setHasReport(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setHasProfileFeed(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(TimelineSettingsOptions entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY it holds the SQLite row id, so the id
        // returned by the insert becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TimelineSettingsOptions entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and refreshes on existing entities.
        return true;
    }

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // The result takes the shape "SELECT T.<entity columns>,T0.<timeline columns> FROM
            // TIMELINE_SETTINGS_OPTIONS T LEFT JOIN TIMELINE T0 ON ... ", whose column order
            // loadCurrentDeep depends on.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTimelineDao().getAllColumns());
            builder.append(" FROM TIMELINE_SETTINGS_OPTIONS T");

            // The left join keeps settings rows with no matching timeline; their T0 columns come
            // back NULL. The trailing space lets callers append a clause directly.
            builder.append(" LEFT JOIN TIMELINE T0 ON T.'ID_MODULE'=T0.'ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected TimelineSettingsOptions loadCurrentDeep(Cursor cursor, boolean lock) {
        // Entity columns start at 0 and the timeline columns follow them, so with twelve entity
        // columns the timeline block starts at offset 12.
        TimelineSettingsOptions entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        entity.setTimeline(loadCurrentOther(daoSession.getTimelineDao(), cursor, offset));

        return entity;
    }

    public TimelineSettingsOptions loadDeep(Long key) {
        // Deep loading by key only works with a single-column primary key; a null key returns null
        // without querying.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's primary key with a placeholder bound to the key's string
        // form below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[]{key.toString()};
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // No row returns null; more than one row, as happens if several TIMELINE rows share
            // the joined ID, throws with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Runs on every path, including the early return and the exception.
            cursor.close();
        }
    }

    /**
     * Reads all available elements from the given cursor deeply.
     */
    public List<TimelineSettingsOptions> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count; an empty cursor skips the locking and returns an
        // empty list.
        int count = cursor.getCount();
        List<TimelineSettingsOptions> list = new ArrayList<TimelineSettingsOptions>(count);

        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and room reserved for all rows,
            // which is why each row is loaded with lock false; the finally block releases it even
            // if a row fails.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Closes the cursor even when reading throws, so callers must not use it afterwards.
     */
    protected List<TimelineSettingsOptions> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /**
     * A raw-style query where you can pass any WHERE clause and arguments.
     */
    public List<TimelineSettingsOptions> queryDeep(String where, String... selectionArg) {
        // The clause is appended right after the deep select's trailing space, so it must start
        // with its keyword and use the T and T0 aliases, e.g. "WHERE T.ID_MODULE = ?" with one
        // argument.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
