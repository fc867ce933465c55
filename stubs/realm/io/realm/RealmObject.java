// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Base of the model classes. An object that a realm made (an instance of the class's generated
 * proxy) is a stored row: setting its fields changes the row. The static members are the part that
 * every generated proxy shares; the mediator reaches them through each proxy's name.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * The realm that made this row; null for an object the app made.
     */
    transient Realm realm;

    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            realm = (Realm) BaseRealm.objectContext.get().realm;
        }
    }

    /**
     * Removes this row from its realm.
     */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Only objects stored in a Realm can be deleted.");
        }
        // Unlike Realm, no write transaction is needed, and the row's fields stay readable
        // afterwards.
        realm.store.delete(this);
    }

    protected static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update,
                                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike Realm, the import flags are ignored.
        return realm.store.copy(realm, object, update, cache);
    }

    protected static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo();
    }

    protected static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw unsupported();
    }

    protected static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw unsupported();
    }

    protected static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw unsupported();
    }

    protected static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw unsupported();
    }

    protected static RealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw unsupported();
    }

    protected static RealmModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw unsupported();
    }

    protected static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth,
                                                               Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw unsupported();
    }

    /**
     * The project copies objects into the realm and reads them back; the bulk, JSON and detached
     * copy paths of the mediator are not part of this stand-in.
     */
    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not part of the Realm stand-in");
    }
}
