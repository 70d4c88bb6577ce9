/*
 * Plan extends PlanBase with JSON export and identity rules: its constructors only forward to
 * PlanBase, equality compares ids, and toString yields the name. toJSONObject assembles a flat
 * object from the inherited fields, then attaches nested "img", "colors", "geoloc" and "pf"
 * objects from private helpers, plus wall and booth arrays. Each helper catches its own exceptions
 * and returns null, and org.json drops a key whose value is null, so a failing section disappears
 * instead of aborting the export. Only an exception outside the helpers makes toJSONObject return
 * an empty object.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.utils.CollectionUtils;
import com.alsadex.utils.NumberUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unknown properties are ignored when Jackson maps input onto this class, so extra fields in the
 * source data do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Plan extends PlanBase {

    /**
     * isGlobal compares the type against this exact value.
     */
    public final static String TYPE_GLOBAL = "global";

    // region constructors

    public Plan() {
        super();
    }

    public Plan(String id) {
        super(id);
    }

    public Plan(String id, String moduleId, String name, String type,
                String hall, Boolean is3dDefaultEnabled, Integer sort, Float wallHeight,
                Float echelle, String imgUrl, Integer imgWidth, Integer imgHeight,
                Integer lod, String thumb, Integer colorGlobalFill, Integer colorGlobalStroke,
                Integer colorGlobalText, Integer colorHoverFill, Integer colorHoverStroke, Integer colorHoverText,
                Integer colorHighlightFill,
                Integer colorHighlightStroke, Integer colorHighlightText, Integer colorFavoriteFill,
                Integer colorFavoriteStroke,
                Integer colorFavoriteText, Double latLonBoxNorth, Double latLonBoxSouth,
                Double latLonBoxEast, Double latLonBoxWest, Double latLonBoxRotation, Double latLonBoxAltitude,
                Float pathfindingScale, Integer pathfindingX, Integer pathfindingY, Integer pathfindingWidth, Integer pathfindingHeight, String geolocType) {
        // Arguments are forwarded in declaration order; many neighbours share a type (Integer
        // colours, Double bounds), so a swapped pair still compiles but stores values in the wrong
        // fields.
        super(
                id, moduleId, name, type, hall, is3dDefaultEnabled, sort,
                wallHeight, echelle, imgUrl,
                imgWidth, imgHeight,
                lod, thumb, colorGlobalFill, colorGlobalStroke, colorGlobalText,
                colorHoverFill, colorHoverStroke, colorHoverText,
                colorHighlightFill, colorHighlightStroke, colorHighlightText,
                colorFavoriteFill, colorFavoriteStroke, colorFavoriteText,
                latLonBoxNorth, latLonBoxSouth, latLonBoxEast, latLonBoxWest, latLonBoxRotation, latLonBoxAltitude,
                pathfindingScale, pathfindingX, pathfindingY, pathfindingWidth, pathfindingHeight, geolocType
        );
    }

    // endregion constructors


    // region public methods

    @Override
    public boolean equals(Object o) {
        // Two Plans are equal when their ids match; the other object's getId() is dereferenced, so
        // comparing against a Plan whose id is null throws NullPointerException.
        return o == this ? true : o instanceof Plan ? ((Plan)o).getId().equals(this.id) : false;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Pathfinding counts as present only when both height and width pass NumberUtils.isValid;
     * scale, x and y are not checked.
     */
    public boolean hasPF() {
        return NumberUtils.isValid(this.pathfindingHeight) && NumberUtils.isValid(this.pathfindingWidth);
    }

    /**
     * The check is case-sensitive and false for a null type.
     */
    public boolean isGlobal() { return TYPE_GLOBAL.equals(this.getType()); }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj;

        // Any exception here discards the partly filled object and the method returns a fresh
        // empty JSONObject.
        try {
            obj = new JSONObject();
            obj.put("_id", this.id);
            obj.put("mod_id", this.moduleId);
            obj.put("name", this.name);
            obj.put("type", this.type);
            obj.put("hall", this.hall);
            obj.put("is3dDefaultEnabled", this.is3dDefaultEnabled);
            obj.put("sort", this.sort);
            obj.put("wallHeight", this.wallHeight);
            obj.put("echelle", this.echelle);

            obj.put("img", getImgJSONObject());

            obj.put("thumb", this.thumbUrl);

            obj.put("colors", getColorsJSONObject());

            obj.put("geoloc", getGeolocJSONObject());

            obj.put("pf", getPathfindingJSONObject());

            // The key comes from getWallsJSONArrayName, and a null array (no walls) leaves the key
            // out entirely because org.json removes keys put with null.
            obj.put(getWallsJSONArrayName(), getWallsJSONArray());
            obj.put(getBoothsJSONArrayName(), getBoothsJSONArray());

        } catch (Exception e) {
            obj = new JSONObject();
        }

        return obj;
    }

    /**
     * Image fields are grouped under "img" with the short keys "w" and "h"; a null field value
     * simply omits its key.
     */
    private JSONObject getImgJSONObject() {
        JSONObject obj;

        try {
            obj = new JSONObject();
            obj.put("url", imageUrl);
            obj.put("w", imageWidth);
            obj.put("h", imageHeight);
            obj.put("lod", lod);
        } catch (Exception e) {
            obj = null;
        }

        return obj;
    }

    /**
     * Builds four state groups (global, hover, highlight, fav), each holding fill, stroke and text
     * colour integers.
     */
    private JSONObject getColorsJSONObject() {
        JSONObject obj;

        try {
            obj = new JSONObject();

            JSONObject global = new JSONObject();
            {
                global.put("fill", colorGlobalFill);
                global.put("stroke", colorGlobalStroke);
                global.put("text", colorGlobalText);
            }
            obj.put("global", global);

            JSONObject hover = new JSONObject();
            {
                hover.put("fill", colorHoverFill);
                hover.put("stroke", colorHoverStroke);
                hover.put("text", colorHoverText);
            }
            obj.put("hover", hover);

            JSONObject highlight = new JSONObject();
            {
                highlight.put("fill", colorHighlightFill);
                highlight.put("stroke", colorHighlightStroke);
                highlight.put("text", colorHighlightText);
            }
            obj.put("highlight", highlight);

            JSONObject fav = new JSONObject();
            {
                fav.put("fill", colorFavoriteFill);
                fav.put("stroke", colorFavoriteStroke);
                fav.put("text", colorFavoriteText);
            }
            obj.put("fav", fav);


        } catch (Exception e) {
            obj = null;
        }

        return obj;
    }

    /**
     * The lat/lon box bounds, rotation and altitude are grouped with geolocType under "type".
     */
    private JSONObject getGeolocJSONObject() {
        JSONObject obj;

        try {
            obj = new JSONObject();
            obj.put("north", latLonBoxNorth);
            obj.put("south", latLonBoxSouth);
            obj.put("east", latLonBoxEast);
            obj.put("west", latLonBoxWest);
            obj.put("rotation", latLonBoxRotation);
            obj.put("altitude", latLonBoxAltitude);
            obj.put("type", geolocType);
        } catch (Exception e) {
            obj = null;
        }

        return obj;
    }

    private JSONObject getPathfindingJSONObject() {
        JSONObject obj;

        try {
            obj = new JSONObject();
            obj.put("scale", pathfindingScale);
            obj.put("x", pathfindingX);
            obj.put("y", pathfindingY);
            obj.put("width", pathfindingWidth);
            obj.put("height", pathfindingHeight);

        } catch (Exception e) {
            obj = null;
        }

        return obj;
    }

    @Override
    public JSONArray getWallsJSONArray() {
        try {

            // Null or empty wall collections give null rather than an empty array, so toJSONObject
            // omits the walls key.
            if (CollectionUtils.isEmpty(this.getWalls()))
                return null;

            JSONArray array = new JSONArray();

            for (Wall wall : this.getWalls()) {

                // Only walls with shapeType 2 are exported; all other walls, including those with
                // no shapeType, are skipped.
                if (wall.shapeType == null || 2 != wall.shapeType.intValue())
                    continue;

                JSONArray points = new JSONArray();

                // points are separated by the group separator, coordinates by the record separator
                String[] coords = wall.shapeValues.split(String.valueOf((char) 29));
                // Example: shapeValues "1" RS "2" GS "3" RS "4" becomes the points array
                // [{"x":"1","y":"2"},{"x":"3","y":"4"}], with coordinates kept as strings.
                if (!CollectionUtils.isEmpty(coords)) {
                    for (String pair : coords) {
                        String[] pairArray = pair.split(String.valueOf((char) 30));
                        if (!CollectionUtils.isEmpty(pairArray)) {

                            JSONObject point = new JSONObject();
                            // A pair lacking a record separator has only one element, so
                            // pairArray[1] throws and the catch below returns null for the whole
                            // walls array, not just this wall.
                            point.put("x", pairArray[0]);
                            point.put("y", pairArray[1]);

                            points.put(point);
                        }
                    }
                }
                // Each exported wall adds one inner points array, so the result is an array of
                // arrays; if every wall is skipped, an empty array is returned rather than null.
                array.put(points);
            }
            return array;

        } catch (Exception e) {
            // Failures such as a null shapeValues or a malformed pair land here and drop all walls
            // from the export.
            return null;
        }
    }

    // endregion public methods

    public final static String GEOLOC_TYPE_GPS = "GPS";
    public final static String GEOLOC_TYPE_PLANET_INTUS = "PLANET_INTUS";
    public final static String GEOLOC_TYPE_POLESTAR = "POLESTAR";
    public final static String GEOLOC_TYPE_INSITEO = "INSITEO";

}
