/*
 * Realm model for the contact details that a community links to, keyed by id and mapped from JSON
 * by Gson: voip and text as integers, plus a voip number string. Only the id has a setter.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContactRealmObject extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    int id;

    @SerializedName("voip")
    int voip;

    @SerializedName("voip_number")
    String voipNumber;

    @SerializedName("text")
    int text;

    public int getId() {
        return id;
    }

    public int getVoip() {
        return voip;
    }

    public String getVoipNumber() {
        return voipNumber;
    }

    public int getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }
}
