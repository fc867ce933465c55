/*
 * Area around a building read from JSON, made of an id, a shape type, a list of BuildingLocation
 * coordinates and a radius.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

public class Geofence implements Serializable {
    @SerializedName("id")
    int id;

    /**
     * Because the class has a default constructor, this default survives when the JSON has no type
     * key.
     */
    @SerializedName("type")
    String type = "CIRCLE";

    @SerializedName("coordinates")
    RealmList<BuildingLocation> coordinates;

    @SerializedName("radius")
    float radius;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public RealmList<BuildingLocation> getCoordinates() {
        return coordinates;
    }

    public float getRadius() {
        return radius;
    }
}
