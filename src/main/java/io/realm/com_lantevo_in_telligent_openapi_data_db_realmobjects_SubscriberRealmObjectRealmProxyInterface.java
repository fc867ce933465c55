/*
 * Declares the realmGet$/realmSet$ accessor pairs for a subscriber: id, email, name, the language
 * and languageName strings, four boolean alert and beta flags, a single user link and a list of
 * opt-out records.
 */
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberOptOutRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.UserRealmObject;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$languageName();
    public void realmSet$languageName(String value);
    public boolean realmGet$weatherAlertEnabled();
    public void realmSet$weatherAlertEnabled(boolean value);
    public boolean realmGet$lightningAlertEnabled();
    public void realmSet$lightningAlertEnabled(boolean value);
    public boolean realmGet$lightningAlertConfirmed();
    public void realmSet$lightningAlertConfirmed(boolean value);
    public boolean realmGet$betaEnabled();
    public void realmSet$betaEnabled(boolean value);
    /**
     * user is one linked UserRealmObject, which in turn holds its own list of building ids.
     */
    public UserRealmObject realmGet$user();
    public void realmSet$user(UserRealmObject value);
    /**
     * subscriberOptOuts holds SubscriberOptOutRealmObject entries, each pairing a building id with
     * a subscriber id.
     */
    public RealmList<SubscriberOptOutRealmObject> realmGet$subscriberOptOuts();
    public void realmSet$subscriberOptOuts(RealmList<SubscriberOptOutRealmObject> value);
}
