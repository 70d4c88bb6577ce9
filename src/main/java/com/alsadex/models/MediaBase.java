/*
 * Holds a media item's columns and its category links, serving both as a Jackson target and as a
 * DAO entity that can delete, update and refresh itself. __setDaoSession must run before
 * getCategories, delete, update or refresh can do any work. Without it the relation returns null
 * and the three write methods throw DaoException. getCategories fills a cache by querying
 * AMediaCateDao with this id, resetCategories empties it, and toJSONObject and updateNotNull both
 * read through it. Subclasses must supply the Parcelable methods.
 */
package com.alsadex.models;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MediaDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A media item of a MediaModule (moduleId, local). Its categories are AMediaCate link rows whose
 * mediaId is this id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MediaBase implements Parcelable {

    @JsonProperty("id")
    protected String id;

    @JsonProperty("name")
    protected String name;

    @JsonProperty("description")
    protected String description;

    @JsonProperty("link")
    protected String link;

    @JsonProperty("url")
    protected String url;

    @JsonProperty("order")
    protected Integer order;

    @JsonProperty("metadata")
    protected String metadata;

    /**
     * Module key, kept out of JSON in both directions. Only the eight-argument constructor,
     * setModuleId and updateNotNull set it.
     */
    @JsonIgnore
    protected String moduleId;

    /**
     * Cache for getCategories. Null means not loaded, so an empty list returned by the query still
     * counts as loaded.
     */
    @JsonIgnore
    protected List<AMediaCate> categories;

    @JsonIgnore
    protected transient MediaDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    public MediaBase() {
    }

    public MediaBase(String id) {
        this.id = id;
    }

    /** Media's own 7-argument form; moduleId stays null. */
    public MediaBase(String id, String name, String description, String link, String url, Integer order, String metadata) {
        this(id, name, description, link, url, order, metadata, null);
    }

    public MediaBase(String id, String name, String description, String link, String url, Integer order, String metadata, String moduleId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.link = link;
        this.url = url;
        this.order = order;
        this.metadata = metadata;
        this.moduleId = moduleId;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMediaDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /** To-many relationship, queried by this id on first access and cached until reset. */
    public synchronized List<AMediaCate> getCategories() {
        if (categories == null) {
            if (daoSession == null) {
                return null;
            }
            // Only a query result fills the cache, and later calls return that same list until
            // resetCategories clears it.
            categories = daoSession.getAMediaCateDao()._queryMedia_Categories(id);
        }
        return categories;
    }

    /**
     * Synchronized with getCategories so a reset cannot interleave with a load; the next get
     * queries again.
     */
    public synchronized void resetCategories() {
        categories = null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast needs this object to be a Media; any other subclass throws ClassCastException
        // here, and the same holds for update and refresh.
        myDao.delete((Media) this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((Media) this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((Media) this);
    }

    /**
     * Merges another media into this one field by field, copying only non-null values, so a
     * partial object can patch a full one. For example, a source with only name set changes just
     * the name. A null argument throws NullPointerException at the first field read.
     */
    public void updateNotNull(Media media) {
        // Merging an object into itself is skipped, which also avoids reading its categories.
        if (this != media) {
            if (media.id != null) {
                this.id = media.id;
            }
            if (media.name != null) {
                this.name = media.name;
            }
            if (media.description != null) {
                this.description = media.description;
            }
            if (media.link != null) {
                this.link = media.link;
            }
            if (media.url != null) {
                this.url = media.url;
            }
            if (media.order != null) {
                this.order = media.order;
            }
            if (media.metadata != null) {
                this.metadata = media.metadata;
            }
            if (media.moduleId != null) {
                this.moduleId = media.moduleId;
            }
            // Shares the source's list; skipped if the source is detached with no loaded list.
            if (media.getCategories() != null) {
                this.categories = media.getCategories();
            }
        }
    }

    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", id);
            jo.put("name", name);
            jo.put("description", description);
            jo.put("link", link);
            jo.put("url", url);
            jo.put("order", order);
            jo.put("metadata", metadata);
            // Reading categories here may run a query. If that query throws, the catch below
            // returns an empty object for the whole item.
            jo.put(getCategoriesJSONArrayName(), getCategoriesJSONArray());
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /** Null rather than an empty array when there are no categories, so the key is left out. */
    public JSONArray getCategoriesJSONArray() {
        JSONArray jsonArray = null;
        // getCategories is called again in the loop, but that call returns the list cached by this
        // one, so at most one query runs.
        if (!CollectionUtils.isEmpty(getCategories())) {
            jsonArray = new JSONArray();
            for (AMediaCate item : getCategories()) {
                jsonArray.put(item.toJSONObject());
            }
        }
        return jsonArray;
    }

    public String getCategoriesJSONArrayName() {
        // Key under which toJSONObject writes the category array; overriding it renames the key
        // without changing the array.
        return "categories";
    }

    public void onBeforeSave() {
    }
}
