/*
 * Runs a single delayed app-status check through WorkManager as a retry. startWork enqueues one
 * request that waits for a connected network and for
 * Constants.MINIMUM_INTERVAL_FOR_API_RETRY_IN_MILLISECONDS before its first attempt. stopWork
 * cancels it by tag, and doWork calls Util.checkAppStatus and reports success.
 */
package com.lantevo.in_telligent.openapi.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.util.Util;

import java.util.concurrent.TimeUnit;

public class PartnerAppStatusRetryWorker extends Worker {

    Context context;

    public PartnerAppStatusRetryWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void startWork(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The unique name and the tag are the same string, so stopWork's cancel by tag matches
        // what startWork enqueued.
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(PartnerAppStatusRetryWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MINUTES)
                        .setInitialDelay(Constants.MINIMUM_INTERVAL_FOR_API_RETRY_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
                        .addTag("retry app status work")
                        .build();

        // REPLACE drops a pending retry and enqueues the new one, so repeated calls restart the
        // initial delay rather than stacking retries.
        WorkManager
                .getInstance(context)
                .enqueueUniqueWork("retry app status work", ExistingWorkPolicy.REPLACE, workRequest);
    }

    public static void stopWork(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("retry app status work");
    }


    @NonNull
    @Override
    public Result doWork() {
        // Success is returned whatever the status check did, so WorkManager treats this one-time
        // request as finished.
        Util.checkAppStatus(context, null);
        return Result.success();
    }
}
