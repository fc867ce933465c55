// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm.internal;

/**
 * The schema a column lookup is made from.
 */
public class OsSchemaInfo {
}
