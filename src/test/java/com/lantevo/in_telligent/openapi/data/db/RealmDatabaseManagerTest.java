/*
 * Runs RealmDatabaseManager's static calls against the store opened in startSdk: alert status
 * flags and the oldest row, notifications upserted by id, communities split by distance,
 * discoverability and protection, the community sync and its timestamp, failed subscriptions and
 * language ids. Test data is written as JSON and parsed by Gson into the SDK's model objects.
 */
package com.lantevo.in_telligent.openapi.data.db;

import static com.lantevo.in_telligent.openapi.data.db.RealmDatabaseManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.AlertNotificationStatusRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageResponseRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationRealmObject;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.SubscriptionRealmObject;
import com.lantevo.in_telligent.openapi.data.network.model.CommunitiesListResponse;

import org.junit.Test;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/** The store's queries as the partner's screens and the SDK's own code call them. */
public class RealmDatabaseManagerTest extends SdkTest {

    /**
     * Builds model objects from JSON and also turns store contents into text, so two reads can be
     * compared field by field.
     */
    private static final Gson GSON = new Gson();

    @Test
    public void alertStatusIsReadOpenedDeliveredAndDeleted() {
        for (String id : List.of("a1", "a2")) {
            addAlertStatus(new AlertNotificationStatusRealmObject(id, "101", "normal", false, false, false, new Date()));
        }
        // In this sequence getOldestRow gives null before any alert is read, a1 once both are
        // read, a2 once a1 is opened, and null again after a2 is deleted.
        assertNull(getOldestRow());
        setAlertRead("a1");
        setAlertRead("a2");
        assertEquals("a1", getOldestRow().getNotificationId());
        setAlertOpened("a1");
        assertTrue(getAlertNotificationById("a1").isOpenedStatus());
        assertEquals("a2", getOldestRow().getNotificationId());
        setAlertDelivered("a2");
        AlertNotificationStatusRealmObject a2 = getAlertNotificationById("a2");
        // Marking an alert delivered keeps its read flag and leaves opened unset.
        assertTrue(a2.isDeliveredStatus() && a2.isReadStatus() && !a2.isOpenedStatus());
        deleteAlertById("a2");
        assertNull(getAlertNotificationById("a2"));
        assertNull(getOldestRow());

        // A JSON snapshot of all alerts; each setter and the delete, given an id no alert has,
        // must leave it unchanged without throwing.
        String stored = GSON.toJson(getAllAlertNotification().blockingFirst());
        for (Consumer<String> change : List.<Consumer<String>>of(RealmDatabaseManager::setAlertRead,
                RealmDatabaseManager::setAlertOpened, RealmDatabaseManager::setAlertDelivered,
                RealmDatabaseManager::deleteAlertById)) {
            change.accept("unknown");
        }
        assertEquals(stored, GSON.toJson(getAllAlertNotification().blockingFirst()));
    }

    @Test
    public void notificationsAreUpsertedAndListedByBuilding() {
        // The third record repeats id 1 with a new title, so the store must replace the first
        // record rather than add another.
        for (String json : List.of("{\"id\":1,\"buildingId\":101,\"title\":\"Fire\"}",
                "{\"id\":2,\"buildingId\":104,\"title\":\"Flood\"}", "{\"id\":1,\"buildingId\":101,\"title\":\"Fire out\"}")) {
            addNotification(GSON.fromJson(json, NotificationRealmObject.class));
        }
        List<NotificationRealmObject> harbor = getAllNotificationsByBuilding(101).blockingFirst();
        assertEquals(1, harbor.size());
        assertEquals("Fire out", harbor.get(0).getTitle());
    }

    @Test
    public void communitiesAreSplitIntoBelongingDoNotBelongAndPrivate() {
        // community(id, name, type, discoverable, protected, updated): 1 and 2 are physical and
        // open, 3 is virtual and open, 4 virtual and protected, 5 physical and protected, 6
        // virtual and not discoverable.
        CommunitiesListResponse list = communities(5, community(1, "Lab Annex", "physical", 1, 0, 1),
                community(2, "Mall", "physical", 1, 0, 1), community(3, "City", "virtual", 1, 0, 1),
                community(4, "Board", "virtual", 1, 1, 1), community(5, "Private Lab", "physical", 1, 1, 1),
                community(6, "Hidden", "virtual", 0, 0, 1));
        assertTrue(addUpdateCommunitiesList(context, list));
        // Distances in the form CommunityUtils computes them, metres to the geofence edge and
        // negative inside: 1 and 5 are inside, 2 is 300 m outside.
        Map<Integer, Float> distances = Map.of(1, -10f, 2, 300f, 5, -5f);
        list.getCommunitiesList().stream().filter(c -> distances.containsKey(c.getId()))
                .forEach(c -> c.setDistanceFromUser(distances.get(c.getId())));
        // The virtual communities in the list have no geofence and are passed over.
        assertTrue(updateDistance(list));

        // (inside) OR (virtual AND discoverable AND open): a protected community the user is in belongs.
        assertEquals(List.of(1, 5, 3), ids(getAllCommunitiesUserBelongs()));
        // 4 and 6 are virtual but protected or not discoverable, and appear in neither list; 2 is
        // physical and outside.
        assertEquals(List.of(2), ids(getAllCommunitiesUserDoNotBelongs()));
        // The search matches both "Lab Annex" and "Private Lab" regardless of case, but only the
        // protected 5 is returned.
        assertEquals(List.of(5), ids(getPrivateCommunityByName("LAB")));
    }

