package com.lantevo.in_telligent.openapi;

import android.content.Context;
import android.content.Intent;

import com.lantevo.in_telligent.openapi.data.db.RealmDbMigration;
import com.lantevo.in_telligent.openapi.data.db.RealmLibraryModule;
import com.lantevo.in_telligent.openapi.data.network.ApiHelper;
import com.lantevo.in_telligent.openapi.data.network.error.RxErrorHandlingCallAdapterFactory;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.service.BackgroundService;
import com.lantevo.in_telligent.openapi.service.PartnerAppStatusWorker;
import com.lantevo.in_telligent.openapi.util.AudioHelper;
import com.lantevo.in_telligent.openapi.util.Util;
import com.lantevo.seneca.lib.PrintLog;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK's entry point: the partner app calls {@link #init} once, from Application.onCreate.
 */
public class OpenAPI {

    public static final String TAG = "OpenAPI";

    /**
     * Both are set by init; calling init again replaces them.
     */
    private static OpenAPI instance;
    private static ApiHelper apiHelper;

    private final Context context;
    private final Configuration configuration;
    private final AudioHelper audioHelper;

    private OpenAPI(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
        this.audioHelper = new AudioHelper(context);
    }

    /**
     * Starts the SDK: stores the partner token, opens the local store, builds the API client, starts
     * the background service and the partner status checks.
     */
    public static OpenAPI init(Context context, Configuration configuration) {
        // The application context is kept, so the SDK never holds on to an Activity.
        Context appContext = context.getApplicationContext();
        // Set first: PrintLog reads the debug flag from it when it loads.
        instance = new OpenAPI(appContext, configuration);

        OpenApiPreferencesHelper preferencesHelper = new OpenApiPreferencesHelperImpl(appContext);
        preferencesHelper.setPartnerToken(configuration.getPartnerToken());
        preferencesHelper.setPackageName(appContext.getPackageName());

        // Realm.init must run before the default configuration is set.
        Realm.init(appContext);
        // Changing a stored RealmObject needs schemaVersion raised; RealmDbMigration upgrades
        // stores of lower versions, and without a migration Realm refuses to open them.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .modules(new RealmLibraryModule())
                .schemaVersion(4)
                .migration(new RealmDbMigration())
                .build());

        // Built once from the base URL. Every ApiHelper call's errors arrive as RetrofitException,
        // through RxErrorHandlingCallAdapterFactory.
        apiHelper = new Retrofit.Builder()
                .baseUrl(configuration.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new RxErrorHandlingCallAdapterFactory())
                .build()
                .create(ApiHelper.class);

        try {
            appContext.startService(new Intent(appContext, BackgroundService.class));
        } catch (IllegalStateException e) {
            // Android refuses to start services while the app is in the background.
            PrintLog.print(TAG, e);
        }
        // Started last, after preferences, the store and the API client are set up.
        PartnerAppStatusWorker.startWork(appContext);
        Util.checkAppStatus(appContext, null);
        return instance;
    }

    /**
     * Null until {@link #init} has run.
     */
    public static OpenAPI getInstance() {
        return instance;
    }

    /**
     * Null until init has run.
     */
    public static ApiHelper getApiHelper() {
        return apiHelper;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public AudioHelper getAudioHelper() {
        return audioHelper;
    }

    /**
     * Forgets the last priority alert, so the next alert of any priority may ring again.
     */
    public void resetPriorityNotificationId() {
        // Writes to the same preferences file that init writes the token to.
        OpenApiPreferencesHelper preferencesHelper = new OpenApiPreferencesHelperImpl(context);
        preferencesHelper.setPrevNotificationPriority(Constants.LOW_PRIORITY);
        preferencesHelper.setRecentNotificationId(null);
    }
}
