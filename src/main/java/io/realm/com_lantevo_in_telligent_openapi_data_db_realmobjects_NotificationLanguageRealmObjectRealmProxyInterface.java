/*
 * Accessor pairs for one language entry with an int id, a display name and a language string.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
}
