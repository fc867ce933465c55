// Stands in for Realm's generated proxy of GeofenceRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.GeofenceRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy extends GeofenceRealmObject implements RealmObjectProxy {

    public static final class GeofenceRealmObjectColumnInfo extends ColumnInfo {
    }

    public static GeofenceRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GeofenceRealmObjectColumnInfo();
    }
}
