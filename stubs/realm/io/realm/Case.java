// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

/**
 * Whether text conditions of a query tell upper from lower case.
 */
public enum Case {
    SENSITIVE, INSENSITIVE
}
