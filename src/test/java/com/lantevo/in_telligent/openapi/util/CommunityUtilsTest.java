/*
 * Drives the community jobs the way Android would. Workers run through WorkManager's test driver.
 * Intents are sent as broadcasts, with the queued JobIntentService work run by SdkTest's
 * runQueuedJob. A boot broadcast is followed by idling the main looper. Each test then reads
 * results from the Realm database, the test server's subscription record, the posted notifications
 * and the last GeofencingRequest captured from the mocked geofencing client. Two fixed fixes feed
 * them: harborPoint, at the centre of community 101's 500 m fence, and privateLab, a fix elsewhere
 * stamped 90 s in the past.
 */
package com.lantevo.in_telligent.openapi.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.JobIntentService;
import androidx.work.WorkInfo;
import androidx.work.testing.TestDriver;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationResult;
import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriptionRealmObject;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.receiver.LocationUpdatesBroadcastReceiver;
import com.lantevo.in_telligent.openapi.service.CommunityUpdateWorker;
import com.lantevo.in_telligent.openapi.service.ListCommunityDownloadWorker;
import com.lantevo.in_telligent.openapi.service.LocationBackGroundAPIService;
import com.lantevo.in_telligent.openapi.util.Geofence.GeofenceBroadcastReceiver;
import com.lantevo.in_telligent.openapi.util.Geofence.GeofenceTransitionsJobIntentService;
import com.lantevo.in_telligent.openapi.util.Geofence.GeofenceUtils;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import alertservice.AlertService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static androidx.work.testing.WorkManagerTestInitHelper.getTestDriver;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

/** The community jobs, from the workers, receivers and services that Android runs. */
public class CommunityUtilsTest extends SdkTest {

    /**
     * Work tags used with run(); the download tag is written inline in download().
     */
    private static final String UPDATE = "get communities", RETRY = "retry work";

    @Test
    public void downloadStoresUpdatesKeepingPreviouslySubscribedAndDropsStaleWithSubscription() throws Exception {
        // The first download stores all five communities from the test server.
        download();
        assertEquals(List.of(101, 102, 103, 104, 105), communityIds());
        // Marks 101 as previously subscribed and adds a subscription row for 102, so the later
        // downloads show which local state survives.
        RealmDatabaseManager.updatePreviouslySubscribed(RealmDatabaseManager.getCommunityById(101));
        RealmDatabaseManager.addUpdateSubscriptionList(List.of(new SubscriptionRealmObject(102, true, true)));
        server.updateCommunity(101, "Harbor Point North");
        // The second download must take the new name while keeping 101's previously-subscribed
        // flag.
        download();
        CommunityRealmObject harbor = RealmDatabaseManager.getCommunityById(101);
        assertEquals("Harbor Point North", harbor.getName());
        assertTrue(harbor.isPreviouslySubscribed());
        server.removeCommunity(102); // the only change in this list
        download();
        // Removing 102 on the server removes it locally along with its subscription row.
        assertEquals(List.of(101, 103, 104, 105), communityIds());
        assertNull(RealmDatabaseManager.getSubscribedItem(102));
    }

    @Test
    public void downloadDoesNothingWhilePartnerDisabledOrTypeNone() throws Exception {
        // Each blocking condition is tried on its own, and neither download may store anything.
        prefs().setEnabled(false);
        download();
        prefs().setEnabled(true);
        prefs().setCommunityType(CommunityTypeAllowed.NONE);
        download();
        assertTrue(communityIds().isEmpty());
    }

