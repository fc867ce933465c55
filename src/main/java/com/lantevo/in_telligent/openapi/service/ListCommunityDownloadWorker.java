/*
 * Schedules and runs a periodic background job that refreshes community data through
 * CommunityUtils.periodicalUpdates. startWork enqueues one uniquely named periodic request that
 * needs a network connection, and stopWork cancels it by the same string used as its tag.
 * WorkManager calls doWork once per period while the request stays scheduled.
 */
package com.lantevo.in_telligent.openapi.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.util.CommunityUtils;

import java.util.concurrent.TimeUnit;

public class ListCommunityDownloadWorker extends Worker {
    private static final String TAG_DOWNLOAD_COMMUNITIES = "download communities";
    Context context;

    public ListCommunityDownloadWorker(@NonNull Context context,
                                       @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

    }

    /**
     * The first run waits one full period, since the initial delay equals the interval. KEEP
     * leaves an already scheduled request as it is, so calling this again neither duplicates nor
     * restarts the schedule.
     */
    public static void startWork(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(ListCommunityDownloadWorker.class,
                Constants.LIST_COMMUNITIES_LOW_FREQUENCY_IN_HOURS, TimeUnit.HOURS)
                .setInitialDelay(Constants.LIST_COMMUNITIES_LOW_FREQUENCY_IN_HOURS, TimeUnit.HOURS)
                .setConstraints(constraints)
                .addTag(TAG_DOWNLOAD_COMMUNITIES)
                .build();
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TAG_DOWNLOAD_COMMUNITIES,
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest);
    }

    public static void stopWork(Context context) {
        WorkManager.getInstance(context)
                .cancelAllWorkByTag(TAG_DOWNLOAD_COMMUNITIES);

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        // Reports success whenever periodicalUpdates returns without throwing, so WorkManager
        // schedules no retry and the next run comes from the period.
        CommunityUtils.periodicalUpdates(context, null, false);
        return ListenableWorker.Result.success();
    }
}
