/*
 * Persisted media module entity with scalar columns mapped to JSON keys, two to-many relations
 * loaded lazily by this module's id through an attached DaoSession, and JSON output built from
 * both. __setDaoSession must run before the relation getters can query and before delete, update
 * and refresh can work. Until then the getters return null and those three methods throw
 * DaoException. Loaded lists stay cached until the matching reset call, and updateNotNull merges
 * another module's non-null values into this one.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MediaModuleDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)

public abstract class MediaModuleBase
{
    /**
     * Also the key handed to the relation queries; changing it leaves any list already loaded for
     * the old id in place until it is reset.
     */
    @JsonProperty(value = "id")
    protected String id;

    @JsonProperty(value = "name")
    protected String name;

    /**
     * Read from and written to JSON under "isAvailable", not under the field's own name.
     */
    @JsonProperty(value = "isAvailable")
    protected Boolean isEnabled;

    @JsonProperty(value = "picturename")
    protected String pictureName;

    @JsonProperty(value = "moviename")
    protected String movieName;

    @JsonProperty(value = "filename")
    protected String fileName;

    /**
     * Null means not loaded yet; getCategories fills and caches it.
     */
    @JsonIgnore
    protected List<CategoryMedia> categories;

    @JsonIgnore
    protected List<Media> medias;

    /**
     * Transient, so a Java-serialized copy arrives detached and needs __setDaoSession again.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient MediaModuleDao myDao;

    public MediaModuleBase()
    {
    }

    public MediaModuleBase(String id)
    {
        this.id = id;
    }

    public MediaModuleBase(String id, String name, Boolean isEnabled, String pictureName, String movieName,
                           String fileName)
    {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
        this.pictureName = pictureName;
        this.movieName = movieName;
        this.fileName = fileName;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession)
    {
        this.daoSession = daoSession;
        // Passing null detaches the entity: the DAO is cleared along with the session.
        myDao = daoSession != null ? daoSession.getMediaModuleDao() : null;
    }

    public String getId()
    {
        return id;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public Boolean getIsEnabled()
    {
        return isEnabled;
    }

    public void setIsEnabled( Boolean isEnabled )
    {
        this.isEnabled = isEnabled;
    }

    public String getPictureName()
    {
        return pictureName;
    }

    public void setPictureName( String pictureName )
    {
        this.pictureName = pictureName;
    }

    public String getMovieName()
    {
        return movieName;
    }

    public void setMovieName( String movieName )
    {
        this.movieName = movieName;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName( String fileName )
    {
        this.fileName = fileName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public synchronized List<CategoryMedia> getCategories()
    {
        if ( categories == null )
        {
            // A detached entity gets null without caching anything, so the first call after
            // attaching runs the query.
            if ( daoSession == null )
            {
                return null;
            }
            // Queried by the current id; later database changes stay invisible to this list until
            // resetCategories.
            categories = daoSession.getCategoryMediaDao()._queryMediaModule_Categories(id);
        }
        return categories;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCategories()
    {
        // After this, an attached entity re-queries on the next get and a detached one reads null.
        categories = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public synchronized List<Media> getMedias()
    {
        if ( medias == null )
        {
            if ( daoSession == null )
            {
                return null;
            }
            medias = daoSession.getMediaDao()._queryMediaModule_Medias(id);
        }
        return medias;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetMedias()
    {
        medias = null;
    }

    public void delete()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast makes this work only on MediaModule instances; any other subclass fails with
        // ClassCastException before reaching the DAO.
        myDao.delete((MediaModule) this);
    }

    public void update()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MediaModule) this);
    }

    public void refresh()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MediaModule) this);
    }

    public void updateNotNull( MediaModule mediaModule )
    {
        if ( this != mediaModule )
        {
            // A null in the source never clears a field here: with this name "A" and source name
            // null, the name stays "A". The id is copied as well, so a merge can change which row
            // this entity stands for.
            if ( mediaModule.id != null )
            {
                id = mediaModule.id;
            }
            if ( mediaModule.name != null )
            {
                name = mediaModule.name;
            }
            if ( mediaModule.isEnabled != null )
            {
                isEnabled = mediaModule.isEnabled;
            }
            if ( mediaModule.pictureName != null )
            {
                pictureName = mediaModule.pictureName;
            }
            if ( mediaModule.movieName != null )
            {
                movieName = mediaModule.movieName;
            }
            if ( mediaModule.fileName != null )
            {
                fileName = mediaModule.fileName;
            }
            // The source's lazy getters run here. A detached source's unloaded relations read as
            // null and are skipped, after the scalar fields were already copied.
            if ( mediaModule.getCategories() != null )
            {
                categories = mediaModule.getCategories();
            }
            if ( mediaModule.getMedias() != null )
            {
                medias = mediaModule.getMedias();
            }
        }
    }

    public void onBeforeSave()
    {
    }

    /**
     * Any failure yields an empty object. org.json's put drops keys whose value is null, so empty
     * relations, relations a detached module cannot load and null fields are left out.
     */
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();
        try
        {
            obj.put( "id", id );
            obj.put( "name", name );
            obj.put( "isAvailable", isEnabled );
            obj.put( "picturename", pictureName );
            obj.put( "moviename", movieName );
            obj.put( "filename", fileName );
            // Key names come from overridable methods, so a subclass can rename the relation keys
            // without touching this method.
            obj.put( getCategoriesJSONArrayName(), getCategoriesJSONArray() );
            obj.put( getMediasJSONArrayName(), getMediasJSONArray() );
        }
        catch ( Exception e )
        {
            obj = new JSONObject();
        }
        return obj;
    }

    public JSONArray getCategoriesJSONArray()
    {
        JSONArray jsonArray = null;
        if ( ! CollectionUtils.isEmpty( getCategories() ) )
        {
            jsonArray = new JSONArray();
            // getCategories runs twice; once loaded, the second call returns the cached list, so
            // both see the same entries. Two categories become an array of their two objects in
            // list order.
            for ( CategoryMedia category : getCategories() )
            {
                jsonArray.put( category.toJSONObject() );
            }
        }
        return jsonArray;
    }

    public JSONArray getMediasJSONArray()
    {
        JSONArray jsonArray = null;
        // As with categories, an empty list gives null instead of [], which makes toJSONObject
        // leave the "medias" key out.
        if ( ! CollectionUtils.isEmpty( getMedias() ) )
        {
            jsonArray = new JSONArray();
            for ( Media media : getMedias() )
            {
                jsonArray.put( media.toJSONObject() );
            }
        }
        return jsonArray;
    }

    /**
     * Used by toJSONObject as the key for the categories array.
     */
    public String getCategoriesJSONArrayName()
    {
        return "categories";
    }

    public String getMediasJSONArrayName()
    {
        return "medias";
    }
}
