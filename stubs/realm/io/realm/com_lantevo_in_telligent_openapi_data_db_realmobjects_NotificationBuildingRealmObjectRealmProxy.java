// Stands in for Realm's generated proxy of NotificationBuildingRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationBuildingRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy extends NotificationBuildingRealmObject implements RealmObjectProxy {

    public static final class NotificationBuildingRealmObjectColumnInfo extends ColumnInfo {
    }

    public static NotificationBuildingRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationBuildingRealmObjectColumnInfo();
    }
}
