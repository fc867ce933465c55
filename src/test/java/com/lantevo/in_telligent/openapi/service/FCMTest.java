/*
 * Drives FCM.setNotification with push payloads and with local title-and-body notifications, then
 * checks each outcome: the alert rows in the Realm database, the delivery reported to the test
 * server, the notification posted on the shadow NotificationManager, the preferences written, and
 * the errors handed to the callback. Each test collects errors through errors::add, so an empty
 * list means the callback never fired. The context, server, init and database setup come from
 * SdkTest.
 */
package com.lantevo.in_telligent.openapi.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.os.PowerManager;

import com.google.gson.Gson;
import com.lantevo.in_telligent.openapi.NotificationType;
import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.data.network.model.ErrorType;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.util.CommunityUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FCMTest extends SdkTest {

    private static final Gson GSON = new Gson();

    /**
     * Filled by the error callback given to FCM.setNotification; tests compare its exact contents,
     * order included.
     */
    private final List<ErrorType> errors = new ArrayList<>();

    /**
     * Builds the three string entries a push carries, each a JSON object inside a string:
     * notification holds the given id and type, while building and data are fixed. The id is
     * placed inside quotes, so a non-numeric id such as abc still yields valid JSON and reaches
     * the SDK.
     */
    private static Map<String, String> push(String id, String type) {
        Map<String, String> push = new HashMap<>();
        push.put("notification", "{\"id\": \"" + id + "\", \"type\": \"" + type + "\", \"language\": \"en\"}");
        push.put("building", "{\"id\": \"101\", \"name\": \"Harbor Point\"}");
        push.put("data", "{\"title\": \"Fire drill\", \"body\": \"Leave by the east stairs.\"}");
        return push;
    }

    /**
     * Every notification the shadow NotificationManager has recorded as posted.
     */
    private List<Notification> posted() {
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aPushIsStoredReportedAndShownOnItsTypesChannelAndWakesTheScreen() {
        // The screen starts off, so the push is expected to take a wake lock, and it must be held
        // exactly once.
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(false);
        FCM.setNotification(push("1002", "critical"), context, true, errors::add);
        assertEquals(1, shadowOf(ShadowPowerManager.getLatestWakeLock()).getTimesHeld());

        assertEquals("Fire drill", RealmDatabaseManager.getNotificationById(1002).getTitle());
        AlertNotificationStatusRealmObject status = RealmDatabaseManager.getAlertNotificationById("1002");
        assertEquals("critical", status.getAlertType());
        assertTrue(status.isDeliveredStatus());
        // The server records delivered ids as integers, so the string id "1002" from the payload
        // shows up as 1002.
        assertTrue(server.delivered().contains(1002));
        assertNotNull(context.getSystemService(JobScheduler.class).getPendingJob(2));

        Notification notification = posted().get(0);
        assertEquals("Critical Alert", notification.getChannelId());
        assertEquals(3, notification.actions.length);
        assertEquals("Fire drill", notification.extras.getString(Notification.EXTRA_TITLE));
        // A critical alert outranks the stored priority, so it becomes the one that rang last.
        assertEquals(2, new OpenApiPreferencesHelperImpl(context).getPrevNotificationPriority());
        // The id of the last notification is kept as the string taken from the payload.
        assertEquals("1002", new OpenApiPreferencesHelperImpl(context).getNotificationId());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void storedAlertsAndCommunitiesOutliveARestartAndARepeatedPush() {
        // Runs the community update before the push, so the snapshot below covers communities as
        // well as alerts.
        CommunityUtils.periodicalUpdates(context, null, false);
        FCM.setNotification(push("1002", "critical"), context, false, errors::add);
        String stored = storedCommunitiesAndAlerts();
        // Status rows are serialized to JSON, so the comparison after the restart checks every
        // field rather than object identity.
        String statuses = GSON.toJson(RealmDatabaseManager.getAllAlertNotification().blockingFirst());

        init(PARTNER_TOKEN); // reads the store's file, as a new process does
        assertEquals(stored, storedCommunitiesAndAlerts());
        FCM.setNotification(push("1002", "critical"), context, false, errors::add);
        // A second push with the same id must leave the status rows unchanged and add no second
        // notification row.
        assertEquals(statuses, GSON.toJson(RealmDatabaseManager.getAllAlertNotification().blockingFirst()));
        assertEquals(1, RealmDatabaseManager.getAllNotifications().blockingFirst().size());
    }

    /**
     * One JSON string of the community list and the first emission of the notification stream, so
     * two snapshots can be compared by content.
     */
    private static String storedCommunitiesAndAlerts() {
        return GSON.toJson(List.of(RealmDatabaseManager.getAllCommunities(),
                RealmDatabaseManager.getAllNotifications().blockingFirst()));
    }

    @Test
    public void withoutThePermissionTheAlertIsStoredButNotShown() {
        // Only POST_NOTIFICATIONS is denied; storing the alert and reporting the error must still
        // happen.
        shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        FCM.setNotification(push("1001", "normal"), context, false, errors::add);
        FCM.setNotification("Welcome", "Hello", NotificationType.NORMAL_ALERT, context, false, errors::add);

        // The push and the local notification each report the missing permission once, in call
        // order.
        assertEquals(List.of(ErrorType.NOTIFICATION_PERMISSION_NOT_GRANTED, ErrorType.NOTIFICATION_PERMISSION_NOT_GRANTED), errors);
        assertNotNull(RealmDatabaseManager.getAlertNotificationById("1001"));
        assertTrue(posted().isEmpty());
    }

    @Test
    public void aPayloadWithAnIdThatIsNotANumberIsDropped() {
        // The id abc cannot be read as a number, so the payload must leave no status row, post
        // nothing and report nothing delivered.
        FCM.setNotification(push("abc", "normal"), context, false, errors::add);

        assertNull(RealmDatabaseManager.getAlertNotificationById("abc"));
        assertTrue(posted().isEmpty());
        assertTrue(server.delivered().isEmpty());
    }

    @Test
    public void aDeliveryRefusedForAnInactivePartnerUnauthorizes() {
        // While the partner status is inactive, the test server refuses the delivery report.
        server.setPartnerStatus("inactive");

        FCM.setNotification(push("1001", "normal"), context, false, errors::add);

        assertFalse(RealmDatabaseManager.getAlertNotificationById("1001").isDeliveredStatus());
        assertFalse(new OpenApiPreferencesHelperImpl(context).isEnabled());
    }

    @Test
    public void localNotificationsArePostedEachUnderItsOwnId() {
        // Passes null as the error callback, so this path must work with no callback at all.
        FCM.setNotification("Welcome to Harbor Point", "Alerts for the waterfront", NotificationType.NORMAL_ALERT, context, false, null);
        FCM.setNotification("Welcome to Riverside Campus", "Campus alerts", NotificationType.NORMAL_ALERT, context, false, null);

        // A second notification under the first one's id would have replaced it.
        assertEquals(2, posted().size());
        // Both notifications use NORMAL_ALERT, which maps to the Regular Alert channel; only the
        // first is checked.
        assertEquals("Regular Alert", posted().get(0).getChannelId());
    }
}
