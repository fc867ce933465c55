package com.lantevo.seneca.lib;

import android.util.Log;

import com.lantevo.in_telligent.openapi.OpenAPI;

public class PrintLog {

    private static final String TAG_PREFIX = "SGIT-OPEN-API-";
    private static final String MODE = "Debug";
    /**
     * Read once when the class loads; OpenAPI must be set up before the first log call, and later
     * config changes are ignored.
     */
    private static boolean isLogsEnabled = OpenAPI.getInstance().getConfiguration().isDebug();

    /**
     * Shows the error message for the provided {@link Throwable}
     *
     * @param throwable The throwable to log
     */
    public static void print(String tag, Throwable throwable) {

        // A null tag becomes "Debug", so the log tag is never a bare prefix.
        if (tag == null) {
            tag = MODE;
        }

        if (isLogsEnabled) {
            // Only the message is logged, with no stack trace; a null throwable throws here.
            Log.e(TAG_PREFIX + tag, String.format("Error: %s", throwable.getMessage()));
        }
    }

    /**
     * Shows the error message for the provided {@link Throwable}
     *
     * @param title The title of the error
     * @param throwable The throwable to log
     */
    public static void print(String tag, String title, Throwable throwable) {

        if (tag == null) {
            tag = MODE;
        }

        if (isLogsEnabled) {
            Log.e(TAG_PREFIX + tag, title, throwable);
        }
    }

    public static void print(String tag, String message) {

        if (tag == null) {
            tag = MODE;
        }

        // A null message is replaced with the tag, because Log.v rejects null messages.
        if (message == null) {
            message = tag;
        }

        if (isLogsEnabled) {
            Log.v(TAG_PREFIX + tag, message);
        }
    }
}
