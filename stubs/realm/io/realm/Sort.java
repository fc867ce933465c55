// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

/**
 * Order of sorted query results.
 */
public enum Sort {
    ASCENDING, DESCENDING
}
