/*
 * Checks two location paths through the fixtures of the SdkTest base: context, activity, the
 * mocked fusedClient, and the work() and runQueuedJob helpers. The first test starts
 * LocationServiceWorker through the WorkManager test driver and captures the LocationRequest and
 * PendingIntent handed to the fused client. It then sends a location result into that
 * PendingIntent, runs the queued background job, and reads the stored last-known location back
 * from preferences. The second test walks LocationUtils.checkLocationPermission through denied,
 * partly granted and fully granted states, then checks which provider's fix it picks.
 */
package com.lantevo.in_telligent.openapi.util;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.WorkInfo;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.receiver.LocationUpdatesBroadcastReceiver;
import com.lantevo.in_telligent.openapi.service.LocationBackGroundAPIService;
import com.lantevo.in_telligent.openapi.service.LocationServiceWorker;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static androidx.work.testing.WorkManagerTestInitHelper.getTestDriver;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

/** Location permission, and the fused location request that LocationServiceWorker registers. */
public class LocationUtilsTest extends SdkTest {

    @Test
    public void locationServiceWorkerRegistersLowPowerUpdatesWhoseLocationsReachTheService() throws Exception {
        // Drops any earlier calls on the mock so the verify and the captured values below come
        // only from this worker run.
        clearInvocations(fusedClient);
        LocationServiceWorker.startWork(context);
        // The list for this name can hold more than one entry, so the test keeps the one still
        // waiting to run; orElseThrow fails the test if none is enqueued.
        WorkInfo worker = work("Location Update").stream()
                .filter(info -> info.getState() == WorkInfo.State.ENQUEUED).findFirst().orElseThrow();
        // Marking the constraints and the period delay as met lets the test driver run the
        // periodic work at once instead of waiting.
        getTestDriver(context).setAllConstraintsMet(worker.getId());
        getTestDriver(context).setPeriodDelayMet(worker.getId());
        // Runs whatever the worker posted to the main looper before the fused client is checked.
        shadowOf(getMainLooper()).idle();

        ArgumentCaptor<LocationRequest> request = ArgumentCaptor.forClass(LocationRequest.class);
        ArgumentCaptor<PendingIntent> target = ArgumentCaptor.forClass(PendingIntent.class);
        verify(fusedClient, atLeastOnce()).requestLocationUpdates(request.capture(), target.capture());
        // 25_000 ms is a 25-second interval; the test expects it together with the low-power
        // priority.
        assertEquals(25_000, request.getValue().getIntervalMillis());
        assertEquals(Priority.PRIORITY_LOW_POWER, request.getValue().getPriority());
        // The shadow keeps the Intent the PendingIntent was built from, so its action and target
        // component can be checked.
        Intent intent = shadowOf(target.getValue()).getSavedIntent();
        assertEquals(LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES, intent.getAction());
        assertEquals(LocationUpdatesBroadcastReceiver.class.getName(), intent.getComponent().getClassName());

        // Play services fills the location result into the registered PendingIntent.
        Location fix = fix("fused", System.currentTimeMillis());
        // The fill-in Intent's extra is merged into the saved Intent, so the receiver gets a
        // LocationResult under the key play services uses. The test then expects a job with id
        // 1001 queued for LocationBackGroundAPIService and runs it.
        target.getValue().send(context, 0, new Intent().putExtra(
                "com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(List.of(fix))));
        runQueuedJob(LocationBackGroundAPIService.class, 1001);
        // The expected value is the two doubles joined by a colon, "41.89:-87.61" for this fix.
        assertEquals(fix.getLatitude() + ":" + fix.getLongitude(), new OpenApiPreferencesHelperImpl(context).getLastKnownLocation());
    }

    @Test
    public void checkLocationPermissionAsksForegroundThenBackgroundLocationElseReturnsTheNewestKnownFix() {
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // While permission is missing the call returns null and asks for it instead of giving a
        // location.
        assertNull(LocationUtils.checkLocationPermission(activity));
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The test expects request code 14 and only fine and coarse location in this first
        // request.
        assertEquals(14, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        // From Android 11, background location is granted only on a request of its own.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        assertNull(LocationUtils.checkLocationPermission(activity));
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ShadowLocationManager locations = shadowOf(context.getSystemService(LocationManager.class));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 2000));
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 1000));
        // With every permission granted the newest last-known fix wins: GPS at time 2000 beats
        // network at 1000.
        assertEquals(LocationManager.GPS_PROVIDER, LocationUtils.checkLocationPermission(activity).getProvider());
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 3000));
        // Raising the network fix to time 3000 makes it the newer one, so the network provider is
        // returned instead.
        assertEquals(LocationManager.NETWORK_PROVIDER, LocationUtils.checkLocationPermission(activity).getProvider());
    }

    /**
     * Coordinates are fixed and only provider and time vary, so the picks above are told apart by
     * provider alone.
     */
    private static Location fix(String provider, long time) {
        Location location = new Location(provider);
        location.setLatitude(41.89);
        location.setLongitude(-87.61);
        location.setTime(time);
        return location;
    }
}
