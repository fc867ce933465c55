/*
 * Subscription modes with their lowercase string forms, e.g. AUTO gives auto from
 * getSubscriptionTypeString.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

public enum  SubscriptionType {
    AUTO("auto"),
    MANUAL("manual");

    private String subscriptionTypeString;

    public String getSubscriptionTypeString() {
        return subscriptionTypeString;
    }

    SubscriptionType(String subscriptionTypeString) {
        this.subscriptionTypeString = subscriptionTypeString;
    }
}
