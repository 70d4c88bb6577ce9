/*
 * Stores Splash entities, each an integer key, an integer ID_EVENT and a text URL, in the SPLASH
 * table through greenDAO's AbstractDao. bindValues writes the fields at statement indexes 1 to 3,
 * and readEntity reads them back at cursor offsets plus 0 to 2. updateKeyAfterInsert puts SQLite's
 * row id into the entity, and attachEntity gives loaded entities this DAO's session.
 * _queryInfoEvent_Splashs lists all Splash rows carrying one ID_EVENT value, reusing a query it
 * builds on first use.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Splash;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table SPLASH.
*/
public class SplashDao extends AbstractDao<Splash, Long> {

    public static final String TABLENAME = "SPLASH";

    /**
     * Properties of entity Splash.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ID_EVENT is numeric here, unlike the text link columns of the other tables, so it is
         * bound with bindLong and read with getLong.
         */
        public final static Property IdEvent = new Property(1, Long.class, "idEvent", false, "ID_EVENT");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Null until _queryInfoEvent_Splashs first runs; from then on reused for every idEvent.
     */
    @JsonIgnore
    private Query<Splash> infoEvent_SplashsQuery;

    public SplashDao(DaoConfig config) {
        super(config);
    }

    /**
     * attachEntity hands out the session stored here, or null if the one-argument constructor was
     * used.
     */
    public SplashDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'SPLASH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_EVENT' INTEGER," + // 1: idEvent
                "'URL' TEXT);"); // 2: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SPLASH'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Splash entity) {
        // Resets every index so that fields skipped as null below end up NULL rather than holding
        // values from the previous call.
        stmt.clearBindings();
        // Called ahead of the getters so its changes to the entity are what is saved.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // A null idEvent leaves ID_EVENT NULL, and such a row cannot be returned by the equality
        // lookup below.
        Long idEvent = entity.getIdEvent();
        if (idEvent != null) {
            stmt.bindLong(2, idEvent);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    protected void attachEntity(Splash entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Splash readEntity(Cursor cursor, int offset) {
        Splash entity = new Splash();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Splash entity, int offset) {
        // The column order read here, id then idEvent then url, must match both createTable and
        // bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdEvent(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Splash entity, long rowId) {
        // For an entity inserted with a null id that SQLite stores as row 3, the id becomes 3.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Splash entity) {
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

    /** Internal query to resolve a to-many relationship of InfoEvent. */
    public synchronized List<Splash> _queryInfoEvent_Splashs(Long idEvent) {
        // Synchronized so the query is built by one thread only. The idEvent of this first call
        // only seeds the query, since setParameter below replaces it on every call: after a first
        // call with 10, a call with 11 lists only ID_EVENT 11.
        if (infoEvent_SplashsQuery == null) {
            QueryBuilder<Splash> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdEvent.eq(idEvent));
            infoEvent_SplashsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Splash> query = infoEvent_SplashsQuery.forCurrentThread();
        query.setParameter(0, idEvent);
        // Runs the query at once; an idEvent with no rows gives an empty list.
        return query.list();
    }

}