    @Test
    public void communitySyncUpdatesChangedDeletesUnlistedAndSkipsAnUnchangedStamp() {
        CommunitiesListResponse first = communities(5, community(1, "Old", "physical", 1, 0, 1),
                community(2, "Gone", "physical", 1, 0, 1));
        addUpdateCommunitiesList(context, first);
        // The previous-subscription flag on 1 and a subscription row for 2 show what the next sync
        // keeps and what it removes.
        updatePreviouslySubscribed(getCommunityById(1));
        addUpdateSubscriptionList(List.of(new SubscriptionRealmObject(2, true, true)));

        CommunitiesListResponse second = communities(6, community(1, "New", "physical", 1, 0, 2));
        // containsAll holds although community 1's name and stamp differ, so equals alone does not
        // tell the two lists apart; the checks below still see the new name.
        assertTrue(new HashSet<>(first.getCommunitiesList()).containsAll(second.getCommunitiesList()));
        assertTrue(addUpdateCommunitiesList(context, second));
        assertEquals("New", getCommunityById(1).getName());
        assertTrue(getCommunityById(1).isPreviouslySubscribed());
        // Community 2, missing from the newer list, is deleted together with its subscription row.
        assertNull(getCommunityById(2));
        assertNull(getSubscribedItem(2));

        // The list stamp 6 equals the stored one, so this list is skipped although community 1's
        // own stamp rose to 3.
        addUpdateCommunitiesList(context, communities(6, community(1, "Ignored", "physical", 1, 0, 3)));
        assertEquals("New", getCommunityById(1).getName());
    }

    @Test
    public void failedSubscriptionsAreListedAndConfirmationCreatesMissingRows() {
        // The third argument marks the server's confirmation: 1 waits to be subscribed, 2 waits to
        // be unsubscribed, and 3 is already confirmed.
        addUpdateSubscriptionList(List.of(new SubscriptionRealmObject(1, true, false),
                new SubscriptionRealmObject(2, false, false), new SubscriptionRealmObject(3, true, true)));
        assertEquals(List.of(1), subscriptionIds(getFailedSubscribedList()));
        assertEquals(List.of(2), subscriptionIds(getFailedUnSubscribedList()));

        // 9 has no row yet; confirming it creates one, and 1 leaves the failed list.
        updateSubscribeStatus(List.of(1, 9));
        assertTrue(getFailedSubscribedList().isEmpty());
        assertEquals(List.of(1, 3, 9), subscriptionIds(getSuccessfullySubscribedFlowable().blockingFirst()));
    }

    @Test
    public void savedLanguagesAreNumberedAfterTheHighestStoredId() {
        saveLanguages(languages("{\"name\":\"Spanish\",\"language\":\"es\"},{\"name\":\"French\",\"language\":\"fr\"}"));
        saveLanguages(languages("{\"name\":\"German\",\"language\":\"de\"}"));
        // The first save's highest id is 2, so German becomes 3, and the two earlier languages no
        // longer appear after the second save.
        assertEquals(List.of(3), getLanguages().getLanguages().stream()
                .map(NotificationLanguageRealmObject::getId).collect(Collectors.toList()));
    }

    /**
     * A physical community gets a CIRCLE geofence of radius 100 around one point and a virtual one
     * a null geofence; the flags go in as 0 or 1.
     */
    private static String community(int id, String name, String type, int discoverable, int passwordProtected,
                                    long updated) {
        String geofence = type.equals("physical")
                ? "{\"type\":\"CIRCLE\",\"coordinates\":[{\"lat\":41.9,\"lng\":-87.6}],\"radius\":100}" : "null";
        return String.format("{\"id\":%d,\"name\":\"%s\",\"type\":\"%s\",\"contact\":{\"voip\":1},\"geofence\":%s,"
                + "\"updated\":%d,\"isDiscoverable\":%d,\"isPasswordProtected\":%d}", id, name, type, geofence, updated,
                discoverable, passwordProtected);
    }

    private static CommunitiesListResponse communities(long lastUpdatedOn, String... communities) {
        return GSON.fromJson("{\"lastUpdatedOn\":" + lastUpdatedOn + ",\"communities\":["
                + String.join(",", communities) + "]}", CommunitiesListResponse.class);
    }

    private static NotificationLanguageResponseRealmObject languages(String languages) {
        return GSON.fromJson("{\"success\":true,\"languages\":[" + languages + "]}",
                NotificationLanguageResponseRealmObject.class);
    }

    /**
     * Keeps list order, so assertEquals also checks the order the query returns.
     */
    private static List<Integer> ids(List<CommunityRealmObject> communities) {
        return communities.stream().map(CommunityRealmObject::getId).collect(Collectors.toList());
    }

    private static List<Integer> subscriptionIds(List<SubscriptionRealmObject> subscriptions) {
        return subscriptions.stream().map(SubscriptionRealmObject::getCommunityId).collect(Collectors.toList());
    }
}
