// Stands in for Realm's generated proxy of WelcomeMessageRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.WelcomeMessageRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy extends WelcomeMessageRealmObject implements RealmObjectProxy {

    public static final class WelcomeMessageRealmObjectColumnInfo extends ColumnInfo {
    }

    public static WelcomeMessageRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WelcomeMessageRealmObjectColumnInfo();
    }
}
