/*
 * One failed entry in a subscription update reply, with an id, an error code and a message, each
 * read-only.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionErrorResponse {
    @SerializedName("id")
    int id;

    @SerializedName("errorCode")
    String errorCode;

    @SerializedName("message")
    String message;

    public int getId() {
        return id;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
