// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * One configuration's rows, held in the process: per model class, the proxy objects in storage
 * order. The file is JSON: the schema version, and per class name its rows, each a map of field
 * name to value, where a reference is the referred row's index in its class.
 */
final class RealmStore {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    final RealmSchema schema;
    final FlowableProcessor<Boolean> changes = PublishProcessor.<Boolean>create().toSerialized();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();

    /**
     * Reads the file; when it holds an older schema version the configuration's migration runs on
     * the stored rows first, and the result is written back.
     */
    RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.schema = new RealmSchema(null, configuration.mediator);
        JsonObject stored = read();
        long version = stored.get("schemaVersion").getAsLong();
        JsonObject data = stored.getAsJsonObject("tables");
        if (version > configuration.schemaVersion) {
            throw new IllegalArgumentException("The stored schema version " + version
                    + " is newer than " + configuration.schemaVersion);
        }
        if (version < configuration.schemaVersion) {
            // Realm Java throws RealmMigrationNeededException here, where this stub throws
            // IllegalStateException.
            if (configuration.migration == null) {
                throw new IllegalStateException("Migration is required from schema version " + version);
            }
            configuration.migration.migrate(new DynamicRealm(new RealmSchema(data, null)), version,
                    configuration.schemaVersion);
        }
        load(data);
        if (version < configuration.schemaVersion) {
            save();
        }
    }

    /**
     * A body that throws makes the store reload every row from the file, so row objects held from
     * before no longer belong to the store, where Realm Java rolls back in place and keeps
     * existing objects valid.
     */
    synchronized void transaction(Runnable body) {
        try {
            body.run();
        } catch (RuntimeException | Error e) {
            load(read().getAsJsonObject("tables"));
            throw e;
        }
        save();
        // Subscribers from asFlowable run at once on the writing thread, where Realm Java delivers
        // changes later on each listening thread's looper.
        changes.onNext(Boolean.TRUE);
    }

    synchronized <E extends RealmModel> List<E> rows(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    /**
     * Copies the object into its class's rows (an equal primary key names the row to update) and
     * the objects it refers to into theirs; returns the stored row.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copy(Realm realm, E object, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache) {
        // Nothing checks that a write transaction is open, where Realm Java throws when copying
        // outside one.
        if (cache.containsKey(object)) {
            return (E) cache.get(object);
        }
        Class<E> clazz = (Class<E>) (object instanceof RealmObjectProxy
                ? object.getClass().getSuperclass() : object.getClass());
        List<RealmModel> rows = table(clazz);
        RealmModel row = rows.stream().filter(stored -> stored == object).findFirst().orElse(null);
        Field key = fields(clazz).stream().filter(f -> f.isAnnotationPresent(PrimaryKey.class)).findFirst().orElse(null);
        if (row == null && key != null) {
            Object id = get(key, object);
            row = rows.stream().filter(stored -> Objects.equals(get(key, stored), id)).findFirst().orElse(null);
            if (row != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + id);
            }
        }
        if (row == null) {
            row = newRow(realm, clazz);
        }
        cache.put(object, (RealmObjectProxy) row);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copy(realm, (RealmModel) value, update, cache);
            } else if (value instanceof RealmList) {
                RealmList<Object> items = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    items.add(item instanceof RealmModel ? copy(realm, (RealmModel) item, update, cache) : item);
                }
                value = items;
            }
            set(field, row, value);
        }
        return (E) row;
    }

    /**
     * Nothing checks for a transaction here, and rows that refer to this one keep the reference
     * until the next save writes it as null, where Realm Java demands a transaction and clears
     * such links at once.
     */
    synchronized void delete(RealmObject row) {
        table(row.getClass().getSuperclass()).removeIf(stored -> stored == row);
    }

    private List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private RealmModel newRow(Realm realm, Class<? extends RealmModel> clazz) {
        RealmModel row = configuration.mediator.newInstance(clazz, realm, null, schema.getColumnInfo(clazz),
                false, Collections.emptyList());
        table(clazz).add(row);
        return row;
    }

    private JsonObject read() {
        if (!configuration.file.exists()) {
            JsonObject empty = new JsonObject();
            empty.addProperty("schemaVersion", configuration.schemaVersion);
            empty.add("tables", new JsonObject());
            return empty;
        }
        try {
            return JsonParser.parseString(Files.readString(configuration.file.toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + configuration.file, e);
        }
    }

    /**
     * Makes every stored row, then fills the fields, so that references find their rows. A row
     * whose fields are not those of its model class needs a migration first.
     */
    private void load(JsonObject data) {
        tables.clear();
        Realm realm = new Realm(this);
        for (String className : data.keySet()) {
            Class<? extends RealmModel> clazz = configuration.mediator.getClazz(className);
            Set<String> names = fields(clazz).stream().map(Field::getName).collect(Collectors.toSet());
            for (JsonElement row : data.getAsJsonArray(className)) {
                if (!row.getAsJsonObject().keySet().equals(names)) {
                    throw new IllegalStateException("Migration is required: " + className + " holds "
                            + row.getAsJsonObject().keySet() + ", the model class has " + names);
                }
                newRow(realm, clazz);
            }
        }
        for (String className : data.keySet()) {
            Class<? extends RealmModel> clazz = configuration.mediator.getClazz(className);
            JsonArray rows = data.getAsJsonArray(className);
            for (int i = 0; i < rows.size(); i++) {
                for (Field field : fields(clazz)) {
                    JsonElement value = rows.get(i).getAsJsonObject().get(field.getName());
                    if (!value.isJsonNull()) {
                        set(field, table(clazz).get(i), fromJson(field, value));
                    }
                }
            }
        }
    }

    private Object fromJson(Field field, JsonElement value) {
        Class<?> type = field.getType();
        if (RealmModel.class.isAssignableFrom(type)) {
            return table(type).get(value.getAsInt());
        } else if (type == RealmList.class) {
            Class<?> itemType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            RealmList<Object> items = new RealmList<>();
            for (JsonElement item : value.getAsJsonArray()) {
                items.add(table(itemType).get(item.getAsInt()));
            }
            return items;
        } else if (type == Date.class) {
            return new Date(value.getAsLong());
        }
        return GSON.fromJson(value, type);
    }

    private void save() {
        Map<Object, Integer> index = new IdentityHashMap<>();
        for (List<RealmModel> rows : tables.values()) {
            for (int i = 0; i < rows.size(); i++) {
                index.put(rows.get(i), i);
            }
        }
        JsonObject data = new JsonObject();
        for (Class<? extends RealmModel> clazz : configuration.mediator.getModelClasses()) {
            JsonArray rows = new JsonArray();
            for (RealmModel row : table(clazz)) {
                JsonObject json = new JsonObject();
                for (Field field : fields(clazz)) {
                    json.add(field.getName(), toJson(get(field, row), index));
                }
                rows.add(json);
            }
            data.add(configuration.mediator.getSimpleClassName(clazz), rows);
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("schemaVersion", configuration.schemaVersion);
        stored.add("tables", data);
        try {
            File temp = new File(configuration.file.getPath() + ".tmp");
            Files.write(temp.toPath(), GSON.toJson(stored).getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), configuration.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.file, e);
        }
    }

    private static JsonElement toJson(Object value, Map<Object, Integer> index) {
        if (value instanceof RealmModel) {
            Integer position = index.get(value);
            return position == null ? JsonNull.INSTANCE : new JsonPrimitive(position);
        } else if (value instanceof RealmList) {
            JsonArray items = new JsonArray();
            for (Object item : (RealmList<?>) value) {
                items.add(toJson(item, index));
            }
            return items;
        } else if (value instanceof Date) {
            return new JsonPrimitive(((Date) value).getTime());
        }
        return value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value);
    }

    /**
     * The stored fields of a model class: its own, not static or transient.
     */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String fieldName) {
        return fields(clazz).stream().filter(field -> field.getName().equals(fieldName)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(
                        "Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'."));
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
