package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "notification" part of a push: the alert's id, its type's wire value and its language.
 */
public class PushNotificationModel implements Serializable {

    /**
     * Text id such as "1002"; stored alerts are found by this text and by the int 1002.
     */
    @SerializedName("id")
    private String id;

    /**
     * The type's wire value, such as "critical", kept as text.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("language")
    private String language;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }
}
