/*
 * Holds one subscriber's opened value from the JSON key opened, kept as a string exactly as
 * received.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationSubscriber implements Serializable {

    @SerializedName("opened")
    private String opened;

    public String getOpened() {
        return opened;
    }
}
