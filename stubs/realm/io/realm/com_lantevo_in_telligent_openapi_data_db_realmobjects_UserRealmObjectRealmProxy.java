// Stands in for Realm's generated proxy of UserRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.UserRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy extends UserRealmObject implements RealmObjectProxy {

    public static final class UserRealmObjectColumnInfo extends ColumnInfo {
    }

    public static UserRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserRealmObjectColumnInfo();
    }
}
