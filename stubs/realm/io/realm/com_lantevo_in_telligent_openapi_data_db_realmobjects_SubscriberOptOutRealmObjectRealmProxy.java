// Stands in for Realm's generated proxy of SubscriberOptOutRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberOptOutRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy extends SubscriberOptOutRealmObject implements RealmObjectProxy {

    public static final class SubscriberOptOutRealmObjectColumnInfo extends ColumnInfo {
    }

    public static SubscriberOptOutRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriberOptOutRealmObjectColumnInfo();
    }
}
