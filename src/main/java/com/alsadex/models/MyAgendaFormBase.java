package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MyAgendaFormDao;
import com.alsadex.entities.AbstractPojo;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Entity base with a lazily loaded to-one link to its MyAgenda through myagendaId.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class MyAgendaFormBase extends AbstractPojo {

    protected Long id;
    protected String type;
    protected String name;
    protected String fieldId;
    protected Boolean secure;
    protected Long myagendaId;

    @JsonIgnore
    protected transient DaoSession daoSession;
    @JsonIgnore
    protected transient MyAgendaFormDao myDao;

    @JsonIgnore
    protected MyAgenda myAgenda;
    /**
     * The myagendaId value the cached myAgenda was loaded for, compared on each getMyAgenda.
     */
    @JsonIgnore
    protected Long myAgenda__resolvedKey;

    public MyAgendaFormBase() {
    }

    public MyAgendaFormBase(Long id) {
        this.id = id;
    }

    public MyAgendaFormBase(Long id, String type, String name, String fieldId, Boolean secure, Long myagendaId) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.fieldId = fieldId;
        this.secure = secure;
        this.myagendaId = myagendaId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, and delete, update and refresh then throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getMyAgendaFormDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public Boolean getSecure() {
        return secure;
    }

    public void setSecure(Boolean secure) {
        this.secure = secure;
    }

    public Long getMyagendaId() {
        return myagendaId;
    }

    public void setMyagendaId(Long myagendaId) {
        this.myagendaId = myagendaId;
    }

    /** To-one relationship, resolved on first access. */
    public MyAgenda getMyAgenda() {
        // equals compares values, so a reload happens only when myagendaId changed. For example,
        // if it was resolved for 3 and setMyagendaId(4) is then called, the next call loads 4. A
        // null id never counts as resolved, so every call goes to the session, or gives null
        // when detached.
        if (myAgenda__resolvedKey == null || !myAgenda__resolvedKey.equals(myagendaId)) {
            if (daoSession == null) {
                return null;
            }
            myAgenda = daoSession.getMyAgendaDao().load(myagendaId);
            myAgenda__resolvedKey = myagendaId;
        }
        return myAgenda;
    }

    public void setMyAgenda(MyAgenda myAgenda) {
        this.myAgenda = myAgenda;
        // Setting null clears the key as well, leaving the link unresolved.
        myagendaId = myAgenda == null ? null : myAgenda.getId();
        myAgenda__resolvedKey = myagendaId;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((MyAgendaForm)this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MyAgendaForm)this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MyAgendaForm)this);
    }

    /**
     * Only non-null source fields overwrite these, the id included. Nulls never clear a value.
     */
    public void updateNotNull(MyAgendaForm myAgendaForm) {
        if (this == myAgendaForm) {
            return;
        }
        if (myAgendaForm.id != null) {
            this.id = myAgendaForm.id;
        }
        if (myAgendaForm.type != null) {
            this.type = myAgendaForm.type;
        }
        if (myAgendaForm.name != null) {
            this.name = myAgendaForm.name;
        }
        if (myAgendaForm.fieldId != null) {
            this.fieldId = myAgendaForm.fieldId;
        }
        if (myAgendaForm.secure != null) {
            this.secure = myAgendaForm.secure;
        }
        // Copied before the relation step, which then sets myagendaId again from the resolved
        // MyAgenda.
        if (myAgendaForm.myagendaId != null) {
            this.myagendaId = myAgendaForm.myagendaId;
        }
        // Unless its link is already resolved, a detached source gives null here and the link is
        // skipped.
        if (myAgendaForm.getMyAgenda() != null) {
            this.setMyAgenda(myAgendaForm.getMyAgenda());
        }
    }


    // KEEP METHODS - put your custom methods here
    public JSONObject toJSONObject() {
	JSONObject result = new JSONObject();
	try {
	    result.put("id", id);
	    result.put("type", type);
	    result.put("name", name);
	    result.put("fieldId", fieldId);
	    result.put("secure", secure);
	    result.put("myagendaId", myagendaId);
	    result.put("myAgenda", getMyAgendaJSONObject());
	} catch (Exception e) {
	    // Any exception replaces the whole result with an empty object. A myAgenda that a
	    // detached entity cannot load is null instead, so only that key is left out.
	    result = new JSONObject();
	}
	return result;
    }
    /**
     * Null when the link resolves to nothing, so org.json omits the key.
     */
    public JSONObject getMyAgendaJSONObject() {
	return getMyAgenda() != null ? getMyAgenda().toJSONObject() : null;
    }
    // KEEP METHODS END

    public void onBeforeSave() {
    }

}
