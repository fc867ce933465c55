package com.lantevo.in_telligent.openapi.data.network.model;

/**
 * Answer to subscribers/registerPush.
 */
public class PushTokenSuccessResponse extends SuccessResponse {
}
