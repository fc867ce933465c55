/*
 * Body of buildings/subscriptions, listing buildings to subscribe to as SubscribedRequest objects
 * and building ids to unsubscribe from, sent under subscribed and unsubscribed.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateBuildingSubscriptionRequest {
    @SerializedName("subscribed")
    ArrayList<SubscribedRequest> subscribed;

    @SerializedName("unsubscribed")
    ArrayList<Integer> unsubscribed;

    public UpdateBuildingSubscriptionRequest(ArrayList<SubscribedRequest> subscribed, ArrayList<Integer> unsubscribed) {
        this.subscribed = subscribed;
        this.unsubscribed = unsubscribed;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<Integer> getUnsubscribed() {
        return unsubscribed;
    }
}
