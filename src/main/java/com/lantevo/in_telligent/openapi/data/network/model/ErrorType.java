/*
 * Error categories the SDK reports, each paired with a readable message that getErrorMessage
 * returns. NONE means no error and is the starting value in Error, so a response that is never
 * marked still reports NONE.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

public enum  ErrorType {
    LOGIN_FAILED("Login Failed"),
    UNAUTHORIZED("Unauthorized"),
    API_ERROR("Api Error"),
    FIELD_REQUIRED("Field Required."),
    PARTNER_APP_DISABLED("Partner App Disabled"),
    ERROR_MESSAGE_SEND("There was an error trying to send your message. Please try again later."),
    NOT_ALLOWED("Not Allowed"),
    PUSH_NOT_REGISTERED("Push not registered"),
    SEARCH_FAILED("Search Failed"),
    SUBSCRIPTION_STATUS_FAILED("SubscriptionRealmObject status failed"),
    INCORRECT_INVALID_PASSWORD("Incorrect / Invalid password"),
    BUILDING_NOT_FOUND("Building not found"),
    NETWORK_ERROR("Error connecting to server"),
    INVALID_PARTNER_TOKEN("Invalid partner token"),
    NOTIFICATION_PERMISSION_NOT_GRANTED("Notification permission not granted"),
    NONE("None");

    /**
     * Fixed per constant at declaration, e.g. NETWORK_ERROR yields Error connecting to server.
     */
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    ErrorType(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
