// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import com.google.gson.JsonObject;

/**
 * One stored row, read and written by field name during a migration.
 */
public class DynamicRealmObject {

    private final JsonObject row;

    DynamicRealmObject(JsonObject row) {
        this.row = row;
    }

    /**
     * Any primitive field comes back as text here; Realm throws IllegalArgumentException for a
     * field that is not a string.
     */
    public String getString(String fieldName) {
        return row.get(fieldName).isJsonNull() ? null : row.get(fieldName).getAsString();
    }

    public void setLong(String fieldName, long value) {
        row.addProperty(fieldName, value);
    }
}
