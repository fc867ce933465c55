/*
 * Contact settings for a record with the given id, read from the JSON keys id, voip, voip_number
 * and text; only the id can be changed afterwards.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contact implements Serializable {

    @SerializedName("id")
    int id;

    @SerializedName("voip")
    int voip;   //whether voip notifs are on

    @SerializedName("voip_number")
    String voipNumber;  //voip number

    /**
     * Kept as an int, like voip, and returned unchanged by getText.
     */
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
