/*
 * Registers, removes and checks background location updates and location permissions.
 * createLocationRequest builds a low-power request, checks the device location settings and
 * registers updates with the fused provider through a broadcast PendingIntent to
 * LocationUpdatesBroadcastReceiver; removeLocationRequest unregisters the equal PendingIntent.
 * checkLocationPermission checks permissions and requests any that are missing. When they are
 * granted it registers updates and returns the newer last-known fix of the GPS and network
 * providers. The static applicationContext links createLocationRequest to restartLocationRequest,
 * which re-enqueues LocationServiceWorker.
 */
package com.lantevo.in_telligent.openapi.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.receiver.LocationUpdatesBroadcastReceiver;
import com.lantevo.in_telligent.openapi.service.LocationServiceWorker;
import com.lantevo.seneca.lib.PrintLog;

public class LocationUtils {

    /**
     * Preferred update interval of 25 s, in milliseconds.
     */
    private static final long UPDATE_INTERVAL = 25 * 1000;
    /**
     * Updates come only after the device has moved at least 500 m.
     */
    private static final float SMALLEST_DISPLACEMENT = 500.0F;
    /**
     * Rate cap: updates arrive no faster than one every 4 s.
     */
    private static final long FASTEST_UPDATE_INTERVAL = 4 * 1000;
    /**
     * 25,000 × 4 = 100,000 ms, so updates may be batched and delivered up to 100 s late.
     */
    private static final long MAX_WAIT_TIME = UPDATE_INTERVAL * 4;

    /**
     * Holds the application context of the last call to createLocationRequest, so that no Activity
     * is kept; restartLocationRequest needs a prior call to it.
     */
    private static Context applicationContext;
    /**
     * Passed to ActivityCompat.requestPermissions; the Activity's permission result callback
     * receives it.
     */
    private final static int LOCATION_REQUEST_PERMISSIONS_REQUEST_CODE = 14;


