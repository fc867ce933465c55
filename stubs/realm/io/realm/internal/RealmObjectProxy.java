// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Marks the objects a realm manages: each is an instance of its model class's generated proxy.
 */
public interface RealmObjectProxy {

    /**
     * Entry of the cache that detached copies share.
     */
    final class CacheData<E extends RealmModel> {
    }
}
