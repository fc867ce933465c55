/*
 * Declares the settings store the library reads and writes: auth and partner tokens, subscriber
 * and notification ids, fetch timestamps, feature switches, the allowed community type and a list
 * of auto opt-outs. Each setting is a setter and getter pair, so a read returns whatever the last
 * matching set call stored.
 */
package com.lantevo.in_telligent.openapi.data.prefs;

import android.location.Location;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberOptOutRealmObject;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;

import java.util.ArrayList;

public interface OpenApiPreferencesHelper {

    String getAccessToken();

    void setAccessToken(String accessToken);

    void setLifeSafetyOverrideExpire(String dateExpire);

    String getLifeSafetyOverrideExpire();

    void setZipcode(String zipcode);

    String getZipcode();

    /**
     * The list is stored as a whole, so each call replaces the previously saved list instead of
     * adding to it.
     */
    void setAutoOptOuts(ArrayList<SubscriberOptOutRealmObject> optOuts);

    ArrayList<SubscriberOptOutRealmObject> getAutoOptOuts();

    void setSubscriberId(String subscriberId);

    String getSubscriberId();

    long getLastFetchTimeOfGeofence();

    void setLastFetchTimeOfGeofence(long timeInMillis);

    void setPrevNotificationPriority(int priority);

    int getPrevNotificationPriority();

    /**
     * Pairs with getNotificationId, which returns the value saved here.
     */
    void setRecentNotificationId(String notificationId);

    String getNotificationId();

    void setEnabled(boolean isEnabled);

    boolean isEnabled();

    void setPartnerToken(String partnerToken);

    String getPartnerToken();

    void setPackageName(String packageName);

    String getPackageName();

    /**
     * Takes a Location, but the matching getter returns a String, so callers must parse the stored
     * text back into coordinates.
     */
    void setLastKnownLocation(Location location);

    String getLastKnownLocation();

    void setCommunitiesLastUpdated(long lastUpdatedOn);

    long getCommunitiesLastUpdated();

    void setFirstLaunch(boolean isFirstLaunch);

    boolean isFirstLaunch();

    void setCommunityType(CommunityTypeAllowed communityTypeAllowed);

    CommunityTypeAllowed getCommunityType();

    void setTranslationEnabled(boolean isEnabled);

    boolean isTranslationsEnabled();

    void setAutoSubscriptionEnabled(boolean isEnabled);

    boolean isAutoSubscriptionEnabled();

    long getLastFetchTimeOfPartnerStatus();

    void setLastFetchTimeOfPartnerStatus(long timeInMillis);

}
