// Stands in for Realm's generated proxy of NotificationLanguageResponseRealmObject: a stored row of that class (see RealmObject).
package io.realm;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy extends com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageResponseRealmObject implements io.realm.internal.RealmObjectProxy {

    public static final class NotificationLanguageResponseRealmObjectColumnInfo extends io.realm.internal.ColumnInfo {
    }

    /**
     * Ignores schemaInfo. Realm's proxy reads its columns from it.
     */
    public static NotificationLanguageResponseRealmObjectColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return new NotificationLanguageResponseRealmObjectColumnInfo();
    }
}
