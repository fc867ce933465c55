// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of a store: by name over the stored rows during a migration, and by model class
 * (with their column lookups) for a typed realm.
 */
public class RealmSchema {

    private final JsonObject tables;
    private final RealmProxyMediator mediator;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(JsonObject tables, RealmProxyMediator mediator) {
        this.tables = tables;
        this.mediator = mediator;
    }

    /**
     * The stored class of that name, or null when the store has none.
     */
    public RealmObjectSchema get(String className) {
        JsonArray rows = tables.getAsJsonArray(className);
        return rows == null ? null : new RealmObjectSchema(rows);
    }

    public RealmObjectSchema create(String className) {
        // Unlike Realm, an existing class is not rejected; its rows are dropped.
        tables.add(className, new JsonArray());
        return get(className);
    }

    synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.computeIfAbsent(clazz, c -> mediator.createColumnInfo(c, new OsSchemaInfo()));
    }
}
