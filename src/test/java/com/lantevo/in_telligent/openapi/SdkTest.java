package com.lantevo.in_telligent.openapi;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.lantevo.in_telligent.openapi.service.HeadsUpNotificationActionReceiver;
import com.lantevo.in_telligent.openapi.util.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alertservice.AlertService;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the SDK as a partner app does, against the alert service stand-in, with WorkManager and
 * RxJava running work on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {

    protected static final String PARTNER_TOKEN = "partner-token-1";

    protected AlertService server;
    protected Application context;

    @Before
    public void startSdk() {
        server = AlertService.start();
        context = RuntimeEnvironment.getApplication();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new androidx.work.Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        init(PARTNER_TOKEN);
    }

    protected void init(String partnerToken) {
        OpenAPI.init(context, new Configuration(partnerToken, Environment.DEV, true, Activity.class,
                new HeadsUpNotificationActionReceiver()).setBaseUrl(server.url()));
    }

    @After
    public void stopServer() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected List<WorkInfo> work(String tag) throws Exception {
        return WorkManager.getInstance(context).getWorkInfosByTag(tag).get();
    }
}
