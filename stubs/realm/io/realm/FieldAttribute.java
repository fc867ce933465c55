// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

/**
 * Properties of a field added by a migration.
 */
public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
