/*
 * The Gson model of the partner status answer. All three flags go through BooleanTypeAdapter, so
 * they parse from true/false, 1/0 or text. getCommunityType turns the label into a
 * CommunityTypeAllowed constant.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;

import java.util.Locale;

/**
 * The partner app's status ("active" or "inactive") and the settings the server holds for it.
 */
public class PartnerAppStatusResponse {

    /**
     * A missing or null success stays false.
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    String status;

    /**
     * The type's label, such as "Physical".
     */
    @SerializedName("communityType")
    String communityType;

    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("autosubscriptionEnabled")
    boolean autosubscriptionEnabled;

    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("notificationTranslationEnabled")
    boolean notificationTranslationEnabled;

    public boolean getSuccess() {
        return success;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Upper-cases the label with Locale.ROOT so the result does not change with the device
     * language (e.g. the Turkish dotted I), then looks up the constant by that name: "Physical"
     * looks up PHYSICAL. A label with no matching constant throws IllegalArgumentException, and a
     * null label throws NullPointerException.
     */
    public CommunityTypeAllowed getCommunityType() {
        return CommunityTypeAllowed.valueOf(communityType.toUpperCase(Locale.ROOT));
    }

    public boolean isAutosubscriptionEnabled() {
        return autosubscriptionEnabled;
    }

    public boolean isNotificationTranslationEnabled() {
        return notificationTranslationEnabled;
    }
}
