/*
 * Resends the delivery confirmation of stored alerts as a persisted periodic JobScheduler job with
 * job id 2. scheduleRetryJob and stopRetryJob manage that id. Each run of onStartJob initialises
 * Realm, takes the oldest stored alert status and, if it is not marked delivered, posts it through
 * OpenAPI's API helper. The RxJava subscription is held in compositeDisposable, which onStopJob
 * clears, and both callbacks end the run with jobFinished using the JobParameters saved in
 * onStartJob.
 */
package com.lantevo.in_telligent.openapi.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.data.network.error.RetrofitException;
import com.lantevo.in_telligent.openapi.data.network.model.AlertOpenedRequest;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.util.Util;
import com.lantevo.seneca.lib.PrintLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

public class RetryApiService extends JobService {

    CompositeDisposable compositeDisposable;
    AlertNotificationStatusRealmObject notificationStatus = null;
    /**
     * Saved so the asynchronous callbacks can call jobFinished for the run that started them.
     */
    JobParameters jobParameters = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance; onStopJob only clears it and does not dispose it, so
        // it stays usable for later runs.
        compositeDisposable = new CompositeDisposable();
    }

    public static void scheduleRetryJob(final Context context) {
        ComponentName serviceComponent = new ComponentName(context, RetryApiService.class);
        // Job id 2 is the key shared with stopRetryJob and with the pending-job check below.
        JobInfo.Builder builder = new JobInfo.Builder(2, serviceComponent);
        // Asks for a period of 10,000 ms; the platform raises periods below its minimum to that
        // minimum.
        builder.setPeriodic(10 * 1000);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // Persisting keeps the job scheduled across device reboots.
        builder.setPersisted(true);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // When a job with id 2 is pending it is cancelled first, so the new JobInfo takes its
        // place.
        if (jobScheduler.getPendingJob(2) != null) {
            jobScheduler.cancel(2);
            jobScheduler.schedule(builder.build());
        } else {
            jobScheduler.schedule(builder.build());
        }
    }

    public static void stopRetryJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(2);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        this.jobParameters = jobParameters;
        // Realm has to be initialised in this process before RealmDatabaseManager reads the
        // database.
        Realm.init(this);
        // Each run handles only one row, the oldest.
        notificationStatus = RealmDatabaseManager.getOldestRow();
        if (notificationStatus != null) {
            if (!notificationStatus.isDeliveredStatus()) {
                callAlertDeliveredApi(notificationStatus.getNotificationId());
            }
            // Returning true tells the system that work continues off the main thread; jobFinished
            // is called once the request has an answer.
            return true;
        } else {
            // With no stored status, returning false ends the run at once.
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        PrintLog.print(OpenAPI.TAG, "job stopped");
        // Clearing disposes the pending request, so neither callback runs after the stop;
        // returning false asks the system not to reschedule this run.
        compositeDisposable.clear();
        return false;
    }

    private void callAlertDeliveredApi(String notificationId) {
        AlertOpenedRequest alertOpenedRequest = new AlertOpenedRequest();
        // Integer.parseInt throws NumberFormatException if the stored id is not a decimal integer,
        // and that exception reaches onStartJob.
        alertOpenedRequest.setNotificationId(Integer.parseInt(notificationId));
        // The request runs on the io scheduler, and both callbacks run on the main thread.
        compositeDisposable.add(OpenAPI.getApiHelper().alertDelivered(alertOpenedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> PrintLog.print(OpenAPI.TAG, throwable.getMessage()))
                .subscribe(successResponse -> {
                            // On every success response, a disabled preference state triggers
                            // Util.reauthorize before the result is checked.
                            if (!(new OpenApiPreferencesHelperImpl(this)).isEnabled()) {
                                Util.reauthorize(this);
                            }
                            if (successResponse.isSuccess()) {
                                // The row is marked delivered only when the response reports
                                // success, so an unsuccessful answer leaves it for a later run.
                                RealmDatabaseManager.setAlertDelivered(notificationId);
                            }
                            // true asks JobScheduler to reschedule under its backoff policy, after
                            // a success and after a failure alike.
                            jobFinished(jobParameters, true);
                        },
                        throwable -> {
                            PrintLog.print(OpenAPI.TAG, throwable.getMessage());
                            // Casts without a check, so any error that is not a RetrofitException
                            // throws here; a network error has no response.
                            RetrofitException retrofitException = (RetrofitException) throwable;
                            // A 403 answer makes Util.unauthorize run; any other status, or an
                            // error with no response, is only logged.
                            if (retrofitException.getResponse() != null && retrofitException.getResponse().code() == Constants.ApiErrorCodes.ERROR_403) {
                                Util.unauthorize(this);
                            }
                            jobFinished(jobParameters, true);
                        }));
    }
}
