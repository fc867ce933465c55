/*
 * Body for subscribers/deletedAlert, carrying only the id of the alert to delete under
 * notificationId; pass the id to the constructor or set it afterwards.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertDeleteRequest implements Serializable {

    @SerializedName("notificationId")
    private int notificationId;

    public AlertDeleteRequest(int notificationId) {
        this.notificationId = notificationId;
    }

    public AlertDeleteRequest() {
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
