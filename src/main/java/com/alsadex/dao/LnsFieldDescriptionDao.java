/*
 * Maps LnsFieldDescription entities to LNS_FIELD_DESCRIPTION through greenDAO's AbstractDao hooks.
 * bindValues writes seventeen columns into statement parameters, readEntity rebuilds an entity
 * from a cursor row, and attachEntity gives each managed entity the DAO's session. The key is
 * caller-supplied text, so an insert never takes its id from SQLite. Each row carries an ID_MODULE
 * text value and an ID_SECTION number, and two cached queries list every description that shares
 * one module value or one section value. Booleans and whole numbers are stored as SQLite INTEGER
 * and may be NULL, so each boolean has three states.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LnsFieldDescription;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LNS_FIELD_DESCRIPTION.
*/
public class LnsFieldDescriptionDao extends AbstractDao<LnsFieldDescription, String> {

    public static final String TABLENAME = "LNS_FIELD_DESCRIPTION";

    /**
     * Properties of entity LnsFieldDescription.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 16 are the cursor offsets in readEntity, and the parameter positions in
         * bindValues are one higher. Max, for example, is ordinal 16, binds at 17 and reads at
         * offset+16. A new column needs the next ordinal plus matching changes in createTable,
         * bindValues and readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property IdSection = new Property(2, Long.class, "idSection", false, "ID_SECTION");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Searchable = new Property(4, Boolean.class, "searchable", false, "SEARCHABLE");
        public final static Property Icon = new Property(5, String.class, "icon", false, "ICON");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Target = new Property(7, String.class, "target", false, "TARGET");
        public final static Property TargetModule = new Property(8, String.class, "targetModule", false, "TARGET_MODULE");
        public final static Property Prio = new Property(9, Integer.class, "prio", false, "PRIO");
        public final static Property DisplayType = new Property(10, String.class, "displayType", false, "DISPLAY_TYPE");
        public final static Property Hidden = new Property(11, Boolean.class, "hidden", false, "HIDDEN");
        public final static Property Breadcrumbs = new Property(12, Boolean.class, "breadcrumbs", false, "BREADCRUMBS");
        public final static Property Required = new Property(13, Boolean.class, "required", false, "REQUIRED");
        public final static Property Editable = new Property(14, Boolean.class, "editable", false, "EDITABLE");
        public final static Property Min = new Property(15, Integer.class, "min", false, "MIN");
        public final static Property Max = new Property(16, Integer.class, "max", false, "MAX");
    }

    /**
     * Jackson skips this field. It is only set by the two-argument constructor, so with the
     * one-argument constructor attachEntity passes null to every entity.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built lazily by the module query method below and then reused for every module value.
     * Jackson skips it.
     */
    @JsonIgnore
    private Query<LnsFieldDescription> lnsModule_LnsFieldDescriptionListQuery;

    /**
     * Built lazily by the section query method below and reused for every section value. It is
     * separate from the module query because it filters on a different column.
     */
    @JsonIgnore
    private Query<LnsFieldDescription> lnsSection_LnsFieldDescriptionListQuery;

    public LnsFieldDescriptionDao(DaoConfig config) {
        super(config);
    }

