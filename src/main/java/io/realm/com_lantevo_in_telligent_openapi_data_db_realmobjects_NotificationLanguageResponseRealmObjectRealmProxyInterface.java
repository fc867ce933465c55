/*
 * Accessor pairs for a stored language response: an id, a success flag and a RealmList of
 * NotificationLanguageRealmObject entries.
 */
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageRealmObject;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$success();
    public void realmSet$success(boolean value);
    /**
     * The languages are held as a RealmList, which keeps the entries in order.
     */
    public RealmList<NotificationLanguageRealmObject> realmGet$languages();
    public void realmSet$languages(RealmList<NotificationLanguageRealmObject> value);
}
