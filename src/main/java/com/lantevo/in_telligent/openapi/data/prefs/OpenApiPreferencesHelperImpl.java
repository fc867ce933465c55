/*
 * Keeps the library's settings in the private SharedPreferences file named by PREF_NAME, with one
 * string key per setting. Each setter opens an editor, puts one value and calls apply(), which
 * updates the in-memory copy at once and writes to disk in the background, so a get right after a
 * set already sees the new value. Getters return a fixed default when a key was never written.
 * Values that are not plain strings or numbers are first flattened to text: the opt-out list as
 * Gson JSON, a location as "lat:lng" and the community type as its getCommunityType() text.
 */
package com.lantevo.in_telligent.openapi.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantevo.in_telligent.openapi.Constants;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberOptOutRealmObject;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class OpenApiPreferencesHelperImpl implements OpenApiPreferencesHelper {

    /**
     * These key strings are what sits on disk; renaming one makes the old stored value
     * unreachable, and its getter falls back to the default.
     */
    private static final String PREF_KEY_ACCESS_TOKEN = "auth-token";
    private static final String PREF_LIFE_SAFETY_OVERRIDE_EXPIRE = "PREF_KEY_LIFESAFETY_OVERRIDE_EXPIRE";
    private static final String PREF_USER_ZIPCODE = "PREF_USER_ZIPCODE";
    /**
     * Public, so other code can open the same file by name; Android hands out the same
     * SharedPreferences instance for the same name within a process.
     */
    public static final String PREF_NAME = "auth";
    private static final String PREF_OPT_OUTS = "PREF_OPT_OUTS";
    private static final String PREF_KEY_SUBSCRIBER_ID = "PREF_KEY_SUBSCRIBER_ID";
    private static final String PREF_KEY_NOTIFICATION_ID = "PREF_KEY_NOTIFICATION_ID";
    private static final String PREV_NOTIFICATION_PRIORITY = "PREVIOUS_NOTIFICATION_PRIORITY";
    private static final String PREF_LAST_FETCHED_GEOFENCES = "LAST_FETCHED_TIME_OF_GEOFENCES";
    private static final String PREF_LAST_FETCHED_PARTNER_STATUS = "Last_fetched_time_of_partner_status";
    private static final String IS_ENABLED = "is-enabled";
    private static final String IS_AUTO_SUBSCRIPTION_ENABLED = "is_auto_subscription_enabled";
    private static final String PARTNER_TOKEN = "partner-token";
    private static final String PACKAGE_NAME = "package-name";
    private static final String LAST_KNOWN_LOCATION = "last-known-location";
    private static final String COMMUNITIES_LAST_UPDATED = "community_list_last_updated_on";
    private static final String IS_FIRST_LAUNCH = "is_first_launch";
    private static final String COMMUNITY_TYPE = "community_type";
    private static final String IS_TRANSLATION_ENABLED = "is_translation_enabled";

    /**
     * Every getter and setter goes through this one object; being public, outside code can also
     * read or edit keys directly.
     */
    public final SharedPreferences mPrefs;

    public OpenApiPreferencesHelperImpl(Context context) {
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public void setLifeSafetyOverrideExpire(String dateExpire) {
        mPrefs.edit().putString(PREF_LIFE_SAFETY_OVERRIDE_EXPIRE, dateExpire).apply();
    }

    @Override
    public String getLifeSafetyOverrideExpire() {
        return mPrefs.getString(PREF_LIFE_SAFETY_OVERRIDE_EXPIRE, null);
    }

    @Override
    public void setZipcode(String zipcode) {
        mPrefs.edit().putString(PREF_USER_ZIPCODE, zipcode).apply();

    }

    @Override
    public String getZipcode() {
        return mPrefs.getString(PREF_USER_ZIPCODE, null);
    }

    @Override
    public void setAutoOptOuts(ArrayList<SubscriberOptOutRealmObject> optOuts) {
        // Gson writes the list's fields by reflection into a JSON array string; a null list is
        // written as the text null, which reads back as null.
        Gson gson = new Gson();
        String optOutJson = gson.toJson(optOuts);
        mPrefs.edit().putString(PREF_OPT_OUTS, optOutJson).apply();
    }

    @Override
    public ArrayList<SubscriberOptOutRealmObject> getAutoOptOuts() {
        String optOutString = mPrefs.getString(PREF_OPT_OUTS, null);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which ArrayList.class
        // alone would lose, so Gson builds SubscriberOptOutRealmObject elements rather than
        // generic maps.
        Type optOutType = new TypeToken<ArrayList<SubscriberOptOutRealmObject>>() {
        }.getType();
        // If the key was never set, optOutString is null and Gson returns null, so callers must
        // handle a null list as well as an empty one.
        return gson.fromJson(optOutString, optOutType);
    }

    @Override
    public void setSubscriberId(String subscriberId) {
        mPrefs.edit().putString(PREF_KEY_SUBSCRIBER_ID, subscriberId).apply();
    }

    @Override
    public String getSubscriberId() {
        return mPrefs.getString(PREF_KEY_SUBSCRIBER_ID, null);
    }

    @Override
    public void setLastFetchTimeOfGeofence(long timeInMillis) {
        mPrefs.edit().putLong(PREF_LAST_FETCHED_GEOFENCES, timeInMillis).apply();
    }

    @Override
    public long getLastFetchTimeOfGeofence() {
        // Returns 0 until a fetch time has been stored; the same holds for the communities and
        // partner-status timestamps.
        return mPrefs.getLong(PREF_LAST_FETCHED_GEOFENCES, 0);
    }

    @Override
    public void setPrevNotificationPriority(int priority) {
        mPrefs.edit().putInt(PREV_NOTIFICATION_PRIORITY, priority).apply();
    }

    @Override
    public int getPrevNotificationPriority() {
        // When no priority was ever saved, LOW_PRIORITY is returned.
        return mPrefs.getInt(PREV_NOTIFICATION_PRIORITY, Constants.LOW_PRIORITY);
    }

    @Override
    public void setRecentNotificationId(String notificationId) {
        mPrefs.edit().putString(PREF_KEY_NOTIFICATION_ID, notificationId).apply();
    }

    @Override
    public String getNotificationId() {
        return mPrefs.getString(PREF_KEY_NOTIFICATION_ID, null);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        mPrefs.edit().putBoolean(IS_ENABLED, isEnabled).apply();
    }

    @Override
    public boolean isEnabled() {
        // Defaults to true, so the library counts as enabled until setEnabled(false) is stored;
        // auto subscription, translation and first launch default to true in the same way.
        return mPrefs.getBoolean(IS_ENABLED, true);
    }

    @Override
    public void setAutoSubscriptionEnabled(boolean isEnabled) {
        mPrefs.edit().putBoolean(IS_AUTO_SUBSCRIPTION_ENABLED,
                isEnabled).apply();
    }

    @Override
    public void setPartnerToken(String partnerToken) {
        mPrefs.edit().putString(PARTNER_TOKEN, partnerToken).apply();
    }

    @Override
    public String getPartnerToken() {
        // Unlike the token, id, zip code and expiry getters, which return null when unset, this
        // one, getPackageName and getLastKnownLocation return an empty string.
        return mPrefs.getString(PARTNER_TOKEN, "");
    }

    @Override
    public void setPackageName(String packageName) {
        mPrefs.edit().putString(PACKAGE_NAME, packageName).apply();
    }

    @Override
    public String getPackageName() {
        return mPrefs.getString(PACKAGE_NAME,"");
    }

    @Override
    public void setLastKnownLocation(Location location) {
        // location must be non-null, since its coordinates are read directly. For example,
        // latitude 40.5 and longitude -73.25 are stored as "40.5:-73.25", using Java's default
        // double-to-text conversion.
        mPrefs.edit().putString(LAST_KNOWN_LOCATION, location.getLatitude() + ":" +
                location.getLongitude()).apply();
    }

    @Override
    public String getLastKnownLocation() {
        return mPrefs.getString(LAST_KNOWN_LOCATION,"");
    }

    @Override
    public void setCommunitiesLastUpdated(long lastUpdatedOn) {
        mPrefs.edit().putLong(COMMUNITIES_LAST_UPDATED, lastUpdatedOn).apply();
    }

    @Override
    public long getCommunitiesLastUpdated() {
        return mPrefs.getLong(COMMUNITIES_LAST_UPDATED, 0);
    }

    @Override
    public void setFirstLaunch(boolean isFirstLaunch) {
        mPrefs.edit().putBoolean(IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    @Override
    public boolean isFirstLaunch() {
        return mPrefs.getBoolean(IS_FIRST_LAUNCH, true);
    }

    @Override
    public void setCommunityType(CommunityTypeAllowed communityTypeAllowed) {
        // A null argument throws here; what gets stored is the text that getCommunityType()
        // returns for the constant.
        mPrefs.edit().putString(COMMUNITY_TYPE, communityTypeAllowed.getCommunityType()).apply();
    }

    @Override
    public CommunityTypeAllowed getCommunityType() {
        // When nothing is stored, the default is ALL's own text, so the first read yields ALL.
        String communityType = mPrefs.getString(COMMUNITY_TYPE, CommunityTypeAllowed.ALL.getCommunityType());
        // valueOf matches constant names exactly, so the round trip works only if the stored text,
        // upper-cased, equals a constant's name; any other string makes valueOf throw
        // IllegalArgumentException.
        return CommunityTypeAllowed.valueOf(communityType.toUpperCase());
    }

    @Override
    public boolean isAutoSubscriptionEnabled() {
        return mPrefs.getBoolean(IS_AUTO_SUBSCRIPTION_ENABLED, true);
    }

    @Override
    public long getLastFetchTimeOfPartnerStatus() {
        return mPrefs.getLong(PREF_LAST_FETCHED_PARTNER_STATUS, 0);
    }

    @Override
    public void setLastFetchTimeOfPartnerStatus(long timeInMillis) {
        mPrefs.edit().putLong(PREF_LAST_FETCHED_PARTNER_STATUS, timeInMillis).apply();
    }

    @Override
    public void setTranslationEnabled(boolean isEnabled) {
        mPrefs.edit().putBoolean(IS_TRANSLATION_ENABLED,
                isEnabled).apply();
    }

    @Override
    public boolean isTranslationsEnabled() {
        return mPrefs.getBoolean(IS_TRANSLATION_ENABLED, true);
    }
}
