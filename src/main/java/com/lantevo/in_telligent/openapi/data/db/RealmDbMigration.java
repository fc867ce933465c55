/*
 * Upgrades a stored Realm database from older schema versions, working on the dynamic schema by
 * class and field name strings. Each block handles one version and then increments oldVersion, so
 * a database found at version 0 falls through every later block in order within a single call. The
 * steps turn the notification start date from a string into a number and rename it, then add
 * timestamps and link fields to communities and create the two notification language classes.
 */
package com.lantevo.in_telligent.openapi.data.db;

import androidx.annotation.Nullable;

import com.lantevo.in_telligent.openapi.util.CommonUtils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmDbMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Realm cannot retype a field in place, so the long value goes into a temporary field
        // first; the old string field is then dropped and the temporary one takes its name.
        if (oldVersion == 0) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema notificationObjectSchema = schema.get("NotificationRealmObject");
            notificationObjectSchema
                    .addField("startDate_tmp", Long.class)
                    .setNullable("startDate_tmp", false);

            // Convert the stored date string into a timestamp
            notificationObjectSchema.transform(obj -> {
                String oldDate = obj.getString("startDate");
                // transform visits every stored NotificationRealmObject, and each string is turned
                // into a long by CommonUtils.getDateFromString.
                obj.setLong("startDate_tmp", CommonUtils.getDateFromString(oldDate));
            });

            // Removing must come before renaming, because startDate still exists until then and
            // the rename would clash with it.
            notificationObjectSchema.removeField("startDate");
            notificationObjectSchema.renameField("startDate_tmp", "startDate");
            // Raising the version here lets the next block run in this same call.
            oldVersion++;
        }

        if (oldVersion == 1) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema notificationObjectSchema = schema.get("NotificationRealmObject");
            // Only the name changes; after the previous step the field already holds a long.
            notificationObjectSchema.renameField("startDate", "date");
            oldVersion++;
        }

        if (oldVersion == 2) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema communityObjectSchema = schema.get("CommunityRealmObject");
            // REQUIRED makes these long fields non-nullable, matching the primitive long fields on
            // the model class.
            communityObjectSchema.addField("created", Long.class, FieldAttribute.REQUIRED);
            communityObjectSchema.addField("updated", Long.class, FieldAttribute.REQUIRED);

            // The language schema is kept in a variable because the response class below needs it
            // for its list field, so it must be created first.
            RealmObjectSchema languagesObjectSchema = schema.create("NotificationLanguageRealmObject")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("name", String.class)
                    .addField("language", String.class);
            // languages is a list of links to NotificationLanguageRealmObject records.
            schema.create("NotificationLanguageResponseRealmObject")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("success", Boolean.class, FieldAttribute.REQUIRED)
                    .addRealmListField("languages", languagesObjectSchema);
            oldVersion++;
        }

        if (oldVersion == 3) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema communityObjectSchema = schema.get("CommunityRealmObject");
            // Unlike created and updated, these three are added without REQUIRED, so they accept
            // null.
            communityObjectSchema.addField("partnerCommunityId", String.class);
            communityObjectSchema.addField("isDiscoverable", Integer.class);
            communityObjectSchema.addField("isPasswordProtected", Integer.class);
            oldVersion++;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Every instance equals every other, so two configurations built with separate instances
        // of this migration compare as equal.
        return obj instanceof RealmDbMigration;
    }

    @Override
    public int hashCode() {
        return RealmDbMigration.class.hashCode();
    }
}
