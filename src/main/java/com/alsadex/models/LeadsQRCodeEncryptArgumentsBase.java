package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LeadsQRCodeEncryptArgumentsDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Base for the arguments row that belongs to a LeadsQRCodeEncrypt through idLeadsQRCodeEncrypt.
 * Only shift and password are read from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LeadsQRCodeEncryptArgumentsBase {

    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @JsonIgnore
    protected transient LeadsQRCodeEncryptArgumentsDao myDao;

    @JsonIgnore
    protected Long id;

    @JsonIgnore
    protected Long idLeadsQRCodeEncrypt;

    @JsonProperty("shift")
    protected Integer shift;

    @JsonProperty("password")
    protected String password;

    public LeadsQRCodeEncryptArgumentsBase() {
    }

    public LeadsQRCodeEncryptArgumentsBase(Long id) {
        this.id = id;
    }

    public LeadsQRCodeEncryptArgumentsBase(Long id, Long idLeadsQRCodeEncrypt, Integer shift, String password) {
        this.id = id;
        this.idLeadsQRCodeEncrypt = idLeadsQRCodeEncrypt;
        this.shift = shift;
        this.password = password;
    }

    /**
     * Passing null detaches the entity, after which delete, update and refresh throw DaoException
     * and an unloaded parent lookup returns null.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLeadsQRCodeEncryptArgumentsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdLeadsQRCodeEncrypt() {
        return idLeadsQRCodeEncrypt;
    }

    public void setIdLeadsQRCodeEncrypt(Long idLeadsQRCodeEncrypt) {
        this.idLeadsQRCodeEncrypt = idLeadsQRCodeEncrypt;
    }

    public Integer getShift() {
        return shift;
    }

    public void setShift(Integer shift) {
        this.shift = shift;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public LeadsQRCodeEncrypt getLeadsQRCodeEncrypt() {
        // The parent reloads whenever idLeadsQRCodeEncrypt differs from the key last loaded. A
        // null key always reloads, so a detached entity with no parent id gets null here.
        if (leadsQRCodeEncrypt__resolvedKey == null || !leadsQRCodeEncrypt__resolvedKey.equals(idLeadsQRCodeEncrypt)) {
            if (daoSession == null) {
                return null;
            }
            leadsQRCodeEncrypt = daoSession.getLeadsQRCodeEncryptDao().load(idLeadsQRCodeEncrypt);
            leadsQRCodeEncrypt__resolvedKey = idLeadsQRCodeEncrypt;
        }
        return leadsQRCodeEncrypt;
    }

    public void setLeadsQRCodeEncrypt(LeadsQRCodeEncrypt leadsQRCodeEncrypt) {
        this.leadsQRCodeEncrypt = leadsQRCodeEncrypt;
        idLeadsQRCodeEncrypt = leadsQRCodeEncrypt == null ? null : leadsQRCodeEncrypt.getId();
        leadsQRCodeEncrypt__resolvedKey = idLeadsQRCodeEncrypt;
    }

    @JsonIgnore
    protected LeadsQRCodeEncrypt leadsQRCodeEncrypt;

    @JsonIgnore
    protected Long leadsQRCodeEncrypt__resolvedKey;

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires the concrete subclass to be LeadsQRCodeEncryptArguments.
        myDao.delete((LeadsQRCodeEncryptArguments) this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LeadsQRCodeEncryptArguments) this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LeadsQRCodeEncryptArguments) this);
    }

    /**
     * Non-null values of other overwrite the ones here. The parent setter runs last, so
     * idLeadsQRCodeEncrypt takes the resolved parent's id. If other is detached and its parent is not
     * loaded, the parent is skipped.
     */
    public void updateNotNull(LeadsQRCodeEncryptArguments other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            this.id = other.id;
        }
        if (other.idLeadsQRCodeEncrypt != null) {
            this.idLeadsQRCodeEncrypt = other.idLeadsQRCodeEncrypt;
        }
        if (other.shift != null) {
            this.shift = other.shift;
        }
        if (other.password != null) {
            this.password = other.password;
        }
        if (other.getLeadsQRCodeEncrypt() != null) {
            this.setLeadsQRCodeEncrypt(other.getLeadsQRCodeEncrypt());
        }
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // Only shift and password are written, and a null value drops its key. Any exception gives
        // an empty object.
        try {
            json.put("shift", shift);
            json.put("password", password);
        } catch (Exception e) {
            json = new JSONObject();
        }
        return json;
    }

}
