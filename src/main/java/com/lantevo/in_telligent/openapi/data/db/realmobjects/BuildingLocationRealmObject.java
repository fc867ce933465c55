/*
 * Realm model for a building location keyed by id, with latitude, longitude and a formatted
 * address that Gson maps from JSON keys. Only the id has a setter.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BuildingLocationRealmObject extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    int id;

    @SerializedName("lat")
    Double lat;

    @SerializedName("lng")
    Double lng;

    @SerializedName("formatted_address")
    String formattedAddress;

    public int getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

}
