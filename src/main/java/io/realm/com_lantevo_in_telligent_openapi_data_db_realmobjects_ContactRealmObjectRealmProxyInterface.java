/*
 * Accessor pairs for a contact record with an int id, int voip and text values and a voipNumber
 * string.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$voip();
    public void realmSet$voip(int value);
    public String realmGet$voipNumber();
    public void realmSet$voipNumber(String value);
    public int realmGet$text();
    public void realmSet$text(int value);
}
