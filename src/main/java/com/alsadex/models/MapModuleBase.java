package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.MapModuleDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Jackson skips unknown JSON keys here, so extra server fields never fail deserialization. The
 * to-many lists and DAO handles are excluded from JSON and filled through the DAO session instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public abstract class MapModuleBase
{
    @JsonProperty(value = "id")
    protected String id;

    @JsonProperty(value = "name")
    protected String name;

    /**
     * The JSON key "isAvailable" feeds isEnabled. toJSONObject writes the same key back, so
     * renaming one side breaks the round trip.
     */
    @JsonProperty(value = "isAvailable")
    protected Boolean isEnabled;

    @JsonIgnore
    protected List<Poi> pois;

    @JsonIgnore
    protected List<MapLocation> locations;

    @JsonIgnore
    protected List<Plan> maps;

    @JsonIgnore
    protected List<Waypoint> waypoints;

    /**
     * Transient and JSON-ignored, so the session link never travels with the entity. After
     * deserialization the entity stays detached until __setDaoSession is called.
     */
    @JsonIgnore
    protected transient DaoSession daoSession;

    @JsonIgnore
    protected transient MapModuleDao myDao;

    public MapModuleBase()
    {
    }

    public MapModuleBase(String id)
    {
        this.id = id;
    }

    public MapModuleBase(String id, String name, Boolean isEnabled)
    {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession)
    {
        this.daoSession = daoSession;
        // A null session also clears myDao. After that, delete, update and refresh throw
        // DaoException instead of running.
        myDao = daoSession != null ? daoSession.getMapModuleDao() : null;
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

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public synchronized List<Poi> getPois()
    {
        // Null means "not loaded yet". A loaded empty list is cached like any other result and is
        // only re-queried after resetPois.
        if ( pois == null )
        {
            if ( daoSession == null )
            {
                return null;
            }
            // The query uses the current id. Changing id later does not reload the list until
            // reset is called.
            pois = daoSession.getPoiDao()._queryMapModule_Pois(id);
        }
        return pois;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPois()
    {
        pois = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public synchronized List<MapLocation> getLocations()
    {
        if ( locations == null )
        {
            if ( daoSession == null )
            {
                return null;
            }
            locations = daoSession.getMapLocationDao()._queryMapModule_Locations(id);
        }
        return locations;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLocations()
    {
        locations = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public synchronized List<Plan> getMaps()
    {
        if ( maps == null )
        {
            if ( daoSession == null )
            {
                return null;
            }
            maps = daoSession.getPlanDao()._queryMapModule_Maps(id);
        }
        return maps;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetMaps()
    {
        maps = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    public synchronized List<Waypoint> getWaypoints()
    {
        if ( waypoints == null )
        {
            if ( daoSession == null )
            {
                return null;
            }
            waypoints = daoSession.getWaypointDao()._queryMapModule_Waypoints(id);
        }
        return waypoints;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetWaypoints()
    {
        waypoints = null;
    }

    public void delete()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast needs the runtime object to be a MapModule. Any other subclass fails with
        // ClassCastException.
        myDao.delete((MapModule) this);
    }

    public void update()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((MapModule) this);
    }

    public void refresh()
    {
        if ( myDao == null )
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((MapModule) this);
    }

    public void updateNotNull( MapModule mapModule )
    {
        // Merging into itself is skipped. Only non-null source fields overwrite this one, so null
        // can never clear a value. A null argument throws NullPointerException.
        if ( this != mapModule )
        {
            if ( mapModule.id != null )
            {
                // The id is merged too, so this entity can take on the source's identity.
                id = mapModule.id;
            }
            if ( mapModule.name != null )
            {
                name = mapModule.name;
            }
            if ( mapModule.isEnabled != null )
            {
                isEnabled = mapModule.isEnabled;
            }
            // Reading the source's relations goes through its lazy getters. A detached source
            // whose lists were never loaded returns null for them here, so they are skipped and
            // this entity keeps its own lists.
            if ( mapModule.getPois() != null )
            {
                pois = mapModule.getPois();
            }
            if ( mapModule.getLocations() != null )
            {
                locations = mapModule.getLocations();
            }
            if ( mapModule.getMaps() != null )
            {
                maps = mapModule.getMaps();
            }
            if ( mapModule.getWaypoints() != null )
            {
                waypoints = mapModule.getWaypoints();
            }
        }
    }

    /**
     * This is a no-op hook here. Subclasses can override it to adjust fields before saving.
     */
    public void onBeforeSave()
    {
    }

    /**
     * Any failure yields an empty object rather than a partial one. org.json's put with a null
     * value removes the key, so a null name, an empty relation or one a detached entity cannot
     * load leaves that key out.
     */
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();
        try
        {
            obj.put( "id", id );
            obj.put( "name", name );
            obj.put( "isAvailable", isEnabled );
            // Relation keys come from overridable name getters, so subclasses can rename them
            // without overriding toJSONObject.
            obj.put( getPoisJSONArrayName(), getPoisJSONArray() );
            obj.put( getLocationsJSONArrayName(), getLocationsJSONArray() );
            obj.put( getMapsJSONArrayName(), getMapsJSONArray() );
            obj.put( getWaypointsJSONArrayName(), getWaypointsJSONArray() );
        }
        catch ( Exception e )
        {
            obj = new JSONObject();
        }
        return obj;
    }

    public JSONArray getPoisJSONArray()
    {
        JSONArray jsonArray = null;
        // This returns null, not an empty array, when there are no items, so the caller's put
        // drops the key entirely.
        if ( ! CollectionUtils.isEmpty( getPois() ) )
        {
            jsonArray = new JSONArray();
            // The second getPois call returns the list cached by the first, so no second query
            // runs.
            for ( Poi poi : getPois() )
            {
                jsonArray.put( poi.toJSONObject() );
            }
        }
        return jsonArray;
    }

    public JSONArray getLocationsJSONArray()
    {
        JSONArray jsonArray = null;
        if ( ! CollectionUtils.isEmpty( getLocations() ) )
        {
            jsonArray = new JSONArray();
            for ( MapLocation location : getLocations() )
            {
                jsonArray.put( location.toJSONObject() );
            }
        }
        return jsonArray;
    }

    public JSONArray getMapsJSONArray()
    {
        JSONArray jsonArray = null;
        if ( ! CollectionUtils.isEmpty( getMaps() ) )
        {
            jsonArray = new JSONArray();
            for ( Plan map : getMaps() )
            {
                jsonArray.put( map.toJSONObject() );
            }
        }
        return jsonArray;
    }

    public JSONArray getWaypointsJSONArray()
    {
        JSONArray jsonArray = null;
        if ( ! CollectionUtils.isEmpty( getWaypoints() ) )
        {
            jsonArray = new JSONArray();
            for ( Waypoint waypoint : getWaypoints() )
            {
                jsonArray.put( waypoint.toJSONObject() );
            }
        }
        return jsonArray;
    }

    public String getPoisJSONArrayName()
    {
        return "pois";
    }

    public String getLocationsJSONArrayName()
    {
        return "locations";
    }

    public String getMapsJSONArrayName()
    {
        return "maps";
    }

    public String getWaypointsJSONArrayName()
    {
        return "waypoints";
    }
}
