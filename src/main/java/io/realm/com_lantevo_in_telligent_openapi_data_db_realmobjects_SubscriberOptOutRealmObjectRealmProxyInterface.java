/*
 * Accessor pairs for an opt-out record pairing a building id with a subscriber id, both ints.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$buildingId();
    public void realmSet$buildingId(int value);
    public int realmGet$subscriberId();
    public void realmSet$subscriberId(int value);
}
