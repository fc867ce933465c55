/*
 * Id-only body shared by the opened and delivered alert reports; the id stays 0 until
 * setNotificationId is called.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertOpenedRequest implements Serializable {

    @SerializedName("notificationId")
    private int notificationId;

    public AlertOpenedRequest() {

    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
