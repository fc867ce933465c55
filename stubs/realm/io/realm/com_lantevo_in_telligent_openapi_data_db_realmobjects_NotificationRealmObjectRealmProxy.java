// Stands in for Realm's generated proxy of NotificationRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy extends NotificationRealmObject implements RealmObjectProxy {

    public static final class NotificationRealmObjectColumnInfo extends ColumnInfo {
    }

    public static NotificationRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationRealmObjectColumnInfo();
    }
}
