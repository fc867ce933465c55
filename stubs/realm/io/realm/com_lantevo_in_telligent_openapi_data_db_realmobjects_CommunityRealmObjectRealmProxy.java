// Stands in for Realm's generated proxy of CommunityRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy extends CommunityRealmObject implements RealmObjectProxy {

    public static final class CommunityRealmObjectColumnInfo extends ColumnInfo {
    }

    public static CommunityRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommunityRealmObjectColumnInfo();
    }
}