    /**
     * Request code 0, the same component and the same action give an equal PendingIntent on every
     * call, so FLAG_UPDATE_CURRENT reuses it and removeLocationRequest matches the registered one.
     */
    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context,
                LocationUpdatesBroadcastReceiver.class);
        // Lets the broadcast reach the app even while its package is in the stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setAction("com.openapi.location.action.PROCESS_UPDATES");

        // Android 12 (S) and later require a mutability flag on every PendingIntent; it must be
        // mutable so Location Services can fill in the location result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            return PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

    }

    @SuppressLint("MissingPermission")
    public static void createLocationRequest(Context context) {
        // Stored before any other step, so restartLocationRequest has a context even if the rest
        // of this call fails.
        applicationContext = context.getApplicationContext();
        try {

            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            LocationRequest mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(UPDATE_INTERVAL);
            mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL);
            // Low-power priority trades accuracy for battery.
            mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
            mLocationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT);
            mLocationRequest.setMaxWaitTime(MAX_WAIT_TIME);

            SettingsClient mSettingsClient = LocationServices.getSettingsClient(context);


            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            builder.setAlwaysShow(true);
            LocationSettingsRequest mLocationSettingsRequest = builder.build();

            try {
                Task<LocationSettingsResponse> locationSettingsTask;
                locationSettingsTask = mSettingsClient.checkLocationSettings(mLocationSettingsRequest);
                // On success, registers a second time with an equal PendingIntent, which replaces
                // the registration made below.
                locationSettingsTask.addOnSuccessListener(locationSettingsResponse -> mFusedLocationClient.requestLocationUpdates(mLocationRequest, getPendingIntent(context))).addOnFailureListener(e -> {
                    // The failure branch handles three status codes and ignores all others.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Both cases log once, and do not fall through to DEVELOPER_ERROR.
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            PrintLog.print(OpenAPI.TAG, errorMessage);
                            PrintLog.print(OpenAPI.TAG, "DEVELOPER_ERROR");
                            break;
                        case LocationSettingsStatusCodes.DEVELOPER_ERROR:
                            PrintLog.print(OpenAPI.TAG, "DEVELOPER_ERROR");
                            break;
                    }
                });
            } catch (SecurityException exception) {
                PrintLog.print(OpenAPI.TAG, exception);
            }

            // Registered right away without waiting for the settings check, so updates are
            // requested even when that check fails.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    getPendingIntent(context));
        } catch (Exception e) {
            // Every exception is logged and swallowed, so callers such as
            // LocationServiceWorker.doWork never see a failure.
            PrintLog.print(OpenAPI.TAG, e);
        }
    }

    public static void removeLocationRequest(Context context) {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.
                getFusedLocationProviderClient(context);
        // Finds the registration through the equal PendingIntent built by getPendingIntent.
        mFusedLocationClient.removeLocationUpdates(getPendingIntent(context));
    }

    public static void restartLocationRequest() {
        // Re-enqueues LocationServiceWorker with REPLACE, so its periodic schedule restarts from
        // now.
        LocationServiceWorker.startWork(applicationContext);
    }

    /**
     * Request permission to create location requests upon check for location before it begins
     */

    private static String[] listPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    /**
     * Returns null when permissions are missing, after starting the asynchronous permission
     * request, and also when neither provider has a last-known fix.
     */
    public static Location checkLocationPermission(Activity context) {
        Location location = null;
        if (isPermissionsGranted(context)) {
            // Do location requests below
            location = checkLocation(context);
        } else {
            // Uses listPermissions as isPermissionsGranted has just left it for this API level.
            ActivityCompat.requestPermissions(context, listPermissions, LOCATION_REQUEST_PERMISSIONS_REQUEST_CODE);
        }
        return location;
    }

    /**
     * Also rewrites listPermissions so a later request asks only for what this API level supports;
     * background location exists only from Q, and from R is granted only when asked for on its own,
     * once the foreground location is granted.
     */
    private static boolean isPermissionsGranted(Context context) {
        // Example on API 30 with fine and coarse granted but not background: the first test fails,
        // the R branch sets listPermissions to the background permission alone, and false is
        // returned.
        boolean isPermissionsGranted = false;
        listPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };
        // From Q onward all three permissions are needed for true; on Q itself a refusal leaves
        // all three in the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                isPermissionsGranted = true;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                listPermissions = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        ? new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}
                        : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            }
        } else {
            // Below Q there is no background location permission, so only fine and coarse are
            // checked and requested.
            listPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                isPermissionsGranted = true;
            }
        }
        return isPermissionsGranted;
    }

    @SuppressLint("MissingPermission")
    private static Location checkLocation(Activity context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);


        // Registers updates first, but the returned value does not wait for them; it comes from
        // last-known locations.
        createLocationRequest(context);

        // Get the most recent last known location
        return getLastBestLocation(mLocationManager);
    }

    @SuppressLint("MissingPermission")
    private static Location getLastBestLocation(LocationManager mLocationManager) {
        Location locationGPS = mLocationManager.getLastKnownLocation(
                LocationManager.GPS_PROVIDER);
        Location locationNet = mLocationManager.getLastKnownLocation(
                LocationManager.NETWORK_PROVIDER);

        // A missing fix counts as time 0, so a present fix always wins over a missing one.
        long GPSLocationTime = 0;
        if (null != locationGPS) {
            GPSLocationTime = locationGPS.getTime();
        }

        long NetLocationTime = 0;
        if (null != locationNet) {
            NetLocationTime = locationNet.getTime();
        }

        // GPS wins only when strictly newer: GPS at 1,000 ms and network at 900 ms give 100 > 0
        // and the GPS fix; equal times, or both missing, give the network fix, which may be null.
        if (0 < GPSLocationTime - NetLocationTime) {
            return locationGPS;
        } else {
            return locationNet;
        }
    }
}