    @Test
    public void locationInsideHarborPointSubscribesWelcomesOnceAndGeofencesTheNearest() throws Exception {
        // The batch ends with harborPoint, and the distances checked below come from that fix.
        deliver(locationEvent(), LocationBackGroundAPIService.class, 1001);
        assertTrue(run(UPDATE));
        // About -500 with a tolerance of 1: harborPoint sits at the centre of 101's 500 m fence
        // and the value is negative inside it, while 102 lies outside and stays positive.
        assertEquals(-500f, RealmDatabaseManager.getCommunityById(101).getDistanceFromUser(), 1f);
        assertTrue(RealmDatabaseManager.getCommunityById(102).getDistanceFromUser() > 0);
        assertEquals(Set.of(101), server.subscribed());
        assertEquals(List.of(101), confirmedSubscriptions());
        assertEquals(1, welcomes());
        // Geofences go to 101, 102, 105 and 103 in that order, nearest first from harborPoint, and
        // 104 is left out.
        assertEquals(List.of("101", "102", "105", "103"), geofenceIds());

        deliver(locationEvent(), LocationBackGroundAPIService.class, 1001); // within five minutes
        // A second location event inside the five-minute window enqueues no update.
        assertFalse(run(UPDATE));
        // the user left Harbor Point; a later update subscribes them again, without a second welcome
        RealmDatabaseManager.addUpdateSubscriptionList(List.of(new SubscriptionRealmObject(101, false, true)));
        // Backdates the last geofence fetch by six minutes, past the five-minute window, so the
        // next location event starts an update again.
        prefs().setLastFetchTimeOfGeofence(System.currentTimeMillis() - 6 * 60 * 1000);
        deliver(locationEvent(), LocationBackGroundAPIService.class, 1001);
        assertTrue(run(UPDATE));
        // 101 is confirmed again, but the welcome count stays at one.
        assertEquals(List.of(101), confirmedSubscriptions());
        assertEquals(1, welcomes());
    }

