package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import io.realm.RealmObject;

/**
 * A building that a subscriber opted out of.
 */
public class SubscriberOptOutRealmObject extends RealmObject {

    /**
     * No primary key, so saving the same opt-out twice adds a second row.
     */
    int id;
    int buildingId;
    int subscriberId;
}
