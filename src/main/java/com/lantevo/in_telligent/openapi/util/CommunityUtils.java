package com.lantevo.in_telligent.openapi.util;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.lantevo.in_telligent.openapi.NotificationType;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.BuildingLocationRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.GeofenceRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriptionRealmObject;
import com.lantevo.in_telligent.openapi.data.network.model.CommunitiesListResponse;
import com.lantevo.in_telligent.openapi.data.network.model.SubscribedRequest;
import com.lantevo.in_telligent.openapi.data.network.model.SubscriptionType;
import com.lantevo.in_telligent.openapi.data.network.model.UpdateBuildingSubscriptionRequest;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelper;
import com.lantevo.in_telligent.openapi.data.prefs.OpenApiPreferencesHelperImpl;
import com.lantevo.in_telligent.openapi.service.CommunityUpdateRetryWorker;
import com.lantevo.in_telligent.openapi.service.FCM;
import com.lantevo.in_telligent.openapi.util.Geofence.GeofenceUtils;
import com.lantevo.seneca.lib.PrintLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Keeps the stored communities in step with the server and with where the device is: distances,
 * auto-subscription to the communities the user is inside, welcome messages and geofences. The
 * calls to the server run on the calling thread.
 */
public class CommunityUtils {

    private static final String TAG = "CommunityUtils";

    /**
     * Ids the server confirmed in the last subscription update.
     */
    public static List<Integer> subscribedIds = new ArrayList<>();

    private CommunityUtils() {
    }

    /**
     * Downloads and stores the community list; a failed download queues a retry (100). For a
     * location event, with a location given or stored, it also updates the distances and, with
     * auto-subscription on for physical communities, subscribes the user to the communities it is
     * inside and geofences the nearest. Nothing runs while the partner app is disabled or allows no
     * communities.
     */
    public static void periodicalUpdates(Context context, Location location, boolean isLocationUpdate) {
        OpenApiPreferencesHelper preferencesHelper = new OpenApiPreferencesHelperImpl(context);
        if (!preferencesHelper.isEnabled() || preferencesHelper.getCommunityType() == CommunityTypeAllowed.NONE) {
            return;
        }
        // The list is stored before anything is measured, so the distance update and the queries
        // below work on the rows just written.
        OpenAPI.getApiHelper().getBuildingsList().subscribe(communitiesListResponse -> {
            RealmDatabaseManager.addUpdateCommunitiesList(context, communitiesListResponse);
            // A passed location wins over the stored one. With neither, only the list is stored.
            Location userLocation = location != null ? location : getLastKnownLocation(preferencesHelper);
            if (isLocationUpdate && userLocation != null) {
                updateCommunities(context, communitiesListResponse, userLocation, preferencesHelper);
            }
        }, throwable -> {
            PrintLog.print(TAG, throwable);
            // A failed download leaves the stored list and distances as they were.
            CommunityUpdateRetryWorker.startWork(context, 100);
        });
    }

