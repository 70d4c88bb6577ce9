/*
 * Credits entity with seven text fields for an icon, a text, a link and a banner with its link and
 * colour. Jackson reads these under the keys given, and toJSONObject writes them back under the
 * same keys. Row operations go through the CreditsDao taken from the session set by
 * __setDaoSession and fail with DaoException when that session is absent. updateNotNull merges
 * another instance field by field.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.CreditsDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class CreditsBase {

    /**
     * String primary key, which the one-argument and full constructors take as id. Unlike the
     * other fields, it keeps the leading underscore in its JSON key.
     */
    @JsonProperty("_id")
    protected String _id;
    @JsonProperty("icon")
    protected String icon;
    @JsonProperty("text")
    protected String text;
    @JsonProperty("link")
    protected String link;
    @JsonProperty("banner")
    protected String banner;
    @JsonProperty("bannerLink")
    protected String bannerLink;
    @JsonProperty("bannerColor")
    protected String bannerColor;

    @JsonIgnore
    protected transient DaoSession daoSession;
    /**
     * Derived from daoSession and set together with it. Both are transient, so neither is part of
     * Java serialization.
     */
    @JsonIgnore
    protected transient CreditsDao myDao;

    public CreditsBase() {
    }

    public CreditsBase(String id) {
        this._id = id;
    }

    public CreditsBase(String id, String icon, String text, String link, String banner, String bannerLink, String bannerColor) {
        this._id = id;
        this.icon = icon;
        this.text = text;
        this.link = link;
        this.banner = banner;
        this.bannerLink = bannerLink;
        this.bannerColor = bannerColor;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session also clears myDao, after which delete, update and refresh throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCreditsDao() : null;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public String getBannerColor() {
        return bannerColor;
    }

    public void setBannerColor(String bannerColor) {
        this.bannerColor = bannerColor;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the row through the DAO using this entity's key.
        myDao.delete((Credits) this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all columns of this entity back to its row.
        myDao.update((Credits) this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites the fields with the stored row, after the same detached check.
        myDao.refresh((Credits) this);
    }

    public void updateNotNull(Credits value) {
        // Copies each non-null field of value over this one, so a partial update cannot clear
        // data. The same instance returns early, and a null value throws NullPointerException. For
        // example, a value with only text set changes text and keeps the other six fields.
        if (this == value) {
            return;
        } else {

            if (value._id != null) {
                _id = value._id;
            }
            if (value.icon != null) {
                icon = value.icon;
            }
            if (value.text != null) {
                text = value.text;
            }
            if (value.link != null) {
                link = value.link;
            }
            if (value.banner != null) {
                banner = value.banner;
            }
            if (value.bannerLink != null) {
                bannerLink = value.bannerLink;
            }
            if (value.bannerColor != null) {
                bannerColor = value.bannerColor;
            }

        }
    }

    /**
     * Called before being saved to the db
     */
    public void onBeforeSave() {

    }

    /**
     * Every field is put, but org.json removes a key put with null, so unset fields are absent. On
     * any exception an empty object is returned rather than a partial one.
     */
    public JSONObject toJSONObject() {

        JSONObject json = new JSONObject();
        try {
            json.put("_id", _id);
            json.put("icon", icon);
            json.put("text", text);
            json.put("link", link);
            json.put("banner", banner);
            json.put("bannerLink", bannerLink);
            json.put("bannerColor", bannerColor);

        } catch (Exception e) {

            json = new JSONObject();

        }

        return json;

    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, so a null and the literal text null look
        // the same.
        return "CreditsBase{" +
                "_id='" + _id + '\'' +
                ", icon='" + icon + '\'' +
                ", text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", banner='" + banner + '\'' +
                ", bannerLink='" + bannerLink + '\'' +
                ", bannerColor='" + bannerColor + '\'' +
                '}';
    }

}
