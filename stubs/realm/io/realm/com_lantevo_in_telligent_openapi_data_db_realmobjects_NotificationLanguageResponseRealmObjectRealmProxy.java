// Stands in for Realm's generated proxy of NotificationLanguageResponseRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageResponseRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy extends NotificationLanguageResponseRealmObject implements RealmObjectProxy {

    public static final class NotificationLanguageResponseRealmObjectColumnInfo extends ColumnInfo {
    }

    public static NotificationLanguageResponseRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationLanguageResponseRealmObjectColumnInfo();
    }
}
