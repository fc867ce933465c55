package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "building" part of a push: the community that sent the alert.
 */
public class PushBuildingModel implements Serializable {

    /**
     * Kept as text, as the push sends it.
     */
    @SerializedName("id")
    private String id;

    /**
     * The JSON key is "name", not "buildingName".
     */
    @SerializedName("name")
    private String buildingName;

    public String getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }
}
