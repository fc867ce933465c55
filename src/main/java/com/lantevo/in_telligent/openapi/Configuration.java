package com.lantevo.in_telligent.openapi;

import android.app.Activity;

import com.lantevo.in_telligent.openapi.service.HeadsUpNotificationActionReceiver;
import com.lantevo.in_telligent.openapi.util.Environment;

import java.io.Serializable;

/**
 * What the partner app gives {@link OpenAPI#init}: its token, the environment, whether to log, the
 * Activity a notification opens and the receiver of the notification actions.
 */
public class Configuration implements Serializable {

    private final String partnerToken;
    private final Environment environment;
    private final boolean debug;
    private final Class<? extends Activity> notificationOpenActivity;
    private final HeadsUpNotificationActionReceiver headsUpNotificationActionReceiver;
    /**
     * Used when setBaseUrl is never called; setBaseUrl(null) replaces it with null.
     */
    private String baseUrl = BuildConfig.BASE_URL_DEBUG;

    /**
     * All five values are stored as given; none is checked here.
     */
    public Configuration(String partnerToken, Environment environment, boolean debug,
                         Class<? extends Activity> notificationOpenActivity,
                         HeadsUpNotificationActionReceiver headsUpNotificationActionReceiver) {
        this.partnerToken = partnerToken;
        this.environment = environment;
        this.debug = debug;
        this.notificationOpenActivity = notificationOpenActivity;
        this.headsUpNotificationActionReceiver = headsUpNotificationActionReceiver;
    }

    public String getPartnerToken() {
        return partnerToken;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public boolean isDebug() {
        return debug;
    }

    public Class<? extends Activity> getNotificationOpenActivity() {
        return notificationOpenActivity;
    }

    public HeadsUpNotificationActionReceiver getHeadsUpNotificationActionReceiver() {
        return headsUpNotificationActionReceiver;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The alert service's API address, ending in "/api/"; BuildConfig.BASE_URL_DEBUG when not set.
     */
    public Configuration setBaseUrl(String baseUrl) {
        // Read once, by OpenAPI.init when it builds the Retrofit client, so a change after init
        // has no effect. Retrofit rejects an address whose path does not end in "/".
        this.baseUrl = baseUrl;
        return this;
    }
}
