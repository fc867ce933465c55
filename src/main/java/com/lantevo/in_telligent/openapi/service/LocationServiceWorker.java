/*
 * Schedules and runs background work that keeps location updates registered. startWork enqueues a
 * periodic request under the unique name "Location Update" that waits for a connected network.
 * Each run of doWork passes the stored context to LocationUtils.createLocationRequest, which
 * registers updates with the fused location provider.
 */
package com.lantevo.in_telligent.openapi.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lantevo.in_telligent.openapi.util.LocationUtils;

import java.util.concurrent.TimeUnit;

public class LocationServiceWorker extends Worker {

    /**
     * Kept from the constructor so doWork can pass it to LocationUtils.
     */
    Context context;

    public LocationServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void startWork(Context context) {

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Uses the shortest interval WorkManager allows for periodic work.
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(LocationServiceWorker.class, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .addTag("Location Update")
                        .build();

        // REPLACE cancels any enqueued "Location Update" work, so each call restarts the schedule
        // instead of adding a second one.
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork("Location Update", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Always reports success, because createLocationRequest catches and logs its own errors.
        LocationUtils.createLocationRequest(context);
        return Result.success();
    }
}
