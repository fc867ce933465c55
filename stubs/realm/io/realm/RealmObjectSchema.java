// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The stored rows of one class during a migration: fields are added, filled, renamed and removed
 * on every row.
 */
public class RealmObjectSchema {

    private final JsonArray rows;
    private final Map<String, Class<?>> addedTypes = new HashMap<>();

    RealmObjectSchema(JsonArray rows) {
        this.rows = rows;
    }

    /**
     * Adds the field to every row: the type's zero for a required or primitive field, else null.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        addedTypes.put(fieldName, fieldType);
        boolean required = fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        JsonElement value = required ? zero(fieldType) : JsonNull.INSTANCE;
        for (JsonElement row : rows) {
            row.getAsJsonObject().add(fieldName, value);
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        for (JsonElement row : rows) {
            row.getAsJsonObject().add(fieldName, new JsonArray());
        }
        return this;
    }

    /**
     * Made required, a field's nulls become its type's zero.
     */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            if (!nullable && object.get(fieldName).isJsonNull()) {
                // A field not added through this object counts as Long: nulls become 0, even for a
                // String, unlike Realm.
                object.add(fieldName, zero(addedTypes.getOrDefault(fieldName, Long.class)));
            }
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (JsonElement row : rows) {
            function.apply(new DynamicRealmObject(row.getAsJsonObject()));
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        for (JsonElement row : rows) {
            row.getAsJsonObject().remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            // Unlike Realm, a missing field raises no error here.
            object.add(newFieldName, object.remove(currentFieldName));
        }
        return this;
    }

    private static JsonElement zero(Class<?> type) {
        if (type == Boolean.class || type == boolean.class) {
            return new JsonPrimitive(false);
        }
        return type == String.class ? new JsonPrimitive("") : new JsonPrimitive(0);
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
