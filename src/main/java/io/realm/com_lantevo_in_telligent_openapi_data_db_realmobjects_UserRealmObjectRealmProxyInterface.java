/*
 * Accessor pairs for a user record: an int id, a canSendLSA flag and a RealmList of
 * BuildingIdItemRealmObject.
 */
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingIdItemRealmObject;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$canSendLSA();
    public void realmSet$canSendLSA(boolean value);
    /**
     * Building ids are held as BuildingIdItemRealmObject entries rather than as plain ints.
     */
    public RealmList<BuildingIdItemRealmObject> realmGet$buildingIds();
    public void realmSet$buildingIds(RealmList<BuildingIdItemRealmObject> value);
}
