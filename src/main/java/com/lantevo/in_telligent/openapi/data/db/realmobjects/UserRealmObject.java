package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A user, whether it may send life safety alerts, and its buildings.
 */
public class UserRealmObject extends RealmObject {

    /**
     * No primary key, so saving a user again adds a row.
     */
    int id;
    boolean canSendLSA;
    RealmList<BuildingIdItemRealmObject> buildingIds;
}
