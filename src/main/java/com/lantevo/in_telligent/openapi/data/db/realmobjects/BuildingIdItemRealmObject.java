/*
 * Realm model holding one integer id, which Gson reads from the JSON key "id".
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BuildingIdItemRealmObject extends RealmObject {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
