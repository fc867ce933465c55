/*
 * Calls ApiHelper's endpoints against the AlertService from SdkTest and checks both the parsed
 * responses and what the service recorded. blockingFirst makes each call wait for its single
 * result, and failures come back as RetrofitException of kind HTTP or NETWORK.
 */
package com.lantevo.in_telligent.openapi.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lantevo.in_telligent.openapi.OpenAPI;
import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.network.error.RetrofitException;
import com.lantevo.in_telligent.openapi.data.network.model.*;
import com.lantevo.in_telligent.openapi.util.CommunityTypeAllowed;
import com.lantevo.in_telligent.openapi.util.Util;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.*;

public class ApiHelperTest extends SdkTest {

    /**
     * A text/plain part for each form field of the multipart createNotification call.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void registersTheDeviceAndItsPushToken() {
        // Built by init with the service's URL, so every call here reaches the local AlertService.
        ApiHelper api = OpenAPI.getApiHelper();
        SignUpRequest signUp = new SignUpRequest();
        signUp.setDeviceId("device-1");
        signUp.setPartnerToken(PARTNER_TOKEN);
        signUp.setPackageName(context.getPackageName());
        signUp.setPushTokenNormal("push-1");
        assertTrue(api.registerDevice(signUp).blockingFirst().isSuccess());
        JsonObject device = server.device();
        assertEquals("device-1", device.get("deviceId").getAsString());
        // The test sets no platform, so "android" is supplied on the SDK side.
        assertEquals("android", device.get("platform").getAsString());
        assertEquals("push-1", server.pushToken());

        // A second token replaces the first in the service's record.
        assertTrue(api.registerPushToken(new PushTokenRequest("push-2")).blockingFirst().isSuccess());
        assertEquals("push-2", server.pushToken());
    }

    @Test
    public void reportsAlertsAndReadsAlertTranslationAndLanguages() {
        ApiHelper api = OpenAPI.getApiHelper();
        AlertOpenedRequest report = new AlertOpenedRequest();
        // One request object serves both the opened and the delivered report for alert 1001.
        report.setNotificationId(1001);
        assertTrue(api.alertOpened(report).blockingFirst().isSuccess());
        assertTrue(api.alertDelivered(report).blockingFirst().isSuccess());
        assertTrue(api.deleteAlert(new AlertDeleteRequest(1002)).blockingFirst().isSuccess());
        assertEquals(Set.of(1001), server.opened());
        assertEquals(Set.of(1001), server.delivered());
        assertEquals(Set.of(1002), server.deleted());

        var alert = api.getNotification("1001").blockingFirst().getNotification();
        assertEquals("Water main repair", alert.getTitle());
        assertEquals("Harbor Point", alert.getNotificationBuilding().getName());

        TranslationResponse fr = api.getAlertTranslation("1002", "fr").blockingFirst();
        assertEquals("Alerte météo sévère", fr.getTitle());

        var languages = api.getLanguages().blockingFirst().getLanguages();
        assertEquals(3, languages.size());
        // The second language is checked through its Gson JSON for the code fr.
        assertTrue(new Gson().toJson(languages.get(1)).contains("\"language\":\"fr\""));
    }

    @Test
    public void sentBuildingAlertsAreServedBack() throws Exception {
        ApiHelper api = OpenAPI.getApiHelper();
        // A three-byte temporary file, sent as the attachment.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // The form fields go in as building 101, title, description and priority, followed by the
        // same two values that the request without attachments carries.
        assertTrue(api.createNotification(List.of(Util.prepareFilePart("attachments", photo.getPath())),
                text("101"), text("Gate closed"), text("Use the north gate."), text("normal"), text(""), text("0"))
                .blockingFirst().isSuccess());
        assertTrue(api.createNotificationNoThumbnail(new CreateNotificationRequest("104", "Road works",
                "Main St closed.", "critical", "", "0")).blockingFirst().isSuccess());

        // The service already holds two alerts, so the photo alert is third in its record and is
        // served as 1003, and the alert without attachments as 1004.
        JsonObject sent = server.alerts().get(2);
        assertEquals("Use the north gate.", sent.get("description").getAsString());
        // Only the file name reaches the service, not the temporary path.
        assertEquals(photo.getName(), sent.getAsJsonArray("attachments").get(0).getAsJsonObject().get("filename").getAsString());
        assertEquals("Gate closed", api.getNotification("1003").blockingFirst().getNotification().getTitle());
        var json = api.getNotification("1004").blockingFirst().getNotification();
        assertEquals("Road works", json.getTitle());
        // Building 104 is served with its name, which the request never carried.
        assertEquals("Citywide Updates", json.getNotificationBuilding().getName());
    }

    @Test
    public void listsCommunitiesUpdatesSubscriptionsAndReadsPartnerStatus() {
        ApiHelper api = OpenAPI.getApiHelper();
        CommunitiesListResponse list = api.getBuildingsList().blockingFirst();
        assertEquals(5, list.getCommunitiesList().size());
        assertEquals(1700000400000L, list.getLastUpdatedOn());

        // Subscribes 101 and 999 and unsubscribes 102 in one request.
        UpdateBuildingSubscriptionResponse update = api.updateSubscriptionData(new UpdateBuildingSubscriptionRequest(
                new ArrayList<>(List.of(new SubscribedRequest(101, "auto"), new SubscribedRequest(999, "auto"))),
                new ArrayList<>(List.of(102)))).blockingFirst();
        // The call still reports success while 999 is refused: only 101 is in getSubscribed and
        // 999 comes back in the errors, and CommunityUtils marks only the ids in getSubscribed as
        // confirmed.
        assertTrue(update.isSuccess());
        assertEquals(List.of(101), update.getSubscribed());
        assertEquals(999, update.getErrors().get(0).getId());
        assertEquals(Set.of(101), server.subscribed());

        PartnerAppStatusResponse status = api.getPartnerAppStatus(PARTNER_TOKEN).blockingFirst();
        assertTrue(status.getSuccess());
        assertEquals("active", status.getStatus());
        assertEquals(CommunityTypeAllowed.ALL, status.getCommunityType());
        assertTrue(status.isAutosubscriptionEnabled() && status.isNotificationTranslationEnabled());
    }

    @Test
    public void failuresArriveAsRetrofitExceptions() throws Exception {
        ApiHelper api = OpenAPI.getApiHelper();
        // An unknown token gets HTTP 400, and the error body carries the reason.
        RetrofitException http = assertThrows(RetrofitException.class,
                () -> api.getPartnerAppStatus("wrong-token").blockingFirst());
        assertEquals(RetrofitException.Kind.HTTP, http.getKind());
        assertEquals(400, http.getResponse().code());
        // An OkHttp response body can be read only once, so it is read just here.
        assertTrue(http.getResponse().errorBody().string().contains("Invalid App token"));

        // With the service stopped the request fails before any response, so the exception is
        // NETWORK and carries none.
        server.stop();
        RetrofitException network = assertThrows(RetrofitException.class,
                () -> api.getBuildingsList().blockingFirst());
        assertEquals(RetrofitException.Kind.NETWORK, network.getKind());
        assertNull(network.getResponse());
    }
}
