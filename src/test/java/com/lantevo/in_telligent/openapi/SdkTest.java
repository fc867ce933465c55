/*
 * Base class of the SDK's Robolectric tests. Before each test it starts an AlertService, makes
 * RxJava's io and main-thread schedulers and WorkManager run on the calling thread, puts mocks
 * behind LocationServices, grants permissions, runs init and opens an activity. After each test it
 * undoes this and fails if RxJava passed any unhandled error to the error handler. Subclasses read
 * the results through server, runQueuedJob and work.
 */
package com.lantevo.in_telligent.openapi;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.lantevo.in_telligent.openapi.service.HeadsUpNotificationActionReceiver;
import com.lantevo.in_telligent.openapi.util.Environment;
import com.lantevo.in_telligent.openapi.util.LocationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alertservice.AlertService;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

/**
 * A partner app around the SDK: it starts the SDK against the alert service stand-in and, from its
 * first screen, asks for location. WorkManager and RxJava run work on the calling thread; Play
 * services' clients are mocks that accept every request.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {

    protected static final String PARTNER_TOKEN = "partner-token-1";

    protected AlertService server;
    protected Application context;
    protected Activity activity;
    /**
     * Deep stubs make every call chain on a client return a mock rather than null; the fields are
     * protected, so subclasses can stub or verify them.
     */
    protected final FusedLocationProviderClient fusedClient = mock(FusedLocationProviderClient.class, RETURNS_DEEP_STUBS);
    protected final GeofencingClient geofencingClient = mock(GeofencingClient.class, RETURNS_DEEP_STUBS);
    private final SettingsClient settingsClient = mock(SettingsClient.class);
    /**
     * Open from startSdk until stopSdk closes it; Mockito refuses a second static mock of the same
     * class on a thread while one is still open.
     */
    private MockedStatic<LocationServices> locationServices;
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startSdk() throws Exception {
        server = AlertService.start();
        // Each test is a new process: JobIntentService forgets the JobScheduler of an earlier one.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        context = RuntimeEnvironment.getApplication();
        // These handlers must be in place before init at the end of this method, because init
        // already sends requests and subscribes to them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // An error that no handler takes would end the app's process.
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // SynchronousExecutor runs enqueued work at once; it is set before init, which queues the
        // partner status check.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new androidx.work.Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // Registered before init, so the SDK's lookups of the fused, geofencing and settings
        // clients return the mocks.
        locationServices = mockStatic(LocationServices.class);
        locationServices.when(() -> LocationServices.getFusedLocationProviderClient(any(Context.class))).thenReturn(fusedClient);
        locationServices.when(() -> LocationServices.getGeofencingClient(any(Context.class))).thenReturn(geofencingClient);
        locationServices.when(() -> LocationServices.getSettingsClient(any(Context.class))).thenReturn(settingsClient);
        // A completed, successful task, so a settings check never waits on it.
        when(settingsClient.checkLocationSettings(any())).thenReturn(Tasks.forResult(null));
        // Granted before init and before checkLocationPermission, so neither of them meets a
        // missing permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        init(PARTNER_TOKEN);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationUtils.checkLocationPermission(activity);
    }

    protected void init(String partnerToken) {
        // The base URL points every request at this test's AlertService; subclasses call init
        // again, for instance after copying in an old store.
        OpenAPI.init(context, new Configuration(partnerToken, Environment.DEV, true, Activity.class,
                new HeadsUpNotificationActionReceiver()).setBaseUrl(server.url()));
    }

    @After
    public void stopSdk() {
        locationServices.close();
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Asserted last, so the static mock, the server and the plugins are released even when it
        // fails.
        assertEquals(List.of(), crashes);
    }

    /** Checks that a receiver queued the job for the last broadcast, and runs the job's onHandleWork on that broadcast. */
    protected void runQueuedJob(Class<? extends JobIntentService> service, int jobId) throws Exception {
        // Idling the main looper first delivers pending broadcasts, so the receiver has queued its
        // job before the checks run.
        shadowOf(getMainLooper()).idle();
        List<Intent> broadcasts = shadowOf(context).getBroadcastIntents();
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        // getPendingJob returns null when no job has that id, which makes this line fail with an
        // exception.
        assertEquals(service.getName(), jobs.getPendingJob(jobId).getService().getClassName());
        jobs.cancel(jobId);
        // onHandleWork is protected on JobIntentService; the method looked up on that class
        // dispatches to the service's override when it is invoked.
        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(service).create().get(), broadcasts.get(broadcasts.size() - 1));
    }

    protected List<WorkInfo> work(String tag) throws Exception {
        // getWorkInfosByTag returns a future; get() blocks, and with the synchronous executor the
        // work is already recorded.
        return WorkManager.getInstance(context).getWorkInfosByTag(tag).get();
    }
}
