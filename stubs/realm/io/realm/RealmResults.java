// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows a query found, in its order.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final RealmQuery<E> query;

    /**
     * Unlike Realm's, these results never update later.
     */
    RealmResults(RealmQuery<E> query, List<E> rows) {
        super(rows);
        this.query = query;
    }

    /**
     * The results, then the query's results again after each write transaction.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return query.realm.store.changes.startWith(Boolean.TRUE).map(change -> query.findAll());
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return true;
    }
}
