// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

/**
 * What typed and dynamic realms share: the app's context and the context a new proxy reads.
 */
public abstract class BaseRealm implements Closeable {

    static Context applicationContext;

    /**
     * Set by the mediator around each proxy it makes, so the new row learns its realm.
     */
    public static final ThreadLocal<RealmObjectContext> objectContext =
            ThreadLocal.withInitial(RealmObjectContext::new);

    /**
     * Every instance of a configuration works on the same store, so closing one releases nothing.
     */
    @Override
    public void close() {
    }

    public static final class RealmObjectContext {
        BaseRealm realm;

        /**
         * Only the realm is kept here; Realm also stores the row, column info, default flag and
         * excluded fields.
         */
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
        }

        public void clear() {
            realm = null;
        }
    }
}
