/*
 * Turns push payloads and local messages into Android notifications for alerts. The map overload
 * of setNotification parses the payload, stores the notification and an unread status in the Realm
 * database, and reports delivery to the server. It then passes the alert to buildNotification once
 * the notification permission check passes; the title-and-body overload skips storage and
 * reporting. buildNotification picks a channel and, for emergency types, may lift Do Not Disturb
 * and start a ringtone, then builds three action intents and posts the notification under its
 * numeric id. A stored preference holding the last alert priority decides whether a new alert gets
 * sound.
 */
package com.lantevo.in_telligent.openapi.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.NotificationType;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.R;
import com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationBuildingRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationRealmObject;
import com.lantevo.in_telligent.openapi.data.network.error.RetrofitException;
import com.lantevo.in_telligent.openapi.data.network.model.AlertOpenedRequest;
import com.lantevo.in_telligent.openapi.data.network.model.ErrorType;
import com.lantevo.in_telligent.openapi.data.network.model.PushBuildingModel;
import com.lantevo.in_telligent.openapi.data.network.model.PushNotification;
import com.lantevo.in_telligent.openapi.data.network.model.PushNotificationData;
import com.lantevo.in_telligent.openapi.data.network.model.PushNotificationModel;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.util.AudioHelper;
import com.lantevo.in_telligent.openapi.util.NotificationPriority;
import com.lantevo.in_telligent.openapi.util.Util;
import com.lantevo.seneca.lib.PrintLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.json.JSONObject;

public class FCM {

