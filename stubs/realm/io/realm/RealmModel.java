// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

/**
 * Any class whose objects a realm stores.
 */
public interface RealmModel {
}
