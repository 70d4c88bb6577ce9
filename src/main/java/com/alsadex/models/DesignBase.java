/*
 * Holds an event theme's colors, image, owner keys and five extra strings as a greenDAO entity
 * shared by its Design subclass. Jackson fills every field except id from keys named like the
 * fields. toJSONObject writes the same keys back, so a round trip through both keeps everything
 * but the id. The DAO methods delete, update and refresh work only after __setDaoSession has
 * attached a session. updateNotNull merges another Design into this one field by field.
 */
package com.alsadex.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.DesignDao;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

/**
 * The colors and extras of an event's theme. Parcelable: Design writes and reads the fields
 * itself, so they are all protected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DesignBase implements Parcelable {

    /**
     * The only field Jackson ignores; toJSONObject leaves it out too, so JSON never carries the
     * database key.
     */
    @JsonIgnore
    protected Long id;

    @JsonProperty("hbgColor")
    protected String hbgColor;

    @JsonProperty("htxtColor")
    protected String htxtColor;

    @JsonProperty("ctxtColor")
    protected String ctxtColor;

    @JsonProperty("cbgColor")
    protected String cbgColor;

    @JsonProperty("cbgImage")
    protected String cbgImage;

    @JsonProperty("coddColor")
    protected String coddColor;

    @JsonProperty("cevenColor")
    protected String cevenColor;

    @JsonProperty("chColor")
    protected String chColor;

    @JsonProperty("cselColor")
    protected String cselColor;

    /**
     * Mapped from the JSON keys "evt_id" and "mod_id" exactly as spelled; a missing key leaves the
     * field null.
     */
    @JsonProperty("evt_id")
    protected Long evt_id;

    @JsonProperty("mod_id")
    protected Long mod_id;

    /**
     * An Integer, so null stays distinct from 0 and updateNotNull can tell an unset type from a
     * real one.
     */
    @JsonProperty("type")
    protected Integer type;

    /**
     * Five free-form strings whose meaning this class does not fix; they are stored, merged and
     * serialized like the colors.
     */
    @JsonProperty("firstExtra")
    protected String firstExtra;

    @JsonProperty("secondExtra")
    protected String secondExtra;

    @JsonProperty("thirdExtra")
    protected String thirdExtra;

    @JsonProperty("fourthExtra")
    protected String fourthExtra;

    @JsonProperty("fifthExtra")
    protected String fifthExtra;

    /**
     * Both transient and ignored by Jackson: they belong to the live session, are null while
     * detached, and are replaced together by __setDaoSession.
     */
    @JsonIgnore
    protected transient DesignDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    public DesignBase() {
    }

    public DesignBase(Long id) {
        this.id = id;
    }

    public DesignBase(Long id, String hbgColor, String htxtColor, String ctxtColor, String cbgColor, String cbgImage, String coddColor, String cevenColor, String chColor, String cselColor, Long evt_id, Long mod_id, Integer type, String firstExtra, String secondExtra, String thirdExtra, String fourthExtra, String fifthExtra) {
        this.id = id;
        this.hbgColor = hbgColor;
        this.htxtColor = htxtColor;
        this.ctxtColor = ctxtColor;
        this.cbgColor = cbgColor;
        this.cbgImage = cbgImage;
        this.coddColor = coddColor;
        this.cevenColor = cevenColor;
        this.chColor = chColor;
        this.cselColor = cselColor;
        this.evt_id = evt_id;
        this.mod_id = mod_id;
        this.type = type;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.fifthExtra = fifthExtra;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao as well, after which delete, update and refresh throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getDesignDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHbgColor() {
        return hbgColor;
    }

    public void setHbgColor(String hbgColor) {
        this.hbgColor = hbgColor;
    }

    public String getHtxtColor() {
        return htxtColor;
    }

    public void setHtxtColor(String htxtColor) {
        this.htxtColor = htxtColor;
    }

    public String getCtxtColor() {
        return ctxtColor;
    }

    public void setCtxtColor(String ctxtColor) {
        this.ctxtColor = ctxtColor;
    }

    public String getCbgColor() {
        return cbgColor;
    }

    public void setCbgColor(String cbgColor) {
        this.cbgColor = cbgColor;
    }

    public String getCbgImage() {
        return cbgImage;
    }

    public void setCbgImage(String cbgImage) {
        this.cbgImage = cbgImage;
    }

    public String getCoddColor() {
        return coddColor;
    }

    public void setCoddColor(String coddColor) {
        this.coddColor = coddColor;
    }

    public String getCevenColor() {
        return cevenColor;
    }

    public void setCevenColor(String cevenColor) {
        this.cevenColor = cevenColor;
    }

    public String getChColor() {
        return chColor;
    }

    public void setChColor(String chColor) {
        this.chColor = chColor;
    }

    public String getCselColor() {
        return cselColor;
    }

    public void setCselColor(String cselColor) {
        this.cselColor = cselColor;
    }

    public Long getEvt_id() {
        return evt_id;
    }

    public void setEvt_id(Long evt_id) {
        this.evt_id = evt_id;
    }

    public Long getMod_id() {
        return mod_id;
    }

    public void setMod_id(Long mod_id) {
        this.mod_id = mod_id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFirstExtra() {
        return firstExtra;
    }

    public void setFirstExtra(String firstExtra) {
        this.firstExtra = firstExtra;
    }

    public String getSecondExtra() {
        return secondExtra;
    }

    public void setSecondExtra(String secondExtra) {
        this.secondExtra = secondExtra;
    }

    public String getThirdExtra() {
        return thirdExtra;
    }

    public void setThirdExtra(String thirdExtra) {
        this.thirdExtra = thirdExtra;
    }

    public String getFourthExtra() {
        return fourthExtra;
    }

    public void setFourthExtra(String fourthExtra) {
        this.fourthExtra = fourthExtra;
    }

    public String getFifthExtra() {
        return fifthExtra;
    }

    public void setFifthExtra(String fifthExtra) {
        this.fifthExtra = fifthExtra;
    }

    public void delete() {
        // A detached entity fails fast here instead of throwing a NullPointerException from the
        // DAO call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires this object to be a Design; any other subclass of DesignBase fails
        // here with ClassCastException.
        myDao.delete((Design) this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values to the row with this entity's key.
        myDao.update((Design) this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with what the database currently holds for its key,
        // discarding unsaved changes.
        myDao.refresh((Design) this);
    }

    /**
     * Each non-null field of design replaces the local value, while null fields leave it as it is,
     * so a merge can never clear a value. For example, local hbgColor "A" and type 2 merged with
     * design hbgColor null and type 3 gives hbgColor "A" and type 3.
     */
    public void updateNotNull(Design design) {
        // Merging an object into itself would change nothing, so that case is skipped.
        if (this != design) {
            // The id is merged like any other field, so a non-null design.id changes which row
            // update and delete address.
            if (design.id != null) {
                this.id = design.id;
            }
            if (design.hbgColor != null) {
                this.hbgColor = design.hbgColor;
            }
            if (design.htxtColor != null) {
                this.htxtColor = design.htxtColor;
            }
            if (design.ctxtColor != null) {
                this.ctxtColor = design.ctxtColor;
            }
            if (design.cbgColor != null) {
                this.cbgColor = design.cbgColor;
            }
            if (design.cbgImage != null) {
                this.cbgImage = design.cbgImage;
            }
            if (design.coddColor != null) {
                this.coddColor = design.coddColor;
            }
            if (design.cevenColor != null) {
                this.cevenColor = design.cevenColor;
            }
            if (design.chColor != null) {
                this.chColor = design.chColor;
            }
            if (design.cselColor != null) {
                this.cselColor = design.cselColor;
            }
            if (design.evt_id != null) {
                this.evt_id = design.evt_id;
            }
            if (design.mod_id != null) {
                this.mod_id = design.mod_id;
            }
            if (design.type != null) {
                this.type = design.type;
            }
            if (design.firstExtra != null) {
                this.firstExtra = design.firstExtra;
            }
            if (design.secondExtra != null) {
                this.secondExtra = design.secondExtra;
            }
            if (design.thirdExtra != null) {
                this.thirdExtra = design.thirdExtra;
            }
            if (design.fourthExtra != null) {
                this.fourthExtra = design.fourthExtra;
            }
            if (design.fifthExtra != null) {
                this.fifthExtra = design.fifthExtra;
            }
        }
    }

    /**
     * Writes every field except id. org.json drops keys whose value is null, so unset fields are
     * missing from the result rather than present as null.
     */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("hbgColor", hbgColor);
            jo.put("htxtColor", htxtColor);
            jo.put("ctxtColor", ctxtColor);
            jo.put("cbgColor", cbgColor);
            jo.put("cbgImage", cbgImage);
            jo.put("coddColor", coddColor);
            jo.put("cevenColor", cevenColor);
            jo.put("chColor", chColor);
            jo.put("cselColor", cselColor);
            jo.put("evt_id", evt_id);
            jo.put("mod_id", mod_id);
            jo.put("type", type);
            jo.put("firstExtra", firstExtra);
            jo.put("secondExtra", secondExtra);
            jo.put("thirdExtra", thirdExtra);
            jo.put("fourthExtra", fourthExtra);
            jo.put("fifthExtra", fifthExtra);
        } catch (Exception ex) {
            // Any exception replaces the half-built object with an empty one.
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * An empty hook; nothing runs before a save unless a subclass overrides it.
     */
    public void onBeforeSave() {
    }
}
