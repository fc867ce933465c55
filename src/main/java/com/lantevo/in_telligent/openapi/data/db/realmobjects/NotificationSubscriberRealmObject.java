package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The subscriber's side of an alert; opened is the server's raw text.
 */
public class NotificationSubscriberRealmObject extends RealmObject {

    /**
     * Kept as text, not as a boolean; there is no primary key.
     */
    @SerializedName("opened")
    String opened;
}
