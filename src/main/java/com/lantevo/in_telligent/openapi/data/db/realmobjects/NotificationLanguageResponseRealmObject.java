/*
 * Keeps the server's language-list answer as one Realm row. Gson fills success and languages from
 * the JSON, and setLanguages lets a caller replace the whole list.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The language list as the server sends it and as it is stored.
 */
public class NotificationLanguageResponseRealmObject extends RealmObject {

    /**
     * Primary key read from the answer's id. When the JSON has no id it stays 0, so every such
     * answer shares that one key.
     */
    @PrimaryKey
    @SerializedName("id")
    int id;

    @SerializedName("success")
    boolean success;

    @SerializedName("languages")
    RealmList<NotificationLanguageRealmObject> languages;

    public RealmList<NotificationLanguageRealmObject> getLanguages() {
        return languages;
    }

    public void setLanguages(RealmList<NotificationLanguageRealmObject> languages) {
        this.languages = languages;
    }
}
