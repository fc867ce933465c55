/*
 * Maps each of the 17 model classes in MODEL_CLASSES to its matching proxy class, and passes
 * schema, column-info, instance creation, copy, insert, JSON import, detach and embedded-object
 * requests to that proxy's static method of the same purpose. Most methods first work out a model
 * class, either from a Class argument, from a simple-name string, or from an object, where a proxy
 * instance is mapped back to its superclass. They then walk an if-else chain that compares against
 * the 17 classes by exact equality, in the same fixed order every time. A class that matches no
 * branch ends in getMissingProxyClassException, except in hasPrimaryKeyImpl, which answers false
 * instead. The only state kept across calls is the unmodifiable MODEL_CLASSES set; newInstance
 * also fills and clears the calling thread's object context around each proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingIdItemRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingLocationRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.ContactRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.GeofenceRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationAttachmentRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationBuildingRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageResponseRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationSubscriberRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberOptOutRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriptionRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.UserRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.WelcomeMessageRealmObject;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers this mediator as a Realm module and implements the base mediator by pure dispatch.
 * Adding a model class means adding it to MODEL_CLASSES, to the schema map, to both name lookups,
 * to hasPrimaryKeyImpl if it has a primary key, and to every if-else chain below. Any chain that
 * is left out throws the missing-proxy exception for that class, while the others keep working.
 */
@RealmModule
class RealmLibraryModuleMediator extends RealmProxyMediator {

