/*
 * Tests how the map entities are stored through the DAO session and turned into JSON. Each test
 * inserts rows, calls session.clear() so the loads that follow build fresh objects from the stored
 * rows, and then checks the lazily loaded relations and the JSON from toJSONObject(). Relations
 * follow foreign keys: a plan's module id, a booth's plan id, and a location's booth link. Rows
 * keyed to another parent are inserted on purpose, so each relation must filter them out. Shape
 * values are strings of coordinates joined with the two separator characters declared below.
 */
package com.alsadex.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alsadex.Application;
import com.alsadex.dao.DaoSession;
import com.alsadex.utils.AppDataJson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** MapModule with its plans, POIs, waypoints and locations; plans with booths and walls. */
@RunWith(RobolectricTestRunner.class)
public class MapModelsTest {

    /** Point separator (29) and x/y separator (30) of shape values. */
    private static final String GS = "\u001d";
    /**
     * Joining "10", RS, "20", GS, "30", RS, "40" gives the two points (10, 20) and (30, 40), which
     * the wall test reads back as x/y string pairs.
     */
    private static final String RS = "\u001e";

    /**
     * Every test writes and reads through this one session, so a clear() between the inserts and
     * the loads is what keeps an assertion from reading an object still held in memory.
     */
    private final DaoSession session = Application.getInstance().getDaoSession(1);

    /**
     * Builds a booth on plan p1 named "Stand " plus its link. The booth JSON test reads the
     * constructor's 10 back as "fill" and its 20 as "stroke". The link is also the key that
     * MapLocation rows match on.
     */
    private static Booth booth(String link, Integer shapeType, String shapeValues, String innerBox) {
        return new Booth(null, "p1", link, "Stand " + link, 10, 20, 30, shapeType, shapeValues, null, null, innerBox);
    }

    /**
     * One module with a plan, POI, waypoint and two locations, with noise rows of another module,
     * checked as loaded relations and then as nested JSON.
     */
    @Test
    public void mapModuleLoadsAndSerialisesItsPlansPoisWaypointsAndLocations() throws Exception {
        // Nothing here sets availability, so the module JSON must leave "isAvailable" out rather
        // than write a null.
        session.getMapModuleDao().insert(new MapModule("mm", "Map", null));
        Plan plan = new Plan("p1");
        plan.setModuleId("mm");
        session.getPlanDao().insert(plan);
        // p9 belongs to module "other", so module.getMaps() must skip it; that is why the size
        // check below expects 1.
        Plan otherPlan = new Plan("p9");
        otherPlan.setModuleId("other");
        session.getPlanDao().insert(otherPlan);
        session.getPoiDao().insert(new Poi(null, "mm", "Exit"));
        session.getWaypointDao().insert(new Waypoint(null, "mm", "W1"));
        // Both locations target booth link B12 but carry different target types. The module lists
        // both of them, while the booth splits them by targetType into its lns list and its maps
        // list.
        session.getMapLocationDao().insert(new MapLocation(null, "mm", "B12", "lns"));
        session.getMapLocationDao().insert(new MapLocation(null, "mm", "B12", "map"));
        // A one-point booth on p1 whose link B12 ties it to the two locations above.
        session.getBoothDao().insert(booth("B12", 1, "0" + RS + "0", null));
        session.clear();

        MapModule module = session.getMapModuleDao().load("mm");
        assertEquals(1, module.getMaps().size());
        Plan loaded = module.getMaps().get(0);
        assertEquals("p1", loaded.getId());
        assertEquals("Exit", module.getPois().get(0).getName());
        assertEquals("W1", module.getWaypoints().get(0).getName());
        assertEquals(2, module.getLocations().size());
        Booth booth = loaded.getBooths().get(0);
        // The booth's map relation returns the very plan object already loaded, not a second copy
        // of p1.
        assertSame(loaded, booth.getMap());
        assertEquals(1, booth.getLnsLocationsList().size());
        assertEquals("map", booth.getMapsLocationsList().get(0).getTargetType());

        JSONObject json = module.toJSONObject();
        assertEquals("Map", json.getString("name"));
        assertFalse(json.has("isAvailable"));
        JSONObject map = json.getJSONArray("maps").getJSONObject(0);
        assertEquals("p1", map.getString("_id"));
        assertEquals("Stand B12", map.getJSONArray("booths").getJSONObject(0).getString("name"));
        assertEquals("Exit", json.getJSONArray("pois").getJSONObject(0).getString("name"));
        assertEquals("W1", json.getJSONArray("waypoints").getJSONObject(0).getString("name"));
        // The locations array keeps insertion order, so the "lns" row inserted first comes first.
        assertEquals("lns", json.getJSONArray("locations").getJSONObject(0).getString("targetType"));

        // Clearing the relation also clears the stored foreign key, so the map setter keeps the
        // object and the id in step.
        booth.setMap(null);
        assertNull(booth.getMapId());
    }

