/*
 * Runs the body of RetryApiService through onStartJob and checks how it re-reports alerts stored
 * as read but not yet delivered. Each run reports one alert and marks it delivered on success. An
 * inactive answer disables the partner and drops the job under id 2. An unreachable server leaves
 * the alert for the next run. The boolean onStartJob returns follows the JobService meaning: true
 * while work is still running.
 */
package com.lantevo.in_telligent.openapi.service;

import android.app.job.JobScheduler;

import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;

import java.util.Date;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

public class RetryApiServiceTest extends SdkTest {

    /**
     * Builds and creates a fresh service for each call and starts its job with null parameters.
     */
    private boolean runRetryJob() {
        return Robolectric.buildService(RetryApiService.class).create().get().onStartJob(null);
    }

    private void storeReadAlert(String id) {
        // Stores a status row under the given id, with building 101 and type normal, in the state
        // the retry job picks up in the tests below.
        RealmDatabaseManager.addAlertStatus(new AlertNotificationStatusRealmObject(id, "101", "normal",
                true, false, false, new Date()));
    }

    @Test
    public void theOldestReadAlertIsReportedDeliveredAgainAndTheJobEndsWithTheAnswer() {
        // With nothing stored, the job has no work and returns false.
        assertFalse(runRetryJob());
        storeReadAlert("1001");
        RxAndroidPlugins.reset(); // the answer comes on the main thread, as on a device
        RetryApiService job = Robolectric.buildService(RetryApiService.class).create().get();

        // onStartJob returns true while the answer is pending; the job counts as finished only
        // once the main looper runs the queued answer.
        assertTrue(job.onStartJob(null));
        assertFalse(shadowOf(job).getIsJobFinished());
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(job).getIsJobFinished());

        assertTrue(server.delivered().contains(1001));
        assertTrue(RealmDatabaseManager.getAlertNotificationById("1001").isDeliveredStatus());
    }

    @Test
    public void eachRunReportsTheNextAlertNotYetDelivered() {
        storeReadAlert("1001");
        storeReadAlert("1002");

        // Each run reports one alert, so two runs cover both ids, which are compared as a set in
        // any order.
        runRetryJob();
        runRetryJob();

        assertEquals(Set.of(1001, 1002), server.delivered());
    }

    @Test
    public void aRefusalForAnInactivePartnerUnauthorizesAndCancelsTheJob() {
        // Schedules the job so its removal can be checked.
        RetryApiService.scheduleRetryJob(context);
        storeReadAlert("1001");
        server.setPartnerStatus("inactive");

        runRetryJob();

        assertFalse(new OpenApiPreferencesHelperImpl(context).isEnabled());
        assertNull(context.getSystemService(JobScheduler.class).getPendingJob(2));
        assertFalse(RealmDatabaseManager.getAlertNotificationById("1001").isDeliveredStatus());
    }

    @Test
    public void anUnreachableServerLeavesTheAlertForTheNextRun() {
        storeReadAlert("1001");
        server.stop();

        // After the network failure the job still returns true, and neither the partner flag nor
        // the alert changes.
        assertTrue(runRetryJob());

        assertTrue(new OpenApiPreferencesHelperImpl(context).isEnabled());
        assertFalse(RealmDatabaseManager.getAlertNotificationById("1001").isDeliveredStatus());
    }
}
