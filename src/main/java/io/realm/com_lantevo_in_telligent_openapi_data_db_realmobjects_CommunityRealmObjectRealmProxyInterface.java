/*
 * Declares the realmGet$/realmSet$ accessor pairs for a community record: plain text and numeric
 * fields plus three single links, to a welcome message, a contact and a geofence object. Each
 * getter has a matching setter of the same type, and an implementing class must supply both.
 */
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.ContactRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.GeofenceRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.WelcomeMessageRealmObject;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    /**
     * This is a single link rather than a list, pointing at one related object or null when unset;
     * the contact and geofence links below work the same way.
     */
    public WelcomeMessageRealmObject realmGet$welcomeMessageModel();
    public void realmSet$welcomeMessageModel(WelcomeMessageRealmObject value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public ContactRealmObject realmGet$contactModel();
    public void realmSet$contactModel(ContactRealmObject value);
    public GeofenceRealmObject realmGet$geofenceModel();
    public void realmSet$geofenceModel(GeofenceRealmObject value);
    /**
     * created and updated are longs, and these declarations fix no unit for them.
     */
    public long realmGet$created();
    public void realmSet$created(long value);
    public long realmGet$updated();
    public void realmSet$updated(long value);
    public String realmGet$partnerCommunityId();
    public void realmSet$partnerCommunityId(String value);
    /**
     * isDiscoverable and isPasswordProtected are typed int rather than boolean, so callers decide
     * which values count as true.
     */
    public int realmGet$isDiscoverable();
    public void realmSet$isDiscoverable(int value);
    public int realmGet$isPasswordProtected();
    public void realmSet$isPasswordProtected(int value);
    public boolean realmGet$previouslySubscribed();
    public void realmSet$previouslySubscribed(boolean value);
    public float realmGet$distanceFromUser();
    public void realmSet$distanceFromUser(float value);
}
