package com.lantevo.in_telligent.openapi;

import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class OpenAPITest extends SdkTest {

    @Test
    public void initStoresTheTokenAsksTheStatusAndSchedulesItsCheck() throws Exception {
        OpenApiPreferencesHelperImpl preferences = new OpenApiPreferencesHelperImpl(context);
        assertEquals(PARTNER_TOKEN, preferences.getPartnerToken());
        assertEquals(context.getPackageName(), preferences.getPackageName());
        assertEquals(CommunityTypeAllowed.ALL, preferences.getCommunityType());
        assertNotEquals(0, preferences.getLastFetchTimeOfPartnerStatus());
        assertTrue(preferences.isEnabled());
        assertFalse(work(Constants.PARTNER_APP_STATUS).isEmpty());
    }
}