    /**
     * A plan with image, colour, geolocation and pathfinding fields, plus walls of two types and a
     * booth, checked as nested JSON.
     */
    @Test
    public void planJsonNestsImageColorsGeolocPathfindingStoredWallsAndBooths() throws Exception {
        session.getMapModuleDao().insert(new MapModule("mm", "Map", null));
        Plan plan = new Plan("p1");
        plan.setModuleId("mm");
        plan.setImageUrl("plan.png");
        plan.setImageWidth(800);
        // Flat colour setters land in nested objects, named by group and then by part: global fill
        // goes to colors.global.fill and hover text goes to colors.hover.text. A part left unset,
        // such as hover fill, is left out.
        plan.setColorGlobalFill(0xff0000);
        plan.setColorHoverText(3);
        plan.setLatLonBoxNorth(48.5);
        // The geoloc type constant is written as the string "GPS".
        plan.setGeolocType(Plan.GEOLOC_TYPE_GPS);
        plan.setPathfindingWidth(100);
        session.getPlanDao().insert(plan);
        session.getPlanDao().insert(new Plan("p2"));
        // p1 gets a type-2 wall and a type-1 wall, and p2 gets a one-point type-2 wall. Only one
        // wall reaches p1's JSON, while p2's single point is kept, so the type is what drops a
        // wall, not its point count.
        session.getWallDao().insert(new Wall(null, "p1", 2, "10" + RS + "20" + GS + "30" + RS + "40"));
        session.getWallDao().insert(new Wall(null, "p1", 1, "0" + RS + "0"));
        session.getWallDao().insert(new Wall(null, "p2", 2, "7" + RS + "8"));
        // Shape type 1 with two points serialises as a "polygon" whose points array holds (0, 0)
        // and (5, 0).
        session.getBoothDao().insert(booth("B1", 1, "0" + RS + "0" + GS + "5" + RS + "0", null));
        session.clear();
        plan = session.getPlanDao().load("p1");

        JSONObject json = plan.toJSONObject();
        assertEquals("plan.png", json.getJSONObject("img").getString("url"));
        assertEquals(800, json.getJSONObject("img").getInt("w"));
        // Only the width was set, so "h" is absent rather than null or zero.
        assertFalse(json.getJSONObject("img").has("h"));
        JSONObject colors = json.getJSONObject("colors");
        assertEquals(0xff0000, colors.getJSONObject("global").getInt("fill"));
        assertEquals(3, colors.getJSONObject("hover").getInt("text"));
        assertFalse(colors.getJSONObject("hover").has("fill"));
        assertEquals(48.5, json.getJSONObject("geoloc").getDouble("north"), 0);
        assertEquals("GPS", json.getJSONObject("geoloc").getString("type"));
        assertEquals(100, json.getJSONObject("pf").getInt("width"));
        JSONArray walls = json.getJSONArray("walls");
        assertEquals(1, walls.length());
        // Coordinates stay strings in the JSON: the second point of the first wall is
        // {"x":"30","y":"40"}.
        assertEquals("30", walls.getJSONArray(0).getJSONObject(1).getString("x"));
        assertEquals("40", walls.getJSONArray(0).getJSONObject(1).getString("y"));
        // The app-wide JSON nests the same plan under "map" → first module → "maps" → first plan,
        // and its walls must serialise to exactly the same text.
        assertEquals(walls.toString(), new JSONObject(AppDataJson.getAllModulesJson())
                .getJSONArray("map").getJSONObject(0).getJSONArray("maps").getJSONObject(0).getJSONArray("walls").toString());
        // Each wall becomes an array of point objects, so one wall with one point gives [[{...}]].
        assertEquals("[[{\"x\":\"7\",\"y\":\"8\"}]]", session.getPlanDao().load("p2").toJSONObject().getJSONArray("walls").toString());
        JSONObject booth = json.getJSONArray("booths").getJSONObject(0);
        assertEquals("polygon", booth.getString("type"));
        assertEquals("5", booth.getJSONArray("points").getJSONObject(1).getString("x"));
    }

