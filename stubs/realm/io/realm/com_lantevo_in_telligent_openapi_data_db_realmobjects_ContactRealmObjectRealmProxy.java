// Stands in for Realm's generated proxy of ContactRealmObject: a stored row of that class (see RealmObject).
package io.realm;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.ContactRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy extends ContactRealmObject implements RealmObjectProxy {

    public static final class ContactRealmObjectColumnInfo extends ColumnInfo {
    }

    public static ContactRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactRealmObjectColumnInfo();
    }
}
