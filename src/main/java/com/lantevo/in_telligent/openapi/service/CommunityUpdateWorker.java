/*
 * Background job that runs CommunityUtils.periodicalUpdates once the network is connected,
 * optionally for a given location. startWork packs the location's latitude and longitude into the
 * input data and enqueues the request as unique work under TAG_GET_COMMUNITIES. doWork rebuilds a
 * Location when both values are present and passes true as the last argument, where the retry
 * worker passes false.
 */
package com.lantevo.in_telligent.openapi.service;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lantevo.in_telligent.openapi.util.CommunityUtils;

import java.util.concurrent.TimeUnit;

public class CommunityUpdateWorker extends Worker {
    Context context;
    private static final String TAG_GET_COMMUNITIES = "get communities";
    private static final String PARAM_LAT = "lat";
    private static final String PARAM_LONG = "long";

    public CommunityUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void startWork(Context applicationContext, Location location) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Data.Builder inputData = new Data.Builder();
        // Without a location, neither key is written, and doWork reads both as missing.
        if (location != null) {
            inputData.putDouble(PARAM_LAT, location.getLatitude());
            inputData.putDouble(PARAM_LONG, location.getLongitude());
        }
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(CommunityUpdateWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                        .addTag(TAG_GET_COMMUNITIES)
                        .setInputData(inputData.build())
                        .build();
        // REPLACE drops a still-pending request, so the latest location wins; after two quick
        // calls, only the second call's coordinates stay queued.
        WorkManager
                .getInstance(applicationContext)
                .enqueueUniqueWork(TAG_GET_COMMUNITIES, ExistingWorkPolicy.REPLACE,
                        workRequest);
    }

    public static void stopWork(Context applicationContext) {
        WorkManager
                .getInstance(applicationContext)
                .cancelAllWorkByTag(TAG_GET_COMMUNITIES);
    }

    @NonNull
    @Override
    public Result doWork() {
        WorkManager
                .getInstance(context)
                .cancelAllWorkByTag(TAG_GET_COMMUNITIES);
        // Double.MAX_VALUE marks a missing key, since no real latitude or longitude can reach it;
        // the location branch runs only when both keys were present.
        double latitude = getInputData().getDouble(PARAM_LAT, Double.MAX_VALUE);
        double longitude = getInputData().getDouble(PARAM_LONG, Double.MAX_VALUE);
        if (latitude != Double.MAX_VALUE && longitude != Double.MAX_VALUE) {
            // The provider name is left empty; only the two coordinates are set.
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            CommunityUtils.periodicalUpdates(context, location,true);
        } else {
            CommunityUtils.periodicalUpdates(context, null,true);
        }
        return Result.success();
    }
}
