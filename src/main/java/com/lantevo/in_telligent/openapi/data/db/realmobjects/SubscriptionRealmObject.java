/*
 * Records, per community, the subscription state the user wants and whether the server accepted
 * it. setSubscribed and setApiSuccess change the two flags separately, so a row can say subscribed
 * but not yet confirmed.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Whether the user is subscribed to a community, and whether the server has confirmed it.
 */
public class SubscriptionRealmObject extends RealmObject {

    /**
     * Primary key, giving one row per community id.
     */
    @PrimaryKey
    int communityId;
    boolean isSubscribed;
    boolean isApiSuccess;

    /**
     * Realm needs this no-argument constructor to create instances; it leaves the id 0 and both
     * flags false.
     */
    public SubscriptionRealmObject() {
    }

    public SubscriptionRealmObject(int communityId, boolean isSubscribed, boolean isApiSuccess) {
        this.communityId = communityId;
        this.isSubscribed = isSubscribed;
        this.isApiSuccess = isApiSuccess;
    }

    public int getCommunityId() {
        return communityId;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public void setApiSuccess(boolean apiSuccess) {
        isApiSuccess = apiSuccess;
    }
}
