/*
 * Accessor pairs for a welcome message: an int id plus title, description, attachmentType and
 * imageUrl strings, any of which may be null.
 */
package io.realm;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$attachmentType();
    public void realmSet$attachmentType(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
