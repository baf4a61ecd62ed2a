/*
 * Declares order-related Retrofit endpoints: confirming receipt, reporting an issue, applying a
 * promo code and fetching a medical companion order's detail, each a suspend call wrapped in
 * kotlin.Result.
 */
package com.dorrelix.app.data.remote.services

import com.dorrelix.app.mResponses.ResponseAddReceivedOrder
import com.dorrelix.app.mResponses.ResponseAddReportIssue

import kotlin.Result

import rc.PromoCodeRequest

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import sc.ApplyPromoCodeResponse
import sc.MedicalCompanionOrderDetailResponse

interface OrderService {

    /**
     * Form-encoded, so order_id goes out as a form field, not a JSON body.
     */
    @FormUrlEncoded
    @POST("received-orders")
    suspend fun addReceivedOrders(@Field("order_id") orderId: Int): Result<ResponseAddReceivedOrder>

    /**
     * The order id fills the path while the issue text goes as a form field.
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/report-issue")
    suspend fun addReportIssue(
        @Path("order_id") orderId: Int,
        @Field("issue") issue: String
    ): Result<ResponseAddReportIssue>

    @POST("bookings/apply-promo-code")
    suspend fun applyPromoCode(@Body body: PromoCodeRequest): Result<ApplyPromoCodeResponse>

    @GET("medical-companions/orders/{order_id}")
    suspend fun getMedicalCompanionOrderDetail(
        @Path("order_id") orderId: Int
    ): Result<MedicalCompanionOrderDetailResponse>
}
