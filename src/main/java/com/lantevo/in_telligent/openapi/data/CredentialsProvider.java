/*
 * Declares the one method through which implementers supply an authentication token.
 */
package com.lantevo.in_telligent.openapi.data;

public interface CredentialsProvider {

    public String getAuthToken();

}
