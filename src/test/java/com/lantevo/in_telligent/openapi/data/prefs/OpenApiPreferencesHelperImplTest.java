/*
 * Checks the preferences store on the Robolectric application: the values a fresh store returns,
 * and that each setter's value reads back both through its getter and in the raw form kept in
 * shared preferences. JUnit makes a new instance for each test method, so the prefs field is
 * rebuilt for every test.
 */
package com.lantevo.in_telligent.openapi.data.prefs;

import android.location.Location;

import com.google.gson.Gson;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberOptOutRealmObject;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OpenApiPreferencesHelperImplTest {

    /**
     * Built on the Robolectric application context; the second test also reads its mPrefs field
     * directly to see the raw stored string.
     */
    private final OpenApiPreferencesHelperImpl prefs = new OpenApiPreferencesHelperImpl(RuntimeEnvironment.getApplication());

    @Test
    public void aFreshStoreHasTheDefaultsTheSdkStartsFrom() {
        assertEquals(CommunityTypeAllowed.ALL, prefs.getCommunityType());
        assertTrue(prefs.isEnabled());
        assertTrue(prefs.isAutoSubscriptionEnabled());
        assertEquals("", prefs.getPartnerToken());
        assertEquals("", prefs.getLastKnownLocation());
        // With nothing stored, the opt-out list comes back null rather than as an empty list.
        assertNull(prefs.getAutoOptOuts());
    }

    @Test
    public void storedValuesReadBackInTheFormsTheSdkParses() {
        // Loops over every enum constant, so each one must be stored under the key community_type
        // as its getCommunityType() string and parse back to the same constant.
        for (CommunityTypeAllowed type : CommunityTypeAllowed.values()) {
            prefs.setCommunityType(type);
            assertEquals(type.getCommunityType(), prefs.mPrefs.getString("community_type", null));
            assertEquals(type, prefs.getCommunityType());
        }
        Location location = new Location("");
        location.setLatitude(41.89);
        location.setLongitude(-87.61);
        prefs.setLastKnownLocation(location);
        // The location is stored as latitude and longitude joined by a colon, so 41.89 and -87.61
        // become "41.89:-87.61".
        assertEquals("41.89:-87.61", prefs.getLastKnownLocation());

        Gson gson = new Gson();
        SubscriberOptOutRealmObject optOut =
                gson.fromJson("{\"id\":7,\"buildingId\":101,\"subscriberId\":9}", SubscriberOptOutRealmObject.class);
        prefs.setAutoOptOuts(new ArrayList<>(List.of(optOut)));
        // Comparing Gson output rather than objects checks that the list read back has the same
        // id, buildingId and subscriberId as the one stored.
        assertEquals("[{\"id\":7,\"buildingId\":101,\"subscriberId\":9}]", gson.toJson(prefs.getAutoOptOuts()));
    }
}
