// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm.internal;

/**
 * A stored row; the proxy objects themselves are the rows here.
 */
public interface Row {
}
