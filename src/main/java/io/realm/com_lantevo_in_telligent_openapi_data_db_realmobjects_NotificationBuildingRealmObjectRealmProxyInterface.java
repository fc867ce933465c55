/*
 * Accessor pairs for the building shown on a notification: a name and an image url.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
