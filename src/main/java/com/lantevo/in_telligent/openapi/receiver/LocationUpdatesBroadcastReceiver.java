package com.lantevo.in_telligent.openapi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationResult;
import com.lantevo.in_telligent.openapi.service.LocationBackGroundAPIService;

/**
 * Receiver for location updates delivered by the fused location provider. Intents that
 * carry a location result are passed on to {@link LocationBackGroundAPIService}.
 */
public class LocationUpdatesBroadcastReceiver extends BroadcastReceiver {
  public static final String ACTION_PROCESS_UPDATES = "com.openapi.location.action.PROCESS_UPDATES";

  @Override
  public void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();
    if (ACTION_PROCESS_UPDATES.equals(action)) {
      getLocationUpdates(context, intent);
    }
  }

  /**
   * Static so other code can forward an intent without going through the action check.
   */
  public static void getLocationUpdates(Context context, Intent intent) {
    LocationResult result = LocationResult.extractResult(intent);
    // Intents without a location result are dropped here, so the service only gets ones it can
    // use.
    if (result != null) {
      LocationBackGroundAPIService.enqueueWork(context, intent);
    }
  }
}
