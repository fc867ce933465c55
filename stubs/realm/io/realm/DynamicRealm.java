// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

/**
 * The stored data by class name, as a migration sees it before the model classes read it.
 */
public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
