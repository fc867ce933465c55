package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "data" part of a push: the text shown in the notification.
 */
public class PushNotificationData implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * Gson matches the key "body": the field name can change, but the annotation must stay as it
     * is.
     */
    @SerializedName("body")
    private String body;

    public PushNotificationData(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
