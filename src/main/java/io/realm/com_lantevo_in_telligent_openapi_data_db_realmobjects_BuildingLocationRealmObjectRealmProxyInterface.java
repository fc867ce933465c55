/*
 * Accessor pairs for a location record with an int id, a latitude, a longitude and a formatted
 * address.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * lat and lng are boxed Doubles, so either may be null.
     */
    public Double realmGet$lat();
    public void realmSet$lat(Double value);
    public Double realmGet$lng();
    public void realmSet$lng(Double value);
    public String realmGet$formattedAddress();
    public void realmSet$formattedAddress(String value);
}
