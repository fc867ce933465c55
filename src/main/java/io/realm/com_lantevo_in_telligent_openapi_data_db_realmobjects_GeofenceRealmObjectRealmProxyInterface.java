/*
 * Accessor pairs for a stored geofence: an id, a type string, a float radius and a list of
 * BuildingLocationRealmObject coordinates.
 */
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingLocationRealmObject;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * A RealmList, so one geofence can hold several coordinate points in order.
     */
    public RealmList<BuildingLocationRealmObject> realmGet$coordinates();
    public void realmSet$coordinates(RealmList<BuildingLocationRealmObject> value);
    public float realmGet$radius();
    public void realmSet$radius(float value);
}
