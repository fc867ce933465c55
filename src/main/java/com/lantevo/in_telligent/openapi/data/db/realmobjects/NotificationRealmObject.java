/*
 * Holds one alert in Realm. Gson maps the server's fields onto it: id, building, date, text,
 * language, type, subscriber and attachments. The flags without a wire name record what happened
 * to the alert on this device. The setters let a caller fill the id, building, date, text,
 * language and type without any JSON.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An alert as stored on the device; the fields without a SerializedName are local state.
 */
public class NotificationRealmObject extends RealmObject {

    /**
     * Primary key, kept as an int. The push's notification id arrives as text, so code that stores
     * a pushed alert must parse it first, e.g. "1002" to 1002.
     */
    @PrimaryKey
    @SerializedName("id")
    int id;

    /**
     * Kept apart from notificationBuilding, which holds only a name and an image URL. This is
     * therefore the only link to the building's id.
     */
    @SerializedName("buildingId")
    int buildingId;

    /**
     * Milliseconds since the epoch; schema versions 0 and 1 kept it as text named startDate.
     */
    @SerializedName("date")
    long date;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("language")
    String language;

    @SerializedName("suggestedNotificationId")
    String suggestedNotificationId;

    @SerializedName("type")
    String type;

    /**
     * Null when the JSON has no subscriber object. Its opened value is the server's text, separate
     * from the local opened flag below.
     */
    @SerializedName("subscriber")
    NotificationSubscriberRealmObject notificationSubscriber;

    @SerializedName("attachments")
    RealmList<NotificationAttachmentRealmObject> notificationAttachments;

    /**
     * Gson parsing leaves this false, and no setter in this class writes it.
     */
    boolean isSaved;

    @SerializedName("building")
    NotificationBuildingRealmObject notificationBuilding;

    /**
     * opened, isDownloaded and isRead all start false after parsing; of the three, only
     * isDownloaded has a setter here.
     */
    boolean opened;
    boolean isDownloaded;
    boolean isRead;

    public int getId() {
        return id;
    }

    public long getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public NotificationBuildingRealmObject getNotificationBuilding() {
        return notificationBuilding;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNotificationBuilding(NotificationBuildingRealmObject notificationBuilding) {
        this.notificationBuilding = notificationBuilding;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }
}
