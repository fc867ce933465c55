/*
 * Takes location results delivered in intents, stores the newest location, and starts a community
 * update when the last geofence fetch is over five minutes old.
 */
package com.lantevo.in_telligent.openapi.service;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.location.LocationResult;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;

import java.util.List;

public class LocationBackGroundAPIService extends JobIntentService {

    private static final int JOB_ID = 1001;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        // extractResult returns null when the intent carries no location result, and then nothing
        // is stored.
        LocationResult result = LocationResult.extractResult(intent);
        if (result != null) {
            List<Location> locations = result.getLocations();
            // Uses the newest location, the last in the list. This throws if the list is empty.
            Location location = locations.get(locations.size() - 1);
            OpenApiPreferencesHelper preferencesHelper = new OpenApiPreferencesHelperImpl(this);
            preferencesHelper.setLastKnownLocation(location);
            // 5 * 60 * 1000 is 300000 ms; a fetch 240000 ms ago starts no update, while one 360000
            // ms ago does.
            if(System.currentTimeMillis()  - preferencesHelper.getLastFetchTimeOfGeofence()> 5* 60 * 1000) {
                CommunityUpdateWorker.startWork(this, location);
            }
        }
        stopSelf();
    }

    /**
     * JobIntentService needs the same job id for every enqueue of this class, so the fixed JOB_ID
     * is always passed.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, LocationBackGroundAPIService.class, JOB_ID,
                intent);
    }
}
