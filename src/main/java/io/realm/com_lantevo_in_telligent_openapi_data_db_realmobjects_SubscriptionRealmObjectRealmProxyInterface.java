/*
 * Accessor pairs for a subscription record holding a community id and the isSubscribed and
 * isApiSuccess boolean flags.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxyInterface {
    public int realmGet$communityId();
    public void realmSet$communityId(int value);
    public boolean realmGet$isSubscribed();
    public void realmSet$isSubscribed(boolean value);
    public boolean realmGet$isApiSuccess();
    public void realmSet$isApiSuccess(boolean value);
}
