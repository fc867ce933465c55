/*
 * Declares a start call and a stop call for a flash task, left to implementing classes.
 */
package com.lantevo.in_telligent.openapi.util;

public interface FlashHelper {

    void stopFlashTask();

    void startFlashTask();
}
