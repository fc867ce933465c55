/*
 * Has no primary key, so each attachment is stored as its own row. Gson fills the three fields by
 * the wire names below.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A file attached to an alert.
 */
public class NotificationAttachmentRealmObject extends RealmObject {

    @SerializedName("url")
    String url;

    @SerializedName("type")
    String type;

    @SerializedName("filename")
    String filename;
}
