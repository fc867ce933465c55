/*
 * A Gson request body in which every field is a string, including buildingId. The constructor is
 * the only way to set the fields and there are no getters, so an instance is built once and then
 * serialized.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body for buildings/send_building_alert, with the fields that the multipart form sends.
 */
public class CreateNotificationRequest {

    @SerializedName("buildingId")
    private String buildingId;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("type")
    private String type;

    @SerializedName("subscribers")
    private String subscribers;

    /**
     * This wire name is in snake case, unlike the camelCase keys beside it, so renaming the field
     * must keep the SerializedName unchanged.
     */
    @SerializedName("send_to_email")
    private String sendToEmail;

    public CreateNotificationRequest(String buildingId, String title, String body, String type,
                                     String subscribers, String sendToEmail) {
        this.buildingId = buildingId;
        this.title = title;
        this.body = body;
        this.type = type;
        this.subscribers = subscribers;
        this.sendToEmail = sendToEmail;
    }
}
