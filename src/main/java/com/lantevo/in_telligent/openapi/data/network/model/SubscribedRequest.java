package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One community to subscribe to, with how the subscription was made ("auto" or "manual").
 */
public class SubscribedRequest {

    /**
     * Sent under the key "id".
     */
    @SerializedName("id")
    int communityId;

    /**
     * Not checked here; the class comment allows "auto" or "manual".
     */
    @SerializedName("type")
    String subscriptionType;

    public SubscribedRequest(int communityId, String subscriptionType) {
        this.communityId = communityId;
        this.subscriptionType = subscriptionType;
    }
}
