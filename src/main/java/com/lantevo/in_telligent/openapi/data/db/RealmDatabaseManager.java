/*
 * Stores and reads this SDK's local data in the default Realm: alert status rows, notifications,
 * communities with their contact and geofence parts, subscription rows and notification languages.
 * Writers run their changes inside executeTransaction, and most catch any failure and only log it
 * through PrintLog; a few return false instead. Readers return live managed objects, lists or
 * Flowables tied to an instance they leave open. Several writers call those readers and then
 * change or delete the returned objects inside their own transaction, so both must run on one
 * thread, since Realm objects are confined to the thread that loaded them. Community sync also
 * keeps a last-updated value in OpenApiPreferencesHelper so an unchanged list is not applied
 * again.
 */
package com.lantevo.in_telligent.openapi.data.db;

import android.content.Context;

import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingLocationRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageResponseRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriptionRealmObject;
import com.lantevo.in_telligent.openapi.data.network.model.CommunitiesListResponse;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.seneca.lib.PrintLog;

import io.reactivex.Flowable;
import io.realm.Case;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class RealmDatabaseManager {
    /**
     * Log tag for the community-distance update and for the per-community check in the sync; the
     * other methods log under OpenAPI.TAG.
     */
    private static final String TAG = "DatabaseManager";
    private static final String[] emergencyAlerts = {
            "ping", "critical", "life-safety"
    };

    /**
     * Each call opens another default instance of its own; returned instances are never closed
     * here.
     */
    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Private so the class is never instantiated; every member is static and opens its own Realm.
     */
    private RealmDatabaseManager() {

    }

    /**
     * Inserts with copyToRealm, not an upsert. Any failure, such as an existing primary key if the
     * class declares one, is caught and only logged, so the caller cannot tell whether the row was
     * stored.
     */
    public static void addAlertStatus(AlertNotificationStatusRealmObject alertNotificationStatus) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                realm1.copyToRealm(alertNotificationStatus);
            });
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
    }

    /**
     * Looks the row up through getAlertNotificationById and deletes it in a separate transaction.
     * This works because on one thread getDefaultInstance hands back the same cached Realm, so the
     * fetched object belongs to the Realm being written. An unknown id, or a row with a null
     * notificationId, is skipped without opening a transaction.
     */
    public static void deleteAlertById(String notificationId) {
        AlertNotificationStatusRealmObject alertNotificationStatus = getAlertNotificationById(notificationId);
        if (alertNotificationStatus != null && alertNotificationStatus.getNotificationId() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    alertNotificationStatus.deleteFromRealm();
                });
            } catch (Exception e) {
                PrintLog.print(OpenAPI.TAG, e);
            }
        }
    }

    /**
     * Same lookup-then-write path as deleteAlertById. The setter runs inside the transaction
     * because a managed object may only change there. The upsert then passes the already managed
     * row back through Realm.
     */
    public static void setAlertRead(String notificationId) {
        AlertNotificationStatusRealmObject alertNotificationStatus = getAlertNotificationById(notificationId);
        if (alertNotificationStatus != null && alertNotificationStatus.getNotificationId() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    alertNotificationStatus.setReadStatus(true);
                    realm1.copyToRealmOrUpdate(alertNotificationStatus);
                });
            } catch (Exception e) {
                PrintLog.print(OpenAPI.TAG, e);
            }
        }
    }

    /**
     * CHECK_SAME_VALUES_BEFORE_SET writes only fields whose value differs, so marking an already
     * opened alert again does not trigger change notifications for listeners on these rows.
     */
    public static void setAlertOpened(String notificationId) {
        AlertNotificationStatusRealmObject alertNotificationStatus = getAlertNotificationById(notificationId);
        if (alertNotificationStatus != null && alertNotificationStatus.getNotificationId() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    alertNotificationStatus.setOpenedStatus(true);
                    realm1.copyToRealmOrUpdate(alertNotificationStatus, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                });
            } catch (Exception e) {
                PrintLog.print(OpenAPI.TAG, e);
            }
        }
    }

    /**
     * Mirrors setAlertOpened for the delivered flag; a missing row or null notificationId means
     * nothing is written.
     */
    public static void setAlertDelivered(String notificationId) {
        AlertNotificationStatusRealmObject alertNotificationStatus = getAlertNotificationById(notificationId);
        if (alertNotificationStatus != null && alertNotificationStatus.getNotificationId() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    alertNotificationStatus.setDeliveredStatus(true);
                    realm1.copyToRealmOrUpdate(alertNotificationStatus, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                });
            } catch (Exception e) {
                PrintLog.print(OpenAPI.TAG, e);
            }
        }
    }

    /**
     * asFlowable emits the full result set at once and again after every change to the table. The
     * identity map only widens Flowable<RealmResults> to Flowable<List>, since Flowable's type
     * parameter is invariant.
     */
    public static Flowable<List<AlertNotificationStatusRealmObject>> getAllAlertNotification() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(AlertNotificationStatusRealmObject.class)
                .findAll()
                .asFlowable()
                .map(alertNotificationStatuses -> alertNotificationStatuses);
    }

    /**
     * Same live stream as getAllAlertNotification, narrowed to rows whose buildingId equals the
     * given string.
     */
    public static Flowable<List<AlertNotificationStatusRealmObject>>
    getAllAlertNotificationByBuilding(String buildingId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(AlertNotificationStatusRealmObject.class)
                .equalTo("buildingId", buildingId)
                .findAll()
                .asFlowable()
                .map(alertNotificationStatuses -> alertNotificationStatuses);
    }


    /**
     * Returns null when no row matches. The object stays usable because the instance opened here
     * is not closed.
     */
    public static AlertNotificationStatusRealmObject getAlertNotificationById(String notificationId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(AlertNotificationStatusRealmObject.class).equalTo(
                "notificationId", notificationId).findFirst();
    }

    /**
     * Returns the first row that is read but neither opened nor delivered, or null when none;
     * findFirst follows storage order, not a timestamp.
     */
    public static AlertNotificationStatusRealmObject getOldestRow() {
        // The query runs inside a write transaction, and the result escapes the lambda through an
        // AtomicReference, since a lambda cannot assign a local variable. The returned object
        // stays valid while this unclosed instance is open.
        Realm realm = Realm.getDefaultInstance();
        AtomicReference<AlertNotificationStatusRealmObject> notificationStatus = new AtomicReference<>();
        realm.executeTransaction(realm1 -> {
            notificationStatus.set(realm1.where(AlertNotificationStatusRealmObject.class)
                    .equalTo("openedStatus", false).and().equalTo("readStatus", true)
                    .and().equalTo("deliveredStatus", false).findFirst());
        });
        return notificationStatus.get();
    }


    /**
     * Notifications.
     */
    public static void addNotification(NotificationRealmObject notification) {

        // Upsert keyed on the notification's primary key: a new id inserts a row, and an existing
        // id overwrites its fields, skipping values that are already equal.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                realm1.copyToRealmOrUpdate(notification, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            });
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
    }

    /**
     * Keeps the stored date while marking the incoming copy as downloaded, so a fresh server copy
     * does not replace when the notification was first stored. If no stored row has this id, the
     * findFirst result is null, getDate throws, the transaction is cancelled and the error is only
     * logged.
     */
    public static void addDownloadedNotification(NotificationRealmObject notification) {

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                NotificationRealmObject oldRealmObject = realm1.where(NotificationRealmObject.class)
                        .equalTo("id", notification.getId()).findFirst();
                notification.setDate(oldRealmObject.getDate());
                notification.setDownloaded(true);
                realm1.copyToRealmOrUpdate(notification, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            });
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
    }

    /**
     * Looks the row up inside the transaction through getNotificationById. An unknown id yields
     * null, the delete call then throws, and the error is caught and logged with nothing removed.
     */
    public static void deleteNotification(int notificationId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                NotificationRealmObject notification = getNotificationById(notificationId);
                notification.deleteFromRealm();
            });
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
    }

    /**
     * Returns null when no row has this id; the instance is left open so the object stays valid
     * for callers.
     */
    public static NotificationRealmObject getNotificationById(int notificationId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(NotificationRealmObject.class).equalTo(
                "id", notificationId).findFirst();

    }

    /**
     * Live stream of notifications whose buildingId equals the given int, re-emitted after each
     * change.
     */
    public static Flowable<List<NotificationRealmObject>> getAllNotificationsByBuilding(int buildingId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(NotificationRealmObject.class).equalTo("buildingId", buildingId)
                .findAll().asFlowable().map(notifications -> notifications);
    }

    /**
     * Live stream of every stored notification; the identity map exists only for the List type.
     */
    public static Flowable<List<NotificationRealmObject>> getAllNotifications() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(NotificationRealmObject.class).findAll().asFlowable().map(notifications -> notifications);
    }

    /**
     * Applies a downloaded community list only when its lastUpdatedOn differs from the stored
     * value; an equal value skips Realm entirely and returns true. Inside one transaction, listed
     * communities are upserted and stored ones missing from the list are removed. Example: stored
     * ids {1, 2, 3}, listed {2, 3, 4} with 2 unchanged and 3 changed. Then 2 is skipped, 3 and 4
     * are written, and 1 and its subscription row are deleted.
     */
    public static boolean addUpdateCommunitiesList(Context context, CommunitiesListResponse communitiesListResponse) {

        Exception exception = null;

        OpenApiPreferencesHelper openApiPreferencesHelper =
                new OpenApiPreferencesHelperImpl(context);
        if (openApiPreferencesHelper.getCommunitiesLastUpdated() !=
                communitiesListResponse.getLastUpdatedOn()) {
            try {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> {
                    // Read inside the transaction, on the same thread's Realm, so these rows can
                    // be deleted further down.
                    List<CommunityRealmObject> oldCommunities = getAllCommunities();

                    for (CommunityRealmObject communitiesModel : communitiesListResponse.getCommunitiesList()) {

                        try {
                            // Skip communities that have not changed since they were stored
                            AtomicBoolean isChanged = new AtomicBoolean(true);
                            // Matches on id with ==. An exception here is logged and falls
                            // through, so the community is written as if it had changed.
                            oldCommunities.stream().filter(oldCommunity -> {
                                return communitiesModel.getId() == oldCommunity.getId();
                            }).findFirst().ifPresent(community -> {
                                // An equal updated value means the stored row is current and this
                                // community is not written again. A changed value carries the stored
                                // previouslySubscribed flag over, since the server copy would
                                // otherwise overwrite it on upsert.
                                if (communitiesModel.getUpdated() == community.getUpdated())
                                    isChanged.set(false);
                                else
                                    communitiesModel.setPreviouslySubscribed(community.isPreviouslySubscribed());
                            });
                            if (!isChanged.get())
                                continue;
                        } catch (Exception e) {
                            PrintLog.print(TAG, e);
                        }

                        // Contact, geofence and coordinate rows all take the community id before
                        // the upsert. A community without a contact model throws here, which
                        // cancels the whole transaction, so nothing is stored and the method
                        // returns false.
                        communitiesModel.getContactModel().setId(communitiesModel.getId());
                        if (communitiesModel.getGeofenceModel() != null) {
                            for (BuildingLocationRealmObject buildingLocation :
                                    communitiesModel.getGeofenceModel().getCoordinates()) {
                                buildingLocation.setId(communitiesModel.getId());
                            }

                            communitiesModel.getGeofenceModel().setId(communitiesModel.getId());
                        }

                        // The upsert carries the nested contact and geofence models in with the
                        // community.
                        realm1.copyToRealmOrUpdate(communitiesModel, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    }

                    // The stale-row scan runs once, after every listed community was written.
                    List<CommunityRealmObject> communitiesToDelete = new ArrayList<>();
                    // A stored community is stale when no listed community has its id. Candidates
                    // are collected first and deleted afterwards, so the results being looped over
                    // are not changed mid-scan.
                    if (oldCommunities.size() > 0) {
                        for (CommunityRealmObject oldCommunity : oldCommunities) {
                            boolean isPresent = communitiesListResponse.getCommunitiesList().stream().anyMatch
                                    (listedCommunity -> {
                                        return oldCommunity.getId() == listedCommunity.getId();
                                    });
                            if (!isPresent) {
                                communitiesToDelete.add(oldCommunity);
                            }
                        }
                    }
                    for (CommunityRealmObject communityModel : communitiesToDelete) {
                        // The community's subscription row goes first. getSubscribedItem returns
                        // null when the community has none, and then only the community is
                        // deleted.
                        SubscriptionRealmObject realmObject = getSubscribedItem(communityModel.getId());
                        if (realmObject != null) {
                            realmObject.deleteFromRealm();
                        }
                        communityModel.deleteFromRealm();
                    }
                });

            } catch (Exception e) {
                PrintLog.print(OpenAPI.TAG, e);
                exception = e;
            }
        }
        // The timestamp is stored only after a sync that did not fail, so a failed list is applied
        // again on the next download.
        if (exception == null)
            openApiPreferencesHelper.setCommunitiesLastUpdated(communitiesListResponse.getLastUpdatedOn());
        return exception == null;
    }

    /**
     * Writes fresh distances onto stored communities inside one transaction. A listed id with no
     * stored row is ignored rather than inserted. Any exception cancels all updates and returns
     * false.
     */
    public static boolean updateDistance(CommunitiesListResponse communitiesListResponse) {
        Exception exception = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                for (CommunityRealmObject communitiesModel :
                        communitiesListResponse.getCommunitiesList()) {
                    // Only CIRCLE geofences get a refreshed distance; a community without a
                    // geofence model is skipped.
                    if (communitiesModel.getGeofenceModel() != null
                            && Objects.equals(communitiesModel.getGeofenceModel().getType(), "CIRCLE")) {
                        CommunityRealmObject oldCommunityModel = getCommunityById(communitiesModel.getId());
                        if (oldCommunityModel != null) {
                            // The object comes from getCommunityById on this thread's Realm, so
                            // setting it inside the open transaction writes straight to the stored
                            // row.
                            oldCommunityModel.setDistanceFromUser(communitiesModel.getDistanceFromUser());
                            realm1.copyToRealmOrUpdate(oldCommunityModel,
                                    ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                        }
                    }
                }
            });
        } catch (Exception e) {
            PrintLog.print(TAG, "addUpdateCommunitiesList " + e);
            exception = e;
        }
        return exception == null;
    }

    /**
     * Returns null for an unknown id; callers here use that to skip updates or deletes.
     */
    public static CommunityRealmObject getCommunityById(int communityId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("id", communityId)
                .findFirst();
    }

    /**
     * Emits only discoverable communities (flag value 1). The two filters drop emissions whose
     * results are not yet loaded or no longer valid, so subscribers never see a closed or
     * half-loaded set.
     */
    public static Flowable<List<CommunityRealmObject>> getAllCommunitiesAsFlowable() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("isDiscoverable", 1)
                .findAll()
                .asFlowable()
                .filter(results -> results.isLoaded())
                .filter(communitiesModels -> communitiesModels.isValid())
                .map(communitiesModels -> communitiesModels);

    }

    /**
     * Returns a live RealmResults typed as List; it keeps reflecting later writes while its
     * instance stays open.
     */
    public static List<CommunityRealmObject> getAllCommunities() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .findAll();
    }

    public static List<CommunityRealmObject> getAllCommunitiesUserBelongs() {
        Realm realm = Realm.getDefaultInstance();
        // A distanceFromUser below zero is what selects physical rows here, and virtual rows must
        // also be discoverable and not password protected. A distance of exactly 0 falls outside
        // this set and into getAllCommunitiesUserDoNotBelongs.
        return realm.where(CommunityRealmObject.class)
                .lessThan("distanceFromUser", 0f).sort("distanceFromUser", Sort.ASCENDING)
                .or().equalTo("type", "virtual").and().equalTo("isDiscoverable", 1)
                .and().equalTo("isPasswordProtected", 0)
                .findAll();
    }

    /**
     * Case-insensitive substring match on name among discoverable, password-protected communities;
     * "park" would match "Oak Park".
     */
    public static List<CommunityRealmObject> getPrivateCommunityByName(String name) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("isDiscoverable", 1).and().equalTo("isPasswordProtected", 1).contains("name", name, Case.INSENSITIVE).findAll();
    }

    /**
     * Virtual communities that are discoverable and not password protected, in storage order.
     */
    public static List<CommunityRealmObject> getAllVirtualCommunitiesUserBelongs() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("type", "virtual").and().equalTo("isDiscoverable", 1)
                .and().equalTo("isPasswordProtected", 0)
                .findAll();
    }

    /**
     * Physical membership by distance: only rows with distanceFromUser below zero, sorted
     * ascending so the most negative comes first, and also discoverable and unprotected.
     */
    public static List<CommunityRealmObject> getAllPhysicalCommunitiesUserBelongs() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .lessThan("distanceFromUser", 0f).sort("distanceFromUser", Sort.ASCENDING)
                .and().equalTo("isDiscoverable", 1)
                .and().equalTo("isPasswordProtected", 0)
                .findAll();
    }

    /**
     * Physical communities with distance 0 or more, nearest first; for example 0, 3.5 and 12 come
     * back in that order. Discoverable and protected flags are not checked.
     */
    public static List<CommunityRealmObject> getAllCommunitiesUserDoNotBelongs() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("type", "physical").and()
                .greaterThanOrEqualTo("distanceFromUser", 0f)
                .sort("distanceFromUser", Sort.ASCENDING).findAll();
    }

    /**
     * All physical communities, whatever their distance or flags.
     */
    public static List<CommunityRealmObject> getAllPhysicalCommunities() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("type", "physical").findAll();
    }

    /**
     * Same loaded and valid filtering as getAllCommunitiesAsFlowable, limited to discoverable
     * communities that are password protected.
     */
    public static Flowable<List<CommunityRealmObject>> getAllProtectedCommunities() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("isDiscoverable", 1)
                .and().equalTo("isPasswordProtected", 1)
                .findAll()
                .asFlowable()
                .filter(results -> results.isLoaded())
                .filter(communitiesModels -> communitiesModels.isValid())
                .map(communitiesModels -> communitiesModels);
    }

    /**
     * Discoverable communities of any type, streamed with the same loaded and valid guards.
     */
    public static Flowable<List<CommunityRealmObject>> getAllPhysicalVirtualCommunities() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CommunityRealmObject.class)
                .equalTo("isDiscoverable", 1)
                .findAll()
                .asFlowable()
                .filter(results -> results.isLoaded())
                .filter(communitiesModels -> communitiesModels.isValid())
                .map(communitiesModels -> communitiesModels);
    }

    /**
     * Upserts the whole list in one transaction, so either every row is written or none is. It
     * returns false when the transaction throws.
     */
    public static boolean addUpdateSubscriptionList(List<SubscriptionRealmObject>
                                                            subscriptionModelList) {
        // Only this call's own instance is closed; any Flowable or list handed out earlier keeps its
        // own instance.
        Realm realm = null;
        Exception exception = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                realm1.copyToRealmOrUpdate(subscriptionModelList, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            });
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
            exception = e;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return exception == null;
    }

    /**
     * Rows flagged subscribed whose isApiSuccess is still false. updateSubscribeStatus sets both
     * flags to true, which removes a row from this list.
     */
    public static List<SubscriptionRealmObject> getFailedSubscribedList() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SubscriptionRealmObject.class)
                .equalTo("isSubscribed", true).and().equalTo("isApiSuccess", false).findAll();
    }

    /**
     * Every subscribed row, whether or not isApiSuccess is set.
     */
    public static List<SubscriptionRealmObject> getSubscribedList() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SubscriptionRealmObject.class)
                .equalTo("isSubscribed", true).findAll();
    }

    /**
     * Counterpart of getFailedSubscribedList for rows flagged unsubscribed with isApiSuccess still
     * false.
     */
    public static List<SubscriptionRealmObject> getFailedUnSubscribedList() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SubscriptionRealmObject.class)
                .equalTo("isSubscribed", false).and().equalTo("isApiSuccess", false).findAll();
    }

    /**
     * Every unsubscribed row, whether or not isApiSuccess is set.
     */
    public static List<SubscriptionRealmObject> getUnSubscribedList() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SubscriptionRealmObject.class)
                .equalTo("isSubscribed", false).findAll();
    }


    /**
     * Returns the first subscription row for the community, or null; addUpdateCommunitiesList
     * relies on the null case when a removed community had no subscription.
     */
    public static SubscriptionRealmObject getSubscribedItem(int communityId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SubscriptionRealmObject.class)
                .equalTo("communityId", communityId).findFirst();
    }

    /**
     * An empty list returns before a Realm is opened. Each id ends up subscribed with isApiSuccess
     * true: an existing row is flipped in place, and a missing one is built and inserted. Because
     * copyToRealmOrUpdate needs a primary key, SubscriptionRealmObject must declare one. An
     * exception cancels the whole batch, so no id is left half updated.
     */
    public static void updateSubscribeStatus(List<Integer> communityIds) {
        if (communityIds.size() > 0) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    for (int communityId : communityIds) {
                        SubscriptionRealmObject oldSubscriptionModel = realm1.where(SubscriptionRealmObject.class)
                                .equalTo("communityId", communityId).findFirst();
                        if (oldSubscriptionModel != null) {
                            oldSubscriptionModel.setSubscribed(true);
                            oldSubscriptionModel.setApiSuccess(true);
                        } else {
                            oldSubscriptionModel = new SubscriptionRealmObject(
                                    communityId, true, true);
                        }
                        realm1.copyToRealmOrUpdate(oldSubscriptionModel,
                                ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    }
                });
            } catch (Exception e) {
                PrintLog.print(OpenAPI.TAG, "Realm " + e);
            }
        }
    }

    /**
     * Same flow as updateSubscribeStatus with the subscribed flag false. isApiSuccess is still set
     * to true, so these rows leave getFailedUnSubscribedList.
     */
    public static void updateUnsubscribeStatus(List<Integer> communityIds) {
        if (communityIds.size() > 0) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    for (int communityId : communityIds) {
                        SubscriptionRealmObject oldSubscriptionModel = realm1.where(SubscriptionRealmObject.class)
                                .equalTo("communityId", communityId).findFirst();
                        if (oldSubscriptionModel != null) {
                            oldSubscriptionModel.setSubscribed(false);
                            oldSubscriptionModel.setApiSuccess(true);
                        } else {
                            oldSubscriptionModel = new SubscriptionRealmObject(
                                    communityId, false, true);
                        }

                        realm1.copyToRealmOrUpdate(oldSubscriptionModel,
                                ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    }
                });
            } catch (Exception e) {
                PrintLog.print(OpenAPI.TAG, "Realm " + e);
            }
        }
    }

    /**
     * The setter runs inside the transaction because a managed object can only change there; for
     * an unmanaged object the upsert is what stores the flag. addUpdateCommunitiesList later keeps
     * this flag when a changed community arrives from the server.
     */
    public static void updatePreviouslySubscribed(CommunityRealmObject communitiesModel) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                communitiesModel.setPreviouslySubscribed(true);
                realm1.copyToRealmOrUpdate(communitiesModel,
                        ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            });
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
    }


    public static Flowable<List<SubscriptionRealmObject>> getSuccessfullySubscribedFlowable() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(SubscriptionRealmObject.class)
                .equalTo("isSubscribed", true).and().equalTo("isApiSuccess", true)
                .findAll()
                .asFlowable()
                .filter(results -> results.isLoaded())
                .filter(subscriptionModels -> subscriptionModels.isValid())
                .map(subscriptionModels -> subscriptionModels);
    }

    /**
     * Each incoming language gets an id above the current maximum. With a stored max of 7 and
     * three languages, they become 8, 9 and 10; with no language rows stored, max is null and they
     * become 1, 2 and 3. Earlier language rows are not removed, so ids keep growing across calls.
     */
    public static void saveLanguages(NotificationLanguageResponseRealmObject notificationLanguageResponseRealmObject) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                // Continue numbering after the highest stored language id
                Number currentIdNum = realm.where(NotificationLanguageRealmObject.class).max("id");
                int nextId;
                if (currentIdNum == null) {
                    nextId = 0;
                } else {
                    nextId = currentIdNum.intValue();
                }
                RealmList<NotificationLanguageRealmObject> updatedList = new RealmList<>();
                for (NotificationLanguageRealmObject notificationLanguageRealmObject : notificationLanguageResponseRealmObject.getLanguages()) {
                    nextId += 1;
                    notificationLanguageRealmObject.setId(nextId);
                    updatedList.add(notificationLanguageRealmObject);
                }
                // The renumbered list replaces the response's own, so the upsert stores the
                // languages under the new ids.
                notificationLanguageResponseRealmObject.setLanguages(updatedList);
                realm1.copyToRealmOrUpdate(notificationLanguageResponseRealmObject,
                        ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            });
        } catch (Exception e) {
            PrintLog.print(OpenAPI.TAG, e);
        }
    }

    /**
     * Returns the first stored response in storage order, or null before saveLanguages has stored
     * one.
     */
    public static NotificationLanguageResponseRealmObject getLanguages() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(NotificationLanguageResponseRealmObject.class).findFirst();
    }
}
