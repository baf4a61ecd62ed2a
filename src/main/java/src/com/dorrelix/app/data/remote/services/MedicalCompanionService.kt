/*
 * Declares the Retrofit endpoints for the medical companion flow: init data, pre-checkout and
 * order placement, provider search and detail, travel cost and methods, the user's places, and
 * service recipients with their inquiries and photos. Every method is a suspend call wrapped in
 * kotlin.Result. Some responses are typed as Any? or Unit, so those calls give callers no mapped
 * body.
 */
package com.dorrelix.app.data.remote.services

import kotlin.Result
import kotlin.Unit

import nc.AddOrderResponse
import nc.MedicalCompanionUserPlacesRequest
import nc.MedicalCompanionUserPlacesResponse
import nc.PreCheckoutRequest
import nc.PreCheckoutResponse
import nc.ProviderDetailResponse
import nc.ProvidersResponse
import nc.RecipientDeleteResponse
import nc.RecipientDetailResponse
import nc.RecipientInquiryResponse
import nc.RecipientInquirySaveResponse
import nc.RecipientListResponse
import nc.RecipientPageResponse
import nc.RecipientSaveResponse
import nc.RecipientUpdateResponse
import nc.TravelCostRequest

import oc.MedicalCompanionOrderRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MedicalCompanionService {

    @GET("medical-companions/init")
    suspend fun getMedicalCompanionInit(): Result<RecipientListResponse>

    /**
     * Pre-checkout and order creation are separate POSTs with different request and response
     * types.
     */
    @POST("medical-companions/pre-checkout")
    suspend fun getPreCheckout(@Body body: PreCheckoutRequest): Result<PreCheckoutResponse>

    @POST("medical-companions/orders")
    suspend fun requestAddOrder(@Body body: MedicalCompanionOrderRequest): Result<AddOrderResponse>

    // ── Providers ───────────────────────────────────────────────────────────

    @GET("medical-companions/professionals")
    suspend fun getProviders(@QueryMap filters: Map<String, String>): Result<ProvidersResponse>

    /**
     * The professional id fills the {id} path segment, whereas the list call above sends each
     * filter map entry as its own query parameter.
     */
    @GET("medical-companions/professionals/{id}")
    suspend fun getProvideById(@Path("id") professionalId: Int): Result<ProviderDetailResponse>

    // ── Travel ──────────────────────────────────────────────────────────────

    @POST("medical-companions/travel-cost-detail")
    suspend fun getTravelCost(@Body body: TravelCostRequest): Result<Any?>

    /**
     * Travel cost and travel methods both return Any?, so the body is not mapped to a typed
     * response.
     */
    @GET("medical-companions/travel-methods")
    suspend fun getTravelMethods(): Result<Any?>

    // ── Places ──────────────────────────────────────────────────────────────

    @GET("medical-companions/user-places")
    suspend fun getMedicalCompanionUserPlaces(
        @Query("province_id") provinceId: Int?
    ): Result<MedicalCompanionUserPlacesResponse>

    /**
     * Save and update share one request type; update adds the place id to the path and uses PUT.
     * Both return Unit, so only success or failure reaches the caller.
     */
    @POST("medical-companions/user-places")
    suspend fun saveMedicalCompanionUserPlaces(
        @Body body: MedicalCompanionUserPlacesRequest
    ): Result<Unit>

    @PUT("medical-companions/user-places/{user_place_id}")
    suspend fun updateMedicalCompanionUserPlaces(
        @Path("user_place_id") userPlaceId: Int,
        @Body body: MedicalCompanionUserPlacesRequest
    ): Result<Unit>

    /**
     * Deleting a place returns an untyped body.
     */
    @DELETE("medical-companions/user-places/{user_place_id}")
    suspend fun deleteMedicalCompanionUserPlaces(
        @Path("user_place_id") userPlaceId: Int
    ): Result<Any?>

    // ── Recipients ──────────────────────────────────────────────────────────

    @GET("user-service-recipients")
    suspend fun getUserRecipients(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Result<RecipientPageResponse>

    /**
     * Recipient lookup, update and delete all key on the {id} path segment; the list call above
     * pages with page and limit.
     */
    @GET("user-service-recipients/{id}")
    suspend fun getUserRecipientById(
        @Path("id") recipientId: Int
    ): Result<RecipientDetailResponse>

    /**
     * Save and update take a free-form string map as the body, so the caller sets every field name
     * and value.
     */
    @POST("user-service-recipients")
    suspend fun saveUserRecipients(
        @Body body: Map<String, String>
    ): Result<RecipientSaveResponse>

    @PUT("user-service-recipients/{id}")
    suspend fun updateUserRecipients(
        @Path("id") recipientId: Int,
        @Body body: Map<String, String>
    ): Result<RecipientUpdateResponse>

    @DELETE("user-service-recipients/{id}")
    suspend fun deleteUserRecipient(
        @Path("id") recipientId: Int
    ): Result<RecipientDeleteResponse>

    // ── Recipient Inquiries ──────────────────────────────────────────────────

    @Multipart
    @POST("user-service-recipient-inquiries")
    suspend fun saveNewRecipientInquiry(
        @Part("user_service_recipient_id") userServiceRecipientId: RequestBody,
        @Part("self_care_level_id") selfCareLevelId: RequestBody,
        @Part("medical_condition") medicalCondition: RequestBody,
        @Part uploadImage: List<MultipartBody.Part>
    ): Result<RecipientInquirySaveResponse>

    /**
     * Update sends the same multipart fields as the save above, with the inquiry id in the path,
     * and uses POST rather than PUT. Text fields are RequestBody parts named by their annotations;
     * each image part carries its own name, and an empty list adds no images.
     */
    @Multipart
    @POST("user-service-recipient-inquiries/{id}")
    suspend fun updateUserRecipientInquiry(
        @Path("id") recipientInquiryId: Int,
        @Part("user_service_recipient_id") userServiceRecipientId: RequestBody,
        @Part("self_care_level_id") selfCareLevelId: RequestBody,
        @Part("medical_condition") medicalCondition: RequestBody,
        @Part uploadImage: List<MultipartBody.Part>
    ): Result<RecipientInquirySaveResponse>

    @GET("user-service-recipient-inquiries/{id}")
    suspend fun getUserRecipientInquiry(
        @Path("id") recipientInquiryId: Int
    ): Result<RecipientInquiryResponse>

    /**
     * Takes a photo id, not an inquiry id; the leading slash makes the path resolve from the host
     * root.
     */
    @DELETE("/user-service-recipient-inquiry-photos/{id}")
    suspend fun deleteRecipientInquiryPhoto(
        @Path("id") photoId: Int
    ): Result<Any?>
}
