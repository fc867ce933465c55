// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

/**
 * Brings stored data from an older schema version to the configuration's.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
