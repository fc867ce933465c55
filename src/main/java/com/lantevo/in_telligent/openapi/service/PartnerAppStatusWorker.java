/*
 * Schedules the periodic check of the partner app's status. startWork takes the period from the
 * configured environment, uses it as both period and initial delay, and enqueues unique periodic
 * work that is named and tagged "partner app status"; stopWork cancels by that tag. Each run of
 * doWork cancels that same work before calling Util.checkAppStatus, so an enqueued request runs at
 * most once unless startWork enqueues it again.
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

import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.util.Environment;
import com.lantevo.in_telligent.openapi.util.Util;
import com.lantevo.seneca.lib.PrintLog;

import java.util.concurrent.TimeUnit;

public class PartnerAppStatusWorker extends Worker {

    Context context;

    public PartnerAppStatusWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void startWork(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // DEV reads the debug frequency constant and any other environment reads the release one;
        // the call chain needs OpenAPI to hold a configuration.
        long milliSeconds;
        if (OpenAPI.getInstance().getConfiguration().getEnvironment() == Environment.DEV) {
            milliSeconds = Constants.PARTNER_STATUS_UPDATE_FREQUENCY_IN_MILLISECONDS_DEBUG;
        } else {
            milliSeconds = Constants.PARTNER_STATUS_UPDATE_FREQUENCY_IN_MILLISECONDS;
        }
        PrintLog.print("Tag", "Initial delay " + milliSeconds);
        // The same value serves as period and initial delay, so the first run comes one full
        // period after enqueueing. WorkManager raises any period below its minimum to that
        // minimum.
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(PartnerAppStatusWorker.class, milliSeconds, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .setInitialDelay(milliSeconds, TimeUnit.MILLISECONDS)
                        .addTag("partner app status")
                        .build();

        // KEEP leaves an already enqueued request in place and discards this one, so a changed
        // environment takes effect only after stopWork or a run has cancelled the work.
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork("partner app status", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    public static void stopWork(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("partner app status");
    }

    @NonNull
    @Override
    public Result doWork() {
        // Cancelling the tag here ends the periodic request from inside its own run, so a later
        // check needs a fresh startWork.
        WorkManager.getInstance(context).cancelAllWorkByTag("partner app status");
        Util.checkAppStatus(context, null);
        return Result.success();
    }
}
