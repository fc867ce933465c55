package com.lantevo.in_telligent.openapi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;
import com.lantevo.in_telligent.openapi.util.CommunityUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Handles BOOT_COMPLETED broadcasts and re-registers geofences for nearby communities
 * when auto subscription to physical communities is enabled.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads the same "auth" preferences the SDK writes, so it works without the SDK being
        // initialised.
        OpenApiPreferencesHelper preferencesHelper = new OpenApiPreferencesHelperImpl(context);
        // Geofences are re-registered only for physical communities, so the type must be ALL or
        // PHYSICAL; getCommunityType is read twice and can throw on an unknown stored value.
        if (preferencesHelper.isEnabled() && preferencesHelper.isAutoSubscriptionEnabled() &&
                (preferencesHelper.getCommunityType() == CommunityTypeAllowed.ALL ||
                        preferencesHelper.getCommunityType() == CommunityTypeAllowed.PHYSICAL)) {
            // The work runs on an IO thread and onReceive returns at once; the pending result keeps
            // the receiver alive until the work is done.
            PendingResult pendingResult = goAsync();
            Single.fromCallable(() -> {
                // Geofences the 20 nearest communities.
                CommunityUtils.filterNearbyCommunities(20, context, null,
                        nearByCommunityList -> {
                            CommunityUtils.geofenceNearbyCommunities(nearByCommunityList, context);
                        });
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(done -> pendingResult.finish());
        }
    }
}
