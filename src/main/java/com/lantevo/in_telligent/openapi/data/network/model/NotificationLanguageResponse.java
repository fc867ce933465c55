/*
 * Reply listing the languages alerts can be shown in, with a success flag and an ErrorType
 * inherited from Error that callers can set after a failed request.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

public class NotificationLanguageResponse extends Error implements Serializable {
    @SerializedName("success")
    boolean success;

    @SerializedName("id")
    private int id;

    /**
     * Held as a RealmList of NotificationLanguage entries; null when the key is absent.
     */
    @SerializedName("languages")
    RealmList<NotificationLanguage> languages;

    public boolean isSuccess() {
        return success;
    }

    public RealmList<NotificationLanguage> getLanguages() {
        return languages;
    }

    @Override
    public ErrorType getErrorType() {
        return this.errorType;
    }

    @Override
    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }
}
