// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm.internal;

/**
 * A model class's expected schema, as the mediator collects it.
 */
public class OsObjectSchemaInfo {
}