    /**
     * Measures each community that has a CIRCLE geofence and stores the distances. With
     * auto-subscription on and physical communities allowed, it also subscribes and geofences as
     * periodicalUpdates describes.
     */
    private static void updateCommunities(Context context, CommunitiesListResponse communitiesListResponse,
                                          Location location, OpenApiPreferencesHelper preferencesHelper) {
        List<CommunityRealmObject> measured = new ArrayList<>();
        for (CommunityRealmObject community : communitiesListResponse.getCommunitiesList()) {
            // Communities without a CIRCLE geofence are left out of the list handed to
            // updateDistance.
            Float distance = getDistance(location, community);
            if (distance != null) {
                community.setDistanceFromUser(distance);
                measured.add(community);
            }
        }
        // The measured subset keeps the server's lastUpdatedOn.
        RealmDatabaseManager.updateDistance(new CommunitiesListResponse(measured,
                communitiesListResponse.getLastUpdatedOn()));
        // Recorded even when no community could be measured.
        preferencesHelper.setLastFetchTimeOfGeofence(System.currentTimeMillis());

        CommunityTypeAllowed communityType = preferencesHelper.getCommunityType();
        if (preferencesHelper.isAutoSubscriptionEnabled()
                && (communityType == CommunityTypeAllowed.ALL || communityType == CommunityTypeAllowed.PHYSICAL)) {
            List<SubscriptionRealmObject> subscriptions = new ArrayList<>();
            // This query relies on the distances stored just above.
            for (CommunityRealmObject community : RealmDatabaseManager.getAllPhysicalCommunitiesUserBelongs()) {
                SubscriptionRealmObject subscription = RealmDatabaseManager.getSubscribedItem(community.getId());
                // Confirmed subscriptions are skipped. An unsubscribed or unknown community gets a
                // row marked subscribed but unconfirmed (third argument false), which
                // getFailedSubscribedList then picks up.
                if (subscription == null || !subscription.isSubscribed()) {
                    subscriptions.add(new SubscriptionRealmObject(community.getId(), true, false));
                }
            }
            // This may be empty. The send below still runs and also carries unconfirmed rows left
            // from earlier.
            RealmDatabaseManager.addUpdateSubscriptionList(subscriptions);
            updateSubscribedAndUnSubscribedCommunitiesToServer(context, isSent -> {
                if (isSent) {
                    // Only ids the server confirmed get a welcome message. The field is set before
                    // this callback runs.
                    processWelcomeNotification(context, subscribedIds);
                } else {
                    // The rows stay unconfirmed, so the retry sends them again.
                    CommunityUpdateRetryWorker.startWork(context, 101);
                }
            });
            // This does not depend on the send's outcome: the 20 nearest physical communities are
            // geofenced either way.
            filterNearbyCommunities(20, context, location,
                    nearbyCommunities -> geofenceNearbyCommunities(nearbyCommunities, context));
        }
    }

