package com.lantevo.in_telligent.openapi.data.network.model;

import java.io.Serializable;

/**
 * An alert as listed by the notification screens.
 */
public class Notification implements Serializable {
}
