package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LeadsQRCodeDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for the persisted QR code entity. Unknown JSON keys are skipped when reading, and fields
 * marked JsonIgnore come from the database, not from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LeadsQRCodeBase {

    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @JsonIgnore
    protected transient LeadsQRCodeDao myDao;

	@JsonIgnore
    protected Long id;

    @JsonIgnore
    protected String leadsModule__resolvedKey;

    @JsonIgnore
    protected String idModule;

    @JsonProperty("type")
    protected String type;

    @JsonProperty("format")
    protected String format;

    @JsonProperty("separator")
    protected String separator;

    @JsonProperty("prefix")
    protected String prefix;

    @JsonProperty("validity")
    protected String validity;

    @JsonProperty("content")
    protected String content;

    @JsonProperty("encode")
    protected String encode;

    @JsonProperty("hasLandingPage")
    protected Boolean hasLandingPage;

    @JsonIgnore
    protected Integer fieldsCount;

    /**
     * This key has no Jackson annotation, so unlike the other keys it is bound from JSON through
     * its public getter and setter under the name idQRCodeEncrypt.
     */
    protected Long idQRCodeEncrypt;

    @JsonIgnore
    protected Long encrypt__resolvedKey;

    @JsonIgnore
    protected LeadsQRCodeEncrypt encrypt;

	@JsonIgnore
	protected LeadsModule leadsModule;

    @JsonIgnore
    protected List<LeadsQRCodeFields> fields;

    public LeadsQRCodeBase() {
    }

    public LeadsQRCodeBase(Long id) {
        this.id = id;
    }

    public LeadsQRCodeBase(Long id, String idModule, String type, String format, String separator, String prefix, String validity, String content, String encode, Boolean hasLandingPage, Integer fieldsCount, Long idQRCodeEncrypt) {
        this.id = id;
        this.idModule = idModule;
        this.type = type;
        this.format = format;
        this.separator = separator;
        this.prefix = prefix;
        this.validity = validity;
        this.content = content;
        this.encode = encode;
        this.hasLandingPage = hasLandingPage;
        this.fieldsCount = fieldsCount;
        this.idQRCodeEncrypt = idQRCodeEncrypt;
    }

    /**
     * Passing null detaches the entity. myDao becomes null, so delete, update and refresh throw,
     * and any relation not yet loaded returns null on access.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLeadsQRCodeDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdModule() {
        return idModule;
    }

    public void setIdModule(String idModule) {
        this.idModule = idModule;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public Boolean getHasLandingPage() {
        return hasLandingPage;
    }

    public void setHasLandingPage(Boolean hasLandingPage) {
        this.hasLandingPage = hasLandingPage;
    }

    public Integer getFieldsCount() {
        return fieldsCount;
    }

    public void setFieldsCount(Integer fieldsCount) {
        this.fieldsCount = fieldsCount;
    }

    public Long getIdQRCodeEncrypt() {
        return idQRCodeEncrypt;
    }

    public void setIdQRCodeEncrypt(Long idQRCodeEncrypt) {
        this.idQRCodeEncrypt = idQRCodeEncrypt;
    }

    /** To-one relationship, resolved on first access. */
    public LeadsModule getLeadsModule() {
        if (leadsModule__resolvedKey == null || !leadsModule__resolvedKey.equals(idModule)) {
            if (daoSession == null) {
                return null;
            }
            leadsModule = daoSession.getLeadsModuleDao().load(idModule);
            leadsModule__resolvedKey = idModule;
        }
        return leadsModule;
    }

    public void setLeadsModule(LeadsModule leadsModule) {
        this.leadsModule = leadsModule;
        idModule = leadsModule == null ? null : leadsModule.getId();
        leadsModule__resolvedKey = idModule;
    }

    /** To-one relationship, resolved on first access. */
    public LeadsQRCodeEncrypt getEncrypt() {
        // The cache is keyed on the foreign key, so changing idQRCodeEncrypt through its setter
        // forces a reload here. A null key never counts as resolved, so with a null id every call
        // goes back to the session, and a detached entity gets null.
        if (encrypt__resolvedKey == null || !encrypt__resolvedKey.equals(idQRCodeEncrypt)) {
            if (daoSession == null) {
                return null;
            }
            encrypt = daoSession.getLeadsQRCodeEncryptDao().load(idQRCodeEncrypt);
            encrypt__resolvedKey = idQRCodeEncrypt;
        }
        return encrypt;
    }

    public void setEncrypt(LeadsQRCodeEncrypt encrypt) {
        // The resolved key is set to the new id, so the next get returns this object without a
        // query. If the given object's id is still null, the next get reloads it by a null key and
        // replaces it.
        this.encrypt = encrypt;
        idQRCodeEncrypt = encrypt == null ? null : encrypt.getId();
        encrypt__resolvedKey = idQRCodeEncrypt;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public synchronized List<LeadsQRCodeFields> getFields() {
        // This is queried once by this entity's id and then cached until resetFields. The method
        // is synchronized, so concurrent first calls run a single query.
        if (fields == null) {
            if (daoSession == null) {
                return null;
            }
            fields = daoSession.getLeadsQRCodeFieldsDao()._queryLeadsQRCode_Fields(id);
        }
        return fields;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetFields() {
        fields = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires the concrete subclass to be LeadsQRCode; any other subclass fails here
        // with ClassCastException.
        myDao.delete((LeadsQRCode) this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LeadsQRCode) this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LeadsQRCode) this);
    }

    /**
     * Merge rule: every non-null value of other overwrites the one here, and nulls never clear
     * anything. If other is detached, its relation getters below return null for any relation not
     * already loaded, and that relation is skipped.
     */
    public void updateNotNull(LeadsQRCode other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            this.id = other.id;
        }
        if (other.idModule != null) {
            this.idModule = other.idModule;
        }
        if (other.type != null) {
            this.type = other.type;
        }
        if (other.format != null) {
            this.format = other.format;
        }
        if (other.separator != null) {
            this.separator = other.separator;
        }
        if (other.prefix != null) {
            this.prefix = other.prefix;
        }
        if (other.validity != null) {
            this.validity = other.validity;
        }
        if (other.content != null) {
            this.content = other.content;
        }
        if (other.encode != null) {
            this.encode = other.encode;
        }
        if (other.hasLandingPage != null) {
            this.hasLandingPage = other.hasLandingPage;
        }
        if (other.fieldsCount != null) {
            this.fieldsCount = other.fieldsCount;
        }
        if (other.idQRCodeEncrypt != null) {
            this.idQRCodeEncrypt = other.idQRCodeEncrypt;
        }
        // This runs after the plain id copies, so idModule ends up as the id of the module
        // resolved from other.
        if (other.getLeadsModule() != null) {
            this.setLeadsModule(other.getLeadsModule());
        }
        if (other.getEncrypt() != null) {
            this.setEncrypt(other.getEncrypt());
        }
        // The list instance is shared with other, not copied.
        if (other.getFields() != null) {
            this.fields = other.getFields();
        }
    }

    public void onBeforeSave() {
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // Any failure yields an empty object rather than a partial one. A relation a detached
        // entity cannot load comes back null, so its key is just left out.
        try {
            // org.json removes the key when given null, so absent values are left out instead of
            // written as null.
            json.put("type", type);
            json.put("format", format);
            json.put("separator", separator);
            json.put("prefix", prefix);
            json.put("validity", validity);
            json.put("content", content);
            json.put("encode", encode);
            json.put("hasLandingPage", hasLandingPage);
            json.put("idQRCodeEncrypt", idQRCodeEncrypt);
            json.put("encrypt", getEncryptJSONObject());
            // id, idModule and fieldsCount are never written.
            json.put(getFieldsJSONArrayName(), getFieldsJSONArray());
        } catch (Exception e) {
            json = new JSONObject();
        }
        return json;
    }

    public JSONObject getEncryptJSONObject() {
        return getEncrypt() != null ? getEncrypt().toJSONObject() : null;
    }

    public JSONArray getFieldsJSONArray() {
        // When CollectionUtils reports the list empty, this returns null, so the fields key is
        // left out instead of written as an empty array.
        if (!CollectionUtils.isEmpty(getFields())) {
            JSONArray array = new JSONArray();
            for (LeadsQRCodeFields field : getFields()) {
                array.put(field.toJSONObject());
            }
            return array;
        }
        return null;
    }

    /**
     * This is the output key for the fields array; a subclass can override it to rename that key.
     */
    public String getFieldsJSONArrayName() {
        return "fields";
    }

}
