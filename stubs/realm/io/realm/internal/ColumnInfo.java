// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm.internal;

/**
 * Base of each proxy's column lookup; this store finds fields by name, so it holds nothing.
 */
public abstract class ColumnInfo {
}
