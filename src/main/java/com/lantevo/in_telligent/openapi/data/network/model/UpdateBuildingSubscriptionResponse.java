/*
 * Reply to a subscription update, with a success flag, the building ids now subscribed, and one
 * SubscriptionErrorResponse per failure.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateBuildingSubscriptionResponse {
    /**
     * Stays false when the reply has no success key.
     */
    @SerializedName("success")
    boolean success = false;


    @SerializedName("subscribed")
    List<Integer> subscribed;

    @SerializedName("errors")
    List<SubscriptionErrorResponse> errors;

    public boolean isSuccess() {
        return success;
    }

    public List<Integer> getSubscribed() {
        return subscribed;
    }

    public List<SubscriptionErrorResponse> getErrors() {
        return errors;
    }
}
