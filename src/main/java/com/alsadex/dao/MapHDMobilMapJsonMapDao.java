/*
 * Maps MapHDMobilMapJsonMap entities to MAP_HDMOBIL_MAP_JSON_MAP for greenDAO, with a Long key
 * that SQLite assigns when absent. Each row points at a parent through ID_MAP_JSON_ROOT, and a
 * cached query returns all rows that share one parent id, which fills a to-many list. bindValues
 * and readEntity copy six fields between the entity and the table in Properties order. After an
 * insert the generated rowid is copied back onto the entity, and attached entities get the
 * constructor's session.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MapHDMobilMapJsonMap;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MAP_HDMOBIL_MAP_JSON_MAP.
*/
public class MapHDMobilMapJsonMapDao extends AbstractDao<MapHDMobilMapJsonMap, Long> {

    public static final String TABLENAME = "MAP_HDMOBIL_MAP_JSON_MAP";

    /**
     * Properties of entity MapHDMobilMapJsonMap.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the parent's id; the table declares no foreign-key constraint, so nothing stops it
         * pointing at a missing parent.
         */
        public final static Property IdMapJsonRoot = new Property(1, Long.class, "idMapJsonRoot", false, "ID_MAP_JSON_ROOT");
        public final static Property Current_map_file = new Property(2, String.class, "current_map_file", false, "CURRENT_MAP_FILE");
        public final static Property Project_name = new Property(3, String.class, "project_name", false, "PROJECT_NAME");
        public final static Property Current_map_updated = new Property(4, String.class, "current_map_updated", false, "CURRENT_MAP_UPDATED");
        public final static Property Current_map_comment = new Property(5, String.class, "current_map_comment", false, "CURRENT_MAP_COMMENT");
    }

    /**
     * Null when the DAO is constructed without a session.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built once by the list query method, then reused with a new parameter on each call;
     * JsonIgnore keeps Jackson from serializing it.
     */
    @JsonIgnore
    private Query<MapHDMobilMapJsonMap> mapHDMobilMapJsonRoot_MapHDMobilMapJsonMapListQuery;

    public MapHDMobilMapJsonMapDao(DaoConfig config) {
        super(config);
    }

    public MapHDMobilMapJsonMapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'MAP_HDMOBIL_MAP_JSON_MAP' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MAP_JSON_ROOT' INTEGER," + // 1: idMapJsonRoot
                "'CURRENT_MAP_FILE' TEXT," + // 2: current_map_file
                "'PROJECT_NAME' TEXT," + // 3: project_name
                "'CURRENT_MAP_UPDATED' TEXT," + // 4: current_map_updated
                "'CURRENT_MAP_COMMENT' TEXT);"); // 5: current_map_comment
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MAP_HDMOBIL_MAP_JSON_MAP'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MapHDMobilMapJsonMap entity) {
        // Null fields are skipped, so the slots must be cleared to bind as NULL instead of keeping
        // an earlier entity's values.
        stmt.clearBindings();
        // Invoked before the getters are read, so values it sets are the ones bound.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null so SQLite chooses the key.
            stmt.bindLong(1, id);
        }
        Long idMapJsonRoot = entity.getIdMapJsonRoot();
        if (idMapJsonRoot != null) {
            // The bind slot is ordinal plus one: idMapJsonRoot has ordinal 1 and goes to slot 2.
            stmt.bindLong(2, idMapJsonRoot);
        }
        String current_map_file = entity.getCurrent_map_file();
        if (current_map_file != null) {
            stmt.bindString(3, current_map_file);
        }
        String project_name = entity.getProject_name();
        if (project_name != null) {
            stmt.bindString(4, project_name);
        }
        String current_map_updated = entity.getCurrent_map_updated();
        if (current_map_updated != null) {
            stmt.bindString(5, current_map_updated);
        }
        String current_map_comment = entity.getCurrent_map_comment();
        if (current_map_comment != null) {
            stmt.bindString(6, current_map_comment);
        }
    }

    @Override
    protected void attachEntity(MapHDMobilMapJsonMap entity) {
        super.attachEntity(entity);
        // Lets the entity use the session to resolve its relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MapHDMobilMapJsonMap readEntity(Cursor cursor, int offset) {
        MapHDMobilMapJsonMap entity = new MapHDMobilMapJsonMap();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapHDMobilMapJsonMap entity, int offset) {
        // Reads columns offset through offset plus 5: with offset 4, current_map_comment is column
        // 9. NULL columns become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdMapJsonRoot(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCurrent_map_file(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProject_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrent_map_updated(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCurrent_map_comment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MapHDMobilMapJsonMap entity, long rowId) {
        // Example: inserting with a null id and storing the row as rowid 3 sets the entity's id to
        // 3 and returns 3 as its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MapHDMobilMapJsonMap entity) {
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

    /** Internal query to resolve a to-many relationship of MapHDMobilMapJsonRoot. */
    public synchronized List<MapHDMobilMapJsonMap> _queryMapHDMobilMapJsonRoot_MapHDMobilMapJsonMapList(Long idMapJsonRoot) {
        // synchronized on the DAO so two threads cannot both build and assign the cached query.
        if (mapHDMobilMapJsonRoot_MapHDMobilMapJsonMapListQuery == null) {
            QueryBuilder<MapHDMobilMapJsonMap> queryBuilder = queryBuilder();
            // The first caller's value only shapes the query; setParameter below sets the actual
            // value on every call.
            queryBuilder.where(Properties.IdMapJsonRoot.eq(idMapJsonRoot));
            mapHDMobilMapJsonRoot_MapHDMobilMapJsonMapListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<MapHDMobilMapJsonMap> query = mapHDMobilMapJsonRoot_MapHDMobilMapJsonMapListQuery.forCurrentThread();
        // Index 0 is the one where-condition, ID_MAP_JSON_ROOT = ?.
        query.setParameter(0, idMapJsonRoot);
        return query.list();
    }

}