    public LnsFieldDescriptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so it is not a rowid alias. An entity with a null id
        // leaves parameter 1 unbound and the insert fails the NOT NULL constraint. SQLite has no
        // boolean type, which is why the flag columns are declared INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "'LNS_FIELD_DESCRIPTION' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'ID_SECTION' INTEGER," + // 2: idSection
                "'TYPE' TEXT," + // 3: type
                "'SEARCHABLE' INTEGER," + // 4: searchable
                "'ICON' TEXT," + // 5: icon
                "'NAME' TEXT," + // 6: name
                "'TARGET' TEXT," + // 7: target
                "'TARGET_MODULE' TEXT," + // 8: targetModule
                "'PRIO' INTEGER," + // 9: prio
                "'DISPLAY_TYPE' TEXT," + // 10: displayType
                "'HIDDEN' INTEGER," + // 11: hidden
                "'BREADCRUMBS' INTEGER," + // 12: breadcrumbs
                "'REQUIRED' INTEGER," + // 13: required
                "'EDITABLE' INTEGER," + // 14: editable
                "'MIN' INTEGER," + // 15: min
                "'MAX' INTEGER);"); // 16: max
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LNS_FIELD_DESCRIPTION'";
        // When ifExists is false and the table is missing, execSQL throws instead of doing
        // nothing.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LnsFieldDescription entity) {
        // The statement may be reused for several entities, and every null field below is skipped.
        // Clearing first is what makes those skipped positions NULL instead of leftovers from the
        // previous entity.
        stmt.clearBindings();
        // This runs before the first getter, so values it sets on the entity are the ones bound.
        entity.onBeforeSave();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
        Long idSection = entity.getIdSection();
        if (idSection != null) {
            stmt.bindLong(3, idSection);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        Boolean searchable = entity.getSearchable();
        if (searchable != null) {
            // A Boolean is bound as 1 or 0. A null Boolean leaves position 5 unbound, so the
            // column is NULL, and readEntity turns that back into null rather than false.
            stmt.bindLong(5, searchable ? 1l : 0l);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(8, target);
        }
        String targetModule = entity.getTargetModule();
        if (targetModule != null) {
            stmt.bindString(9, targetModule);
        }
        Integer prio = entity.getPrio();
        if (prio != null) {
            // The Integer widens to long for bindLong, and readEntity reads it back with getInt,
            // so any int value round-trips unchanged.
            stmt.bindLong(10, prio);
        }
        String displayType = entity.getDisplayType();
        if (displayType != null) {
            stmt.bindString(11, displayType);
        }
        Boolean hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(12, hidden ? 1l : 0l);
        }
        Boolean breadcrumbs = entity.getBreadcrumbs();
        if (breadcrumbs != null) {
            stmt.bindLong(13, breadcrumbs ? 1l : 0l);
        }
        Boolean required = entity.getRequired();
        if (required != null) {
            stmt.bindLong(14, required ? 1l : 0l);
        }
        Boolean editable = entity.getEditable();
        if (editable != null) {
            stmt.bindLong(15, editable ? 1l : 0l);
        }
        Integer min = entity.getMin();
        if (min != null) {
            stmt.bindLong(16, min);
        }
        Integer max = entity.getMax();
        if (max != null) {
            stmt.bindLong(17, max);
        }
    }

    @Override
    protected void attachEntity(LnsFieldDescription entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in the first column of the entity's slice of the row. The offset
        // lets the entity's columns start partway into a wider joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LnsFieldDescription readEntity(Cursor cursor, int offset) {
        LnsFieldDescription entity = new LnsFieldDescription();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LnsFieldDescription entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdSection(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // isNull is checked first so a NULL column stays null. Otherwise getShort(...) != 0 maps 0
        // to false and any other stored number, such as 1, to true.
        entity.setSearchable(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTarget(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTargetModule(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // A NULL PRIO becomes a null Integer rather than 0, so callers must handle a missing
        // priority.
        entity.setPrio(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDisplayType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHidden(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setBreadcrumbs(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setRequired(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setEditable(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setMin(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMax(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(LnsFieldDescription entity, long rowId) {
        // The SQLite rowId is ignored because this table's key is the entity's own text ID, which
        // the insert already used.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(LnsFieldDescription entity) {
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

    /** Internal query to resolve a to-many relationship of LnsModule. */
    public synchronized List<LnsFieldDescription> _queryLnsModule_LnsFieldDescriptionList(String idModule) {
        // The first call builds the query and stores it. synchronized keeps concurrent first calls
        // from building it twice.
        if (lnsModule_LnsFieldDescriptionListQuery == null) {
            QueryBuilder<LnsFieldDescription> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdModule.eq(idModule));
            lnsModule_LnsFieldDescriptionListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsFieldDescription> query = lnsModule_LnsFieldDescriptionListQuery.forCurrentThread();
        // The value used while building only filled the placeholder. Index 0 is overwritten here
        // on every call, so each caller filters by its own module value.
        query.setParameter(0, idModule);
        return query.list();
    }

    /** Internal query to resolve a to-many relationship of LnsSection. */
    public synchronized List<LnsFieldDescription> _queryLnsSection_LnsFieldDescriptionList(Long idSection) {
        // Same lazy build as the module query, but on ID_SECTION with a Long value, which matches
        // the numeric key type of LnsSection.
        if (lnsSection_LnsFieldDescriptionListQuery == null) {
            QueryBuilder<LnsFieldDescription> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdSection.eq(idSection));
            lnsSection_LnsFieldDescriptionListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LnsFieldDescription> query = lnsSection_LnsFieldDescriptionListQuery.forCurrentThread();
        // Overwrites the single ID_SECTION placeholder on each call. Because the condition is an
        // equality, a null idSection matches no rows under SQL's NULL rules.
        query.setParameter(0, idSection);
        return query.list();
    }

}
