package example;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.service.FCM;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import alertservice.AlertService;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the example partner app on Robolectric against the alert service stand-in, forwards it one
 * push and prints what the SDK did. Start it with: mvn -q test -Dtest=ExampleRun
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleRun.RobolectricApp.class)
public class ExampleRun {

    /**
     * Started once for the whole class. Its url() becomes the SDK's base URL, and delivered() is
     * printed at the end of run.
     */
    private static AlertService server;

    /**
     * The example app with what an app's build merges in from WorkManager's manifest: WorkManager
     * set up before the app starts.
     */
    public static class RobolectricApp extends ExampleApp {
        @Override
        public void onCreate() {
            // Must come before super.onCreate, because the SDK's init runs inside it and starts
            // PartnerAppStatusWorker.
            WorkManagerTestInitHelper.initializeTestWorkManager(this);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startAlertService() {
        server = AlertService.start();
        // Must be set before the application's onCreate reads it through ExampleApp.
        System.setProperty("alertservice.url", server.url());
        // The SDK's background calls run on the calling thread, so the run reads top to bottom.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Main-thread work runs in place too, so everything the SDK posts or stores is done before
        // the prints below.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopAlertService() {
        server.stop();
    }

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        // From Android 13, posting notifications needs this runtime permission, so it is granted
        // before the push is handed over.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // What the app's messaging service receives for an alert, handed to the SDK as it is.
        Map<String, String> push = new HashMap<>();
        // Every value is a JSON string, as in a message's data map. The id "1002" is looked up
        // below both as text and as the int 1002.
        push.put("notification", "{\"id\": \"1002\", \"type\": \"critical\", \"language\": \"en\"}");
        push.put("building", "{\"id\": \"104\", \"name\": \"Citywide Updates\"}");
        push.put("data", "{\"title\": \"Water main break\", \"body\": \"Avoid Main St between 3rd and 5th.\"}");
        // Errors go to the callback and are printed, so the run still reaches the prints of what
        // was posted and stored.
        FCM.setNotification(push, app, false, error -> System.out.println("SDK error: " + error.getErrorMessage()));

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Lists what Robolectric's NotificationManager shadow recorded as posted.
        for (Notification notification : shadowOf(notificationManager).getAllNotifications()) {
            System.out.println("Notification posted on \"" + notification.getChannelId() + "\": "
                    + notification.extras.getString(Notification.EXTRA_TITLE) + " - "
                    + notification.extras.getString(Notification.EXTRA_TEXT) + " (" + notification.actions.length + " actions)");
        }
        // Same alert as below: keyed here by the text id, and by the int 1002 in
        // getNotificationById.
        AlertNotificationStatusRealmObject status = RealmDatabaseManager.getAlertNotificationById("1002");
        System.out.println("Alert stored: " + RealmDatabaseManager.getNotificationById(1002).getTitle()
                + ", type " + status.getAlertType() + ", delivered " + status.isDeliveredStatus());
        System.out.println("Deliveries the alert service recorded: " + server.delivered());
    }
}
