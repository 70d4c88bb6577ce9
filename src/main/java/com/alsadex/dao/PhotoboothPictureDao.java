/*
 * Maps PhotoboothPicture objects to rows of the PHOTOBOOTH_PICTURE SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. bindValues copies
 * an entity's six fields into a statement for the base class's insert and update, and readKey and
 * readEntity turn cursor rows back into entities. Column order is the one shared contract:
 * property ordinal n is SQL column n, bind position n+1 and cursor column offset+n.
 * _queryPhotobooth_TabPicture lists every picture whose ID_MODULE equals a given value, reusing
 * one lazily built query.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.PhotoboothPicture;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table PHOTOBOOTH_PICTURE.
*/
public class PhotoboothPictureDao extends AbstractDao<PhotoboothPicture, Long> {

    /**
     * Table name for callers; createTable and dropTable spell the name out again, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "PHOTOBOOTH_PICTURE";

    /**
     * Properties of entity PhotoboothPicture.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and marked as the primary key; its column _id is an INTEGER PRIMARY KEY, which
         * SQLite treats as the rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ID_MODULE is the column that _queryPhotobooth_TabPicture filters on.
         */
        public final static Property IdModule = new Property(1, String.class, "idModule", false, "ID_MODULE");
        public final static Property Prio = new Property(2, Integer.class, "prio", false, "PRIO");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Tb = new Property(4, String.class, "tb", false, "TB");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
    }

    /**
     * Kept out of Jackson serialization; set only by the two-argument constructor and handed to
     * every attached entity, so with the config-only constructor it stays null.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on the first relationship lookup and reused afterwards; only that synchronized method
     * reads or writes it.
     */
    @JsonIgnore
    private Query<PhotoboothPicture> photobooth_TabPictureQuery;

    public PhotoboothPictureDao(DaoConfig config) {
        super(config);
    }

    public PhotoboothPictureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column list must keep the Properties ordinal order, because bindValues and
        // readEntity address columns purely by position.
        db.execSQL("CREATE TABLE " + constraint + "'PHOTOBOOTH_PICTURE' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_MODULE' TEXT," + // 1: idModule
                "'PRIO' INTEGER," + // 2: prio
                "'NAME' TEXT," + // 3: name
                "'TB' TEXT," + // 4: tb
                "'URL' TEXT);"); // 5: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PHOTOBOOTH_PICTURE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PhotoboothPicture entity) {
        // The statement is reused across entities, so clearing first makes each null field skipped
        // below go in as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Runs before any getter is read, so whatever it changes on the entity is what gets bound.
        entity.onBeforeSave();
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so on insert SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String idModule = entity.getIdModule();
        if (idModule != null) {
            stmt.bindString(2, idModule);
        }
        Integer prio = entity.getPrio();
        if (prio != null) {
            stmt.bindLong(3, prio);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String tb = entity.getTb();
        if (tb != null) {
            stmt.bindString(5, tb);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
    }

    @Override
    protected void attachEntity(PhotoboothPicture entity) {
        super.attachEntity(entity);
        // The base class attaches the entity first, then the entity receives this DAO's session,
        // which is null if the config-only constructor was used.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PhotoboothPicture readEntity(Cursor cursor, int offset) {
        PhotoboothPicture entity = new PhotoboothPicture();
        // offset is where this entity's columns start in the row: offset 0 reads columns 0 to 5,
        // while offset 6 reads columns 6 to 11 of a wider row.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PhotoboothPicture entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrio(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTb(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PhotoboothPicture entity, long rowId) {
        // rowId is the value SQLite stored in _id, so setting it makes the in-memory entity match
        // the new row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PhotoboothPicture entity) {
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

    /** Internal query to resolve a to-many relationship of Photobooth. */
    public synchronized List<PhotoboothPicture> _queryPhotobooth_TabPicture(String idModule) {
        // The query is built once with the first caller's idModule; later calls only replace
        // parameter 0, so that first value never filters a later lookup.
        if (photobooth_TabPictureQuery == null) {
            QueryBuilder<PhotoboothPicture> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.IdModule.eq(idModule));
            photobooth_TabPictureQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<PhotoboothPicture> query = photobooth_TabPictureQuery.forCurrentThread();
        // Parameter 0 is the single ID_MODULE condition; with no order clause, matching rows come
        // back in whatever order SQLite yields.
        query.setParameter(0, idModule);
        return query.list();
    }

}
