// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A view of one configuration's store: queries, copies into it and write transactions.
 */
public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;

    /**
     * Unlike Realm, nothing here ties a realm or its rows to one thread.
     */
    Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * Records the app's context, where configurations keep their files. A default configuration
     * that is already set stays.
     */
    public static synchronized void init(Context context) {
        // Unlike Realm, init sets no default configuration; getDefaultInstance throws until one is
        // set.
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Opens the default configuration's store the first time, migrating an older stored schema.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init() and Realm.setDefaultConfiguration() first.");
        }
        return new Realm(defaultConfiguration.store());
    }

    /**
     * Runs the transaction and writes the store's file; a transaction that throws leaves the store
     * as the file holds it, and the exception goes on to the caller.
     */
    public void executeTransaction(Transaction transaction) {
        store.transaction(() -> transaction.execute(this));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Adds the object, and the objects it refers to, as new rows; a taken primary key throws.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false, flags);
    }

    /**
     * Adds the object, or updates the row with its primary key; returns the stored row.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return copy(object, true, flags);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> rows = new ArrayList<>();
        for (E object : objects) {
            rows.add(copy(object, true, flags));
        }
        return rows;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    private <E extends RealmModel> E copy(E object, boolean update, ImportFlag[] flags) {
        // Unlike Realm, no write transaction is needed here.
        return store.configuration.mediator.copyOrUpdate(this, object, update, new IdentityHashMap<>(),
                new HashSet<>(Arrays.asList(flags)));
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
