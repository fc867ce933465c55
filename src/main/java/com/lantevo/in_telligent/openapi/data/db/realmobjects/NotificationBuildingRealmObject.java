package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The building an alert came from, as shown with the alert.
 */
public class NotificationBuildingRealmObject extends RealmObject {

    /**
     * No primary key, so equal buildings stored with two alerts are two rows.
     */
    @SerializedName("name")
    String name;

    @SerializedName("imageUrl")
    String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
