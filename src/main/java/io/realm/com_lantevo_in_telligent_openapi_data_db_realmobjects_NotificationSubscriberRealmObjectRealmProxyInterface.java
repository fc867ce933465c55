/*
 * Accessor pair for a single opened value, typed as a String.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxyInterface {
    public String realmGet$opened();
    public void realmSet$opened(String value);
}
