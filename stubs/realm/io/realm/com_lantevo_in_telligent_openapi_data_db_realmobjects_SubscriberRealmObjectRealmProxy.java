// Stands in for Realm's generated proxy of SubscriberRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy extends SubscriberRealmObject implements RealmObjectProxy {

    public static final class SubscriberRealmObjectColumnInfo extends ColumnInfo {
    }

    public static SubscriberRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriberRealmObjectColumnInfo();
    }
}
