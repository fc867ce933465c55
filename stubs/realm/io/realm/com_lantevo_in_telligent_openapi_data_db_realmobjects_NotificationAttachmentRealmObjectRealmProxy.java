// Stands in for Realm's generated proxy of NotificationAttachmentRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationAttachmentRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy extends NotificationAttachmentRealmObject implements RealmObjectProxy {

    public static final class NotificationAttachmentRealmObjectColumnInfo extends ColumnInfo {
    }

    public static NotificationAttachmentRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationAttachmentRealmObjectColumnInfo();
    }
}
