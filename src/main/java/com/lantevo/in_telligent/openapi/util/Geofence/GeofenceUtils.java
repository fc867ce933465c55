/*
 * Builds circular geofences and registers or unregisters them with the Play services
 * GeofencingClient. createGeofence makes each fence, and addGeoFences wraps a list of them in a
 * GeofencingRequest tied to a broadcast PendingIntent aimed at GeofenceBroadcastReceiver, which
 * passes transitions on to GeofenceTransitionsJobIntentService. removeGeofences rebuilds the same
 * PendingIntent, so a single call removes the fences registered with it.
 */
package com.lantevo.in_telligent.openapi.util.Geofence;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.seneca.lib.PrintLog;

import java.util.ArrayList;

public class GeofenceUtils {

    public static Geofence createGeofence(double lat, double lng, float radius, String id) {

        Geofence.Builder builder = new Geofence.Builder();
        // The radius is raised to at least 100 metres, so 40 becomes 100 and 250 stays 250. An
        // expiration of -1 is the library's never-expire value, so a fence lasts until it is
        // removed.
        builder.setCircularRegion(lat, lng, Math.max(100, radius))
                .setExpirationDuration(-1)
                .setRequestId(id)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT
                        | Geofence.GEOFENCE_TRANSITION_DWELL)
                .setLoiteringDelay(2 * 60 * 1000); // 2 mins in milliseconds
        return builder.build();
    }

    @SuppressLint("MissingPermission")
    public static void addGeoFences(Context context, ArrayList<Geofence> mGeofenceList) {
        // Registration is asynchronous and the listeners below only log the outcome, so callers
        // get no result and a failure shows only in the log.
        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);
        geofencingClient
                .addGeofences(getGeofencingRequest(mGeofenceList), getGeofencePendingIntent(context))
                .addOnSuccessListener(result -> PrintLog.print(OpenAPI.TAG, "addGeoFences() success"))
                .addOnCompleteListener(task -> PrintLog.print(OpenAPI.TAG, "addGeoFences() complete"))
                .addOnCanceledListener(() -> PrintLog.print(OpenAPI.TAG, "addGeoFences() cancel "))
                .addOnFailureListener(e -> PrintLog.print(OpenAPI.TAG, "addGeoFences() fail " + e));
    }

    private static GeofencingRequest getGeofencingRequest(ArrayList<Geofence> mGeofenceList) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // The INITIAL_TRIGGER_ENTER flag indicates that geofencing service should trigger a
        // GEOFENCE_TRANSITION_ENTER notification when the geofence is added and if the device
        // is already inside that geofence.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER
                | GeofencingRequest.INITIAL_TRIGGER_DWELL
                | GeofencingRequest.INITIAL_TRIGGER_EXIT);
        // Add the geofences to be monitored by geofencing service.
        builder.addGeofences(mGeofenceList);

        return builder.build();
    }

    /**
     * The same context, target class and request code give back the same PendingIntent, which lets
     * removeGeofences match the fences added earlier; FLAG_UPDATE_CURRENT reuses an existing one
     * instead of making a new one.
     */
    private static PendingIntent getGeofencePendingIntent(Context applicationContext) {
        Intent intent = new Intent(applicationContext, GeofenceBroadcastReceiver.class);
        int id = 1234;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a mutability flag is required, and it must be mutable so location
            // services can add the transition extras to the intent.
            return PendingIntent.getBroadcast(applicationContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        return PendingIntent.getBroadcast(applicationContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @SuppressLint("MissingPermission")
    public static void removeGeofences(Context context) {
        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);
        geofencingClient.removeGeofences(getGeofencePendingIntent(context));
    }
}
