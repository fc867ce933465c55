/*
 * A Realm entity filled by Gson from the welcome-message JSON. Only the title and description have
 * getters, so attachmentType and imageUrl are stored but not read through this class.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The message shown once when the user is first subscribed to a community.
 */
public class WelcomeMessageRealmObject extends RealmObject {

    /**
     * Primary key taken from the JSON id; a message without one gets 0.
     */
    @PrimaryKey
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("attachmentType")
    String attachmentType;

    @SerializedName("imageUrl")
    String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
