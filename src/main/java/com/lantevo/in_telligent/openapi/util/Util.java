/*
 * Static helpers for an Android SDK module: logging, a connectivity check, UTC timestamp parsing,
 * phone-number validation, launcher-activity lookup, device strings, building a multipart file
 * part, and starting or stopping background work. The enabled flag stored through
 * OpenApiPreferencesHelperImpl is shared state: unauthorize and stopServices clear it, reauthorize
 * and startServices set it, and startServices and stopServices change the background work only
 * when the flag actually changes. checkAppStatus fetches the partner status, writes its community
 * type, auto-subscription and translation settings to preferences, then calls startServices or
 * stopServices. It reports the outcome to an optional consumer as a SuccessResponse carrying an
 * ErrorType. Which workers start depends on those stored settings, so they must be saved before
 * startServices runs, as checkAppStatus does.
 */
package com.lantevo.in_telligent.openapi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Patterns;

import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.data.network.error.RetrofitException;
import com.lantevo.in_telligent.openapi.data.network.model.ErrorType;
import com.lantevo.in_telligent.openapi.data.network.model.PartnerAppStatusResponse;
import com.lantevo.in_telligent.openapi.data.network.model.SuccessResponse;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.service.CommunityUpdateRetryWorker;
import com.lantevo.in_telligent.openapi.service.CommunityUpdateWorker;
import com.lantevo.in_telligent.openapi.service.ListCommunityDownloadWorker;
import com.lantevo.in_telligent.openapi.service.PartnerAppStatusRetryWorker;
import com.lantevo.in_telligent.openapi.service.RetryApiService;
import com.lantevo.in_telligent.openapi.util.Geofence.GeofenceUtils;
import com.lantevo.in_telligent.openapi.util.rx.AppSchedulerProvider;
import com.lantevo.in_telligent.openapi.util.rx.SchedulerProvider;
import com.lantevo.seneca.lib.PrintLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Util {

    private static final SchedulerProvider schedulerProvider = new AppSchedulerProvider();

    /**
     * Shared by every call to checkAppStatus; each call adds its status subscription here.
     */
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void appendLog(String text) {
        PrintLog.print(OpenAPI.TAG, text);
    }

    /*
        To check internet connection is present or not
     */
    public static boolean isConnectingToInternet(Context context) {
        // Stays false when the connectivity service or its network list is null.
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
            if (networks != null)
                connected = getNetworkState(networks);
        }
        return connected;
    }

    /**
     * Returns true if at least one network reports CONNECTED; the loop does not stop early, and an
     * empty array gives false.
     */
    private static boolean getNetworkState(NetworkInfo[] networks) {
        boolean connected = false;
        for (NetworkInfo n : networks)
            if (n.getState() == NetworkInfo.State.CONNECTED)
                connected = true;
        return connected;
    }

    public static Date getTimeDateFormate(String date) {
        // The pattern requires the literal suffix ".000Z", so a timestamp with any other
        // milliseconds, or with no fraction, fails to parse. A new formatter is built on each call
        // because SimpleDateFormat instances are not thread-safe.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return df.parse(date);
        } catch (ParseException e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
        // Reached only after a ParseException, so callers must handle a null Date.
        return null;
    }

    /**
     * Accepts a string only if it parses as a double, matches Patterns.PHONE, is 7 to 13
     * characters long and is not numerically zero. For example, "+15551234567" has 12 characters
     * and parses, so it reaches the pattern check, while "0000000" parses to 0 and is rejected.
     * "123-4567" fails parseDouble and returns false even though it looks like a phone number.
     */
    public static boolean numberOrNot(String s) {

        try {
            double value = Double.parseDouble(s);

            return Patterns.PHONE.matcher(s).matches() && s.length() > 6 && s.length() < 14 && value != 0;

        } catch (NumberFormatException ex) {
            // Any string that is not a plain number, including dashed or spaced numbers, is logged
            // and rejected here.
            PrintLog.print(OpenAPI.TAG, ex);
            return false;
        }

    }

    /**
     * Resolves the app's own launch intent and returns the class name of the first matching
     * activity.
     */
    public static String getLauncherActivityName(Context ctx) {
        //PackageManager have much more methods to find needed information
        PackageManager localPackageManager = ctx.getPackageManager();
        //Intent is used to stat Activity
        Intent queryIntent = localPackageManager.getLaunchIntentForPackage(ctx.getApplicationContext().getPackageName());
        //queryIntentActivities method return information about activities, that can be performed with given intent
        //In our case it is list with one element ( if it is we can launch this application, if no - we can't)
        final List<ResolveInfo> list = localPackageManager.queryIntentActivities(queryIntent, 0);
        // The empty string is what callers get when no activity resolves.
        String launcherActivityName = "";
        if (list != null && !list.isEmpty()) {
            //Getting ResolveInfo instance holding information about Activity
            final ResolveInfo resInfo = list.get(0);
            //Getting ActivityInfo instance holding information about activity name, package name
            final ActivityInfo activity = resInfo.activityInfo;
            //Getting full name of activity
            launcherActivityName = activity.name;

        }
        return launcherActivityName;
    }

    /**
     * Manufacturer and model joined by a single space.
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceOs() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Treats fileUrl as a local file path. The part's filename is the last path segment, so
     * prepareFilePart("image", "/dir/pic.jpg") yields a part named "image" with filename "pic.jpg"
     * and media type multipart/form-data.
     */
    public static MultipartBody.Part prepareFilePart(String partName, String fileUrl) {
        File file = new File(fileUrl);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Clears the enabled flag without checking its current value, then removes geofences, the
     * retry job, the three community workers and location requests. Unlike stopServices, it leaves
     * PartnerAppStatusRetryWorker running.
     */
    public static void unauthorize(Context context) {
        new OpenApiPreferencesHelperImpl(context).setEnabled(false);
        PrintLog.print("Tag", "Patner token disabled");
        GeofenceUtils.removeGeofences(context);
        RetryApiService.stopRetryJob(context);
        CommunityUpdateRetryWorker.stopWork(context);
        CommunityUpdateWorker.stopWork(context);
        ListCommunityDownloadWorker.stopWork(context);
        LocationUtils.removeLocationRequest(context);
    }

    /**
     * Sets the enabled flag regardless of its previous value and restarts work from stored
     * settings.
     */
    public static void reauthorize(Context context) {
        OpenApiPreferencesHelper openApiPreferencesHelper = new OpenApiPreferencesHelperImpl(context);
        openApiPreferencesHelper.setEnabled(true);
        PrintLog.print("Tag", "Patner token enabled");
        // The list download runs for any community type except NONE.
        if (openApiPreferencesHelper.getCommunityType() != CommunityTypeAllowed.NONE) {
            ListCommunityDownloadWorker.startWork(context);
        }
        // The community update worker and location updates start only for ALL or PHYSICAL, but the
        // retry job is scheduled for any type once auto-subscription is on.
        if (openApiPreferencesHelper.isAutoSubscriptionEnabled()) {
            if (openApiPreferencesHelper.getCommunityType() == CommunityTypeAllowed.ALL
                    || openApiPreferencesHelper.getCommunityType() == CommunityTypeAllowed.PHYSICAL) {
                CommunityUpdateWorker.startWork(context, null);
                LocationUtils.restartLocationRequest();
            }
            RetryApiService.scheduleRetryJob(context);
        }
    }

    /**
     * Does nothing when already disabled, so repeated "inactive" responses do not repeat the stop
     * calls; it also stops the partner status retry worker.
     */
    public static void stopServices(Context context) {
        if (new OpenApiPreferencesHelperImpl(context).isEnabled()) {
            new OpenApiPreferencesHelperImpl(context).setEnabled(false);
            PrintLog.print("Tag", "Partner app status is inactive");
            GeofenceUtils.removeGeofences(context);
            RetryApiService.stopRetryJob(context);
            PartnerAppStatusRetryWorker.stopWork(context);
            CommunityUpdateRetryWorker.stopWork(context);
            CommunityUpdateWorker.stopWork(context);
            ListCommunityDownloadWorker.stopWork(context);
            LocationUtils.removeLocationRequest(context);
        }

    }


    /**
     * The list download starts on every call when the community type is not NONE, even if already
     * enabled. The rest runs only on a transition from disabled to enabled.
     */
    public static void startServices(Context context) {
        OpenApiPreferencesHelper openApiPreferencesHelper = new OpenApiPreferencesHelperImpl(context);
        if (openApiPreferencesHelper.getCommunityType() != CommunityTypeAllowed.NONE) {
            ListCommunityDownloadWorker.startWork(context);
        }
        if (!openApiPreferencesHelper.isEnabled()) {
            openApiPreferencesHelper.setEnabled(true);
            PrintLog.print("Tag", "Partner app status is active");
            if (openApiPreferencesHelper.isAutoSubscriptionEnabled()) {
                if (openApiPreferencesHelper.getCommunityType() == CommunityTypeAllowed.ALL
                        || openApiPreferencesHelper.getCommunityType() == CommunityTypeAllowed.PHYSICAL) {
                    CommunityUpdateWorker.startWork(context, null);
                    LocationUtils.restartLocationRequest();
                }
                RetryApiService.scheduleRetryJob(context);
            }
        }
    }


    /**
     * Fetches the partner status on the IO scheduler and handles the result on the Android main
     * thread, so the consumer is called on the main thread.
     */
    public static void checkAppStatus(Context context, Consumer<SuccessResponse> responseConsumer) {
        OpenApiPreferencesHelper openApiPreferencesHelper = new OpenApiPreferencesHelperImpl(context);
        // The stored token is sent as is; an invalid one is reported through the error callback
        // below.
        String partnerToken = openApiPreferencesHelper.getPartnerToken();
        try {
            // The try block covers only building and subscribing the chain; failures inside the
            // callbacks do not reach the catch below.
            compositeDisposable.add(OpenAPI.getApiHelper().getPartnerAppStatus(partnerToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        // Logging only; the error still reaches the second subscribe callback.
                        PrintLog.print(OpenAPI.TAG, throwable);
                    })
                    .subscribe((PartnerAppStatusResponse response) -> {
                                if (response != null) {
                                    if (response.getSuccess()) {

                                        // These settings are written before startServices so that
                                        // it reads the new community type and auto-subscription
                                        // values.
                                        openApiPreferencesHelper.setCommunityType(response.getCommunityType());
                                        openApiPreferencesHelper.setAutoSubscriptionEnabled(response.isAutosubscriptionEnabled());
                                        openApiPreferencesHelper.setTranslationEnabled(response.isNotificationTranslationEnabled());
                                        openApiPreferencesHelper.setLastFetchTimeOfPartnerStatus(System.currentTimeMillis());

                                        // A status other than "active" or "inactive" still updates
                                        // preferences, but no service changes are made and the
                                        // consumer is not called.
                                        if (response.getStatus().equalsIgnoreCase("active")) {
                                            // startServices sets the enabled flag itself, and
                                            // starts the services only when it was off.
                                            Util.startServices(context);
                                            SuccessResponse successResponse = new SuccessResponse(true);
                                            successResponse.setErrorType(ErrorType.NONE);
                                            if (responseConsumer != null) {
                                                responseConsumer.accept(successResponse);
                                            }
                                        } else if (response.getStatus().equalsIgnoreCase("inactive")) {
                                            // stopServices clears the enabled flag itself, and
                                            // stops the services only when it was on.
                                            Util.stopServices(context);
                                            SuccessResponse successResponse = new SuccessResponse(true);
                                            successResponse.setErrorType(ErrorType.PARTNER_APP_DISABLED);
                                            if (responseConsumer != null) {
                                                responseConsumer.accept(successResponse);
                                            }
                                        }
                                    } else {
                                        // The server answered but reported failure, so a retry of
                                        // the status check is scheduled and API_ERROR is reported.
                                        SuccessResponse successResponse = new SuccessResponse(false);
                                        successResponse.setErrorType(ErrorType.API_ERROR);
                                        PartnerAppStatusRetryWorker.startWork(context);
                                        if (responseConsumer != null) {
                                            responseConsumer.accept(successResponse);
                                        }
                                    }
                                } else {
                                    // A null body is reported as API_ERROR, but unlike the failure
                                    // branch no retry worker is scheduled.
                                    SuccessResponse successResponse = new SuccessResponse(false);
                                    successResponse.setErrorType(ErrorType.API_ERROR);
                                    if (responseConsumer != null) {
                                        responseConsumer.accept(successResponse);
                                    }
                                }

                            }, throwable -> {
                        // The error path reports success=false with an ErrorType chosen from the
                        // HTTP response or the failure kind.
                        SuccessResponse successResponse = new SuccessResponse(false);
                        // The error is handled as a RetrofitException, which supplies the HTTP
                        // response and failure kind checked below.
                        RetrofitException retrofitException = ((RetrofitException) throwable);
                        retrofitException.printStackTrace();
                        // An invalid token is recognised only by a 400 status plus an error body
                        // whose text contains "Invalid App token".
                        if (retrofitException.getResponse() != null && retrofitException.getResponse().code() == Constants.ApiErrorCodes.ERROR_400 &&
                                retrofitException.getResponse().errorBody() != null && retrofitException.getResponse().errorBody().string().contains("Invalid App token")) {
                            // An invalid token is only reported; this path does not change the
                            // enabled flag or stop any work.
                            successResponse.setErrorType(ErrorType.INVALID_PARTNER_TOKEN);
                            if (responseConsumer != null) {
                                responseConsumer.accept(successResponse);
                            }
                        } else if (retrofitException.getKind() == RetrofitException.Kind.NETWORK) {
                            // Connectivity failures are told apart from server errors so callers
                            // can retry later.
                            successResponse.setErrorType(ErrorType.NETWORK_ERROR);
                            if (responseConsumer != null) {
                                responseConsumer.accept(successResponse);
                            }
                        } else {
                            // Any other HTTP or unexpected failure falls through to API_ERROR.
                            if (responseConsumer != null) {
                                successResponse.setErrorType(ErrorType.API_ERROR);
                                responseConsumer.accept(successResponse);
                            }
                        }
                    }));
        } catch (Exception e) {
            // An exception while subscribing is only printed, and the consumer receives no result.
            e.printStackTrace();
        }
    }
}
