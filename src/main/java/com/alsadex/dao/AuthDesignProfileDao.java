/*
 * Stores AuthDesignProfile objects, an event id plus twenty-three text values, in a single SQLite
 * table through greenDAO. Unlike the other tables here, the key is not the first column: EVENT_ID
 * sits at position 0 and the rowid key _id at position 1. createTable, Properties, bindValues,
 * readKey and readEntity all follow that order. bindValues fills statement slots 1 to 25 and
 * readEntity reads cursor columns offset to offset+24, each offset one less than its slot. After
 * an insert, SQLite's row id becomes the entity's id, and attachEntity gives the entity this DAO's
 * session.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.AuthDesignProfile;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table AUTH_DESIGN_PROFILE.
*/
public class AuthDesignProfileDao extends AbstractDao<AuthDesignProfile, Long> {

    public static final String TABLENAME = "AUTH_DESIGN_PROFILE";

    /**
     * Properties of entity AuthDesignProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Position 0 with the primary-key flag false, so EVENT_ID is an ordinary nullable column.
         * Nothing in this table stops two profiles from sharing an event id.
         */
        public final static Property EventId = new Property(0, Long.class, "eventId", false, "EVENT_ID");
        /**
         * Position 1 with the primary-key flag true. The key is the second column, so any mapping
         * that assumes the key at position 0 would pick up EVENT_ID instead.
         */
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property BackgroundContent = new Property(2, String.class, "backgroundContent", false, "BACKGROUND_CONTENT");
        public final static Property TextContent = new Property(3, String.class, "textContent", false, "TEXT_CONTENT");
        public final static Property ButtonContent = new Property(4, String.class, "buttonContent", false, "BUTTON_CONTENT");
        public final static Property TextButtonContent = new Property(5, String.class, "textButtonContent", false, "TEXT_BUTTON_CONTENT");
        public final static Property IconButtonContent = new Property(6, String.class, "iconButtonContent", false, "ICON_BUTTON_CONTENT");
        public final static Property UnselectedTab = new Property(7, String.class, "unselectedTab", false, "UNSELECTED_TAB");
        public final static Property TextUnselectedTab = new Property(8, String.class, "textUnselectedTab", false, "TEXT_UNSELECTED_TAB");
        public final static Property BackgroundHeader = new Property(9, String.class, "backgroundHeader", false, "BACKGROUND_HEADER");
        public final static Property TextHeader = new Property(10, String.class, "textHeader", false, "TEXT_HEADER");
        public final static Property ButtonHeader = new Property(11, String.class, "buttonHeader", false, "BUTTON_HEADER");
        public final static Property TextButtonHeader = new Property(12, String.class, "textButtonHeader", false, "TEXT_BUTTON_HEADER");
        public final static Property LockedButtonHeader = new Property(13, String.class, "lockedButtonHeader", false, "LOCKED_BUTTON_HEADER");
        public final static Property IconLockedButtonHeader = new Property(14, String.class, "iconLockedButtonHeader", false, "ICON_LOCKED_BUTTON_HEADER");
        public final static Property MyVisitBackground = new Property(15, String.class, "myVisitBackground", false, "MY_VISIT_BACKGROUND");
        public final static Property TextMyVisit = new Property(16, String.class, "textMyVisit", false, "TEXT_MY_VISIT");
        public final static Property ButtonMyVisit = new Property(17, String.class, "buttonMyVisit", false, "BUTTON_MY_VISIT");
        public final static Property TextButtonMyVisit = new Property(18, String.class, "textButtonMyVisit", false, "TEXT_BUTTON_MY_VISIT");
        public final static Property ButtonForm = new Property(19, String.class, "buttonForm", false, "BUTTON_FORM");
        public final static Property TextButtonForm = new Property(20, String.class, "textButtonForm", false, "TEXT_BUTTON_FORM");
        public final static Property InputForm = new Property(21, String.class, "inputForm", false, "INPUT_FORM");
        public final static Property PlaceholderInputForm = new Property(22, String.class, "placeholderInputForm", false, "PLACEHOLDER_INPUT_FORM");
        public final static Property TextInputForm = new Property(23, String.class, "textInputForm", false, "TEXT_INPUT_FORM");
        /**
         * Positions run without gaps from 0 to 24. A new column would take position 25, statement
         * slot 26 in bindValues and cursor offset offset+25 in readEntity, plus a matching entry
         * in createTable.
         */
        public final static Property TextSection = new Property(24, String.class, "textSection", false, "TEXT_SECTION");
    }

    /**
     * Excluded from Jackson serialization, so the session is not written out with the DAO.
     */
    @JsonIgnore
    private DaoSession daoSession;

    public AuthDesignProfileDao(DaoConfig config) {
        super(config);
    }

    /**
     * Only this constructor stores a session. After the one-argument constructor, attachEntity
     * passes null to each entity.
     */
    public AuthDesignProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here matches the positions in Properties: EVENT_ID first, then _id,
        // then the twenty-three text columns. Declaring _id as INTEGER PRIMARY KEY makes it the
        // rowid even though it is not first.
        db.execSQL("CREATE TABLE " + constraint + "'AUTH_DESIGN_PROFILE' (" + //
                "'EVENT_ID' INTEGER," + // 0: eventId
                "'_id' INTEGER PRIMARY KEY," + // 1: id
                "'BACKGROUND_CONTENT' TEXT," + // 2: backgroundContent
                "'TEXT_CONTENT' TEXT," + // 3: textContent
                "'BUTTON_CONTENT' TEXT," + // 4: buttonContent
                "'TEXT_BUTTON_CONTENT' TEXT," + // 5: textButtonContent
                "'ICON_BUTTON_CONTENT' TEXT," + // 6: iconButtonContent
                "'UNSELECTED_TAB' TEXT," + // 7: unselectedTab
                "'TEXT_UNSELECTED_TAB' TEXT," + // 8: textUnselectedTab
                "'BACKGROUND_HEADER' TEXT," + // 9: backgroundHeader
                "'TEXT_HEADER' TEXT," + // 10: textHeader
                "'BUTTON_HEADER' TEXT," + // 11: buttonHeader
                "'TEXT_BUTTON_HEADER' TEXT," + // 12: textButtonHeader
                "'LOCKED_BUTTON_HEADER' TEXT," + // 13: lockedButtonHeader
                "'ICON_LOCKED_BUTTON_HEADER' TEXT," + // 14: iconLockedButtonHeader
                "'MY_VISIT_BACKGROUND' TEXT," + // 15: myVisitBackground
                "'TEXT_MY_VISIT' TEXT," + // 16: textMyVisit
                "'BUTTON_MY_VISIT' TEXT," + // 17: buttonMyVisit
                "'TEXT_BUTTON_MY_VISIT' TEXT," + // 18: textButtonMyVisit
                "'BUTTON_FORM' TEXT," + // 19: buttonForm
                "'TEXT_BUTTON_FORM' TEXT," + // 20: textButtonForm
                "'INPUT_FORM' TEXT," + // 21: inputForm
                "'PLACEHOLDER_INPUT_FORM' TEXT," + // 22: placeholderInputForm
                "'TEXT_INPUT_FORM' TEXT," + // 23: textInputForm
                "'TEXT_SECTION' TEXT);"); // 24: textSection
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, the statement raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AUTH_DESIGN_PROFILE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AuthDesignProfile entity) {
        // Clearing all 25 slots first means any field left null is written as NULL, not as a value
        // carried over from the previously bound profile.
        stmt.clearBindings();
        // onBeforeSave is called before the getters, so anything it sets on the entity is what
        // gets stored.
        entity.onBeforeSave();
        // eventId goes to slot 1 because EVENT_ID is the table's first column.
        Long eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindLong(1, eventId);
        }
        // The key is bound at slot 2, not 1. A null id leaves slot 2 NULL, so SQLite assigns the
        // rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        // From here on, each text field takes the slot one above its Properties position:
        // backgroundContent at position 2 goes to slot 3, and textSection at 24 to slot 25. The
        // null check before each bindString is needed because Android's bindString rejects a null
        // value with an exception.
        String backgroundContent = entity.getBackgroundContent();
        if (backgroundContent != null) {
            stmt.bindString(3, backgroundContent);
        }
        String textContent = entity.getTextContent();
        if (textContent != null) {
            stmt.bindString(4, textContent);
        }
        String buttonContent = entity.getButtonContent();
        if (buttonContent != null) {
            stmt.bindString(5, buttonContent);
        }
        String textButtonContent = entity.getTextButtonContent();
        if (textButtonContent != null) {
            stmt.bindString(6, textButtonContent);
        }
        String iconButtonContent = entity.getIconButtonContent();
        if (iconButtonContent != null) {
            stmt.bindString(7, iconButtonContent);
        }
        String unselectedTab = entity.getUnselectedTab();
        if (unselectedTab != null) {
            stmt.bindString(8, unselectedTab);
        }
        String textUnselectedTab = entity.getTextUnselectedTab();
        if (textUnselectedTab != null) {
            stmt.bindString(9, textUnselectedTab);
        }
        String backgroundHeader = entity.getBackgroundHeader();
        if (backgroundHeader != null) {
            stmt.bindString(10, backgroundHeader);
        }
        String textHeader = entity.getTextHeader();
        if (textHeader != null) {
            stmt.bindString(11, textHeader);
        }
        String buttonHeader = entity.getButtonHeader();
        if (buttonHeader != null) {
            stmt.bindString(12, buttonHeader);
        }
        String textButtonHeader = entity.getTextButtonHeader();
        if (textButtonHeader != null) {
            stmt.bindString(13, textButtonHeader);
        }
        String lockedButtonHeader = entity.getLockedButtonHeader();
        if (lockedButtonHeader != null) {
            stmt.bindString(14, lockedButtonHeader);
        }
        String iconLockedButtonHeader = entity.getIconLockedButtonHeader();
        if (iconLockedButtonHeader != null) {
            stmt.bindString(15, iconLockedButtonHeader);
        }
        // myVisitBackground is position 15, bound at slot 16. A field that is shifted by one here
        // would land in its neighbour's column without any error.
        String myVisitBackground = entity.getMyVisitBackground();
        if (myVisitBackground != null) {
            stmt.bindString(16, myVisitBackground);
        }
        String textMyVisit = entity.getTextMyVisit();
        if (textMyVisit != null) {
            stmt.bindString(17, textMyVisit);
        }
        String buttonMyVisit = entity.getButtonMyVisit();
        if (buttonMyVisit != null) {
            stmt.bindString(18, buttonMyVisit);
        }
        String textButtonMyVisit = entity.getTextButtonMyVisit();
        if (textButtonMyVisit != null) {
            stmt.bindString(19, textButtonMyVisit);
        }
        // buttonForm is position 19, so slot 20. The form values fill slots 20 to 24 in Properties
        // order.
        String buttonForm = entity.getButtonForm();
        if (buttonForm != null) {
            stmt.bindString(20, buttonForm);
        }
        String textButtonForm = entity.getTextButtonForm();
        if (textButtonForm != null) {
            stmt.bindString(21, textButtonForm);
        }
        String inputForm = entity.getInputForm();
        if (inputForm != null) {
            stmt.bindString(22, inputForm);
        }
        String placeholderInputForm = entity.getPlaceholderInputForm();
        if (placeholderInputForm != null) {
            stmt.bindString(23, placeholderInputForm);
        }
        String textInputForm = entity.getTextInputForm();
        if (textInputForm != null) {
            stmt.bindString(24, textInputForm);
        }
        // Slot 25 is the last of the 25 columns declared in createTable.
        String textSection = entity.getTextSection();
        if (textSection != null) {
            stmt.bindString(25, textSection);
        }
    }

    /**
     * Calls super first, then stores this DAO's session on the entity.
     */
    @Override
    protected void attachEntity(AuthDesignProfile entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset+1 because _id is the second column; reading offset+0 would
        // return EVENT_ID.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    /** @inheritdoc */
    @Override
    public AuthDesignProfile readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument overload, so both
        // overloads share one column mapping.
        AuthDesignProfile entity = new AuthDesignProfile();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AuthDesignProfile entity, int offset) {
        // Column offset+0 is eventId. Every read checks isNull first, so a NULL column becomes
        // null rather than 0 or an empty string.
        entity.setEventId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Uses the same offset+1 as readKey, so the id on the entity and the key readKey returns
        // always agree.
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBackgroundContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTextContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setButtonContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTextButtonContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIconButtonContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnselectedTab(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTextUnselectedTab(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // backgroundHeader is position 9, so it is read from offset+9, matching slot 10 in
        // bindValues.
        entity.setBackgroundHeader(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTextHeader(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setButtonHeader(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTextButtonHeader(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLockedButtonHeader(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIconLockedButtonHeader(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // myVisitBackground is read from offset+15, the column bound at slot 16.
        entity.setMyVisitBackground(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTextMyVisit(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setButtonMyVisit(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTextButtonMyVisit(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setButtonForm(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTextButtonForm(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setInputForm(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPlaceholderInputForm(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTextInputForm(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // offset+24 is the last column, so the cursor must carry all 25 columns from offset
        // onward.
        entity.setTextSection(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AuthDesignProfile entity, long rowId) {
        // Stores SQLite's row id as the key. Example: a profile saved with a null id and given
        // rowid 3 now has id 3, and its eventId is untouched.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(AuthDesignProfile entity) {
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
        // Returning true lets the base class update existing rows through this DAO.
        return true;
    }

}
