/*
 * Holds a wall row whose shape Jackson reads from shapeType and shapeValues. mapId is hidden from
 * Jackson and is set only by the constructor or setMapId. The class has no DAO session and no JSON
 * writer, so it only carries values.
 */
package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A wall of a Plan (mapId), stored in table WALL like the plan's booths. Plan reads the two
 * shape fields directly: shapeType 2 is a polyline, and shapeValues holds the points, separated
 * by char 29, with x and y separated by char 30.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Wall {

    /**
     * Not annotated, so unlike mapId, Jackson binds id through getId and setId both when reading
     * and when writing JSON.
     */
    protected Long id;

    @JsonIgnore
    protected String mapId;

    /**
     * Boxed, so a missing shapeType stays null; comparing it with 2 must not unbox a null.
     */
    @JsonProperty("shapeType")
    protected Integer shapeType;

    @JsonProperty("shapeValues")
    protected String shapeValues;

    public Wall() {
    }

    public Wall(Long id, String mapId, Integer shapeType, String shapeValues) {
        this.id = id;
        this.mapId = mapId;
        this.shapeType = shapeType;
        this.shapeValues = shapeValues;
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
}
