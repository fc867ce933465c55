/*
 * Handles geofence transition intents that GeofenceBroadcastReceiver hands over, running them off
 * the main thread through JobIntentService. enqueueWork queues each intent under one fixed job id,
 * and onHandleWork then decodes it into a GeofencingEvent. An event with an error code is logged
 * through GeofenceErrorMessages and dropped. Enter, dwell and exit transitions start
 * CommunityUpdateWorker with the triggering location, but only when more than five minutes have
 * passed since the geofence fetch time stored in the preferences.
 */
package com.lantevo.in_telligent.openapi.util.Geofence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.service.CommunityUpdateWorker;
import com.lantevo.in_telligent.openapi.util.Util;
import com.lantevo.seneca.lib.PrintLog;

public class GeofenceTransitionsJobIntentService extends JobIntentService {
    private static final String TAG = "GeofenceTransitionsIS";
    /**
     * JobIntentService expects the same job id on every enqueue for one service class, so this
     * value must stay fixed.
     */
    private static final int JOB_ID = 573;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GeofenceTransitionsJobIntentService.class, JOB_ID, intent);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // First, get the Geofencing API event from the Intent.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        Util.appendLog(" Geofenc Triggering");
        // Handling errors
        if (geofencingEvent.hasError()) {
            String errorMessage = GeofenceErrorMessages.getErrorString(this,geofencingEvent.getErrorCode());
            PrintLog.print(OpenAPI.TAG, errorMessage);
            // An error event stops here, so no worker is started for it.
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Exceptions from the preferences read or the worker start are logged and swallowed, so
        // one bad event does not crash the job.
        try {
            // Test that the reported transition was of interest.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                    geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL ||
                    geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT
            ) {
                OpenApiPreferencesHelper preferencesHelper = new OpenApiPreferencesHelperImpl(this);
                long currentTime = System.currentTimeMillis();
                long callInterval = currentTime - preferencesHelper.getLastFetchTimeOfGeofence();
                // At least an interval of 5 minutes required for calling an api request
                if (callInterval > 5 * 60 * 1000) {
                    // The gap must be strictly more than 300000 ms: with the last fetch at 1000000
                    // and now at 1300000 the gap is exactly 300000 and nothing starts, while now
                    // at 1300001 starts the worker.
                    CommunityUpdateWorker.startWork(this, geofencingEvent.getTriggeringLocation());
                }
            }
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
}
