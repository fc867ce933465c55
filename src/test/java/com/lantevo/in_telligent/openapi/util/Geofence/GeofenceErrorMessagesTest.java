/*
 * Checks that geofencing error codes become the matching string resources in two ways. The
 * geofence job service logs that text under the tag SGIT-OPEN-API-OpenAPI when handed an error
 * intent. GeofenceErrorMessages.getErrorString returns it for an exception.
 */
package com.lantevo.in_telligent.openapi.util.Geofence;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.lantevo.in_telligent.openapi.R;
import com.lantevo.in_telligent.openapi.SdkTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GeofenceErrorMessagesTest extends SdkTest {

    @Test
    public void geofencingErrorEventsLogTheTextOfTheirCode() {
        GeofenceTransitionsJobIntentService service =
                Robolectric.buildService(GeofenceTransitionsJobIntentService.class).create().get();
        // Each row pairs a status code with its expected string; GeofenceStatusCodes.ERROR checks
        // the unknown-error fallback.
        int[][] cases = {
                {GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE, R.string.geofence_not_available},
                {GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES, R.string.geofence_too_many_geofences},
                {GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS, R.string.geofence_too_many_pending_intents},
                {GeofenceStatusCodes.ERROR, R.string.unknown_geofence_error}};
        for (int[] c : cases) {
            // Clears the log so a match can only come from this row's call.
            ShadowLog.clear();
            // GeofencingEvent.fromIntent reads the error code from this extra
            service.onHandleWork(new Intent().putExtra("gms_error_code", c[0]));
            String text = context.getString(c[1]);
            // The expected text doubles as the assertion message, so a failure names the text that
            // was not logged.
            assertTrue(text, ShadowLog.getLogsForTag("SGIT-OPEN-API-OpenAPI").stream().anyMatch(l -> l.msg.equals(text)));
        }
    }

    @Test
    public void exceptionsGiveTheTextOfTheirStatusOrTheUnknownText() {
        // An ApiException gives the text for the code in its Status.
        assertEquals(context.getString(R.string.geofence_too_many_geofences), GeofenceErrorMessages.getErrorString(context,
                new ApiException(new Status(GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES))));
        // Any other exception gives the unknown-error text.
        assertEquals(context.getString(R.string.unknown_geofence_error),
                GeofenceErrorMessages.getErrorString(context, new IllegalStateException("boom")));
    }
}
