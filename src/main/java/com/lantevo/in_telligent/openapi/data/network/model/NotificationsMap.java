/*
 * Like NotificationsList, but groups Notification lists under string keys, pairing the map with an
 * ErrorType so a caller can return results or a failure in one object.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationsMap extends Error {
    HashMap<String, ArrayList<Notification>> notifications;

    public NotificationsMap(HashMap<String, ArrayList<Notification>> notifications) {
        this.notifications = notifications;
    }

    public HashMap<String, ArrayList<Notification>> getNotifications() {
        return notifications;
    }

    @Override
    ErrorType getErrorType() {
        return this.errorType;
    }

    @Override
    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }
}
