/*
 * Declares the HTTP endpoints the SDK calls through Retrofit. They cover device and push
 * registration, fetching, translating, reporting and deleting alerts, language and community
 * lists, subscription updates, alert sending and partner status. Each method returns an RxJava
 * Observable, which Retrofit's RxJava adapter turns into a request made on subscription, and the
 * JSON reply is mapped onto the return type.
 */
package com.lantevo.in_telligent.openapi.data.network;

import com.lantevo.in_telligent.openapi.data.db.realmobjects.NotificationLanguageResponseRealmObject;
import com.lantevo.in_telligent.openapi.data.network.model.AlertDeleteRequest;
import com.lantevo.in_telligent.openapi.data.network.model.AlertOpenedRequest;
import com.lantevo.in_telligent.openapi.data.network.model.CommunitiesListResponse;
import com.lantevo.in_telligent.openapi.data.network.model.CreateNotificationRequest;
import com.lantevo.in_telligent.openapi.data.network.model.LoginResponse;
import com.lantevo.in_telligent.openapi.data.network.model.PartnerAppStatusResponse;
import com.lantevo.in_telligent.openapi.data.network.model.PushTokenRequest;
import com.lantevo.in_telligent.openapi.data.network.model.PushTokenSuccessResponse;
import com.lantevo.in_telligent.openapi.data.network.model.SignUpRequest;
import com.lantevo.in_telligent.openapi.data.network.model.SingleNotificationResponse;
import com.lantevo.in_telligent.openapi.data.network.model.SuccessResponse;
import com.lantevo.in_telligent.openapi.data.network.model.TranslationResponse;
import com.lantevo.in_telligent.openapi.data.network.model.UpdateBuildingSubscriptionRequest;
import com.lantevo.in_telligent.openapi.data.network.model.UpdateBuildingSubscriptionResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiHelper {

    /**
     * The caller fills device id, package name, partner token, push token and building ids in
     * SignUpRequest; device model, OS and platform are set by the request itself.
     */
    @POST("auth/registerDevice")
    Observable<LoginResponse> registerDevice(@Body SignUpRequest signUpRequest);

    @GET("alerts/getNotification/{notificationId}")
    Observable<SingleNotificationResponse> getNotification(@Path("notificationId") String id);

    @POST("subscribers/registerPush")
    Observable<PushTokenSuccessResponse> registerPushToken(@Body PushTokenRequest pushTokenRequest);

    @POST("subscribers/openedAlert")
    Observable<SuccessResponse> alertOpened(@Body AlertOpenedRequest alertOpenedRequest);

    /**
     * Uses the same id-only AlertOpenedRequest as alertOpened, so only the path tells the two
     * reports apart.
     */
    @POST("subscribers/deliveredAlert")
    Observable<SuccessResponse> alertDelivered(@Body AlertOpenedRequest alertOpenedRequest);

    /**
     * Both values become path segments, e.g. id 42 and lang es give
     * buildings/translate-alert/42/es.
     */
    @GET("buildings/translate-alert/{id}/{lang}")
    Observable<TranslationResponse> getAlertTranslation(@Path("id") String id, @Path("lang") String lang);

    @GET("subscribers/listLanguages")
    Observable<NotificationLanguageResponseRealmObject> getLanguages();

    /**
     * Multipart form for alerts with attachments: each MultipartBody.Part in fileParts is sent
     * with the name the caller gave it, and each text field must already be wrapped as a
     * RequestBody.
     */
    @Multipart
    @POST("buildings/send_building_alert")
    Observable<SuccessResponse> createNotification(@Part List<MultipartBody.Part> fileParts,
                                                   @Part("buildingId") RequestBody buildingId,
                                                   @Part("title") RequestBody title,
                                                   @Part("body") RequestBody body,
                                                   @Part("type") RequestBody type,
                                                   @Part("subscribers") RequestBody subscribers,
                                                   @Part("send_to_email") RequestBody toEmail);

    /**
     * Same path as createNotification but with a JSON body, for alerts without files.
     */
    @POST("buildings/send_building_alert")
    Observable<SuccessResponse> createNotificationNoThumbnail(@Body CreateNotificationRequest createNotificationRequest);

    @POST("subscribers/deletedAlert")
    Observable<SuccessResponse> deleteAlert(@Body AlertDeleteRequest alertDeleteRequest);

    @GET("buildings/listCommunities")
    Observable<CommunitiesListResponse> getBuildingsList();

    @POST("buildings/subscriptions")
    Observable<UpdateBuildingSubscriptionResponse> updateSubscriptionData(@Body UpdateBuildingSubscriptionRequest updateSubscriptionRequest);

    /**
     * The leading slash makes Retrofit resolve this from the host root, ignoring any path in the
     * base URL.
     */
    @GET("/api/partnerStatus")
    Observable<PartnerAppStatusResponse> getPartnerAppStatus(@Query("PartnerToken") String partnerToken);
}
