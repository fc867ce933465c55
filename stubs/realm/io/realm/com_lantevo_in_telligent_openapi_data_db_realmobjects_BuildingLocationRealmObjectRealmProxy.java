// Stands in for Realm's generated proxy of BuildingLocationRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingLocationRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy extends BuildingLocationRealmObject implements RealmObjectProxy {

    public static final class BuildingLocationRealmObjectColumnInfo extends ColumnInfo {
    }

    public static BuildingLocationRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BuildingLocationRealmObjectColumnInfo();
    }
}
