/*
 * Checks the partner app status check, run both as the worker WorkManager schedules and as a
 * direct call to Util.checkAppStatus. An active answer re-enables the SDK and enqueues its work.
 * An inactive answer disables it and tears down the JobScheduler job, work, geofences and location
 * updates. Other failures are only reported. Work is driven through WorkManager's test driver and
 * found with SdkTest's work(tag); results are read from a fresh preferences helper, JobScheduler
 * and the mocked location clients.
 */
package com.lantevo.in_telligent.openapi.service;

import android.app.PendingIntent;
import android.app.job.JobScheduler;

import androidx.work.WorkInfo;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.network.model.ErrorType;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.receiver.LocationUpdatesBroadcastReceiver;
import com.lantevo.in_telligent.openapi.util.LocationUtils;
import com.lantevo.in_telligent.openapi.util.Util;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

public class PartnerAppStatusTest extends SdkTest {

    /**
     * Error types from each checkAppStatus callback, in arrival order.
     */
    private final List<ErrorType> reported = new ArrayList<>();

    private void checkAppStatus() {
        // Keeps only the error type of each response the check reports.
        Util.checkAppStatus(context, response -> reported.add(response.getErrorType()));
    }

    private JobScheduler jobScheduler() {
        return context.getSystemService(JobScheduler.class);
    }

    @Test
    public void theStatusWorkerReactivatesADisabledPartnerAndStartsItsServices() throws Exception {
        // Starts disabled, so the test can see the worker switch the flag back on.
        new OpenApiPreferencesHelperImpl(context).setEnabled(false);

        // Takes the first work item under the PARTNER_APP_STATUS tag; meeting its constraints and
        // initial delay lets the test driver run it.
        WorkInfo statusCheck = work(Constants.PARTNER_APP_STATUS).get(0);
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(statusCheck.getId());
        WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(statusCheck.getId());

        assertTrue(new OpenApiPreferencesHelperImpl(context).isEnabled());
        // A successful check must enqueue community download, community update and location update
        // work and leave a job pending under id 2.
        assertFalse(work("download communities").isEmpty());
        assertFalse(work("get communities").isEmpty());
        assertFalse(work("Location Update").isEmpty());
        assertNotNull(jobScheduler().getPendingJob(2));
    }

    @Test
    public void anInactivePartnerStopsItsServicesInAProcessWithNoScreen() throws Exception {
        // Schedules the job first, so its removal can be seen after the inactive answer.
        RetryApiService.scheduleRetryJob(context);
        server.setPartnerStatus("inactive");
        // Clears LocationUtils' static applicationContext by reflection; the shutdown must still
        // remove location updates without it.
        Field screen = LocationUtils.class.getDeclaredField("applicationContext");
        screen.setAccessible(true);
        screen.set(null, null); // a process that the status worker started: no screen, no location request

        checkAppStatus();

        assertEquals(List.of(ErrorType.PARTNER_APP_DISABLED), reported);
        assertFalse(new OpenApiPreferencesHelperImpl(context).isEnabled());
        assertNull(jobScheduler().getPendingJob(2));
        assertEquals(WorkInfo.State.CANCELLED, work("download communities").get(0).getState());
        // Geofences and location updates must both be removed; the captured PendingIntent's saved
        // intent must name LocationUpdatesBroadcastReceiver.
        verify(geofencingClient).removeGeofences(any(PendingIntent.class));
        ArgumentCaptor<PendingIntent> removed = ArgumentCaptor.forClass(PendingIntent.class);
        verify(fusedClient).removeLocationUpdates(removed.capture());
        assertEquals(LocationUpdatesBroadcastReceiver.class.getName(),
                shadowOf(removed.getValue()).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void failuresAreReportedByKind() throws Exception {
        // A suspended status is reported as API_ERROR and queues the RETRY_APP_STATUS work.
        server.setPartnerStatus("suspended");
        checkAppStatus();
        assertFalse(work(Constants.RETRY_APP_STATUS).isEmpty());

        // A token the server doesn't know gives INVALID_PARTNER_TOKEN.
        new OpenApiPreferencesHelperImpl(context).setPartnerToken("unknown-token");
        checkAppStatus();

        // With the server stopped, the call cannot connect and reports NETWORK_ERROR.
        server.stop();
        checkAppStatus();

        assertEquals(List.of(ErrorType.API_ERROR, ErrorType.INVALID_PARTNER_TOKEN, ErrorType.NETWORK_ERROR), reported);
        // None of these three failures disables the partner.
        assertTrue(new OpenApiPreferencesHelperImpl(context).isEnabled());
    }
}
