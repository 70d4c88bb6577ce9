package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.LnsStructureParamsDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * Base for the LnsStructureParams entity. The DAO calls and casts below assume the concrete
 * subclass is LnsStructureParams. Unknown JSON keys are skipped instead of failing Jackson
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LnsStructureParamsBase {

	/**
	 * The key and the foreign key to LnsStructure are local only. Jackson neither reads nor writes
	 * them, and toJSONObject leaves them out.
	 */
	@JsonIgnore
    protected Long id;
	@JsonIgnore
    protected String idStructure;
	@JsonProperty("startD")
    protected Boolean startD;
	@JsonProperty("endD")
    protected Boolean endD;
	@JsonProperty("img")
    protected Boolean img;
	@JsonProperty("h_img")
    protected Boolean h_img;
	@JsonProperty("links")
    protected Boolean links;

    /** Used to resolve relations */
    @JsonIgnore
    protected transient DaoSession daoSession;

    /** Used for active entity operations. */
    @JsonIgnore
    protected transient LnsStructureParamsDao myDao;

    /**
     * Cached target of the to-one relation. lnsStructure__resolvedKey records which idStructure it
     * was loaded for.
     */
    @JsonIgnore
    protected LnsStructure lnsStructure;
    @JsonIgnore
    protected String lnsStructure__resolvedKey;

    public LnsStructureParamsBase() {
    }

    public LnsStructureParamsBase(Long id) {
        this.id = id;
    }

    public LnsStructureParamsBase(Long id, String idStructure, Boolean startD, Boolean endD, Boolean img, Boolean h_img, Boolean links) {
        this.id = id;
        this.idStructure = idStructure;
        this.startD = startD;
        this.endD = endD;
        this.img = img;
        this.h_img = h_img;
        this.links = links;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity. myDao becomes null, so delete, update and refresh
        // throw, and the relation getter returns null whenever it must load.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLnsStructureParamsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdStructure() {
        return idStructure;
    }

    public void setIdStructure(String idStructure) {
        this.idStructure = idStructure;
    }

    public Boolean getStartD() {
        return startD;
    }

    public void setStartD(Boolean startD) {
        this.startD = startD;
    }

    public Boolean getEndD() {
        return endD;
    }

    public void setEndD(Boolean endD) {
        this.endD = endD;
    }

    public Boolean getImg() {
        return img;
    }

    public void setImg(Boolean img) {
        this.img = img;
    }

    public Boolean getH_img() {
        return h_img;
    }

    public void setH_img(Boolean h_img) {
        this.h_img = h_img;
    }

    public Boolean getLinks() {
        return links;
    }

    public void setLinks(Boolean links) {
        this.links = links;
    }

    /** To-one relationship, resolved on first access. */
    public LnsStructure getLnsStructure() {
        if (lnsStructure__resolvedKey == null || !lnsStructure__resolvedKey.equals(idStructure)) {
            // Loading needs a session, so a detached entity returns a null structure here rather
            // than failing.
            if (daoSession == null) {
                return null;
            }
            lnsStructure = daoSession.getLnsStructureDao().load(idStructure);
            lnsStructure__resolvedKey = idStructure;
        }
        return lnsStructure;
    }

    /**
     * Setting the object also rewrites idStructure and the resolved key, so the next get returns
     * this object without a load. Passing null clears both.
     */
    public void setLnsStructure(LnsStructure lnsStructure) {
        this.lnsStructure = lnsStructure;
        idStructure = lnsStructure == null ? null : lnsStructure.getId();
        lnsStructure__resolvedKey = idStructure;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((LnsStructureParams) this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((LnsStructureParams) this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((LnsStructureParams) this);
    }

    public void onBeforeSave() {
    }

    /**
     * Merges only the non-null fields of the source into this entity, so null never erases a value
     * here. Merging an entity into itself does nothing.
     */
    public void updateNotNull(LnsStructureParams lnsstructureparams)
    {
        if (this != lnsstructureparams)
        {
            if (lnsstructureparams.id != null) {
                id = lnsstructureparams.id;
            }
            if (lnsstructureparams.idStructure != null) {
                idStructure = lnsstructureparams.idStructure;
            }
            if (lnsstructureparams.startD != null) {
                startD = lnsstructureparams.startD;
            }
            if (lnsstructureparams.endD != null) {
                endD = lnsstructureparams.endD;
            }
            if (lnsstructureparams.img != null) {
                img = lnsstructureparams.img;
            }
            if (lnsstructureparams.h_img != null) {
                h_img = lnsstructureparams.h_img;
            }
            if (lnsstructureparams.links != null) {
                links = lnsstructureparams.links;
            }

            // This runs after idStructure is copied, so a non-null related structure overrides
            // idStructure with its own id. Reading the source's relation gives null, so it is
            // skipped, when the source is detached and has not resolved it.
            if (lnsstructureparams.getLnsStructure() != null)
                setLnsStructure(lnsstructureparams.getLnsStructure());
        }
    }

    /**
     * org.json drops a key whose value is null, so unset flags are absent rather than false. Any
     * exception yields an empty object, never a partial one.
     */
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("startD", startD);
            obj.put("endD", endD);
            obj.put("img", img);
            obj.put("h_img", h_img);
            obj.put("links", links);
        } catch (Exception e) {
            obj = new JSONObject();
        }
        return obj;
    }

}
