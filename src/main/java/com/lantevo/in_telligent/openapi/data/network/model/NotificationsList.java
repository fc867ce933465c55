/*
 * Wraps a list of Notification objects with an ErrorType, so one value can carry either results or
 * a failure; the list is stored as given.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import java.util.ArrayList;

public class NotificationsList extends Error {
    ArrayList<Notification> notifications;

    public NotificationsList(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public ArrayList<Notification> getNotifications() {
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
