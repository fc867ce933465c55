/*
 * Background job that repeats community work once the network is connected, choosing the path from
 * an integer in its input data. startWork enqueues one unique request under RETRY_TAG after a
 * fixed initial delay. doWork then either uploads the subscribed and unsubscribed communities
 * (value 101) or runs the periodic update without a location. A failed upload calls startWork
 * again with 101, so retries continue until one succeeds or stopWork cancels the tag.
 */
package com.lantevo.in_telligent.openapi.service;

import android.content.Context;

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

import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.util.CommunityUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CommunityUpdateRetryWorker extends Worker {
    Context context;
    private static final String RETRY_TAG = "retry work";

    public CommunityUpdateRetryWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    /**
     * REPLACE drops any still-pending request with this name, so at most one retry waits at a
     * time; retryValue 101 selects the upload path, and any other value selects the periodic
     * update.
     */
    public static void startWork(Context applicationContext,int retryValue) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(CommunityUpdateRetryWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR,10000,TimeUnit.MILLISECONDS)
                        .setInitialDelay(Constants.MINIMUM_INTERVAL_FOR_API_RETRY_IN_MILLISECONDS,TimeUnit.MILLISECONDS)
                        .addTag(RETRY_TAG)
                        .setInputData(new Data.Builder()
                                .putInt("retry value",retryValue)
                                .build())
                        .build();
        WorkManager
                .getInstance(applicationContext)
                .enqueueUniqueWork(RETRY_TAG, ExistingWorkPolicy.REPLACE,workRequest);
    }

    public static void stopWork(Context applicationContext) {
        WorkManager
                .getInstance(applicationContext)
                .cancelAllWorkByTag(RETRY_TAG);
    }

    @NonNull
    @Override
    public Result doWork() {

        // A missing key reads as 100. Example: startWork(ctx, 101) takes this branch, while
        // startWork(ctx, 5) falls through to the final else.
        if(getInputData().getInt("retry value",100)==101){
            Single.fromCallable(() -> {
                CommunityUtils.updateSubscribedAndUnSubscribedCommunitiesToServer(context, result -> {
                    if (result) {
                        CommunityUtils.processWelcomeNotification(context,CommunityUtils.subscribedIds);
                    } else {
                        startWork(context,101);
                    }
                });
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .blockingSubscribe();
        }else if (getInputData().getInt("retry value",100)==100){
            // Value 100, and any value other than 101, runs the periodic update with no location
            // and false as the last argument, where CommunityUpdateWorker passes true.
            CommunityUtils.periodicalUpdates(context, null,false);
        }else{
            CommunityUtils.periodicalUpdates(context, null,false);
        }
        // Success is returned once the upload in the 101 branch has finished; a failed one is
        // queued again above.
        return Result.success();
    }
}
