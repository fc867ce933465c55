/*
 * Realm model for a community, filled from JSON by Gson, with nested welcome message, contact and
 * geofence objects. The created, updated, partnerCommunityId, isDiscoverable and
 * isPasswordProtected fields match fields that RealmDbMigration adds to CommunityRealmObject.
 * previouslySubscribed and distanceFromUser carry no serialized name, are changed through setters,
 * and start at false and Float.MAX_VALUE. Equality and hashing depend on the id alone.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommunityRealmObject extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("type")
    String type;

    @SerializedName("website")
    String website;

    @SerializedName("welcome")
    WelcomeMessageRealmObject welcomeMessageModel;

    @SerializedName("description")
    String description;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("category")
    String category;

    @SerializedName("contact")
    ContactRealmObject contactModel;

    @SerializedName("geofence")
    GeofenceRealmObject geofenceModel;

    /**
     * Primitive long, so these can never hold null, in line with the REQUIRED attribute the
     * migration gives them.
     */
    @SerializedName("created")
    long created;

    @SerializedName("updated")
    long updated;

    @SerializedName("partnerCommunityId")
    String partnerCommunityId;

    /**
     * Stored as int, not boolean; the getters hand back the raw number.
     */
    @SerializedName("isDiscoverable")
    int isDiscoverable;

    @SerializedName("isPasswordProtected")
    int isPasswordProtected;

    /**
     * Unlike the fields above, these two have setters, so callers can change them after
     * construction.
     */
    boolean previouslySubscribed;
    float distanceFromUser;

    public CommunityRealmObject() {
        setPreviouslySubscribed(false);
        // A distance that was never set thus compares larger than any real distance.
        setDistanceFromUser(Float.MAX_VALUE);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public WelcomeMessageRealmObject getWelcomeMessageModel() {
        return welcomeMessageModel;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public ContactRealmObject getContactModel() {
        return contactModel;
    }

    public GeofenceRealmObject getGeofenceModel() {
        return geofenceModel;
    }

    public boolean isPreviouslySubscribed() {
        return previouslySubscribed;
    }

    public float getDistanceFromUser() {
        return distanceFromUser;
    }

    public String getWebsite() {
        return website;
    }

    public long getCreated() {
        return created;
    }

    public long getUpdated() {
        return updated;
    }

    public void setPreviouslySubscribed(boolean previouslySubscribed) {
        this.previouslySubscribed = previouslySubscribed;
    }

    public void setDistanceFromUser(float distanceFromUser) {
        this.distanceFromUser = distanceFromUser;
    }

    public String getPartnerCommunityId() {
        return partnerCommunityId;
    }

    public int getIsDiscoverable() {
        return isDiscoverable;
    }

    public int getIsPasswordProtected() {
        return isPasswordProtected;
    }

    /**
     * Two communities are equal, and hash alike, when their ids match, whatever the other fields
     * hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an object of any other class, subclasses included, is never
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        CommunityRealmObject that = (CommunityRealmObject) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
