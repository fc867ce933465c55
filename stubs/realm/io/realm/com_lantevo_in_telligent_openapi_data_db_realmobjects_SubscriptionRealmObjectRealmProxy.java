// Stands in for Realm's generated proxy of SubscriptionRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriptionRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy extends SubscriptionRealmObject implements RealmObjectProxy {

    public static final class SubscriptionRealmObjectColumnInfo extends ColumnInfo {
    }

    public static SubscriptionRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionRealmObjectColumnInfo();
    }
}
