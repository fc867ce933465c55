/*
 * Accessor pair for a single integer id held as its own Realm object.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
}