    /**
     * Looked up again from the OpenAPI instance on each buildNotification call and shared by every
     * call, so it is set before any ringtone starts.
     */
    static AudioHelper audioHelper;
    public Context context;
    private final static String TAG = "FCM";
    /**
     * Ids of local notifications: each one the next, starting from a value taken from the clock, so
     * that id * 3 stays within the int range.
     */
    private static final AtomicInteger localNotificationId =
            new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 100_000_000));

    /**
     * Posts a local notification that has no building and an id of its own. On
     * Android 13 and above, a missing POST_NOTIFICATIONS grant is reported to the callback, if one
     * is given, and nothing is shown.
     */
    public static void setNotification(@NonNull String title, @NonNull String body, NotificationType type, Context context, boolean shouldPlaySound, Consumer<ErrorType> callback) {
        // Local notifications get only a type and a fresh id, an empty building model, and no
        // Realm record or delivery report, unlike the map overload.
        PushNotificationModel pushNotificationModel = new PushNotificationModel();
        pushNotificationModel.setType(type.getValue());
        // incrementAndGet gives each call a distinct id, which buildNotification parses back to an
        // int and multiplies by 3 for its pending-intent request codes.
        pushNotificationModel.setId(String.valueOf(localNotificationId.incrementAndGet()));
        PushNotification pushNotification = new PushNotification(pushNotificationModel, new PushBuildingModel(), new PushNotificationData(title, body));
        /** Check if POST_NOTIFICATION permission is given for android 13 and above**/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                buildNotification(context, pushNotification, shouldPlaySound);
            } else {
                if(callback!=null){
                    callback.accept(ErrorType.NOTIFICATION_PERMISSION_NOT_GRANTED);
                }
            }
        } else {
            buildNotification(context, pushNotification, shouldPlaySound);
        }
    }
    /**
     * Gson turns the data map into a JSON object whose values are strings, so "building", "data"
     * and "notification" must each hold JSON text that Gson parses again into its model. A missing
     * key, malformed JSON or a non-numeric id throws inside the try and is only logged, and
     * nothing is stored or shown. Storage and the delivery call run before the permission check,
     * so an alert is recorded and reported as delivered even when it can't be shown.
     */
    public static void setNotification(Map<String, String> remoteMessage, Context context, boolean shouldPlaySound, Consumer<ErrorType> callback) {

        Gson gson = new Gson();
        String jsonString = gson.toJson(remoteMessage);
        try {
            JSONObject json = new JSONObject(jsonString);
            // json.get throws JSONException when the key is absent; toString yields the raw string
            // value, such as the text {"id":"12"}, which Gson then maps onto the model.
            PushBuildingModel pushBuildingModel = gson.fromJson(json.get("building").toString(), PushBuildingModel.class);
            PushNotificationData pushDataModel = gson.fromJson(json.get("data").toString(), PushNotificationData.class);
            PushNotificationModel pushNotificationModel = gson.fromJson(json.get("notification").toString(), PushNotificationModel.class);
            PushNotification pushNotification = new PushNotification(pushNotificationModel, pushBuildingModel, pushDataModel);

            NotificationRealmObject alertNotification = new NotificationRealmObject();
            NotificationBuildingRealmObject buildingRealmObject = new NotificationBuildingRealmObject();

            // Both ids are parsed as ints here, so a non-numeric id ends the method in the catch
            // before anything is stored.
            alertNotification.setId(Integer.parseInt(pushNotification.getNotificationModel().getId()));
            alertNotification.setBuildingId(Integer.parseInt(pushNotification.getBuildingModel().getId()));
            alertNotification.setTitle(pushNotification.getNotificationData().getTitle());
            alertNotification.setDescription(pushNotification.getNotificationData().getBody());
            alertNotification.setLanguage(pushNotification.getNotificationModel().getLanguage());
            alertNotification.setType(pushNotification.getNotificationModel().getType());

            buildingRealmObject.setName(pushNotification.getBuildingModel().getBuildingName());
            alertNotification.setNotificationBuilding(buildingRealmObject);
            // The receive time is stored in epoch milliseconds, and downloaded starts as false.
            alertNotification.setDate(new Date().getTime());
            alertNotification.setDownloaded(false);

            RealmDatabaseManager.addNotification(alertNotification);

            // The status row starts with all three flags false and the current time, and keeps the
            // ids as the payload's strings.
            AlertNotificationStatusRealmObject alertNotificationStatus = new AlertNotificationStatusRealmObject(
                    pushNotification.getNotificationModel().getId(), pushNotification.getBuildingModel().getId(),
                    pushNotification.getNotificationModel().getType(),
                    false, false, false, new Date()
            );

            RealmDatabaseManager.addAlertStatus(alertNotificationStatus);
            // The request runs asynchronously, so the permission check below doesn't wait for the
            // server's answer.
            callDeliveredApi(pushNotification.getNotificationModel().getId(), context);

            /** Check if POST_NOTIFICATION permission is given for android 13 and above**/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    buildNotification(context, pushNotification, shouldPlaySound);
                } else {
                    if(callback!=null){
                        callback.accept(ErrorType.NOTIFICATION_PERMISSION_NOT_GRANTED);
                    }
                }
            } else {
                buildNotification(context, pushNotification, shouldPlaySound);
            }
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, "Unsupported notification payload " + e.getMessage());
        }
    }


    /**
     * The notification type decides the channel and, for the seven emergency types, whether a
     * ringtone starts. The type must not be null, since switching on a null string throws
     * NullPointerException, and the id must parse as an int. OpenAPI.getInstance() must already
     * hold a configuration naming the open activity and the action receiver.
     */
    public static void buildNotification(Context context, PushNotification pushNotification, boolean shouldPlaySound) {

        audioHelper = Objects.requireNonNull(OpenAPI.getInstance()).getAudioHelper();
         // Any type not listed below keeps this default channel, the same default
         // buildNotificationChannel uses, so the builder always names a channel that gets created.
         String channelID = "Regular Alert";
        switch (pushNotification.getNotificationModel().getType()) {
            case "life-safety":
                // The ringtone needs three checks in turn: the priority check must pass, enableDND
                // must succeed, and the caller must ask for sound. enableDND runs even when
                // shouldPlaySound is false, so Do Not Disturb can be lifted without any ringtone
                // playing.
                if (isLatestPriority(context, NotificationPriority.LIFE_SAFETY, pushNotification)) {
                    if (enableDND(context)) {
                        if(shouldPlaySound){
                            audioHelper.startLifeSafetyRingtone();
                        }
                    }
                }
                channelID = "Life Safety Alert";
                break;
            case "weather-alert":
                if (isLatestPriority(context, NotificationPriority.WEATHER_ALERT, pushNotification)) {
                    if (enableDND(context)) {
                        if(shouldPlaySound){
                            audioHelper.startWeatherRingtone();
                        }
                    }
                }
                channelID = "Weather Alert";
                break;
            case "critical":
                if (isLatestPriority(context, NotificationPriority.CRITICAL, pushNotification)) {
                    if (enableDND(context)) {
                        if(shouldPlaySound){
                            audioHelper.startCriticalRingtone();
                        }
                    }
                }
                channelID = "Critical Alert";
                break;
            case "ping":
                if (isLatestPriority(context, NotificationPriority.PING, pushNotification)) {
                    if (enableDND(context)) {
                        if(shouldPlaySound){
                            audioHelper.startPingRingtone();
                        }
                    }
                }
                channelID = "Ping Alert";
                break;
            case "lightning-alert":
                // Lightning alerts are checked against the PING priority level, so they and pings
                // share the same stored value.
                if (isLatestPriority(context, NotificationPriority.PING, pushNotification)) {
                    if (enableDND(context)) {
                        if(shouldPlaySound){
                            audioHelper.startLightningRingtone();
                        }
                    }
                }
                channelID = "Lightning Alert";
                break;
            case "pc-urgent":
                // The two pc types skip the priority check and leave the stored priority
                // untouched; only Do Not Disturb access and shouldPlaySound decide their ringtone.
                if (enableDND(context)) {
                    if(shouldPlaySound){
                        audioHelper.startUrgentRingtone();
                    }
                }
                channelID = "PC-Urgent Alert";
                break;
            case "pc-emergency":
                if (enableDND(context)) {
                    if(shouldPlaySound){
                        audioHelper.startEmergencyRingtone();
                    }
                }
                channelID = "PC-Emergency Alert";
                break;
            case "personal-safety":
            // Personal, normal and suggested types never start a ringtone or touch Do Not Disturb;
            // they only choose a channel.
            case "personal":
                channelID = "Personal Alert";
                break;
            case "normal":
                channelID = "Regular Alert";
                break;
            case "suggested":
                channelID = "Suggested Alert";
                break;
        }
        final Intent openIntent = new Intent(context, OpenAPI.getInstance().getConfiguration().getNotificationOpenActivity());
        openIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle extras = new Bundle();
        // Each of the three intents carries the whole PushNotification as a Serializable extra
        // under the same key, so the receiver and the activity can read the alert back.
        extras.putSerializable("callPushNotification", pushNotification);
        openIntent.putExtras(extras);

        // Distinct actions let the receiver tell mark as read from delete, since both intents
        // target the same receiver class.
        openIntent.setAction("open");
        // Only the class of the configured receiver instance is used; the system creates its own
        // instance when the broadcast arrives.
        final Intent markAsReadIntent = new Intent(context, OpenAPI.getInstance().getConfiguration().getHeadsUpNotificationActionReceiver().getClass());
        extras = new Bundle();
        extras.putSerializable("callPushNotification", pushNotification);
        markAsReadIntent.putExtras(extras);
        markAsReadIntent.setAction("mark as read");
        final Intent deleteIntent = new Intent(context, OpenAPI.getInstance().getConfiguration().getHeadsUpNotificationActionReceiver().getClass());
        extras = new Bundle();
        extras.putSerializable("callPushNotification", pushNotification);
        deleteIntent.putExtras(extras);
        deleteIntent.setAction("delete");

        PendingIntent markAsReadPendingIntent;
        PendingIntent deletePendingIntent;
        PendingIntent openPendingIntent;
        // Three consecutive request codes per alert keep the pending intents of different alerts
        // apart: id 7 uses 21, 22 and 23, and id 8 starts at 24. Pending intents match on action
        // and component but not extras, so with a shared code FLAG_UPDATE_CURRENT would overwrite
        // the extras of an earlier alert's intent.
        final int uniqueAlertID = Integer.parseInt(pushNotification.getNotificationModel().getId()) * 3;

        // Apps targeting Android 12 and above must give every PendingIntent a mutability flag, so
        // FLAG_IMMUTABLE is added there; older versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            markAsReadPendingIntent = PendingIntent.getBroadcast(context, uniqueAlertID, markAsReadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            deletePendingIntent = PendingIntent.getBroadcast(context, uniqueAlertID + 1, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            openPendingIntent = PendingIntent.getActivity(context, uniqueAlertID + 2 , openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            markAsReadPendingIntent = PendingIntent.getBroadcast(context, uniqueAlertID, markAsReadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            deletePendingIntent = PendingIntent.getBroadcast(context, uniqueAlertID + 1, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            openPendingIntent = PendingIntent.getActivity(context, uniqueAlertID + 2, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Bitmap largeIcon = null;
        // The app icon is drawn into a bitmap for the large icon; any failure leaves it null, and
        // the notification is still built without one.
        try {
            largeIcon = getBitmapFromDrawable(context.getApplicationContext().getApplicationInfo().loadIcon(context.getPackageManager()));
        } catch (Exception ee) {
            PrintLog.print(OpenAPI.TAG, ee);
        }
        // On Android 8 and above, sound is a channel setting, so the channel's sound is used
        // instead of this one.
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setGroup with the package name bundles every notification from this app into one group.
        // setAutoCancel removes a notification when its content intent, the same open intent as
        // the Open action, is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelID)
                .setColor(context.getResources().getColor(R.color.colorPrimaryDark, null))
                .setSmallIcon(context.getApplicationInfo().logo)
                .setLargeIcon(largeIcon)
                .setContentTitle(pushNotification.getNotificationData().getTitle())
                .setContentText(pushNotification.getNotificationData().getBody())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(pushNotification.getNotificationData().getBody()))
                .addAction(R.drawable.unread, context.getString(R.string.mark_as_read), markAsReadPendingIntent)
                .addAction(R.drawable.delete, context.getString(R.string.delete), deletePendingIntent)
                .addAction(R.drawable.open, context.getString(R.string.open), openPendingIntent)
                .setGroup(context.getApplicationContext().getPackageName())
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setSubText(pushNotification.getBuildingModel().getBuildingName())
                .setContentIntent(openPendingIntent);


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // create group for notification
        if (isEmergencyAlert(pushNotification.getNotificationModel().getType())) {
            // The group is created before the channel because the channel names it with setGroup;
            // creating an existing group again only updates it.
            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup("emergency-alerts", "Emergency"));
        } else {
            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup("regular-alerts", "Regular"));
        }
        // Android keeps the importance, vibration and lights of a channel id that already exists,
        // so settings from buildNotificationChannel take effect only for channels not yet created
        // on the device.
        notificationManager.createNotificationChannel(buildNotificationChannel(pushNotification));

        if (pushNotification.getNotificationModel().getId() != null) {
            // The screen is woken before posting so the alert is seen at once; notify under the
            // alert's id replaces any notification already shown with the same id.
            screenWake(context);
            notificationManager.notify(Integer.parseInt(pushNotification.getNotificationModel().getId()), notificationBuilder.build());
        }
    }

    /**
     * Only a non-interactive screen is woken; any exception is logged, and the notification still
     * posts.
     */
    private static void screenWake(Context context) {
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isInteractive();

            if (!isScreenOn) {
                @SuppressLint("InvalidWakeLockTag") final PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "CountryAlerts:WakeLock");
                // The lock is released right after acquiring it and the screen then stays on for
                // the usual timeout; the 3000 ms timeout only matters if the release doesn't happen.
                wl.acquire(3000); // set your time in milliseconds
                wl.release();
            }
        }
        // Handle security exception
        catch (Exception e) {
            PrintLog.print("Tag", "Unable to wake-lock the device");
        }
    }

    /**
     * Builds the channel for one alert type, using the same ids as buildNotification so the
     * builder's channel id always matches. The seven types isEmergencyAlert accepts get high
     * importance, the emergency group, red lights and vibration. The rest get default importance,
     * the regular group and a blue light colour, with lights left disabled. The channel id doubles
     * as its user-visible name.
     */
    private static NotificationChannel buildNotificationChannel(PushNotification pushNotification) {

        int priority= NotificationManager.IMPORTANCE_DEFAULT;
        String channelID = "Regular Alert";
        String groupID = "regular-alerts";
        switch (pushNotification.getNotificationModel().getType()) {
            case "normal":
                channelID = "Regular Alert";
                break;
            case "personal":
            case "personal-safety":
                channelID = "Personal Alert";
                break;
            case "suggested":
                channelID = "Suggested Alert";
                break;
            case "ping":
                channelID = "Ping Alert";
                break;
            case "critical":
                channelID = "Critical Alert";
                break;
            case "life-safety":
                channelID = "Life Safety Alert";
                break;
            case "pc-emergency":
                channelID = "PC-Emergency Alert";
                break;
            case "pc-urgent":
                channelID = "PC-Urgent Alert";
                break;
            case "weather-alert":
                channelID = "Weather Alert";
                break;
            case "lightning-alert":
                channelID = "Lightning Alert";
                break;
        }
        if (FCM.isEmergencyAlert(pushNotification.getNotificationModel().getType())) {
            priority = NotificationManager.IMPORTANCE_HIGH;
            groupID = "emergency-alerts";
        }
        NotificationChannel channel = new NotificationChannel(channelID, channelID, priority);
        channel.setGroup(groupID);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableLights(FCM.isEmergencyAlert(pushNotification.getNotificationModel().getType()));
        channel.setShowBadge(true);
        if (FCM.isEmergencyAlert(pushNotification.getNotificationModel().getType())) {
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // In Android's vibration format, values alternate between wait and vibrate durations
            // in milliseconds, starting with a 300 ms wait.
            long[] pattern = {300, 400, 600, 800, 1000};
            channel.setVibrationPattern(pattern);
        } else {
            channel.setLightColor(Color.BLUE);
        }
        return channel;
    }

    /**
     * Compares the stored previous priority with this alert's level. When the stored value is
     * greater or equal, it saves this level and the alert id and returns true; otherwise it
     * returns false and changes nothing. For example, with 3 stored, an alert of level 2 passes
     * and stores 2, and a later alert of level 3 then fails while 2 stays stored. Nothing in this
     * class resets the stored value.
     */
    private static boolean isLatestPriority(Context context, NotificationPriority notificationPriority, PushNotification pushNotification) {
        OpenApiPreferencesHelper preference = new OpenApiPreferencesHelperImpl(context);

        if (preference.getPrevNotificationPriority() >= NotificationPriority.getPriority(notificationPriority)) {
            preference.setPrevNotificationPriority(NotificationPriority.getPriority(notificationPriority));
            preference.setRecentNotificationId(pushNotification.getNotificationModel().getId());
            return true;
        }
        return false;
    }

    /**
     * Lists the seven types that get a high-importance channel in the emergency group; a null type
     * throws NullPointerException.
     */
    private static boolean isEmergencyAlert(String alert) {
        return (alert.equals("life-safety") ||
                alert.equals("weather-alert") ||
                alert.equals("critical") ||
                alert.equals("ping") ||
                alert.equals("lightning-alert") ||
                alert.equals("pc-urgent") ||
                alert.equals("pc-emergency"));
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap. A drawable without an
     * intrinsic size reports -1, which makes createBitmap throw IllegalArgumentException; the
     * caller catches that and goes without a large icon.
     */
    @NonNull
    private static Bitmap getBitmapFromDrawable(@NonNull Drawable drawable) {
        final Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    /**
     * Returns true when sound can be heard: at once if the interruption filter already lets
     * everything through, or after switching it to INTERRUPTION_FILTER_ALL when the app holds Do
     * Not Disturb policy access. Without that access it logs and returns false, and the caller
     * starts no ringtone. Only the switching path schedules the one-minute stop, so a ringtone
     * started while the filter was already ALL isn't stopped here.
     */
    private static boolean enableDND(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) {
            return true;
        } else {
            // Saved before the change so the timer can put it back; for example, a priority-only
            // filter returns after the minute.
            final int previousFilter = notificationManager.getCurrentInterruptionFilter();
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                // Restore the previous filter and stop the ringtone after a minute
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AudioHelper audioHelper = Objects.requireNonNull(OpenAPI.getInstance()).getAudioHelper();
                        audioHelper.stopRingtone();
                        notificationManager.setInterruptionFilter(previousFilter);
                    }
                }, 60000);
                return true;
            } else {
                PrintLog.print(OpenAPI.TAG, "DND Access Permission Denied");
                return false;
            }
        }
    }

    /**
     * Reports to the server that the alert with this id arrived; notificationID must parse as an
     * int, or parseInt throws into the caller's catch. The call runs on the io scheduler and its
     * result is handled on the main thread. On both success and error,
     * RetryApiService.scheduleRetryJob is called.
     */
    static void callDeliveredApi(String notificationID, Context context) {
        AlertOpenedRequest apiRequest = new AlertOpenedRequest();
        apiRequest.setNotificationId(Integer.parseInt(notificationID));
        // The disposable is local and not kept, so nothing here cancels the request once it
        // starts.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(OpenAPI.getApiHelper().alertDelivered(apiRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> PrintLog.print(TAG, throwable))
                .subscribe(successResponse -> {
                    OpenApiPreferencesHelper preferencesHelper = new OpenApiPreferencesHelperImpl(context);
                    // When the stored enabled flag is false, any response triggers
                    // Util.reauthorize, whether or not it reports success.
                    if (!preferencesHelper.isEnabled()) {
                        Util.reauthorize(context);
                    }
                    // Only a response flagged as success marks the Realm alert delivered;
                    // otherwise the row stays undelivered.
                    if (successResponse.isSuccess()) {
                        RealmDatabaseManager.setAlertDelivered(notificationID);
                    }
                    RetryApiService.scheduleRetryJob(context);
                }, throwable -> {
                    RetryApiService.scheduleRetryJob(context);
                    RetrofitException retrofitException = (RetrofitException) throwable;
                    // Only a 403 whose body contains "Inactive partner app" unauthorizes the app;
                    // other errors just leave the retry job scheduled above. errorBody().string()
                    // consumes the body, so it can be read only once.
                    if (retrofitException.getResponse() != null && retrofitException.getResponse().code() == Constants.ApiErrorCodes.ERROR_403) {
                        if (retrofitException.getResponse().errorBody() != null && retrofitException.getResponse().errorBody().string().contains("Inactive partner app")) {
                            Util.unauthorize(context);
                        }
                    }
                }));
    }

}
