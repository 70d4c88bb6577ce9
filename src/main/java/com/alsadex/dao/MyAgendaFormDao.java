/*
 * Maps rows of table MY_AGENDA_FORM to MyAgendaForm objects for the greenDAO base class and
 * answers the to-many lookup of forms by their MYAGENDA_ID value. The Long key sits in _id as an
 * INTEGER PRIMARY KEY. When it is left null, SQLite assigns it and updateKeyAfterInsert copies it
 * back onto the entity. The Properties ordinals, CREATE TABLE order, bind indexes and cursor
 * offsets must match column for column. The lookup query is built on the first call and reused
 * after that.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.MyAgendaForm;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table MY_AGENDA_FORM.
*/
public class MyAgendaFormDao extends AbstractDao<MyAgendaForm, Long> {

    public static final String TABLENAME = "MY_AGENDA_FORM";

    /**
     * Properties of entity MyAgendaForm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Key column _id, ordinal 0, read by readKey at the entity's start offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property FieldId = new Property(3, String.class, "fieldId", false, "FIELD_ID");
        public final static Property Secure = new Property(4, Boolean.class, "secure", false, "SECURE");
        /**
         * The column the forms-per-agenda query filters on; nothing here enforces that it matches
         * an existing MY_AGENDA row.
         */
        public final static Property MyagendaId = new Property(5, Long.class, "myagendaId", false, "MYAGENDA_ID");
    }

    /**
     * Set only by the two-argument constructor; attachEntity passes it to every entity it
     * attaches.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Created on the first _queryMyAgenda_MyAgendaFormList call and kept for later calls.
     */
    @JsonIgnore
    private Query<MyAgendaForm> myAgenda_MyAgendaFormListQuery;

    public MyAgendaFormDao(DaoConfig config) {
        super(config);
    }

    public MyAgendaFormDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id allows NULL on insert, so SQLite supplies the key; MYAGENDA_ID is a plain INTEGER
        // with no foreign-key clause.
        db.execSQL("CREATE TABLE " + constraint + "'MY_AGENDA_FORM' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TYPE' TEXT," + // 1: type
                "'NAME' TEXT," + // 2: name
                "'FIELD_ID' TEXT," + // 3: fieldId
                "'SECURE' INTEGER," + // 4: secure
                "'MYAGENDA_ID' INTEGER);"); // 5: myagendaId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MY_AGENDA_FORM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MyAgendaForm entity) {
        // The statement is reused, so clearing makes each skipped null field bind as NULL and not
        // as the last form's value.
        stmt.clearBindings();
        // Must come before the getters for its changes to be saved.
        entity.onBeforeSave();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String fieldId = entity.getFieldId();
        if (fieldId != null) {
            stmt.bindString(4, fieldId);
        }
        Boolean secure = entity.getSecure();
        if (secure != null) {
            // Stored as 1 or 0; null leaves the column NULL.
            stmt.bindLong(5, secure ? 1l : 0l);
        }
        Long myagendaId = entity.getMyagendaId();
        if (myagendaId != null) {
            // A null myagendaId stores NULL, and such a form is not returned by the myagendaId
            // query for any id.
            stmt.bindLong(6, myagendaId);
        }
    }

    @Override
    protected void attachEntity(MyAgendaForm entity) {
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
    public MyAgendaForm readEntity(Cursor cursor, int offset) {
        MyAgendaForm entity = new MyAgendaForm();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyAgendaForm entity, int offset) {
        // Offsets run from the entity's start offset in the same order as the columns: offset + 5
        // is MYAGENDA_ID.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFieldId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A stored 0 reads as false and any other number as true; NULL reads as null.
        entity.setSecure(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setMyagendaId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MyAgendaForm entity, long rowId) {
        // Copies the generated row id onto the entity, e.g. rowId 7 makes getId() return 7, so the
        // same object can later be updated or deleted.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MyAgendaForm entity) {
        // Returns null for a null entity rather than failing.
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

    /** Internal query to resolve a to-many relationship of MyAgenda. */
    public synchronized List<MyAgendaForm> _queryMyAgenda_MyAgendaFormList(Long myagendaId) {
        // synchronized keeps two first callers from both building the query.
        if (myAgenda_MyAgendaFormListQuery == null) {
            QueryBuilder<MyAgendaForm> queryBuilder = queryBuilder();
            // The first call's myagendaId is only the starting value; setParameter below replaces
            // it each time.
            queryBuilder.where(Properties.MyagendaId.eq(myagendaId));
            myAgenda_MyAgendaFormListQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<MyAgendaForm> query = myAgenda_MyAgendaFormListQuery.forCurrentThread();
        // Binds this call's id to placeholder 0, so myagendaId 2 returns only forms whose
        // MYAGENDA_ID is 2.
        query.setParameter(0, myagendaId);
        return query.list();
    }

}
