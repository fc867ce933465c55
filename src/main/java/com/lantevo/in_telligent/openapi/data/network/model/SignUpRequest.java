/*
 * Body of auth/registerDevice. Device model, OS version and the platform string are fixed when the
 * object is created, from Util and the literal android. Device id, package name, partner token,
 * push token and subscribed building ids are set by the caller before sending.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;
import com.lantevo.in_telligent.openapi.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

public class SignUpRequest implements Serializable {

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Read from Util once per instance; being final with no setter, it cannot be changed before
     * sending.
     */
    @SerializedName("deviceModel")
    private final String deviceModel = Util.getDeviceInfo();

    @SerializedName("platform")
    private final String platform = "android";

    @SerializedName("osVersion")
    private final String osVersion = Util.getDeviceOs();

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("partnerToken")
    private String partnerToken;

    /**
     * Sent under the key buildings as building ids.
     */
    @SerializedName("buildings")
    private ArrayList<Integer> subscribedBuildings;

    @SerializedName("pushTokenNormal")
    private String pushTokenNormal;


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPartnerToken(String partnerToken) {
        this.partnerToken = partnerToken;
    }

    public void setPushTokenNormal(String pushTokenNormal) {
        this.pushTokenNormal = pushTokenNormal;
    }

    public void setSubscribedBuildings(ArrayList<Integer> subscribedBuildings) {
        this.subscribedBuildings = subscribedBuildings;
    }

}
