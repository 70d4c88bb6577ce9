package com.alsadex.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A wall of a Plan, read from the plan's JSON ("walls"); it has no table. Plan reads the two
 * fields directly: shapeType 2 is a polyline, and shapeValues holds the points, separated by
 * char 29, with x and y separated by char 30.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Wall {

    @JsonProperty("shapeType")
    protected Integer shapeType;

    @JsonProperty("shapeValues")
    protected String shapeValues;

    public Wall() {
    }

    public Wall(Integer shapeType, String shapeValues) {
        this.shapeType = shapeType;
        this.shapeValues = shapeValues;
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
