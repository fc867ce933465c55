/*
 * Parsed push payload split into three parts: the alert under notification, its building under
 * building and extra fields under data. It can be built from all three parts at once, and each
 * part can be replaced later through its setter. The getters return the stored objects themselves.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushNotification implements Serializable {
    @SerializedName("notification")
    private PushNotificationModel notificationModel;

    @SerializedName("building")
    private PushBuildingModel buildingModel;

    @SerializedName("data")
    private PushNotificationData notificationData;

    /**
     * Any part may be passed as null; nothing here checks it.
     */
    public PushNotification(PushNotificationModel notificationModel, PushBuildingModel buildingModel, PushNotificationData notificationData) {
        this.notificationModel = notificationModel;
        this.buildingModel = buildingModel;
        this.notificationData = notificationData;
    }

    public PushNotificationModel getNotificationModel() {
        return notificationModel;
    }

    public void setNotificationModel(PushNotificationModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    public PushBuildingModel getBuildingModel() {
        return buildingModel;
    }

    public void setBuildingModel(PushBuildingModel buildingModel) {
        this.buildingModel = buildingModel;
    }

    public PushNotificationData getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(PushNotificationData notificationData) {
        this.notificationData = notificationData;
    }
}
