/*
 * Stores LeadsQRCodeFields rows, each a name tied to a parent by ID_LEADS_QRCODE, and finds all
 * rows for one parent. Inserts and updates go through bindValues; loads go through readEntity.
 * _queryLeadsQRCode_Fields builds a query filtered on ID_LEADS_QRCODE once, caches it in a field,
 * and then only rebinds its single parameter on later calls. This cached query is the only state
 * the DAO keeps apart from the session.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.LeadsQRCodeFields;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table LEADS_QRCODE_FIELDS.
*/
public class LeadsQRCodeFieldsDao extends AbstractDao<LeadsQRCodeFields, Long> {

    public static final String TABLENAME = "LEADS_QRCODE_FIELDS";

    /**
     * Properties of entity LeadsQRCodeFields.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdLeadsQRCode = new Property(1, Long.class, "idLeadsQRCode", false, "ID_LEADS_QRCODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built lazily on the first call to _queryLeadsQRCode_Fields and reused afterwards; null until
     * then.
     */
    @JsonIgnore
    private Query<LeadsQRCodeFields> leadsQRCode_FieldsQuery;

    public LeadsQRCodeFieldsDao(DaoConfig config) {
        super(config);
    }

    public LeadsQRCodeFieldsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LEADS_QRCODE_FIELDS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ID_LEADS_QRCODE' INTEGER," + // 1: idLeadsQRCode
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEADS_QRCODE_FIELDS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LeadsQRCodeFields entity) {
        // Without this, a row saved with a null name after one with a name would reuse the
        // previous name, because null fields are never bound.
        stmt.clearBindings();
        // Called before the getters so the bound values reflect any change it makes.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long idLeadsQRCode = entity.getIdLeadsQRCode();
        if (idLeadsQRCode != null) {
            // Stored as an integer; a null parent id becomes NULL and so matches no equality
            // filter on this column.
            stmt.bindLong(2, idLeadsQRCode);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected void attachEntity(LeadsQRCodeFields entity) {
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
    public LeadsQRCodeFields readEntity(Cursor cursor, int offset) {
        LeadsQRCodeFields entity = new LeadsQRCodeFields();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeadsQRCodeFields entity, int offset) {
        // The three reads use offset, offset+1 and offset+2. With offset 5, the row's _id is
        // column 5 and NAME is column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLeadsQRCode(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LeadsQRCodeFields entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LeadsQRCodeFields entity) {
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

    /** Internal query to resolve a to-many relationship of LeadsQRCode. */
    public synchronized List<LeadsQRCodeFields> _queryLeadsQRCode_Fields(Long idLeadsQRCode) {
        // synchronized on this DAO makes sure only one thread builds and stores the cached query.
        if (leadsQRCode_FieldsQuery == null) {
            QueryBuilder<LeadsQRCodeFields> queryBuilder = queryBuilder();
            // The value given here only fills the parameter on the first build; every call then
            // sets parameter 0 itself, so later ids are not stuck at the first one.
            queryBuilder.where(Properties.IdLeadsQRCode.eq(idLeadsQRCode));
            leadsQRCode_FieldsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<LeadsQRCodeFields> query = leadsQRCode_FieldsQuery.forCurrentThread();
        // Parameter 0 is the only placeholder, the one from the eq condition, so this picks the
        // parent whose fields are listed.
        query.setParameter(0, idLeadsQRCode);
        // Runs the query now and returns every matching row; a parent with no fields gives an
        // empty list.
        return query.list();
    }

}
