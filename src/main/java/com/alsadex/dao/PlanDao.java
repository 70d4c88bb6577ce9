/*
 * Maps Plan objects to rows of the PLAN table through greenDAO's AbstractDao, keyed by a String id
 * the caller supplies rather than a number SQLite assigns. The table holds 38 columns: names and
 * type, image and thumbnail data, four colour groups, a latitude/longitude box and pathfinding
 * figures. bindValues writes an entity's fields into a statement by position for the base class's
 * insert and update, and readKey and readEntity rebuild entities from cursor rows with the same
 * positions. Properties, createTable, bindValues and readEntity must therefore list the columns in
 * one order. _queryMapModule_Maps returns every plan with a given MODULE_ID through one lazily
 * built query.
 */
package com.alsadex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alsadex.models.Plan;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table PLAN.
*/
public class PlanDao extends AbstractDao<Plan, String> {

    /**
     * Table name for callers; createTable and dropTable repeat it literally, so all three must
     * change together.
     */
    public static final String TABLENAME = "PLAN";

    /**
     * Properties of entity Plan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, a TEXT column named ID; unlike an INTEGER key it is not a
         * rowid alias, so SQLite never fills it in and every plan needs an id before insert.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * MODULE_ID is the column that _queryMapModule_Maps filters on.
         */
        public final static Property ModuleId = new Property(1, String.class, "moduleId", false, "MODULE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Hall = new Property(4, String.class, "hall", false, "HALL");
        /**
         * Boolean kept in an INTEGER column as 1 or 0; bindValues and readEntity do the conversion
         * in each direction.
         */
        public final static Property Is3dDefaultEnabled = new Property(5, Boolean.class, "is3dDefaultEnabled", false, "IS3D_DEFAULT_ENABLED");
        public final static Property Sort = new Property(6, Integer.class, "sort", false, "SORT");
        /**
         * Float properties live in REAL columns: bindValues widens them to double and readEntity
         * narrows them back with getFloat, so a value such as 2.5f comes back exactly as 2.5f.
         */
        public final static Property WallHeight = new Property(7, Float.class, "wallHeight", false, "WALL_HEIGHT");
        public final static Property Echelle = new Property(8, Float.class, "echelle", false, "ECHELLE");
        public final static Property ImageUrl = new Property(9, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ImageWidth = new Property(10, Integer.class, "imageWidth", false, "IMAGE_WIDTH");
        public final static Property ImageHeight = new Property(11, Integer.class, "imageHeight", false, "IMAGE_HEIGHT");
        public final static Property Lod = new Property(12, Integer.class, "lod", false, "LOD");
        public final static Property ThumbUrl = new Property(13, String.class, "thumbUrl", false, "THUMB_URL");
        /**
         * Fill, stroke and text for each of four groups, twelve Integer columns at ordinals 14 to
         * 25, all written with bindLong and read back with getInt.
         */
        public final static Property ColorGlobalFill = new Property(14, Integer.class, "colorGlobalFill", false, "COLOR_GLOBAL_FILL");
        public final static Property ColorGlobalStroke = new Property(15, Integer.class, "colorGlobalStroke", false, "COLOR_GLOBAL_STROKE");
        public final static Property ColorGlobalText = new Property(16, Integer.class, "colorGlobalText", false, "COLOR_GLOBAL_TEXT");
        public final static Property ColorHoverFill = new Property(17, Integer.class, "colorHoverFill", false, "COLOR_HOVER_FILL");
        public final static Property ColorHoverStroke = new Property(18, Integer.class, "colorHoverStroke", false, "COLOR_HOVER_STROKE");
        public final static Property ColorHoverText = new Property(19, Integer.class, "colorHoverText", false, "COLOR_HOVER_TEXT");
        public final static Property ColorHighlightFill = new Property(20, Integer.class, "colorHighlightFill", false, "COLOR_HIGHLIGHT_FILL");
        public final static Property ColorHighlightStroke = new Property(21, Integer.class, "colorHighlightStroke", false, "COLOR_HIGHLIGHT_STROKE");
        public final static Property ColorHighlightText = new Property(22, Integer.class, "colorHighlightText", false, "COLOR_HIGHLIGHT_TEXT");
        public final static Property ColorFavoriteFill = new Property(23, Integer.class, "colorFavoriteFill", false, "COLOR_FAVORITE_FILL");
        public final static Property ColorFavoriteStroke = new Property(24, Integer.class, "colorFavoriteStroke", false, "COLOR_FAVORITE_STROKE");
        public final static Property ColorFavoriteText = new Property(25, Integer.class, "colorFavoriteText", false, "COLOR_FAVORITE_TEXT");
        /**
         * Six Double columns at ordinals 26 to 31, stored as REAL and read with getDouble, so they
         * keep full double precision with no narrowing step.
         */
        public final static Property LatLonBoxNorth = new Property(26, Double.class, "latLonBoxNorth", false, "LAT_LON_BOX_NORTH");
        public final static Property LatLonBoxSouth = new Property(27, Double.class, "latLonBoxSouth", false, "LAT_LON_BOX_SOUTH");
        public final static Property LatLonBoxEast = new Property(28, Double.class, "latLonBoxEast", false, "LAT_LON_BOX_EAST");
        public final static Property LatLonBoxWest = new Property(29, Double.class, "latLonBoxWest", false, "LAT_LON_BOX_WEST");
        public final static Property LatLonBoxRotation = new Property(30, Double.class, "latLonBoxRotation", false, "LAT_LON_BOX_ROTATION");
        public final static Property LatLonBoxAltitude = new Property(31, Double.class, "latLonBoxAltitude", false, "LAT_LON_BOX_ALTITUDE");
        /**
         * The only Float among the pathfinding values; the four that follow are Integers.
         */
        public final static Property PathfindingScale = new Property(32, Float.class, "pathfindingScale", false, "PATHFINDING_SCALE");
        public final static Property PathfindingX = new Property(33, Integer.class, "pathfindingX", false, "PATHFINDING_X");
        public final static Property PathfindingY = new Property(34, Integer.class, "pathfindingY", false, "PATHFINDING_Y");
        public final static Property PathfindingWidth = new Property(35, Integer.class, "pathfindingWidth", false, "PATHFINDING_WIDTH");
        public final static Property PathfindingHeight = new Property(36, Integer.class, "pathfindingHeight", false, "PATHFINDING_HEIGHT");
        /**
         * Last column at ordinal 37, so bindValues binds it at position 38 and readEntity reads it
         * at offset + 37.
         */
        public final static Property GeolocType = new Property(37, String.class, "geolocType", false, "GEOLOC_TYPE");
    }

    /**
     * Kept out of Jackson serialization; set only by the two-argument constructor and passed to
     * every attached plan, so it stays null with the config-only constructor.
     */
    @JsonIgnore
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryMapModule_Maps and reused afterwards; that method's
     * synchronized lock guards it.
     */
    @JsonIgnore
    private Query<Plan> mapModule_MapsQuery;

    public PlanDao(DaoConfig config) {
        super(config);
    }

    public PlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, SQLite does nothing when PLAN already exists, leaving its present
        // columns as they are.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column but ID is nullable, which matches the null checks in bindValues and the
        // isNull checks in readEntity; only ID carries NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "'PLAN' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL," + // 0: id
                "'MODULE_ID' TEXT," + // 1: moduleId
                "'NAME' TEXT," + // 2: name
                "'TYPE' TEXT," + // 3: type
                "'HALL' TEXT," + // 4: hall
                "'IS3D_DEFAULT_ENABLED' INTEGER," + // 5: is3dDefaultEnabled
                "'SORT' INTEGER," + // 6: sort
                "'WALL_HEIGHT' REAL," + // 7: wallHeight
                "'ECHELLE' REAL," + // 8: echelle
                "'IMAGE_URL' TEXT," + // 9: imageUrl
                "'IMAGE_WIDTH' INTEGER," + // 10: imageWidth
                "'IMAGE_HEIGHT' INTEGER," + // 11: imageHeight
                "'LOD' INTEGER," + // 12: lod
                "'THUMB_URL' TEXT," + // 13: thumbUrl
                "'COLOR_GLOBAL_FILL' INTEGER," + // 14: colorGlobalFill
                "'COLOR_GLOBAL_STROKE' INTEGER," + // 15: colorGlobalStroke
                "'COLOR_GLOBAL_TEXT' INTEGER," + // 16: colorGlobalText
                "'COLOR_HOVER_FILL' INTEGER," + // 17: colorHoverFill
                "'COLOR_HOVER_STROKE' INTEGER," + // 18: colorHoverStroke
                "'COLOR_HOVER_TEXT' INTEGER," + // 19: colorHoverText
                "'COLOR_HIGHLIGHT_FILL' INTEGER," + // 20: colorHighlightFill
                "'COLOR_HIGHLIGHT_STROKE' INTEGER," + // 21: colorHighlightStroke
                "'COLOR_HIGHLIGHT_TEXT' INTEGER," + // 22: colorHighlightText
                "'COLOR_FAVORITE_FILL' INTEGER," + // 23: colorFavoriteFill
                "'COLOR_FAVORITE_STROKE' INTEGER," + // 24: colorFavoriteStroke
                "'COLOR_FAVORITE_TEXT' INTEGER," + // 25: colorFavoriteText
                "'LAT_LON_BOX_NORTH' REAL," + // 26: latLonBoxNorth
                "'LAT_LON_BOX_SOUTH' REAL," + // 27: latLonBoxSouth
                "'LAT_LON_BOX_EAST' REAL," + // 28: latLonBoxEast
                "'LAT_LON_BOX_WEST' REAL," + // 29: latLonBoxWest
                "'LAT_LON_BOX_ROTATION' REAL," + // 30: latLonBoxRotation
                "'LAT_LON_BOX_ALTITUDE' REAL," + // 31: latLonBoxAltitude
                "'PATHFINDING_SCALE' REAL," + // 32: pathfindingScale
                "'PATHFINDING_X' INTEGER," + // 33: pathfindingX
                "'PATHFINDING_Y' INTEGER," + // 34: pathfindingY
                "'PATHFINDING_WIDTH' INTEGER," + // 35: pathfindingWidth
                "'PATHFINDING_HEIGHT' INTEGER," + // 36: pathfindingHeight
                "'GEOLOC_TYPE' TEXT);"); // 37: geolocType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PLAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Plan entity) {
        // The statement is reused for many plans, so clearing it first turns each skipped null
        // field into SQL NULL instead of leaving the value bound for the previous plan.
        stmt.clearBindings();
        // Runs before any getter, so whatever it sets on the plan is what gets bound.
        entity.onBeforeSave();
        String id = entity.getId();
        // When id is null, position 1 stays NULL and the NOT NULL constraint makes SQLite reject
        // an insert of that plan instead of supplying a key.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(2, moduleId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        String hall = entity.getHall();
        if (hall != null) {
            stmt.bindString(5, hall);
        }
        Boolean is3dDefaultEnabled = entity.getIs3dDefaultEnabled();
        if (is3dDefaultEnabled != null) {
            // Stored as 1 or 0; readEntity turns any nonzero value back into true.
            stmt.bindLong(6, is3dDefaultEnabled ? 1l : 0l);
        }
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(7, sort);
        }
        Float wallHeight = entity.getWallHeight();
        if (wallHeight != null) {
            // bindDouble takes a double, so the Float widens exactly and readEntity's getFloat
            // restores the same value.
            stmt.bindDouble(8, wallHeight);
        }
        Float echelle = entity.getEchelle();
        if (echelle != null) {
            stmt.bindDouble(9, echelle);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(10, imageUrl);
        }
        Integer imageWidth = entity.getImageWidth();
        if (imageWidth != null) {
            // Integer fields are bound through bindLong, which widens them to long without loss.
            stmt.bindLong(11, imageWidth);
        }
        Integer imageHeight = entity.getImageHeight();
        if (imageHeight != null) {
            stmt.bindLong(12, imageHeight);
        }
        Integer lod = entity.getLod();
        if (lod != null) {
            stmt.bindLong(13, lod);
        }
        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(14, thumbUrl);
        }
        // Colour positions 15 to 26 follow the Properties order: fill, stroke, then text for
        // global, hover, highlight and favorite in turn, each written only when non-null.
        Integer colorGlobalFill = entity.getColorGlobalFill();
        if (colorGlobalFill != null) {
            stmt.bindLong(15, colorGlobalFill);
        }
        Integer colorGlobalStroke = entity.getColorGlobalStroke();
        if (colorGlobalStroke != null) {
            stmt.bindLong(16, colorGlobalStroke);
        }
        Integer colorGlobalText = entity.getColorGlobalText();
        if (colorGlobalText != null) {
            stmt.bindLong(17, colorGlobalText);
        }
        Integer colorHoverFill = entity.getColorHoverFill();
        if (colorHoverFill != null) {
            stmt.bindLong(18, colorHoverFill);
        }
        Integer colorHoverStroke = entity.getColorHoverStroke();
        if (colorHoverStroke != null) {
            stmt.bindLong(19, colorHoverStroke);
        }
        Integer colorHoverText = entity.getColorHoverText();
        if (colorHoverText != null) {
            stmt.bindLong(20, colorHoverText);
        }
        Integer colorHighlightFill = entity.getColorHighlightFill();
        if (colorHighlightFill != null) {
            stmt.bindLong(21, colorHighlightFill);
        }
        Integer colorHighlightStroke = entity.getColorHighlightStroke();
        if (colorHighlightStroke != null) {
            stmt.bindLong(22, colorHighlightStroke);
        }
        Integer colorHighlightText = entity.getColorHighlightText();
        if (colorHighlightText != null) {
            stmt.bindLong(23, colorHighlightText);
        }
        Integer colorFavoriteFill = entity.getColorFavoriteFill();
        if (colorFavoriteFill != null) {
            stmt.bindLong(24, colorFavoriteFill);
        }
        Integer colorFavoriteStroke = entity.getColorFavoriteStroke();
        if (colorFavoriteStroke != null) {
            stmt.bindLong(25, colorFavoriteStroke);
        }
        Integer colorFavoriteText = entity.getColorFavoriteText();
        if (colorFavoriteText != null) {
            stmt.bindLong(26, colorFavoriteText);
        }
        // Positions 27 to 32 carry the box doubles in the order north, south, east, west,
        // rotation, altitude, matching ordinals 26 to 31.
        Double latLonBoxNorth = entity.getLatLonBoxNorth();
        if (latLonBoxNorth != null) {
            stmt.bindDouble(27, latLonBoxNorth);
        }
        Double latLonBoxSouth = entity.getLatLonBoxSouth();
        if (latLonBoxSouth != null) {
            stmt.bindDouble(28, latLonBoxSouth);
        }
        Double latLonBoxEast = entity.getLatLonBoxEast();
        if (latLonBoxEast != null) {
            stmt.bindDouble(29, latLonBoxEast);
        }
        Double latLonBoxWest = entity.getLatLonBoxWest();
        if (latLonBoxWest != null) {
            stmt.bindDouble(30, latLonBoxWest);
        }
        Double latLonBoxRotation = entity.getLatLonBoxRotation();
        if (latLonBoxRotation != null) {
            stmt.bindDouble(31, latLonBoxRotation);
        }
        Double latLonBoxAltitude = entity.getLatLonBoxAltitude();
        if (latLonBoxAltitude != null) {
            stmt.bindDouble(32, latLonBoxAltitude);
        }
        // Position 33 holds the only Float among the pathfinding values; positions 34 to 37 are
        // the four Integers that follow.
        Float pathfindingScale = entity.getPathfindingScale();
        if (pathfindingScale != null) {
            stmt.bindDouble(33, pathfindingScale);
        }
        Integer pathfindingX = entity.getPathfindingX();
        if (pathfindingX != null) {
            stmt.bindLong(34, pathfindingX);
        }
        Integer pathfindingY = entity.getPathfindingY();
        if (pathfindingY != null) {
            stmt.bindLong(35, pathfindingY);
        }
        Integer pathfindingWidth = entity.getPathfindingWidth();
        if (pathfindingWidth != null) {
            stmt.bindLong(36, pathfindingWidth);
        }
        Integer pathfindingHeight = entity.getPathfindingHeight();
        if (pathfindingHeight != null) {
            stmt.bindLong(37, pathfindingHeight);
        }
        String geolocType = entity.getGeolocType();
        if (geolocType != null) {
            // Position 38 is the last placeholder, one past ordinal 37, so a new column needs a
            // new position after it and a matching createTable entry.
            stmt.bindString(38, geolocType);
        }
    }

    @Override
    protected void attachEntity(Plan entity) {
        super.attachEntity(entity);
        // The base class attaches the plan first, then the plan receives this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as text to match the TEXT primary key, and a NULL there gives null
        // rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Plan readEntity(Cursor cursor, int offset) {
        Plan entity = new Plan();
        // offset marks where the plan's columns start, so offset 0 reads columns 0 to 37 and a
        // larger offset reads the same 38 columns further along a wider row.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Plan entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModuleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHall(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Read with getShort != 0, so a stored 1 gives true, 0 gives false, and NULL stays null
        // rather than turning into false.
        entity.setIs3dDefaultEnabled(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setSort(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // getFloat narrows the stored REAL back to the Float the property holds.
        entity.setWallHeight(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setEchelle(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setImageUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImageWidth(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setImageHeight(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setLod(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setThumbUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Colour columns come back through getInt, mirroring the bindLong writes in bindValues.
        entity.setColorGlobalFill(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setColorGlobalStroke(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setColorGlobalText(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setColorHoverFill(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setColorHoverStroke(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setColorHoverText(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setColorHighlightFill(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setColorHighlightStroke(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setColorHighlightText(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setColorFavoriteFill(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setColorFavoriteStroke(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setColorFavoriteText(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        // getDouble keeps the box values at the full precision they were stored with.
        entity.setLatLonBoxNorth(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setLatLonBoxSouth(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setLatLonBoxEast(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setLatLonBoxWest(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setLatLonBoxRotation(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setLatLonBoxAltitude(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        // Read back as Float to match the bindDouble write of a Float at position 33.
        entity.setPathfindingScale(cursor.isNull(offset + 32) ? null : cursor.getFloat(offset + 32));
        entity.setPathfindingX(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setPathfindingY(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setPathfindingWidth(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setPathfindingHeight(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setGeolocType(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Plan entity, long rowId) {
        // The key is the text id the caller set, so the SQLite rowId is ignored and the plan is
        // left unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(Plan entity) {
        // A null plan gives a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve a to-many relationship of MapModule. */
    public synchronized List<Plan> _queryMapModule_Maps(String moduleId) {
        // The method is synchronized so only one thread can find the field null and build the
        // query; the builder's moduleId is only the first value, since each call sets its own
        // below.
        if (mapModule_MapsQuery == null) {
            QueryBuilder<Plan> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ModuleId.eq(moduleId));
            mapModule_MapsQuery = queryBuilder.build();
        }
        // A built query belongs to the thread that built it; forCurrentThread gives this thread's copy.
        Query<Plan> query = mapModule_MapsQuery.forCurrentThread();
        // Replaces whatever value the query was built with: if the first call passed "A" and a
        // later one passes "B", that later call filters on "B".
        query.setParameter(0, moduleId);
        // No order clause is set, so matching plans come back in whatever order SQLite yields; a
        // fresh list is returned on each call.
        return query.list();
    }

}