    /**
     * Sends the subscriptions and unsubscriptions that the server has not confirmed yet, marks the
     * confirmed ones, and tells whether the server took the update.
     */
    public static void updateSubscribedAndUnSubscribedCommunitiesToServer(Context context, Consumer<Boolean> isSent) {
        // Every unconfirmed subscription is sent as AUTO.
        ArrayList<SubscribedRequest> subscribed = new ArrayList<>();
        for (SubscriptionRealmObject subscription : RealmDatabaseManager.getFailedSubscribedList()) {
            subscribed.add(new SubscribedRequest(subscription.getCommunityId(),
                    SubscriptionType.AUTO.getSubscriptionTypeString()));
        }
        ArrayList<Integer> unsubscribed = new ArrayList<>();
        for (SubscriptionRealmObject subscription : RealmDatabaseManager.getFailedUnSubscribedList()) {
            unsubscribed.add(subscription.getCommunityId());
        }
        // Both lists may be empty; the request is sent anyway.
        OpenAPI.getApiHelper().updateSubscriptionData(new UpdateBuildingSubscriptionRequest(subscribed, unsubscribed))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Only ids the server returned are marked. Rejected ones, which the
                        // response lists under errors, stay unconfirmed and go out again next
                        // time.
                        RealmDatabaseManager.updateSubscribeStatus(response.getSubscribed());
                        // Unsubscriptions are marked from the sent list, not from the response, so
                        // all of them count as confirmed once the update succeeds.
                        RealmDatabaseManager.updateUnsubscribeStatus(unsubscribed);
                        // This must come before the callback, which reads it.
                        subscribedIds = response.getSubscribed();
                    }
                    // A response with success false reports false, the same as a failed call.
                    isSent.accept(response.isSuccess());
                }, throwable -> {
                    PrintLog.print(TAG, throwable);
                    isSent.accept(false);
                });
    }

    /**
     * Posts the welcome message of each of these communities that the user was not subscribed to
     * before, once.
     */
    public static void processWelcomeNotification(Context context, List<Integer> communityIds) {
        // Ids with no stored community are skipped.
        for (int communityId : communityIds) {
            CommunityRealmObject community = RealmDatabaseManager.getCommunityById(communityId);
            // A community without a welcome message is not marked, so a message added later is
            // still posted.
            if (community != null && !community.isPreviouslySubscribed() && community.getWelcomeMessageModel() != null) {
                FCM.setNotification(community.getWelcomeMessageModel().getTitle(),
                        community.getWelcomeMessageModel().getDescription(), NotificationType.NORMAL_ALERT,
                        context, false, null);
                // Marking the community stops a later subscription from posting its message again.
                RealmDatabaseManager.updatePreviouslySubscribed(community);
            }
        }
    }

    /**
     * Hands on the count physical communities nearest to the location (null: the last known one;
     * none known: by their stored distances).
     */
    public static void filterNearbyCommunities(int count, Context context, Location location,
                                               Consumer<List<CommunityRealmObject>> nearbyCommunities) {
        Location from = location != null ? location
                : getLastKnownLocation(new OpenApiPreferencesHelperImpl(context));
        // The list is copied so that sorting leaves the query's result untouched.
        List<CommunityRealmObject> communities = new ArrayList<>(RealmDatabaseManager.getAllPhysicalCommunities());
        if (from != null) {
            communities.sort(Comparator.comparingDouble(community -> {
                Float distance = getDistance(from, community);
                // Communities without a CIRCLE geofence sort last.
                return distance != null ? distance : Float.MAX_VALUE;
            }));
        } else {
            // Stored distances set the order only when no location is known at all.
            communities.sort(Comparator.comparingDouble(CommunityRealmObject::getDistanceFromUser));
        }
        // With fewer communities than count, all are passed on: count 20 with 5 stored gives 5.
        // The sublist is a view of the local copy.
        nearbyCommunities.accept(communities.subList(0, Math.min(count, communities.size())));
    }

    /**
     * Replaces the registered geofences with one for each of these communities that has a geofence.
     */
    public static void geofenceNearbyCommunities(List<CommunityRealmObject> communities, Context context) {
        ArrayList<Geofence> geofences = new ArrayList<>();
        for (CommunityRealmObject community : communities) {
            GeofenceRealmObject geofence = community.getGeofenceModel();
            // Only the first coordinate is used as the centre. Unlike getDistance, the geofence
            // type is not checked here.
            if (geofence != null && geofence.getCoordinates() != null && !geofence.getCoordinates().isEmpty()) {
                BuildingLocationRealmObject centre = geofence.getCoordinates().get(0);
                // The community id, as text, becomes the geofence's request id.
                geofences.add(GeofenceUtils.createGeofence(centre.getLat(), centre.getLng(), geofence.getRadius(),
                        String.valueOf(community.getId())));
            }
        }
        // The old geofences are removed even when nothing replaces them, so an empty list clears
        // geofencing.
        GeofenceUtils.removeGeofences(context);
        if (!geofences.isEmpty()) {
            GeofenceUtils.addGeoFences(context, geofences);
        }
    }

    /**
     * Metres from the location to the edge of the community's CIRCLE geofence, negative inside it;
     * null when the community has no such geofence.
     */
    private static Float getDistance(Location location, CommunityRealmObject community) {
        GeofenceRealmObject geofence = community.getGeofenceModel();
        if (geofence == null || !"CIRCLE".equals(geofence.getType()) || geofence.getCoordinates() == null
                || geofence.getCoordinates().isEmpty()) {
            return null;
        }
        BuildingLocationRealmObject centre = geofence.getCoordinates().get(0);
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), centre.getLat(),
                centre.getLng(), results);
        // Example: 150 m to the centre with radius 100 gives 50; 60 m gives -40, which is inside.
        return results[0] - geofence.getRadius();
    }

    /**
     * The stored "latitude:longitude", or null when none is stored.
     */
    private static Location getLastKnownLocation(OpenApiPreferencesHelper preferencesHelper) {
        String[] latLng = preferencesHelper.getLastKnownLocation().split(":");
        // Text that does not split into exactly two parts counts as no stored location.
        if (latLng.length != 2) {
            return null;
        }
        Location location = new Location("");
        location.setLatitude(Double.parseDouble(latLng[0]));
        location.setLongitude(Double.parseDouble(latLng[1]));
        return location;
    }
}
