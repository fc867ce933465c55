/*
 * Declares the realmGet$/realmSet$ accessor pairs for a notification record: ids, a date, text
 * fields, a type, a single subscriber link, a list of attachments, a single building link and four
 * boolean state flags. Each getter has a matching setter of the same type.
 */
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationAttachmentRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationBuildingRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationSubscriberRealmObject;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * buildingId is an int here, while the alert status record keeps its buildingId as a String,
     * so matching the two needs a conversion.
     */
    public int realmGet$buildingId();
    public void realmSet$buildingId(int value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$suggestedNotificationId();
    public void realmSet$suggestedNotificationId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Single links such as this one can be null when unset, unlike the notificationAttachments
     * list.
     */
    public NotificationSubscriberRealmObject realmGet$notificationSubscriber();
    public void realmSet$notificationSubscriber(NotificationSubscriberRealmObject value);
    public RealmList<NotificationAttachmentRealmObject> realmGet$notificationAttachments();
    public void realmSet$notificationAttachments(RealmList<NotificationAttachmentRealmObject> value);
    /**
     * isSaved, opened, isDownloaded and isRead are primitive booleans, so they always hold a
     * value.
     */
    public boolean realmGet$isSaved();
    public void realmSet$isSaved(boolean value);
    public NotificationBuildingRealmObject realmGet$notificationBuilding();
    public void realmSet$notificationBuilding(NotificationBuildingRealmObject value);
    public boolean realmGet$opened();
    public void realmSet$opened(boolean value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
}
