package com.lantevo.in_telligent.openapi.data.network.model;

import java.io.Serializable;

/**
 * One entry of NotificationLanguageResponse.
 */
public class NotificationLanguage implements Serializable {
}
