/*
 * DEV selects the debug status check frequency in PartnerAppStatusWorker; RELEASE selects the
 * normal one.
 */
package com.lantevo.in_telligent.openapi.util;

public enum Environment {

    DEV, RELEASE
}
