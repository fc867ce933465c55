/*
 * Stores one community geofence in Realm. Gson can also fill it straight from JSON, since each
 * field carries the wire name it is read from. The getters expose the shape, the points and the
 * radius, and setId is the only writer.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A community's geofence; it takes its community's id when the community is stored.
 */
public class GeofenceRealmObject extends RealmObject {

    /**
     * Primary key. Because setId overwrites it with the community's id, a second geofence stored
     * under the same community id collides with the first.
     */
    @PrimaryKey
    @SerializedName("id")
    int id;

    @SerializedName("type")
    String type;

    /**
     * Null when the JSON has no coordinates key, because Gson leaves missing fields unset.
     */
    @SerializedName("coordinates")
    RealmList<BuildingLocationRealmObject> coordinates;

    @SerializedName("radius")
    float radius;

    public String getType() {
        return type;
    }

    public RealmList<BuildingLocationRealmObject> getCoordinates() {
        return coordinates;
    }

    public float getRadius() {
        return radius;
    }

    public void setId(int id) {
        this.id = id;
    }
}
