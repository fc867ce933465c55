// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

/**
 * How a copy into the realm writes its values.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
