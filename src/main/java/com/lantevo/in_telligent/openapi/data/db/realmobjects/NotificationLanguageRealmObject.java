package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One language an alert can be translated into; the id is numbered locally when it is saved.
 */
public class NotificationLanguageRealmObject extends RealmObject {

    /**
     * Primary key: setId must give each language a distinct number before saving, whatever id the
     * server sent.
     */
    @PrimaryKey
    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("language")
    String language;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
