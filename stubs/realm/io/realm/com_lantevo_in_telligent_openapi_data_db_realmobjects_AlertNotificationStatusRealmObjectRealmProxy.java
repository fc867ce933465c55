// Stands in for Realm's generated proxy of AlertNotificationStatusRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy extends AlertNotificationStatusRealmObject implements RealmObjectProxy {

    public static final class AlertNotificationStatusRealmObjectColumnInfo extends ColumnInfo {
    }

    public static AlertNotificationStatusRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlertNotificationStatusRealmObjectColumnInfo();
    }
}
