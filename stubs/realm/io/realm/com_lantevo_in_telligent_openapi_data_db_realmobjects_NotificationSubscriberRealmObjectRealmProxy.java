// Stands in for Realm's generated proxy of NotificationSubscriberRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationSubscriberRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy extends NotificationSubscriberRealmObject implements RealmObjectProxy {

    public static final class NotificationSubscriberRealmObjectColumnInfo extends ColumnInfo {
    }

    public static NotificationSubscriberRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationSubscriberRealmObjectColumnInfo();
    }
}