    /**
     * Booths built in memory, never saved, so these checks cover only the JSON building.
     */
    @Test
    public void boothJsonGivesShapeTypeAndInnerBoxOnlyWhenTheyParse() throws Exception {
        // The corners (1,2), (5,2), (5,8) and (1,8) give an inner box at x 1 and y 2, with width 5
        // − 1 = 4 and height 8 − 2 = 6.
        String corners = "1" + RS + "2" + GS + "5" + RS + "2" + GS + "5" + RS + "8" + GS + "1" + RS + "8";
        // Type 3 gives a rectangle. Its one-point shape string still yields an empty points array,
        // as the check below shows.
        JSONObject rectangle = booth("B2", 3, "1" + RS + "2", corners).toJSONObject();
        assertEquals("rectangle", rectangle.getString("type"));
        assertEquals(20, rectangle.getInt("stroke"));
        assertEquals(10, rectangle.getInt("fill"));
        assertEquals(0, rectangle.getJSONArray("points").length());
        JSONObject box = rectangle.getJSONObject("innerBox");
        assertEquals(1.0, box.getDouble("x"), 0);
        assertEquals(2.0, box.getDouble("y"), 0);
        assertEquals(4.0, box.getDouble("width"), 0);
        assertEquals(6.0, box.getDouble("height"), 0);

        // An unknown shape type 9 with null shape values drops "type", "points" and "innerBox"
        // together, even though an inner box string is given. The link is still written.
        JSONObject unknown = booth("B3", 9, null, "1" + RS + "2" + GS + "3" + RS + "4").toJSONObject();
        assertEquals("B3", unknown.getString("link"));
        assertFalse(unknown.has("type") || unknown.has("points") || unknown.has("innerBox"));
    }

    /**
     * updateNotNull copies each non-null field of the source onto the target and leaves the
     * target's other fields as they were.
     */
    @Test
    public void planUpdateNotNullCopiesOnlyNonNullValues() {
        Plan target = new Plan("p1");
        target.setName("Hall A");
        target.setHall("H1");
        target.setSort(1);
        session.getPlanDao().insert(target);
        Plan source = new Plan("p2");
        source.setName("Hall B");
        // Walls are set on the source in memory only, while its booths come from the stored row
        // inserted below.
        source.setWalls(Collections.singletonList(new Wall(null, "p2", 2, "0" + RS + "0")));
        session.getPlanDao().insert(source);
        session.getBoothDao().insert(new Booth(null, "p2", "B1", null, null, null, null, null, null, null, null, null));

        target.updateNotNull(source);
        // The id is copied like any other non-null field, so the target ends up with p2's id.
        assertEquals("p2", target.getId());
        assertEquals("Hall B", target.getName());
        // The source has no hall or sort, so the target keeps "H1" and 1.
        assertEquals("H1", target.getHall());
        assertEquals(Integer.valueOf(1), target.getSort());
        // The lists are shared by reference, not copied, so later changes to one list show in both
        // plans.
        assertSame(source.getWalls(), target.getWalls());
        assertSame(source.getBooths(), target.getBooths());
    }
}
