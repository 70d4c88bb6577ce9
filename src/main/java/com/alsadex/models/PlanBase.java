/*
 * Holds one map plan: its Jackson-read settings, its image, colour, geolocation and pathfinding
 * values, and its walls and booths. Once a session is attached, walls and booths are loaded lazily
 * from their DAOs by this plan's id, then cached until reset. updateNotNull merges another plan's
 * non-null values into this one, and toJSONObject writes the values back out along with the loaded
 * walls and booths. The persistence calls cast to Plan, so they work only on Plan instances that
 * are attached to a session.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.DaoSession;
import com.alsadex.dao.PlanDao;
import com.alsadex.utils.CollectionUtils;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A map (plan) of a MapModule (moduleId). Its booths and walls are the Booth and Wall rows whose
 * mapId is this id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PlanBase {

    /**
     * Jackson reads the id from the key _id, the module from mod_id and, further down, thumbUrl
     * from thumb; toJSONObject writes the same keys, so its output reads back into the same
     * fields.
     */
    @JsonProperty("_id")
    protected String id;
    @JsonProperty("mod_id")
    protected String moduleId;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("type")
    protected String type;
    @JsonProperty("hall")
    protected String hall;
    @JsonProperty("is3dDefaultEnabled")
    protected Boolean is3dDefaultEnabled;
    @JsonProperty("sort")
    protected Integer sort;
    @JsonProperty("wallHeight")
    protected Float wallHeight;
    @JsonProperty("echelle")
    protected Float echelle;
    protected String imageUrl;
    protected Integer imageWidth;
    protected Integer imageHeight;
    protected Integer lod;
    @JsonProperty("thumb")
    protected String thumbUrl;
    /**
     * Twelve colours, fill, stroke and text for each of the global, hover, highlight and favorite
     * sets, stored as Integers and written out as plain numbers.
     */
    protected Integer colorGlobalFill;
    protected Integer colorGlobalStroke;
    protected Integer colorGlobalText;
    protected Integer colorHoverFill;
    protected Integer colorHoverStroke;
    protected Integer colorHoverText;
    protected Integer colorHighlightFill;
    protected Integer colorHighlightStroke;
    protected Integer colorHighlightText;
    protected Integer colorFavoriteFill;
    protected Integer colorFavoriteStroke;
    protected Integer colorFavoriteText;
    /**
     * Six Doubles, four edges plus rotation and altitude; a NaN or infinite value here makes
     * toJSONObject fail as a whole.
     */
    protected Double latLonBoxNorth;
    protected Double latLonBoxSouth;
    protected Double latLonBoxEast;
    protected Double latLonBoxWest;
    protected Double latLonBoxRotation;
    protected Double latLonBoxAltitude;
    /**
     * Pathfinding scale and rectangle (x, y, width, height); like the other values they may be
     * null, and null ones are skipped by updateNotNull and left out of the JSON.
     */
    protected Float pathfindingScale;
    protected Integer pathfindingX;
    protected Integer pathfindingY;
    protected Integer pathfindingWidth;
    protected Integer pathfindingHeight;
    protected String geolocType;

    /**
     * Jackson fills this list from the walls key, and the DAO query fills it too; a list already
     * set here means getWalls never queries.
     */
    @JsonProperty("walls")
    protected List<Wall> walls;

    /**
     * Jackson ignores this list, so booths come only from the DAO query in getBooths or from
     * updateNotNull.
     */
    @JsonIgnore
    protected List<Booth> booths;

    /**
     * Both are transient and Jackson-ignored, so a deserialized plan starts detached;
     * __setDaoSession must run before the lazy lists can load or delete, update and refresh can
     * work.
     */
    @JsonIgnore
    protected transient PlanDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    public PlanBase() {
    }

    public PlanBase(String id) {
        this.id = id;
    }

    /**
     * Sets every scalar value in declared field order; walls and booths stay null, so they load on
     * first access.
     */
    public PlanBase(String id, String moduleId, String name, String type, String hall, Boolean is3dDefaultEnabled, Integer sort, Float wallHeight, Float echelle, String imageUrl, Integer imageWidth, Integer imageHeight, Integer lod, String thumbUrl, Integer colorGlobalFill, Integer colorGlobalStroke, Integer colorGlobalText, Integer colorHoverFill, Integer colorHoverStroke, Integer colorHoverText, Integer colorHighlightFill, Integer colorHighlightStroke, Integer colorHighlightText, Integer colorFavoriteFill, Integer colorFavoriteStroke, Integer colorFavoriteText, Double latLonBoxNorth, Double latLonBoxSouth, Double latLonBoxEast, Double latLonBoxWest, Double latLonBoxRotation, Double latLonBoxAltitude, Float pathfindingScale, Integer pathfindingX, Integer pathfindingY, Integer pathfindingWidth, Integer pathfindingHeight, String geolocType) {
        this.id = id;
        this.moduleId = moduleId;
        this.name = name;
        this.type = type;
        this.hall = hall;
        this.is3dDefaultEnabled = is3dDefaultEnabled;
        this.sort = sort;
        this.wallHeight = wallHeight;
        this.echelle = echelle;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.lod = lod;
        this.thumbUrl = thumbUrl;
        this.colorGlobalFill = colorGlobalFill;
        this.colorGlobalStroke = colorGlobalStroke;
        this.colorGlobalText = colorGlobalText;
        this.colorHoverFill = colorHoverFill;
        this.colorHoverStroke = colorHoverStroke;
        this.colorHoverText = colorHoverText;
        this.colorHighlightFill = colorHighlightFill;
        this.colorHighlightStroke = colorHighlightStroke;
        this.colorHighlightText = colorHighlightText;
        this.colorFavoriteFill = colorFavoriteFill;
        this.colorFavoriteStroke = colorFavoriteStroke;
        this.colorFavoriteText = colorFavoriteText;
        this.latLonBoxNorth = latLonBoxNorth;
        this.latLonBoxSouth = latLonBoxSouth;
        this.latLonBoxEast = latLonBoxEast;
        this.latLonBoxWest = latLonBoxWest;
        this.latLonBoxRotation = latLonBoxRotation;
        this.latLonBoxAltitude = latLonBoxAltitude;
        this.pathfindingScale = pathfindingScale;
        this.pathfindingX = pathfindingX;
        this.pathfindingY = pathfindingY;
        this.pathfindingWidth = pathfindingWidth;
        this.pathfindingHeight = pathfindingHeight;
        this.geolocType = geolocType;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao and detaches the plan; walls and booths already cached
        // are kept.
        myDao = daoSession != null ? daoSession.getPlanDao() : null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public Boolean getIs3dDefaultEnabled() {
        return is3dDefaultEnabled;
    }

    public void setIs3dDefaultEnabled(Boolean is3dDefaultEnabled) {
        this.is3dDefaultEnabled = is3dDefaultEnabled;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Float getWallHeight() {
        return wallHeight;
    }

    public void setWallHeight(Float wallHeight) {
        this.wallHeight = wallHeight;
    }

    public Float getEchelle() {
        return echelle;
    }

    public void setEchelle(Float echelle) {
        this.echelle = echelle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public Integer getLod() {
        return lod;
    }

    public void setLod(Integer lod) {
        this.lod = lod;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Integer getColorGlobalFill() {
        return colorGlobalFill;
    }

    public void setColorGlobalFill(Integer colorGlobalFill) {
        this.colorGlobalFill = colorGlobalFill;
    }

    public Integer getColorGlobalStroke() {
        return colorGlobalStroke;
    }

    public void setColorGlobalStroke(Integer colorGlobalStroke) {
        this.colorGlobalStroke = colorGlobalStroke;
    }

    public Integer getColorGlobalText() {
        return colorGlobalText;
    }

    public void setColorGlobalText(Integer colorGlobalText) {
        this.colorGlobalText = colorGlobalText;
    }

    public Integer getColorHoverFill() {
        return colorHoverFill;
    }

    public void setColorHoverFill(Integer colorHoverFill) {
        this.colorHoverFill = colorHoverFill;
    }

    public Integer getColorHoverStroke() {
        return colorHoverStroke;
    }

    public void setColorHoverStroke(Integer colorHoverStroke) {
        this.colorHoverStroke = colorHoverStroke;
    }

    public Integer getColorHoverText() {
        return colorHoverText;
    }

    public void setColorHoverText(Integer colorHoverText) {
        this.colorHoverText = colorHoverText;
    }

    public Integer getColorHighlightFill() {
        return colorHighlightFill;
    }

    public void setColorHighlightFill(Integer colorHighlightFill) {
        this.colorHighlightFill = colorHighlightFill;
    }

    public Integer getColorHighlightStroke() {
        return colorHighlightStroke;
    }

    public void setColorHighlightStroke(Integer colorHighlightStroke) {
        this.colorHighlightStroke = colorHighlightStroke;
    }

    public Integer getColorHighlightText() {
        return colorHighlightText;
    }

    public void setColorHighlightText(Integer colorHighlightText) {
        this.colorHighlightText = colorHighlightText;
    }

    public Integer getColorFavoriteFill() {
        return colorFavoriteFill;
    }

    public void setColorFavoriteFill(Integer colorFavoriteFill) {
        this.colorFavoriteFill = colorFavoriteFill;
    }

    public Integer getColorFavoriteStroke() {
        return colorFavoriteStroke;
    }

    public void setColorFavoriteStroke(Integer colorFavoriteStroke) {
        this.colorFavoriteStroke = colorFavoriteStroke;
    }

    public Integer getColorFavoriteText() {
        return colorFavoriteText;
    }

    public void setColorFavoriteText(Integer colorFavoriteText) {
        this.colorFavoriteText = colorFavoriteText;
    }

    public Double getLatLonBoxNorth() {
        return latLonBoxNorth;
    }

    public void setLatLonBoxNorth(Double latLonBoxNorth) {
        this.latLonBoxNorth = latLonBoxNorth;
    }

    public Double getLatLonBoxSouth() {
        return latLonBoxSouth;
    }

    public void setLatLonBoxSouth(Double latLonBoxSouth) {
        this.latLonBoxSouth = latLonBoxSouth;
    }

    public Double getLatLonBoxEast() {
        return latLonBoxEast;
    }

    public void setLatLonBoxEast(Double latLonBoxEast) {
        this.latLonBoxEast = latLonBoxEast;
    }

    public Double getLatLonBoxWest() {
        return latLonBoxWest;
    }

    public void setLatLonBoxWest(Double latLonBoxWest) {
        this.latLonBoxWest = latLonBoxWest;
    }

    public Double getLatLonBoxRotation() {
        return latLonBoxRotation;
    }

    public void setLatLonBoxRotation(Double latLonBoxRotation) {
        this.latLonBoxRotation = latLonBoxRotation;
    }

    public Double getLatLonBoxAltitude() {
        return latLonBoxAltitude;
    }

    public void setLatLonBoxAltitude(Double latLonBoxAltitude) {
        this.latLonBoxAltitude = latLonBoxAltitude;
    }

    public Float getPathfindingScale() {
        return pathfindingScale;
    }

    public void setPathfindingScale(Float pathfindingScale) {
        this.pathfindingScale = pathfindingScale;
    }

    public Integer getPathfindingX() {
        return pathfindingX;
    }

    public void setPathfindingX(Integer pathfindingX) {
        this.pathfindingX = pathfindingX;
    }

    public Integer getPathfindingY() {
        return pathfindingY;
    }

    public void setPathfindingY(Integer pathfindingY) {
        this.pathfindingY = pathfindingY;
    }

    public Integer getPathfindingWidth() {
        return pathfindingWidth;
    }

    public void setPathfindingWidth(Integer pathfindingWidth) {
        this.pathfindingWidth = pathfindingWidth;
    }

    public Integer getPathfindingHeight() {
        return pathfindingHeight;
    }

    public void setPathfindingHeight(Integer pathfindingHeight) {
        this.pathfindingHeight = pathfindingHeight;
    }

    public String getGeolocType() {
        return geolocType;
    }

    public void setGeolocType(String geolocType) {
        this.geolocType = geolocType;
    }

    /** To-many relationship, queried by this id on first access and cached until reset. */
    public synchronized List<Wall> getWalls() {
        // Null means not loaded yet. A detached plan returns null and caches nothing, so the same
        // call made after attaching runs the query; a query result, even an empty list, is cached
        // and not fetched again until resetWalls.
        if (walls == null) {
            if (daoSession == null) {
                return null;
            }
            // Uses the id at the time of the first load; if id changes later, the list cached for
            // the old id stays until resetWalls.
            walls = daoSession.getWallDao()._queryPlan_Walls(id);
        }
        return walls;
    }

    /**
     * Clears the cache so the next getWalls queries again, for example after walls were added or
     * removed in the database.
     */
    public synchronized void resetWalls() {
        walls = null;
    }

    /**
     * Replaces the cache directly; the list is kept by reference, and getWalls returns it as is,
     * even when it is empty.
     */
    public void setWalls(List<Wall> walls) {
        this.walls = walls;
    }

    /** To-many relationship, queried by this id on first access and cached until reset. */
    public synchronized List<Booth> getBooths() {
        // Follows the same lazy rule as getWalls: a detached plan gets null, and a loaded list
        // stays until resetBooths, even if id changes.
        if (booths == null) {
            if (daoSession == null) {
                return null;
            }
            booths = daoSession.getBoothDao()._queryPlan_Booths(id);
        }
        return booths;
    }

    /**
     * Forces the next getBooths to query again; this class has no setter for booths.
     */
    public synchronized void resetBooths() {
        booths = null;
    }

    /**
     * The cast requires this object to be a Plan, and any other subclass throws
     * ClassCastException; a detached plan throws DaoException before the cast is reached.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete((Plan) this);
    }

    /**
     * Same preconditions as delete: the plan must be attached and of type Plan.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((Plan) this);
    }

    /**
     * Same preconditions as delete: the plan must be attached and of type Plan.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((Plan) this);
    }

    /**
     * Copies each value the source holds onto this plan and keeps the current value wherever the
     * source has null. Example: this plan has name "Hall A" and sort 1, and the source has name
     * null and sort 3; afterwards name is still "Hall A" and sort is 3. A null source throws
     * NullPointerException, and merging a plan into itself changes nothing.
     */
    public void updateNotNull(Plan plan) {
        if (this != plan) {
            // The id is overwritten like any other value, so after a merge the plan may stand for
            // another row; walls and booths cached for the old id are kept unless the source
            // supplies its own.
            if (plan.id != null) {
                this.id = plan.id;
            }
            if (plan.moduleId != null) {
                this.moduleId = plan.moduleId;
            }
            if (plan.name != null) {
                this.name = plan.name;
            }
            if (plan.type != null) {
                this.type = plan.type;
            }
            if (plan.hall != null) {
                this.hall = plan.hall;
            }
            if (plan.is3dDefaultEnabled != null) {
                this.is3dDefaultEnabled = plan.is3dDefaultEnabled;
            }
            if (plan.sort != null) {
                this.sort = plan.sort;
            }
            if (plan.wallHeight != null) {
                this.wallHeight = plan.wallHeight;
            }
            if (plan.echelle != null) {
                this.echelle = plan.echelle;
            }
            if (plan.imageUrl != null) {
                this.imageUrl = plan.imageUrl;
            }
            if (plan.imageWidth != null) {
                this.imageWidth = plan.imageWidth;
            }
            if (plan.imageHeight != null) {
                this.imageHeight = plan.imageHeight;
            }
            if (plan.lod != null) {
                this.lod = plan.lod;
            }
            if (plan.thumbUrl != null) {
                this.thumbUrl = plan.thumbUrl;
            }
            if (plan.colorGlobalFill != null) {
                this.colorGlobalFill = plan.colorGlobalFill;
            }
            if (plan.colorGlobalStroke != null) {
                this.colorGlobalStroke = plan.colorGlobalStroke;
            }
            if (plan.colorGlobalText != null) {
                this.colorGlobalText = plan.colorGlobalText;
            }
            if (plan.colorHoverFill != null) {
                this.colorHoverFill = plan.colorHoverFill;
            }
            if (plan.colorHoverStroke != null) {
                this.colorHoverStroke = plan.colorHoverStroke;
            }
            if (plan.colorHoverText != null) {
                this.colorHoverText = plan.colorHoverText;
            }
            if (plan.colorHighlightFill != null) {
                this.colorHighlightFill = plan.colorHighlightFill;
            }
            if (plan.colorHighlightStroke != null) {
                this.colorHighlightStroke = plan.colorHighlightStroke;
            }
            if (plan.colorHighlightText != null) {
                this.colorHighlightText = plan.colorHighlightText;
            }
            if (plan.colorFavoriteFill != null) {
                this.colorFavoriteFill = plan.colorFavoriteFill;
            }
            if (plan.colorFavoriteStroke != null) {
                this.colorFavoriteStroke = plan.colorFavoriteStroke;
            }
            if (plan.colorFavoriteText != null) {
                this.colorFavoriteText = plan.colorFavoriteText;
            }
            if (plan.latLonBoxNorth != null) {
                this.latLonBoxNorth = plan.latLonBoxNorth;
            }
            if (plan.latLonBoxSouth != null) {
                this.latLonBoxSouth = plan.latLonBoxSouth;
            }
            if (plan.latLonBoxEast != null) {
                this.latLonBoxEast = plan.latLonBoxEast;
            }
            if (plan.latLonBoxWest != null) {
                this.latLonBoxWest = plan.latLonBoxWest;
            }
            if (plan.latLonBoxRotation != null) {
                this.latLonBoxRotation = plan.latLonBoxRotation;
            }
            if (plan.latLonBoxAltitude != null) {
                this.latLonBoxAltitude = plan.latLonBoxAltitude;
            }
            if (plan.pathfindingScale != null) {
                this.pathfindingScale = plan.pathfindingScale;
            }
            if (plan.pathfindingX != null) {
                this.pathfindingX = plan.pathfindingX;
            }
            if (plan.pathfindingY != null) {
                this.pathfindingY = plan.pathfindingY;
            }
            if (plan.pathfindingWidth != null) {
                this.pathfindingWidth = plan.pathfindingWidth;
            }
            if (plan.pathfindingHeight != null) {
                this.pathfindingHeight = plan.pathfindingHeight;
            }
            if (plan.geolocType != null) {
                this.geolocType = plan.geolocType;
            }
            // Reads the field directly, so unlike booths below, this never triggers a query on the
            // source; a non-null list is shared, not copied.
            if (plan.walls != null) {
                this.walls = plan.walls;
            }
            // Shares the source's list; skipped if the source is detached with no loaded list.
            if (plan.getBooths() != null) {
                // On an attached source, this second call returns the list that the check above
                // just cached.
                this.booths = plan.getBooths();
            }
        }
    }

    /** Flat form; Plan overrides it with the nested img/colors/geoloc/pf objects. */
    public JSONObject toJSONObject() {
        JSONObject jo = new JSONObject();
        // Null values are left out because org.json removes a key put with null; a NaN or infinite
        // Float or Double makes put throw, and the catch then returns an empty object rather than
        // a partial one.
        try {
            jo.put("_id", id);
            jo.put("mod_id", moduleId);
            jo.put("name", name);
            jo.put("type", type);
            jo.put("hall", hall);
            jo.put("is3dDefaultEnabled", is3dDefaultEnabled);
            jo.put("sort", sort);
            jo.put("wallHeight", wallHeight);
            jo.put("echelle", echelle);
            jo.put("imageUrl", imageUrl);
            jo.put("imageWidth", imageWidth);
            jo.put("imageHeight", imageHeight);
            jo.put("lod", lod);
            jo.put("thumb", thumbUrl);
            jo.put("colorGlobalFill", colorGlobalFill);
            jo.put("colorGlobalStroke", colorGlobalStroke);
            jo.put("colorGlobalText", colorGlobalText);
            jo.put("colorHoverFill", colorHoverFill);
            jo.put("colorHoverStroke", colorHoverStroke);
            jo.put("colorHoverText", colorHoverText);
            jo.put("colorHighlightFill", colorHighlightFill);
            jo.put("colorHighlightStroke", colorHighlightStroke);
            jo.put("colorHighlightText", colorHighlightText);
            jo.put("colorFavoriteFill", colorFavoriteFill);
            jo.put("colorFavoriteStroke", colorFavoriteStroke);
            jo.put("colorFavoriteText", colorFavoriteText);
            jo.put("latLonBoxNorth", latLonBoxNorth);
            jo.put("latLonBoxSouth", latLonBoxSouth);
            jo.put("latLonBoxEast", latLonBoxEast);
            jo.put("latLonBoxWest", latLonBoxWest);
            jo.put("latLonBoxRotation", latLonBoxRotation);
            jo.put("latLonBoxAltitude", latLonBoxAltitude);
            jo.put("pathfindingScale", pathfindingScale);
            jo.put("pathfindingX", pathfindingX);
            jo.put("pathfindingY", pathfindingY);
            jo.put("pathfindingWidth", pathfindingWidth);
            jo.put("pathfindingHeight", pathfindingHeight);
            jo.put("geolocType", geolocType);
            // Key names come from overridable methods, so a subclass can rename the arrays. On an
            // attached plan, getWalls and getBooths may query the database here and fill both
            // caches, and a null array leaves its key out.
            jo.put(getWallsJSONArrayName(), getWallsJSONArray());
            // An exception from any booth's toJSONObject reaches the catch below and empties the
            // whole plan object, unlike wall failures, which getWallsJSONArray absorbs.
            jo.put(getBoothsJSONArrayName(), getBoothsJSONArray());
        } catch (Exception ex) {
            jo = new JSONObject();
        }
        return jo;
    }

    /** Each wall as {shapeType, shapeValues}; null when there are none, so the key is left out. */
    public JSONArray getWallsJSONArray() {
        // Only shapeType and shapeValues are read, straight from the Wall fields, and on an
        // attached plan the second getWalls call returns the list the first one cached. Any
        // failure yields null, which drops the walls key but keeps the rest of the plan.
        JSONArray jsonArray = null;
        try {
            if (!CollectionUtils.isEmpty(getWalls())) {
                jsonArray = new JSONArray();
                for (Wall wall : getWalls()) {
                    JSONObject jo = new JSONObject();
                    jo.put("shapeType", wall.shapeType);
                    jo.put("shapeValues", wall.shapeValues);
                    jsonArray.put(jo);
                }
            }
        } catch (Exception ex) {
            jsonArray = null;
        }
        return jsonArray;
    }

    /**
     * Key under which toJSONObject writes the walls; it matches the Jackson property name, so the
     * array reads back on deserialization.
     */
    public String getWallsJSONArrayName() {
        return "walls";
    }

    /** Null rather than an empty array when there are no booths, so the key is left out. */
    public JSONArray getBoothsJSONArray() {
        // Each booth is serialized by its own toJSONObject in list order; unlike walls, no
        // exception is caught here, so a failure reaches the caller.
        JSONArray jsonArray = null;
        if (!CollectionUtils.isEmpty(getBooths())) {
            jsonArray = new JSONArray();
            for (Booth booth : getBooths()) {
                jsonArray.put(booth.toJSONObject());
            }
        }
        return jsonArray;
    }

    /**
     * Key under which toJSONObject writes the booths; Jackson ignores this field on reading, so
     * booths in this output are not read back into the plan.
     */
    public String getBoothsJSONArrayName() {
        return "booths";
    }

    /**
     * Empty hook; nothing runs before a save unless a subclass overrides it.
     */
    public void onBeforeSave() {
    }
}
