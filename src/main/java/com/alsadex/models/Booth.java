/*
 * Adds map-drawing behaviour to the booth entity whose fields and persistence live in BoothBase.
 * Two lazily cached location lists come from the MapLocationDao: each matches a location's booth
 * id against this booth's link and filters on a target type. Each cache stays until its reset
 * method clears it. toJSONObject replaces the base output with a drawing form: a type name from
 * shapeType, a points array parsed from shapeValues, and a box parsed from innerBox.
 */
package com.alsadex.models;

import android.graphics.RectF;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.alsadex.common.geometry.RectConverter;
import com.alsadex.dao.MapLocationDao;
import com.alsadex.utils.CollectionUtils;


import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Booth extends BoothBase {

    /**
     * Caches of the "lns" and "map" queries. Null means not yet queried, and an empty result is
     * still cached.
     */
    private List<MapLocation> mLnsEntitiesLocations;
    private List<MapLocation> mMapsLocations;

    public Booth() {
    }

    public Booth(Long id) {
        super(id);
    }

    public Booth(Long id, String mapId, String link, String name,
            Integer colorFill, Integer colorStroke, Integer colorText,
            Integer shapeType, String shapeValues, String iboValues,
            Boolean isTriangulateSuccess, String innerBox) {
        super(id, mapId, link, name, colorFill, colorStroke, colorText, shapeType, shapeValues, iboValues, isTriangulateSuccess, innerBox);
    }

    public List<MapLocation> getLnsLocationsList() {
        if (mLnsEntitiesLocations == null) {
            if (daoSession == null) {
                // Null only while the list is not cached yet; a cached list is returned even
                // when detached.
                return null;
            }
            // The match is on link, not id, so booths that share a link get the same locations.
            mLnsEntitiesLocations = daoSession.getMapLocationDao().queryBuilder().where(MapLocationDao.Properties.BoothId.eq(link),
                    MapLocationDao.Properties.TargetType.eq("lns")).list();
        }
        return mLnsEntitiesLocations;
    }

    public void resetLnsLocations() {
        // Clearing the cache makes the next getLnsLocationsList run the query again and pick up
        // locations stored since.
        mLnsEntitiesLocations = null;
    }

    public List<MapLocation> getMapsLocationsList() {
        if (mMapsLocations == null) {
            if (daoSession == null) {
                return null;
            }
            // Same query as the lns list but with target type "map". With no session and nothing
            // cached, null is returned.
            mMapsLocations = daoSession.getMapLocationDao().queryBuilder().where(MapLocationDao.Properties.BoothId.eq(link),
                    MapLocationDao.Properties.TargetType.eq("map")).list();
        }
        return mMapsLocations;
    }

    public void resetMapsLocations() {
        mMapsLocations = null;
    }

    public RectF getBoundingBox(){
        return RectConverter.toRectF(innerBox);
    }


    @Override
    public JSONObject toJSONObject() {
        // Unlike BoothBase, this form writes neither id, text colour nor the raw shape strings. A
        // key whose value is null, such as an unknown type, is left out.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("link", link);
            jsonObject.put("type", getType());
            jsonObject.put("stroke", colorStroke);
            jsonObject.put("fill", colorFill);
            jsonObject.put("name", name);
            jsonObject.put("points", getPointsJSONArray());
            jsonObject.put("innerBox", getInnerBoxJSONObject());
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    private String getType() {
        String type;
        // A null shapeType is an unknown type too.
        switch (shapeType == null ? 0 : shapeType) {
            case 1:
                type = "polygon";
                break;
            case 2:
                type = "polyline";
                break;
            case 3:
                type = "rectangle";
                break;
            // Every other code gives null, so the "type" key is dropped.
            default:
                type = null;
                break;
        }
        return type;
    }

    private JSONArray getPointsJSONArray() {
        try {
            // An empty or null shapeValues gives null rather than an empty array.
            if (!TextUtils.isEmpty(shapeValues)) {
                JSONArray jsonArray = new JSONArray();
                // only polygons (1) and polylines (2) carry a list of points
                if (1 != shapeType.intValue() && 2 != shapeType.intValue()) {
                    // Rectangles and other types get an empty array. A null shapeType with
                    // non-empty shapeValues throws above, and the catch returns null.
                    return jsonArray;
                }
                final String[] positions = shapeValues.split(String.valueOf('\u001d'));
                if (!CollectionUtils.isEmpty(positions)) {
                    for (String position : positions) {
                        final String[] xy = position.split(String.valueOf('\u001e'));
                        if (!CollectionUtils.isEmpty(xy)) {
                            JSONObject pointObject = new JSONObject();
                            // A point without a second coordinate throws here, and the catch then
                            // discards the whole array and returns null.
                            pointObject.put("x", xy[0]);
                            pointObject.put("y", xy[1]);
                            jsonArray.put(pointObject);
                        }
                    }
                }
                return jsonArray;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private JSONObject getInnerBoxJSONObject() {
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(this.innerBox)) {
                jsonObject = new JSONObject();
                final String[] boxes = this.innerBox.split(String.valueOf('\u001d'));
                if (!CollectionUtils.isEmpty(boxes)) {
                    final String[] xy = boxes[0].split(String.valueOf('\u001e'));
                    float x = Float.valueOf(xy[0]);
                    float y = Float.valueOf(xy[1]);
                    jsonObject.put("x", x);
                    jsonObject.put("y", y);
                    final String[] xy2 = boxes[2].split(String.valueOf('\u001e'));
                    // Example: a first entry of 10,20 and a third of 50,80 give x 10, y 20, width
                    // 40 and height 60.
                    float width = Float.valueOf(xy2[0]) - x;
                    float height = Float.valueOf(xy2[1]) - y;
                    jsonObject.put("width", width);
                    jsonObject.put("height", height);
                }

            }
        } catch (Exception e) {
            // Fewer than three entries, a missing coordinate or a non-numeric value all end here,
            // so the "innerBox" key is left out.
            jsonObject = null;
        }
        return jsonObject;
    }

}
