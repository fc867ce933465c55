/*
 * Declares the realmGet$/realmSet$ accessor pairs for an alert notification status record:
 * notification, building and alert type ids as strings, three boolean status flags and a creation
 * date.
 */
package io.realm;

import java.util.Date;

public interface com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxyInterface {
    public String realmGet$notificationId();
    public void realmSet$notificationId(String value);
    public String realmGet$buildingId();
    public void realmSet$buildingId(String value);
    public String realmGet$alertType();
    public void realmSet$alertType(String value);
    public boolean realmGet$readStatus();
    public void realmSet$readStatus(boolean value);
    public boolean realmGet$deliveredStatus();
    public void realmSet$deliveredStatus(boolean value);
    public boolean realmGet$openedStatus();
    public void realmSet$openedStatus(boolean value);
    /**
     * createdOn is a Date reference, so unlike the boolean flags it can hold null.
     */
    public Date realmGet$createdOn();
    public void realmSet$createdOn(Date value);
}
