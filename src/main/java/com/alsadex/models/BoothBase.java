/*
 * Holds one booth record, a shape with colours and coordinate strings. Jackson fills it from JSON,
 * greenDAO stores it through BoothDao, and toJSONObject writes it back as org.json. After
 * __setDaoSession attaches a session, delete, update and refresh go to the booth DAO, and getMap
 * lazily loads the owning Plan by mapId and caches it. setMap and updateNotNull keep mapId, the
 * cached Plan and its resolved key in step. Booth extends this class and relies on the same
 * session for its location queries.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alsadex.dao.BoothDao;
import com.alsadex.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BoothBase {

    protected Long id;

    /**
     * Excluded from Jackson, so the owning plan comes only from the constructor, setMapId or
     * setMap.
     */
    @JsonIgnore
    protected String mapId;

    @JsonProperty("link")
    protected String link;

    @JsonProperty("name")
    protected String name;

    /**
     * The JSON keys fill, stroke and text map to these colour fields, and toJSONObject writes the
     * same keys back.
     */
    @JsonProperty("fill")
    protected Integer colorFill;

    @JsonProperty("stroke")
    protected Integer colorStroke;

    @JsonProperty("text")
    protected Integer colorText;

    /**
     * Booth maps shapeType 1, 2 and 3 to polygon, polyline and rectangle. It parses shapeValues
     * and innerBox as coordinates joined by separator characters.
     */
    protected Integer shapeType;
    protected String shapeValues;
    protected String iboValues;
    protected Boolean isTriangulateSuccess;
    protected String innerBox;

    /**
     * Cached Plan for the key held in map__resolvedKey; read through getMap.
     */
    @JsonIgnore
    protected Plan map;

    /**
     * Transient and ignored by Jackson, so a deserialized booth stays detached until
     * __setDaoSession runs.
     */
    @JsonIgnore
    protected transient BoothDao myDao;

    @JsonIgnore
    protected transient DaoSession daoSession;

    /**
     * The mapId value that map was loaded or set for. While it is null, the next getMap call with
     * a session loads.
     */
    @JsonIgnore
    protected String map__resolvedKey;

    public BoothBase() {
    }

    public BoothBase(Long id) {
        this.id = id;
    }
    
    /**
     * Sets every persisted field but leaves the relation cache and the session empty, so the booth
     * starts detached.
     */
    public BoothBase(Long id, String mapId, String link, String name, Integer colorFill, Integer colorStroke, Integer colorText, Integer shapeType, String shapeValues, String iboValues,
    Boolean isTriangulateSuccess, String innerBox) {
        this.id = id;
        this.mapId = mapId;
        this.link = link;
        this.name = name;
        this.colorFill = colorFill;
        this.colorStroke = colorStroke;
        this.colorText = colorText;
        this.shapeType = shapeType;
        this.shapeValues = shapeValues;
        this.iboValues = iboValues;
        this.isTriangulateSuccess = isTriangulateSuccess;
        this.innerBox = innerBox;
    }
    
    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears the DAO, so delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getBoothDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getColorFill() {
        return colorFill;
    }

    public void setColorFill(Integer colorFill) {
        this.colorFill = colorFill;
    }

    public Integer getColorStroke() {
        return colorStroke;
    }

    public void setColorStroke(Integer colorStroke) {
        this.colorStroke = colorStroke;
    }

    public Integer getColorText() {
        return colorText;
    }

    public void setColorText(Integer colorText) {
        this.colorText = colorText;
    }

    public Integer getShapeType() {
        return shapeType;
    }

    public void setShapeType(Integer shapeType) {
        this.shapeType = shapeType;
    }

    public String getShapeValues() {
        return shapeValues;
    }

    public void setShapeValues(String shapeValues) {
        this.shapeValues = shapeValues;
    }

    public String getIboValues() {
        return iboValues;
    }

    public void setIboValues(String iboValues) {
        this.iboValues = iboValues;
    }

    public Boolean getIsTriangulateSuccess() {
        return isTriangulateSuccess;
    }

    public void setIsTriangulateSuccess(Boolean isTriangulateSuccess) {
        this.isTriangulateSuccess = isTriangulateSuccess;
    }

    public String getInnerBox() {
        return innerBox;
    }

    public void setInnerBox(String innerBox) {
        this.innerBox = innerBox;
    }

    /** To-one relationship, resolved on first access. */
    public Plan getMap() {
        // The key is compared by value, so only a changed mapId causes a reload.
        if (map__resolvedKey == null || !map__resolvedKey.equals(mapId)) {
            if (daoSession == null) {
                // Without a session, null is returned when a load would be needed; an already
                // resolved map is still returned.
                return null;
            }
            // Example: mapId changes from "p1" to "p2". The stored key "p1" differs, so plan "p2"
            // is loaded and becomes the key. A null mapId keeps the key null, so each call with a
            // session loads again.
            map = daoSession.getPlanDao().load(mapId);
            map__resolvedKey = mapId;
        }
        return map;
    }

    public void setMap(Plan map) {
        this.map = map;
        // mapId follows the plan's id. Setting the key to the same value lets getMap return this
        // plan without loading.
        mapId = map == null ? null : map.getId();
        map__resolvedKey = mapId;
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The cast requires this object to be a Booth; any other subclass fails with
        // ClassCastException.
        myDao.delete((Booth) this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update((Booth) this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh((Booth) this);
    }
    
    /**
     * Update only the values different to null
     */
    public void updateNotNull(Booth booth){
        // Copying from itself is skipped. A non-null source field overwrites this one and a null
        // field keeps the current value.
        if (this != booth) {
            
            if (null != booth.id){
                this.id = booth.id;
            }
            if (null != booth.mapId){
                this.mapId = booth.mapId;
            }
            if (null != booth.link){
                this.link = booth.link;
            }
            if (null != booth.name){
                this.name = booth.name;
            }
            if (null != booth.colorFill){
                this.colorFill = booth.colorFill;
            }
            if (null != booth.colorStroke){
                this.colorStroke = booth.colorStroke;
            }
            if (null != booth.colorText){
                this.colorText = booth.colorText;
            }
            if (null != booth.shapeType){
                this.shapeType = booth.shapeType;
            }
            if (null != booth.shapeValues){
                this.shapeValues = booth.shapeValues;
            }
            if (null != booth.iboValues){
                this.iboValues = booth.iboValues;
            }
            if (null != booth.isTriangulateSuccess){
                this.isTriangulateSuccess = booth.isTriangulateSuccess;
            }
            if (null != booth.innerBox){
                this.innerBox = booth.innerBox;
            }
            // Reading the source's map may load it from the database, or give null when the
            // source is detached and unresolved; setMap then overwrites mapId again.
            if (null != booth.getMap()){
                this.setMap(booth.getMap());
            }
        }
    }

    /**
     * Empty hook that a subclass may override; nothing in this class calls it.
     */
    public void onBeforeSave(){

    }

    /**
     * Writes every column except mapId, using the same colour keys as Jackson. The map relation is
     * not included, so no load happens. Booth overrides this with its drawing form.
     */
    public JSONObject toJSONObject() {
        JSONObject jsonObject;
        // Any exception while filling the object gives an empty object instead of a partial one.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("link", link);
            jsonObject.put("name", name);
            jsonObject.put("fill", colorFill);
            jsonObject.put("stroke", colorStroke);
            jsonObject.put("text", colorText);
            jsonObject.put("shapeType", shapeType);
            jsonObject.put("shapeValues", shapeValues);
            jsonObject.put("iboValues", iboValues);
            jsonObject.put("isTriangulateSuccess", isTriangulateSuccess);
            jsonObject.put("innerBox", innerBox);
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }
}
