/*
 * Reply of alerts/getNotification, whose alert sits under the capitalized key Notification and is
 * parsed straight into a NotificationRealmObject.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationRealmObject;

public class SingleNotificationResponse {
    @SerializedName("Notification")
    private NotificationRealmObject notification;

    public NotificationRealmObject getNotification() {
        return notification;
    }

    public void setNotification(NotificationRealmObject notification) {
        this.notification = notification;
    }
}
