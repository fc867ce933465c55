package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to buildings/translate-alert: the alert's text in the asked language.
 */
public class TranslationResponse extends SuccessResponse {

    /**
     * Both stay null when the answer leaves them out.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
