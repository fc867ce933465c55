/*
 * Accessor pairs for a notification attachment, each field a string: its url, type and filename.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
}
