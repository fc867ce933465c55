package com.lantevo.in_telligent.openapi.data.network.model;

/**
 * Answer to auth/registerDevice.
 */
public class LoginResponse extends SuccessResponse {
}
