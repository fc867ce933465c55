/*
 * A Gson body carrying one push token under the key pushTokenNormal; the constructor is the only
 * place it is set.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body for subscribers/registerPush.
 */
public class PushTokenRequest {

    @SerializedName("pushTokenNormal")
    private String pushTokenNormal;

    public PushTokenRequest(String pushTokenNormal) {
        this.pushTokenNormal = pushTokenNormal;
    }
}
