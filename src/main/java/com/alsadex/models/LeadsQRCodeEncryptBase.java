package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LeadsQRCodeEncryptDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Base for the encrypt row that links one LeadsQRCode, via idLeadsQRCode, to its arguments, via
 * idQRCodeEncryptArguments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LeadsQRCodeEncryptBase {

    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @JsonIgnore
    protected transient LeadsQRCodeEncryptDao myDao;

	@JsonIgnore
    protected Long id;

    @JsonIgnore
    protected Long leadsQRCode__resolvedKey;

    @JsonIgnore
    protected Long idLeadsQRCode;

    @JsonProperty("name")
    protected String name;

    /**
     * This key has no annotation, so Jackson binds it through its public getter and setter.
     */
    protected Long idQRCodeEncryptArguments;

    @JsonIgnore
    protected Long arguments__resolvedKey;

    @JsonIgnore
    protected LeadsQRCodeEncryptArguments arguments;

	@JsonIgnore
	protected LeadsQRCode leadsQRCode;

    public LeadsQRCodeEncryptBase() {
    }

    public LeadsQRCodeEncryptBase(Long id) {
        this.id = id;
    }

    public LeadsQRCodeEncryptBase(Long id, Long idLeadsQRCode, String name, Long idQRCodeEncryptArguments) {
        this.id = id;
        this.idLeadsQRCode = idLeadsQRCode;
        this.name = name;
        this.idQRCodeEncryptArguments = idQRCodeEncryptArguments;
    }

    /**
     * Passing null detaches the entity, after which delete, update and refresh throw
     * DaoException, and relation loads return null.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLeadsQRCodeEncryptDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdLeadsQRCode() {
        return idLeadsQRCode;
    }

    public void setIdLeadsQRCode(Long idLeadsQRCode) {
        this.idLeadsQRCode = idLeadsQRCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getIdQRCodeEncryptArguments() {
        return idQRCodeEncryptArguments;
    }

    public void setIdQRCodeEncryptArguments(Long idQRCodeEncryptArguments) {
        this.idQRCodeEncryptArguments = idQRCodeEncryptArguments;
    }

    /** To-one relationship, resolved on first access. */
    public LeadsQRCode getLeadsQRCode() {
        // The parent is cached by idLeadsQRCode and reloaded when that id changes. A null id is
        // never cached, so each call reaches the session, or returns null when detached.
        if (leadsQRCode__resolvedKey == null || !leadsQRCode__resolvedKey.equals(idLeadsQRCode)) {
            if (daoSession == null) {
                return null;
            }
            leadsQRCode = daoSession.getLeadsQRCodeDao().load(idLeadsQRCode);
            leadsQRCode__resolvedKey = idLeadsQRCode;
        }
        return leadsQRCode;
    }

    public void setLeadsQRCode(LeadsQRCode leadsQRCode) {
        this.leadsQRCode = leadsQRCode;
        idLeadsQRCode = leadsQRCode == null ? null : leadsQRCode.getId();
        leadsQRCode__resolvedKey = idLeadsQRCode;
    }

    /** To-one relationship, resolved on first access. */
    public LeadsQRCodeEncryptArguments getArguments() {
        // Same caching rule as the parent: a change to idQRCodeEncryptArguments forces a reload,
        // and a null id always goes to the session.
        if (arguments__resolvedKey == null || !arguments__resolvedKey.equals(idQRCodeEncryptArguments)) {
            if (daoSession == null) {
                return null;
            }
            arguments = daoSession.getLeadsQRCodeEncryptArgumentsDao().load(idQRCodeEncryptArguments);
            arguments__resolvedKey = idQRCodeEncryptArguments;
        }
        return arguments;
    }

    public void setArguments(LeadsQRCodeEncryptArguments arguments) {
        this.arguments = arguments;
        // An arguments object whose id is still null is not kept: the next get reloads it by a
        // null key.
        idQRCodeEncryptArguments = arguments == null ? null : arguments.getId();
        arguments__resolvedKey = idQRCodeEncryptArguments;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((LeadsQRCodeEncrypt) this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LeadsQRCodeEncrypt) this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LeadsQRCodeEncrypt) this);
    }

    /**
     * Non-null values of other overwrite the ones here. The relation setters run after the plain
     * copies, so both foreign keys end up as the ids of the entities resolved from other. If other is
     * detached, a relation it has not loaded reads as null and is skipped.
     */
    public void updateNotNull(LeadsQRCodeEncrypt other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            this.id = other.id;
        }
        if (other.idLeadsQRCode != null) {
            this.idLeadsQRCode = other.idLeadsQRCode;
        }
        if (other.name != null) {
            this.name = other.name;
        }
        if (other.idQRCodeEncryptArguments != null) {
            this.idQRCodeEncryptArguments = other.idQRCodeEncryptArguments;
        }
        if (other.getLeadsQRCode() != null) {
            this.setLeadsQRCode(other.getLeadsQRCode());
        }
        if (other.getArguments() != null) {
            this.setArguments(other.getArguments());
        }
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // A detached arguments lookup gives null, so that key is left out; any other failure
        // gives an empty object. Null values drop their key.
        try {
            json.put("name", name);
            json.put("idQRCodeEncryptArguments", idQRCodeEncryptArguments);
            // The nested toJSONObject catches its own errors, so a failure inside it gives an
            // empty nested object and leaves this one intact.
            json.put("arguments", getArgumentsJSONObject());
        } catch (Exception e) {
            json = new JSONObject();
        }
        return json;
    }

    public JSONObject getArgumentsJSONObject() {
        return getArguments() != null ? getArguments().toJSONObject() : null;
    }

}
