/*
 * Generic reply for calls that only report success. It holds a success flag, a structured errors
 * object with name and other message lists, and a single error string. It also carries an
 * ErrorType from Error so a caller can mark a failure, and it can be built locally with a chosen
 * success value.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SuccessResponse extends Error implements Serializable {

    /**
     * Decoded through BooleanTypeAdapter instead of Gson's default boolean handling.
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("success")
    private boolean success;

    @SerializedName("errors")
    private ErrorObject errors;

    @SerializedName("error")
    private String error;

    public class ErrorObject {
        @SerializedName("name")
        private ArrayList<String> name;

        @SerializedName("other")
        private ArrayList<String> other;

        public ArrayList<String> getName() {
            return name;
        }

        public ArrayList<String> getOther() {
            return other;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorObject getErrors() {
        return errors;
    }

    @Override
    public ErrorType getErrorType() {
        return this.errorType;
    }

    @Override
    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public SuccessResponse() {

    }

    /**
     * Builds a result locally without a server reply.
     */
    public SuccessResponse(boolean success) {
        this.success = success;
    }
}
