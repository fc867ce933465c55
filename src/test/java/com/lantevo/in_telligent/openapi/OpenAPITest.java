/*
 * Checks two effects of the SDK in the app that SdkTest sets up: what init leaves in the
 * preferences and in WorkManager, and how the background service resets notification state when
 * its task is removed.
 */
package com.lantevo.in_telligent.openapi;

import android.content.Intent;

import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.service.BackgroundService;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OpenAPITest extends SdkTest {

    @Test
    public void initStoresTheTokenAsksTheStatusAndSchedulesItsCheck() throws Exception {
        // Nothing here calls init; startSdk already did, with PARTNER_TOKEN, so these values come
        // from that call.
        OpenApiPreferencesHelperImpl preferences = new OpenApiPreferencesHelperImpl(context);
        assertEquals(PARTNER_TOKEN, preferences.getPartnerToken());
        assertEquals(context.getPackageName(), preferences.getPackageName());
        assertEquals(CommunityTypeAllowed.ALL, preferences.getCommunityType());
        // A nonzero fetch time shows that the status request finished inside init, since SdkTest
        // runs that work on the calling thread.
        assertNotEquals(0, preferences.getLastFetchTimeOfPartnerStatus());
        assertTrue(preferences.isEnabled());
        assertFalse(work(Constants.PARTNER_APP_STATUS).isEmpty());
    }

    @Test
    public void removingTheAppFromRecentsForgetsThePriorityAlert() {
        OpenApiPreferencesHelperImpl preferences = new OpenApiPreferencesHelperImpl(context);
        preferences.setPrevNotificationPriority(1);
        preferences.setRecentNotificationId("1002");

        // onTaskRemoved is called directly on a service Robolectric has created, so the priority
        // and id set above are what it must reset.
        Robolectric.buildService(BackgroundService.class).create().get().onTaskRemoved(new Intent());

        assertEquals(Constants.LOW_PRIORITY, preferences.getPrevNotificationPriority());
        assertNull(preferences.getNotificationId());
    }
}
