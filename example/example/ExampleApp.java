package example;

import android.app.Activity;
import android.app.Application;

import com.lantevo.in_telligent.openapi.Configuration;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.service.HeadsUpNotificationActionReceiver;
import com.lantevo.in_telligent.openapi.util.Environment;

/**
 * A partner app: it starts the SDK when it starts. The alert service's address is the system
 * property "alertservice.url" (ExampleRun points it at the stand-in on this machine).
 */
public class ExampleApp extends Application {

    public static final String PARTNER_TOKEN = "partner-token-1";

    /**
     * The screen a tapped alert opens.
     */
    public static class AlertActivity extends Activity {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The address is read from the system property when the app starts, so it must be set
        // before onCreate. setBaseUrl stores whatever it gets over the default, null included.
        OpenAPI.init(this, new Configuration(PARTNER_TOKEN, Environment.DEV, true, AlertActivity.class,
                new HeadsUpNotificationActionReceiver()).setBaseUrl(System.getProperty("alertservice.url")));
    }
}
