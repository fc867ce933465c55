/*
 * Serializable broadcast receiver with an empty onReceive; when configured as the action receiver,
 * mark-as-read and delete taps do nothing.
 */
package com.lantevo.in_telligent.openapi.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class HeadsUpNotificationActionReceiver extends BroadcastReceiver implements Serializable {
    @Override
    public void onReceive(Context context, Intent intent) {

    }

}
