/*
 * Reply of buildings/listCommunities, holding the community list, whose elements are already Realm
 * objects, and a lastUpdatedOn number, both read through getters.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.annotations.SerializedName;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;

import java.util.List;

public class CommunitiesListResponse {

    @SerializedName("communities")
    List<CommunityRealmObject> communitiesList;
    /**
     * Left at 0 when the reply omits the key.
     */
    @SerializedName("lastUpdatedOn")
    long lastUpdatedOn;


    public List<CommunityRealmObject> getCommunitiesList() {
        return communitiesList;
    }

    public long getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public CommunitiesListResponse(List<CommunityRealmObject> communitiesList, long lastUpdatedOn) {
        this.communitiesList = communitiesList;
        this.lastUpdatedOn = lastUpdatedOn;
    }
}
