/*
 * Realm model recording the status of one alert notification: the building and alert type it
 * belongs to, three read, delivered and opened flags, and a creation date. The PROPERTY_ constants
 * spell the stored field names so callers can name fields as strings; there is no constant for
 * createdOn.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class AlertNotificationStatusRealmObject extends RealmObject {

    public static final String PROPERTY_NOTIFICATION_ID = "notificationId";
    public static final String PROPERTY_BUILDING_ID = "buildingId";
    public static final String PROPERTY_ALERT_TYPE = "alertType";
    public static final String PROPERTY_READ_STATUS = "readStatus";
    public static final String PROPERTY_DELIVERED_STATUS = "deliveredStatus";
    public static final String PROPERTY_OPENED_STATUS = "openedStatus";

    /**
     * As primary key, each notification id has at most one stored status record.
     */
    @PrimaryKey
    private String notificationId;
    private String buildingId;
    private String alertType;
    private boolean readStatus;
    private boolean deliveredStatus;
    private boolean openedStatus;
    private Date createdOn;

    /**
     * Fills every field from its arguments; the three flags end up as passed, after first being
     * cleared.
     */
    public AlertNotificationStatusRealmObject(String notificationId, String buildingId,
                                              String alertType, boolean readStatus,
                                              boolean deliveredStatus, boolean openedStatus, Date createdOn) {
        setReadStatus(false);
        setDeliveredStatus(false);
        setOpenedStatus(false);
        setNotificationId(notificationId);
        setBuildingId(buildingId);
        setAlertType(alertType);
        setReadStatus(readStatus);
        setDeliveredStatus(deliveredStatus);
        setOpenedStatus(openedStatus);
        setCreatedOn(createdOn);
    }

    /**
     * No-argument constructor, as Realm requires of model classes; all three flags start false and
     * every other field stays null.
     */
    public AlertNotificationStatusRealmObject() {
        setReadStatus(false);
        setDeliveredStatus(false);
        setOpenedStatus(false);
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public boolean isDeliveredStatus() {
        return deliveredStatus;
    }

    public void setDeliveredStatus(boolean deliveredStatus) {
        this.deliveredStatus = deliveredStatus;
    }

    public boolean isOpenedStatus() {
        return openedStatus;
    }

    public void setOpenedStatus(boolean openedStatus) {
        this.openedStatus = openedStatus;
    }

    /**
     * Null when the object came from the no-argument constructor and no date was set.
     */
    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }
}