    @Test
    public void geofenceEnterStartsTheUpdateFromTheTriggeringLocation() throws Exception {
        Parcel fence = Parcel.obtain(); // Harbor Point's fence, as Play services lists it
        ((Parcelable) GeofenceUtils.createGeofence(41.89, -87.61, 500, "101")).writeToParcel(fence, 0);
        // The entry intent carries the transition type, the marshalled fence list and the
        // triggering location under the extra keys the geofencing event is read from.
        Intent enter = new Intent(context, GeofenceBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", new ArrayList<>(List.of(fence.marshall())))
                .putExtra("com.google.android.location.intent.extra.triggering_location", harborPoint());
        deliver(enter, GeofenceTransitionsJobIntentService.class, 573);
        // The update runs from the triggering location, so the results match those of the
        // location-event test.
        assertTrue(run(UPDATE));
        assertEquals(-500f, RealmDatabaseManager.getCommunityById(101).getDistanceFromUser(), 1f);
        assertEquals(Set.of(101), server.subscribed());
        assertEquals(1, welcomes());
        assertEquals(List.of("101", "102", "105", "103"), geofenceIds());
    }

    @Test
    public void refusedSubscriptionIsRetriedWith101UntilTheServerTakesIt() throws Exception {
        // While the partner is inactive, the subscription call is refused and kept in the failed
        // list.
        server.setPartnerStatus("inactive");
        // Starts the update straight from harborPoint, without the location receiver.
        CommunityUpdateWorker.startWork(context, harborPoint());
        assertTrue(run(UPDATE));
        assertTrue(run(RETRY)); // the queued retry is refused too and queues another
        assertTrue(server.subscribed().isEmpty());
        // One failed subscription is kept, however many times it is refused.
        assertEquals(1, RealmDatabaseManager.getFailedSubscribedList().size());
        assertEquals(0, welcomes());
        server.setPartnerStatus("active");
        // Once the partner is active, the queued retry subscribes, empties the failed list (which
        // confirmedSubscriptions checks) and only then shows the welcome.
        assertTrue(run(RETRY));
        assertEquals(Set.of(101), server.subscribed());
        assertEquals(List.of(101), confirmedSubscriptions());
        assertEquals(1, welcomes());
        // After success, nothing remains enqueued under the retry tag.
        assertFalse(run(RETRY));
    }

    @Test
    public void failedDownloadQueuesRetry100WhichDownloadsAgain() throws Exception {
        // With the server stopped, the download fails and stores nothing.
        server.stop();
        download();
        assertTrue(communityIds().isEmpty());
        // Starts a new server and re-inits the SDK with the partner token before running the
        // queued retry, which then downloads all five.
        server = AlertService.start();
        init(PARTNER_TOKEN);
        assertTrue(run(RETRY));
        assertEquals(List.of(101, 102, 103, 104, 105), communityIds());
    }

    @Test
    public void bootRegeofencesTheNearestStoredCommunitiesOnlyForPhysicalAutoSubscription() throws Exception {
        download();
        // Stores privateLab as the last known location; boot geofences from it, which puts 105
        // ahead of 101.
        prefs().setLastKnownLocation(privateLab());
        boot();
        assertEquals(List.of("105", "101", "102", "103"), geofenceIds());

        // Clears recorded calls so the final check sees only the boots that follow.
        clearInvocations(geofencingClient);
        // A VIRTUAL community type and a disabled partner must each keep boot from touching the
        // geofencing client.
        prefs().setCommunityType(CommunityTypeAllowed.VIRTUAL);
        boot();
        prefs().setCommunityType(CommunityTypeAllowed.ALL);
        prefs().setEnabled(false);
        boot();
        verifyNoInteractions(geofencingClient);
    }

    private OpenApiPreferencesHelperImpl prefs() {
        return new OpenApiPreferencesHelperImpl(context);
    }

    /**
     * Enqueues the download and runs it, failing the test when nothing was enqueued under the tag.
     */
    private void download() throws Exception {
        ListCommunityDownloadWorker.startWork(context);
        assertTrue(run("download communities"));
    }

    /** Meets the constraints and delays of the enqueued work under the tag; false when none is. */
    private boolean run(String tag) throws Exception {
        // Only the first ENQUEUED item is run; periodic work also needs its period delay met
        // before it runs.
        for (WorkInfo info : work(tag)) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                TestDriver driver = getTestDriver(context);
                driver.setAllConstraintsMet(info.getId());
                driver.setInitialDelayMet(info.getId());
                if (info.getPeriodicityInfo() != null) driver.setPeriodDelayMet(info.getId());
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the broadcast, then runs the job queued for the given service under jobId.
     */
    private void deliver(Intent intent, Class<? extends JobIntentService> service, int jobId) throws Exception {
        context.sendBroadcast(intent);
        runQueuedJob(service, jobId);
    }

    /**
     * A two-fix location result under the receiver's process-updates action.
     */
    private Intent locationEvent() {
        return new Intent(context, LocationUpdatesBroadcastReceiver.class)
                .setAction(LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                        LocationResult.create(List.of(privateLab(), harborPoint()))); // a batch, oldest first
    }

    private static Location privateLab() {
        Location location = new Location("fused");
        location.setLatitude(41.95);
        location.setLongitude(-87.70);
        location.setTime(System.currentTimeMillis() - 90_000);
        return location;
    }

    private static Location harborPoint() {
        Location location = new Location("fused");
        location.setLatitude(41.89);
        location.setLongitude(-87.61);
        return location;
    }

    private void boot() {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idles the main looper so work the boot receiver posts there runs before the checks.
        shadowOf(getMainLooper()).idle();
    }

    private List<Integer> communityIds() {
        // Ids are sorted, so comparisons don't depend on database order.
        return RealmDatabaseManager.getAllCommunities().stream().map(CommunityRealmObject::getId).sorted().toList();
    }

    /** Communities subscribed locally and confirmed by the server. */
    private List<Integer> confirmedSubscriptions() {
        // Fails while any subscription is still in the failed list, so a returned list means every
        // one was confirmed.
        assertTrue(RealmDatabaseManager.getFailedSubscribedList().isEmpty());
        return RealmDatabaseManager.getSubscribedList().stream().map(SubscriptionRealmObject::getCommunityId).toList();
    }

    private long welcomes() {
        // Counts only notifications titled for Harbor Point, so other notifications don't affect
        // the count.
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> "Welcome to Harbor Point".equals(n.extras.getString(Notification.EXTRA_TITLE)))
                .count();
    }

    private List<String> geofenceIds() {
        ArgumentCaptor<GeofencingRequest> request = ArgumentCaptor.forClass(GeofencingRequest.class);
        // getValue gives the last captured request, so the ids are those of the most recent
        // addGeofences call.
        verify(geofencingClient, atLeastOnce()).addGeofences(request.capture(), any(PendingIntent.class));
        return request.getValue().getGeofences().stream().map(Geofence::getRequestId).toList();
    }
}
