package com.lantevo.in_telligent.openapi.data.network.model;

import java.io.Serializable;

/**
 * One point of a Geofence.
 */
public class BuildingLocation implements Serializable {
}
