/*
 * Service that reacts only to its app task being removed: it calls resetPriorityNotificationId on
 * the OpenAPI singleton, then stops itself.
 */
package com.lantevo.in_telligent.openapi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lantevo.in_telligent.openapi.OpenAPI;

public class BackgroundService extends Service {

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        OpenAPI.getInstance().resetPriorityNotificationId();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so this service can only be started.
        return null;
    }
}
