/*
 * Exercises static helpers of Util against Robolectric shadows: phone-number checking, parsing of
 * server dates, finding the launcher activity, and detecting a connected network. Each test sets
 * up the shadowed package or connectivity state and then calls a single Util method.
 */
package com.lantevo.in_telligent.openapi.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lantevo.in_telligent.openapi.SdkTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UtilTest extends SdkTest {

    @Test
    public void numberOrNotAcceptsSevenToThirteenDigitNonZeroNumbers() {
        assertTrue(Util.numberOrNot("5551234"));
        // "+123456" has only six digits yet passes while "123456" fails, so the seven-character
        // minimum counts the leading plus.
        assertTrue(Util.numberOrNot("+123456"));
        assertTrue(Util.numberOrNot("1234567890123"));
        assertFalse(Util.numberOrNot("123456"));
        assertFalse(Util.numberOrNot("12345678901234"));
        // Seven zeros are the right length but are rejected as a zero number.
        assertFalse(Util.numberOrNot("0000000"));
        assertFalse(Util.numberOrNot("555-1234"));
        assertFalse(Util.numberOrNot("1234567d"));
    }

    @Test
    public void serverDatesParseAsUtcOnlyInTheirOwnForm() {
        // The expected epoch milliseconds are this instant read as UTC; parsing it in the local
        // zone would shift the value by the zone offset.
        assertEquals(1577934245000L, Util.getTimeDateFormate("2020-01-02T03:04:05.000Z").getTime());
        // Only a zero fraction is accepted: a nonzero fraction, no fraction, a space-separated
        // form and an empty string all give null.
        assertNull(Util.getTimeDateFormate("2020-01-02T03:04:05.123Z"));
        assertNull(Util.getTimeDateFormate("2020-01-02T03:04:05Z"));
        assertNull(Util.getTimeDateFormate("2020-01-02 03:04:05"));
        assertNull(Util.getTimeDateFormate(""));
    }

    @Test
    public void launcherActivityNameIsThePackagesLauncherActivity() {
        ComponentName launcher = new ComponentName(context, "com.partner.app.MainActivity");
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // Robolectric's package manager knows only the activities added to it, and the
        // MAIN/LAUNCHER filter is what lets a launcher query resolve this one.
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, filter);
        assertEquals("com.partner.app.MainActivity", Util.getLauncherActivityName(context));
    }

    @Test
    public void connectedWhenAnyNetworkIsConnected() {
        ShadowConnectivityManager connectivity = shadowOf(context.getSystemService(ConnectivityManager.class));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        // Both networks are disconnected here, so the check reports no connection.
        assertFalse(Util.isConnectingToInternet(context));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
        // Wi-Fi is still down, so one connected network is enough.
        assertTrue(Util.isConnectingToInternet(context));
    }

    private static NetworkInfo network(int type, boolean connected) {
        // DetailedState and State are kept in step; the subtype is 0 and the network is always
        // marked available, so only the connected flag decides the result.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
