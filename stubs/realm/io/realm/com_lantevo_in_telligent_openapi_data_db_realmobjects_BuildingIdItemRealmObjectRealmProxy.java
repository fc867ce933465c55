// Stands in for Realm's generated proxy of BuildingIdItemRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingIdItemRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy extends BuildingIdItemRealmObject implements RealmObjectProxy {

    public static final class BuildingIdItemRealmObjectColumnInfo extends ColumnInfo {
    }

    public static BuildingIdItemRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BuildingIdItemRealmObjectColumnInfo();
    }
}
