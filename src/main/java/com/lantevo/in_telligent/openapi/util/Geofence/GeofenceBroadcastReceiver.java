package com.lantevo.in_telligent.openapi.util.Geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives geofence transition events from Location Services in the form of an Intent containing
 * the transition type and geofence id(s) that triggered the transition. The work is handed to
 * {@link GeofenceTransitionsJobIntentService} from within this BroadcastReceiver.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    /**
     * Runs on the main thread for every transition broadcast; the Intent is passed on unchanged so
     * the service can rebuild the GeofencingEvent from it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context,intent);
    }
}
