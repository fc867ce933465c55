// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.lang.reflect.Constructor;

/**
 * Where a store's file is, its schema version, its migration and the module of its classes.
 */
public class RealmConfiguration {

    final File file;
    final long schemaVersion;
    final RealmMigration migration;
    final RealmProxyMediator mediator;
    private RealmStore store;

    private RealmConfiguration(Builder builder) {
        file = builder.file;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        mediator = builder.mediator;
    }

    /**
     * Each configuration keeps its own store, where Realm Java shares one per file path, so two
     * configurations for one file would see the same rows there.
     */
    synchronized RealmStore store() {
        if (store == null) {
            store = new RealmStore(this);
        }
        return store;
    }

    public static class Builder {
        private final File file;
        private long schemaVersion;
        private RealmMigration migration;
        private RealmProxyMediator mediator;

        /**
         * The file "default.realm" in the app's files folder.
         */
        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call Realm.init() first.");
            }
            file = new File(BaseRealm.applicationContext.getFilesDir(), "default.realm");
        }

        /**
         * The module's classes, through its generated mediator: io.realm.&lt;module name&gt;Mediator.
         */
        public Builder modules(Object module) {
            try {
                Constructor<?> constructor = Class.forName(
                        "io.realm." + module.getClass().getSimpleName() + "Mediator").getDeclaredConstructor();
                constructor.setAccessible(true);
                mediator = (RealmProxyMediator) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No mediator was generated for " + module.getClass(), e);
            }
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            // Without modules() this stub throws, where Realm Java uses its default module
            // instead.
            if (mediator == null) {
                throw new IllegalStateException("Name the module of the stored classes with modules().");
            }
            return new RealmConfiguration(this);
        }
    }
}
