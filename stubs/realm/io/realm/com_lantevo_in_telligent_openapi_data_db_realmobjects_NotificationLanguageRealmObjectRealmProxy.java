// Stands in for Realm's generated proxy of NotificationLanguageRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy extends NotificationLanguageRealmObject implements RealmObjectProxy {

    public static final class NotificationLanguageRealmObjectColumnInfo extends ColumnInfo {
    }

    public static NotificationLanguageRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationLanguageRealmObjectColumnInfo();
    }
}