    /**
     * The full set of model classes this mediator can route; getModelClasses hands out this same
     * instance, so it must list exactly the classes that every if-else chain below can handle.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 17 is rounded up by the hash set to a table of 32 slots, with a
        // resize threshold of 24 at the default load factor of 0.75, so all 17 entries fit without
        // a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(17);
        // The add order has no effect on the order callers see when they iterate the set, because
        // a HashSet orders its elements by hash. Only the if-else chains below depend on a written
        // order, and that order is for reading only, since each class matches at most one branch.
        modelClasses.add(WelcomeMessageRealmObject.class);
        modelClasses.add(UserRealmObject.class);
        modelClasses.add(SubscriptionRealmObject.class);
        modelClasses.add(SubscriberRealmObject.class);
        modelClasses.add(SubscriberOptOutRealmObject.class);
        modelClasses.add(NotificationSubscriberRealmObject.class);
        modelClasses.add(NotificationRealmObject.class);
        modelClasses.add(NotificationLanguageResponseRealmObject.class);
        modelClasses.add(NotificationLanguageRealmObject.class);
        modelClasses.add(NotificationBuildingRealmObject.class);
        modelClasses.add(NotificationAttachmentRealmObject.class);
        modelClasses.add(GeofenceRealmObject.class);
        modelClasses.add(ContactRealmObject.class);
        modelClasses.add(CommunityRealmObject.class);
        modelClasses.add(BuildingLocationRealmObject.class);
        modelClasses.add(BuildingIdItemRealmObject.class);
        modelClasses.add(AlertNotificationStatusRealmObject.class);
        // Wrapping the set as unmodifiable means callers of getModelClasses cannot add or remove
        // classes; such an attempt throws UnsupportedOperationException instead of putting the set
        // out of step with the dispatch chains.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the schema each model class is expected to have, keyed by model class, with each
     * value taken from the matching proxy's static getExpectedObjectSchemaInfo.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller that changes the returned map does not
        // affect the next call. Capacity 17 holds all 17 entries without a resize, by the same
        // rounding to 32 slots as the model set.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(17);
        // The keys here must be the same 17 classes as in MODEL_CLASSES. A class left out of this
        // map would be a model class whose expected schema is never reported.
        infoMap.put(WelcomeMessageRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriberRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriberOptOutRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationSubscriberRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationLanguageResponseRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationLanguageRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationBuildingRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationAttachmentRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GeofenceRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContactRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommunityRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BuildingLocationRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BuildingIdItemRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlertNotificationStatusRealmObject.class, com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        // The map has one entry per model class, so for this module its size is 17.
        return infoMap;
    }

    /**
     * Builds the column-index information for one model class from the given schema info by
     * handing both to the matching proxy's static createColumnInfo. The result is what
     * copyOrUpdate later reads back from realm.getSchema().getColumnInfo and casts to the proxy's
     * own ColumnInfo subtype.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class's class check runs before any comparison, so a bad argument is rejected
        // there and never reaches the chain below.
        checkClass(clazz);

        // Matching uses equals on the Class object, not isAssignableFrom, so only the exact model
        // class takes a branch. A subclass of a model class, such as a proxy class, falls through
        // to the exception at the end.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class outside the 17 listed. The exception is built by the base
            // class from the offending class and then thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its simple class name as a string literal. This is the exact inverse
     * of getClazzImpl: for example, UserRealmObject.class gives "UserRealmObject", and
     * getClazzImpl("UserRealmObject") gives UserRealmObject.class back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Checks the class argument through the base class before any branch is tried.
        checkClass(clazz);

        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            // The literals must stay identical to the strings tested in getClazzImpl. If one side
            // is renamed and the other is not, the round trip between class and name fails with
            // the missing-proxy exception.
            return "WelcomeMessageRealmObject";
        } else if (clazz.equals(UserRealmObject.class)) {
            return "UserRealmObject";
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return "SubscriptionRealmObject";
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return "SubscriberRealmObject";
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return "SubscriberOptOutRealmObject";
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return "NotificationSubscriberRealmObject";
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return "NotificationRealmObject";
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return "NotificationLanguageResponseRealmObject";
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return "NotificationLanguageRealmObject";
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return "NotificationBuildingRealmObject";
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return "NotificationAttachmentRealmObject";
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return "GeofenceRealmObject";
        } else if (clazz.equals(ContactRealmObject.class)) {
            return "ContactRealmObject";
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return "CommunityRealmObject";
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return "BuildingLocationRealmObject";
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return "BuildingIdItemRealmObject";
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return "AlertNotificationStatusRealmObject";
        } else {
            // A class outside the 17 has no name entry here and is reported through the
            // missing-proxy exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name string back to its model class, undoing getSimpleClassNameImpl.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Checks the name argument through the base class before any string comparison is made.
        checkClassName(className);

        // String.equals is case-sensitive and matches the whole string. So "userrealmobject", or
        // the fully qualified name of UserRealmObject, matches no branch and ends in the exception
        // below.
        if (className.equals("WelcomeMessageRealmObject")) {
            return WelcomeMessageRealmObject.class;
        } else if (className.equals("UserRealmObject")) {
            return UserRealmObject.class;
        } else if (className.equals("SubscriptionRealmObject")) {
            return SubscriptionRealmObject.class;
        } else if (className.equals("SubscriberRealmObject")) {
            return SubscriberRealmObject.class;
        } else if (className.equals("SubscriberOptOutRealmObject")) {
            return SubscriberOptOutRealmObject.class;
        } else if (className.equals("NotificationSubscriberRealmObject")) {
            return NotificationSubscriberRealmObject.class;
        } else if (className.equals("NotificationRealmObject")) {
            return NotificationRealmObject.class;
        } else if (className.equals("NotificationLanguageResponseRealmObject")) {
            return NotificationLanguageResponseRealmObject.class;
        } else if (className.equals("NotificationLanguageRealmObject")) {
            return NotificationLanguageRealmObject.class;
        } else if (className.equals("NotificationBuildingRealmObject")) {
            return NotificationBuildingRealmObject.class;
        } else if (className.equals("NotificationAttachmentRealmObject")) {
            return NotificationAttachmentRealmObject.class;
        } else if (className.equals("GeofenceRealmObject")) {
            return GeofenceRealmObject.class;
        } else if (className.equals("ContactRealmObject")) {
            return ContactRealmObject.class;
        } else if (className.equals("CommunityRealmObject")) {
            return CommunityRealmObject.class;
        } else if (className.equals("BuildingLocationRealmObject")) {
            return BuildingLocationRealmObject.class;
        } else if (className.equals("BuildingIdItemRealmObject")) {
            return BuildingIdItemRealmObject.class;
        } else if (className.equals("AlertNotificationStatusRealmObject")) {
            return AlertNotificationStatusRealmObject.class;
        } else {
            // This overload of the missing-proxy exception takes the unmatched name string rather
            // than a Class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model class has a primary key, which for this module holds for 10 of the
     * 17 classes. UserRealmObject, SubscriberRealmObject, SubscriberOptOutRealmObject,
     * NotificationSubscriberRealmObject, NotificationBuildingRealmObject,
     * NotificationAttachmentRealmObject and BuildingIdItemRealmObject return false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Uses the non-short-circuit | operator, so all ten tests run even after one is true.
        // isAssignableFrom also accepts subclasses: the proxy class of GeofenceRealmObject returns
        // true, just like GeofenceRealmObject itself. A class outside the module gets false here
        // instead of an exception, and there is no class check first.
        return WelcomeMessageRealmObject.class.isAssignableFrom(clazz) |
                SubscriptionRealmObject.class.isAssignableFrom(clazz) |
                NotificationRealmObject.class.isAssignableFrom(clazz) |
                NotificationLanguageResponseRealmObject.class.isAssignableFrom(clazz) |
                NotificationLanguageRealmObject.class.isAssignableFrom(clazz) |
                GeofenceRealmObject.class.isAssignableFrom(clazz) |
                ContactRealmObject.class.isAssignableFrom(clazz) |
                CommunityRealmObject.class.isAssignableFrom(clazz) |
                BuildingLocationRealmObject.class.isAssignableFrom(clazz) |
                AlertNotificationStatusRealmObject.class.isAssignableFrom(clazz);
    }

    /**
     * Builds a proxy instance for clazz bound to the given realm, row and column info. The proxies
     * are made with no-argument constructors, so these values reach the new object only through
     * the calling thread's object context, which is filled just before construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is read with get(), which gives the context kept for the current
        // thread, so concurrent calls on different threads do not see each other's row or realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm to BaseRealm happens inside the try. If the argument is of
            // another type, the ClassCastException still passes through the finally block below.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is filled, so a rejected class still leaves
            // a filled context, which the finally block then clears.
            checkClass(clazz);

            // clazz.cast checks the proxy against the requested type before returning it. The
            // proxy is a subclass of the model class, so the cast succeeds for each matching
            // branch.
            if (clazz.equals(WelcomeMessageRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy());
            } else if (clazz.equals(UserRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy());
            } else if (clazz.equals(SubscriptionRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy());
            } else if (clazz.equals(SubscriberRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy());
            } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy());
            } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy());
            } else if (clazz.equals(NotificationRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy());
            } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy());
            } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy());
            } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy());
            } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy());
            } else if (clazz.equals(GeofenceRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy());
            } else if (clazz.equals(ContactRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy());
            } else if (clazz.equals(CommunityRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy());
            } else if (clazz.equals(BuildingLocationRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy());
            } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy());
            } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
                return clazz.cast(new com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy());
            } else {
                // An unknown class throws while the context is still filled; the finally block
                // below clears it on this path as well.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally, on both normal return and exception, stops the row, realm and
            // excluded-field list of this call from being seen by the next object built on the
            // same thread.
            objectContext.clear();
        }
    }

    /**
     * Returns the fixed set of model classes that this mediator can route.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same unmodifiable instance is returned on every call, with no copy made.
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored copy when update is true, by way of
     * the matching proxy's static copyOrUpdate. The cache maps source objects to managed proxies
     * already produced, and flags carries the import flags through unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // After the cast above, clazz is the model class in both cases. A managed UserRealmObject
        // is a proxy whose superclass is UserRealmObject, and an unmanaged one is of class
        // UserRealmObject itself. No class check runs first, and a null obj fails on getClass in
        // the line above.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            // The column info is read from the realm's own schema and narrowed to the proxy's
            // specific ColumnInfo subtype. This relies on createColumnInfo having produced that
            // subtype for the class.
            com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.WelcomeMessageRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.WelcomeMessageRealmObjectColumnInfo) realm.getSchema().getColumnInfo(WelcomeMessageRealmObject.class);
            // The update flag, cache and flags are passed through as received. The managed result
            // is cast back to E, which succeeds because it is a subclass of the model class.
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (WelcomeMessageRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(UserRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.UserRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.UserRealmObjectColumnInfo) realm.getSchema().getColumnInfo(UserRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (UserRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.SubscriptionRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.SubscriptionRealmObjectColumnInfo) realm.getSchema().getColumnInfo(SubscriptionRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (SubscriptionRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.SubscriberRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.SubscriberRealmObjectColumnInfo) realm.getSchema().getColumnInfo(SubscriberRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (SubscriberRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.SubscriberOptOutRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.SubscriberOptOutRealmObjectColumnInfo) realm.getSchema().getColumnInfo(SubscriberOptOutRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (SubscriberOptOutRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.NotificationSubscriberRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.NotificationSubscriberRealmObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationSubscriberRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (NotificationSubscriberRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(NotificationRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.NotificationRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.NotificationRealmObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (NotificationRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.NotificationLanguageResponseRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.NotificationLanguageResponseRealmObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationLanguageResponseRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (NotificationLanguageResponseRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.NotificationLanguageRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.NotificationLanguageRealmObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationLanguageRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (NotificationLanguageRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.NotificationBuildingRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.NotificationBuildingRealmObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationBuildingRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (NotificationBuildingRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.NotificationAttachmentRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.NotificationAttachmentRealmObjectColumnInfo) realm.getSchema().getColumnInfo(NotificationAttachmentRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (NotificationAttachmentRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.GeofenceRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.GeofenceRealmObjectColumnInfo) realm.getSchema().getColumnInfo(GeofenceRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (GeofenceRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(ContactRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.ContactRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.ContactRealmObjectColumnInfo) realm.getSchema().getColumnInfo(ContactRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (ContactRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(CommunityRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.CommunityRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.CommunityRealmObjectColumnInfo) realm.getSchema().getColumnInfo(CommunityRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (CommunityRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.BuildingLocationRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.BuildingLocationRealmObjectColumnInfo) realm.getSchema().getColumnInfo(BuildingLocationRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (BuildingLocationRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.BuildingIdItemRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.BuildingIdItemRealmObjectColumnInfo) realm.getSchema().getColumnInfo(BuildingIdItemRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (BuildingIdItemRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.AlertNotificationStatusRealmObjectColumnInfo columnInfo = (com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.AlertNotificationStatusRealmObjectColumnInfo) realm.getSchema().getColumnInfo(AlertNotificationStatusRealmObject.class);
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.copyOrUpdate(realm, columnInfo, (AlertNotificationStatusRealmObject) obj, update, cache, flags));
        } else {
            // A class outside the 17 gets the missing-proxy exception before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the matching proxy's static insert and returns the long value
     * that call produces. The cache maps objects already handled to their long values, so callers
     * can share one map across several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Routing uses the class worked out in the cast above, so managed proxies and plain
        // instances of the same model take the same branch.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.insert(realm, (WelcomeMessageRealmObject) object, cache);
        } else if (clazz.equals(UserRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.insert(realm, (UserRealmObject) object, cache);
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.insert(realm, (SubscriptionRealmObject) object, cache);
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.insert(realm, (SubscriberRealmObject) object, cache);
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.insert(realm, (SubscriberOptOutRealmObject) object, cache);
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.insert(realm, (NotificationSubscriberRealmObject) object, cache);
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.insert(realm, (NotificationRealmObject) object, cache);
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.insert(realm, (NotificationLanguageResponseRealmObject) object, cache);
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.insert(realm, (NotificationLanguageRealmObject) object, cache);
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.insert(realm, (NotificationBuildingRealmObject) object, cache);
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.insert(realm, (NotificationAttachmentRealmObject) object, cache);
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.insert(realm, (GeofenceRealmObject) object, cache);
        } else if (clazz.equals(ContactRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.insert(realm, (ContactRealmObject) object, cache);
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.insert(realm, (CommunityRealmObject) object, cache);
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.insert(realm, (BuildingLocationRealmObject) object, cache);
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.insert(realm, (BuildingIdItemRealmObject) object, cache);
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.insert(realm, (AlertNotificationStatusRealmObject) object, cache);
        } else {
            // Nothing is written for an unknown class; the exception is thrown before any proxy is
            // called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one routing decision for all of its elements. The
     * collection is taken to hold a single model class, because the branch is chosen from the
     * first element only.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both steps below. The single-object insert consumes the first
        // element, and the iterator-taking overload then receives the same iterator, already
        // positioned at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the element count and is shared by both insert calls, so an object
        // handled in the first call is already in the map when the remaining elements are
        // processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and returns quietly, with no class lookup and no
        // exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted on its own through the single-object overload, which
            // receives the same cache map.
            if (clazz.equals(WelcomeMessageRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.insert(realm, (WelcomeMessageRealmObject) object, cache);
            } else if (clazz.equals(UserRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.insert(realm, (UserRealmObject) object, cache);
            } else if (clazz.equals(SubscriptionRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.insert(realm, (SubscriptionRealmObject) object, cache);
            } else if (clazz.equals(SubscriberRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.insert(realm, (SubscriberRealmObject) object, cache);
            } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.insert(realm, (SubscriberOptOutRealmObject) object, cache);
            } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.insert(realm, (NotificationSubscriberRealmObject) object, cache);
            } else if (clazz.equals(NotificationRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.insert(realm, (NotificationRealmObject) object, cache);
            } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.insert(realm, (NotificationLanguageResponseRealmObject) object, cache);
            } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.insert(realm, (NotificationLanguageRealmObject) object, cache);
            } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.insert(realm, (NotificationBuildingRealmObject) object, cache);
            } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.insert(realm, (NotificationAttachmentRealmObject) object, cache);
            } else if (clazz.equals(GeofenceRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.insert(realm, (GeofenceRealmObject) object, cache);
            } else if (clazz.equals(ContactRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.insert(realm, (ContactRealmObject) object, cache);
            } else if (clazz.equals(CommunityRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.insert(realm, (CommunityRealmObject) object, cache);
            } else if (clazz.equals(BuildingLocationRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.insert(realm, (BuildingLocationRealmObject) object, cache);
            } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.insert(realm, (BuildingIdItemRealmObject) object, cache);
            } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.insert(realm, (AlertNotificationStatusRealmObject) object, cache);
            } else {
                // An unknown first element throws here before any later element is read, so
                // nothing from the collection is inserted.
                throw getMissingProxyClassException(clazz);
            }
            // With one element, this test is false and the method ends after the single insert.
            // For a list of three GeofenceRealmObject items, the first goes through the call above
            // and the remaining two go to the iterator overload below.
            if (iterator.hasNext()) {
                // The branch is chosen again from the same clazz, so the proxy that took the first
                // element also receives every remaining element through the iterator.
                if (clazz.equals(WelcomeMessageRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriberRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeofenceRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommunityRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BuildingLocationRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object, or overwrites the stored copy, through the matching proxy's static
     * insertOrUpdate, and returns the long value that call produces. The cache is used the same
     * way as in the single-object insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Routing uses the model class worked out from the object, so a managed proxy and an
        // unmanaged instance of one model reach the same proxy method.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.insertOrUpdate(realm, (WelcomeMessageRealmObject) obj, cache);
        } else if (clazz.equals(UserRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.insertOrUpdate(realm, (UserRealmObject) obj, cache);
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.insertOrUpdate(realm, (SubscriptionRealmObject) obj, cache);
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.insertOrUpdate(realm, (SubscriberRealmObject) obj, cache);
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.insertOrUpdate(realm, (SubscriberOptOutRealmObject) obj, cache);
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationSubscriberRealmObject) obj, cache);
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationRealmObject) obj, cache);
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationLanguageResponseRealmObject) obj, cache);
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationLanguageRealmObject) obj, cache);
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationBuildingRealmObject) obj, cache);
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationAttachmentRealmObject) obj, cache);
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.insertOrUpdate(realm, (GeofenceRealmObject) obj, cache);
        } else if (clazz.equals(ContactRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.insertOrUpdate(realm, (ContactRealmObject) obj, cache);
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.insertOrUpdate(realm, (CommunityRealmObject) obj, cache);
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.insertOrUpdate(realm, (BuildingLocationRealmObject) obj, cache);
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.insertOrUpdate(realm, (BuildingIdItemRealmObject) obj, cache);
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.insertOrUpdate(realm, (AlertNotificationStatusRealmObject) obj, cache);
        } else {
            // An unknown class is reported before any proxy method runs.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update with the same shape as the collection insert: the first element fixes
     * the branch, is handled on its own, and the rest follow through the shared iterator and
     * cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, spans the first-element call and the iterator call,
        // so both see the same map of objects already handled.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the single-object insertOrUpdate with the shared
            // cache before the remaining elements are handled.
            if (clazz.equals(WelcomeMessageRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.insertOrUpdate(realm, (WelcomeMessageRealmObject) object, cache);
            } else if (clazz.equals(UserRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.insertOrUpdate(realm, (UserRealmObject) object, cache);
            } else if (clazz.equals(SubscriptionRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.insertOrUpdate(realm, (SubscriptionRealmObject) object, cache);
            } else if (clazz.equals(SubscriberRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.insertOrUpdate(realm, (SubscriberRealmObject) object, cache);
            } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.insertOrUpdate(realm, (SubscriberOptOutRealmObject) object, cache);
            } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationSubscriberRealmObject) object, cache);
            } else if (clazz.equals(NotificationRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationRealmObject) object, cache);
            } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationLanguageResponseRealmObject) object, cache);
            } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationLanguageRealmObject) object, cache);
            } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationBuildingRealmObject) object, cache);
            } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.insertOrUpdate(realm, (NotificationAttachmentRealmObject) object, cache);
            } else if (clazz.equals(GeofenceRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.insertOrUpdate(realm, (GeofenceRealmObject) object, cache);
            } else if (clazz.equals(ContactRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.insertOrUpdate(realm, (ContactRealmObject) object, cache);
            } else if (clazz.equals(CommunityRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.insertOrUpdate(realm, (CommunityRealmObject) object, cache);
            } else if (clazz.equals(BuildingLocationRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.insertOrUpdate(realm, (BuildingLocationRealmObject) object, cache);
            } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.insertOrUpdate(realm, (BuildingIdItemRealmObject) object, cache);
            } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
                com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.insertOrUpdate(realm, (AlertNotificationStatusRealmObject) object, cache);
            } else {
                // An unknown first element stops the whole call here, before any later element is
                // read.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection there is nothing left on the iterator, so the iterator
            // overload is never called.
            if (iterator.hasNext()) {
                // The same proxy that handled the first element receives the rest through the
                // iterator, which has already moved past that first element.
                if (clazz.equals(WelcomeMessageRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriberRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeofenceRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContactRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommunityRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BuildingLocationRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
                    com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds an object of clazz from a JSONObject through the matching proxy, creating a new
     * object or updating an existing one according to update. JSONException from the proxy passes
     * straight through to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate and insert, this path takes the target class as an argument and
        // checks it before dispatch, instead of working it out from an object.
        checkClass(clazz);

        // The proxy's result is cast to E, so the caller gets the requested model type without its
        // own cast.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContactRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class is reported before any part of the JSON is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of clazz by reading from an Android JsonReader stream through the matching
     * proxy. An IOException raised while reading passes through to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before dispatch, so a rejected class leaves the reader unread.
        checkClass(clazz);

        // Each proxy consumes the reader itself, so the stream position after the call is whatever
        // that proxy's parse leaves behind.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws before the reader is touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through the matching proxy, following references
     * down to maxDepth. The cache lets objects reached more than once in the graph share one copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass is taken unconditionally, so realmObject must be a proxy instance. For a
        // plain unmanaged UserRealmObject the superclass is not a model class, and the lookup ends
        // in the missing-proxy exception.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            // The 0 passed before maxDepth is the starting depth of the copy, with the given
            // object as the root of the traversal.
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_WelcomeMessageRealmObjectRealmProxy.createDetachedCopy((WelcomeMessageRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_UserRealmObjectRealmProxy.createDetachedCopy((UserRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriptionRealmObjectRealmProxy.createDetachedCopy((SubscriptionRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberRealmObjectRealmProxy.createDetachedCopy((SubscriberRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_SubscriberOptOutRealmObjectRealmProxy.createDetachedCopy((SubscriberOptOutRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationSubscriberRealmObjectRealmProxy.createDetachedCopy((NotificationSubscriberRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationRealmObjectRealmProxy.createDetachedCopy((NotificationRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageResponseRealmObjectRealmProxy.createDetachedCopy((NotificationLanguageResponseRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationLanguageRealmObjectRealmProxy.createDetachedCopy((NotificationLanguageRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationBuildingRealmObjectRealmProxy.createDetachedCopy((NotificationBuildingRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_NotificationAttachmentRealmObjectRealmProxy.createDetachedCopy((NotificationAttachmentRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_GeofenceRealmObjectRealmProxy.createDetachedCopy((GeofenceRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_ContactRealmObjectRealmProxy.createDetachedCopy((ContactRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_CommunityRealmObjectRealmProxy.createDetachedCopy((CommunityRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingLocationRealmObjectRealmProxy.createDetachedCopy((BuildingLocationRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_BuildingIdItemRealmObjectRealmProxy.createDetachedCopy((BuildingIdItemRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return clazz.cast(com_lantevo_in_telligent_openapi_data_db_realmobjects_AlertNotificationStatusRealmObjectRealmProxy.createDetachedCopy((AlertNotificationStatusRealmObject) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any object whose superclass is not one of the 17 model classes, which
            // covers objects that are not proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. Each of the 17 classes here answers false, so
     * this module has no embedded classes.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No class check runs first; a null clazz throws NullPointerException from clazz.equals,
        // and a class outside the module throws the missing-proxy exception rather than returning
        // false.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            return false;
        } else if (clazz.equals(UserRealmObject.class)) {
            return false;
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            return false;
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            return false;
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            return false;
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            return false;
        } else if (clazz.equals(NotificationRealmObject.class)) {
            return false;
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            return false;
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            return false;
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            return false;
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            return false;
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            return false;
        } else if (clazz.equals(ContactRealmObject.class)) {
            return false;
        } else if (clazz.equals(CommunityRealmObject.class)) {
            return false;
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            return false;
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            return false;
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            return false;
        } else {
            // Only classes outside the 17 reach this line.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Would update a managed embedded object from an unmanaged one, but this module has no
     * embedded classes, so each known class throws the not-embedded exception. The method never
     * returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Each branch only chooses which class name goes into the exception; the unmanaged object
        // is never read.
        if (clazz.equals(WelcomeMessageRealmObject.class)) {
            // The exception is given the fully qualified class name, package included, unlike the
            // simple names used by getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.WelcomeMessageRealmObject");
        } else if (clazz.equals(UserRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.UserRealmObject");
        } else if (clazz.equals(SubscriptionRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriptionRealmObject");
        } else if (clazz.equals(SubscriberRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberRealmObject");
        } else if (clazz.equals(SubscriberOptOutRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriberOptOutRealmObject");
        } else if (clazz.equals(NotificationSubscriberRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationSubscriberRealmObject");
        } else if (clazz.equals(NotificationRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationRealmObject");
        } else if (clazz.equals(NotificationLanguageResponseRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageResponseRealmObject");
        } else if (clazz.equals(NotificationLanguageRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageRealmObject");
        } else if (clazz.equals(NotificationBuildingRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationBuildingRealmObject");
        } else if (clazz.equals(NotificationAttachmentRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationAttachmentRealmObject");
        } else if (clazz.equals(GeofenceRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.GeofenceRealmObject");
        } else if (clazz.equals(ContactRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.ContactRealmObject");
        } else if (clazz.equals(CommunityRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject");
        } else if (clazz.equals(BuildingLocationRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingLocationRealmObject");
        } else if (clazz.equals(BuildingIdItemRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingIdItemRealmObject");
        } else if (clazz.equals(AlertNotificationStatusRealmObject.class)) {
            throw getNotEmbeddedClassException("com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject");
        } else {
            // A managedObject whose superclass is not one of the 17 model classes gets the
            // missing-proxy exception instead of the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed answer to the base class for this module.
     */
    @Override
    public boolean transformerApplied() {
        // The value is a constant true with no condition on any state.
        return true;
    }
}
