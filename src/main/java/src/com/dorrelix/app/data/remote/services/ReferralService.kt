/*
 * Declares referral endpoints: the user's referral link, paged promo codes, invite code validation
 * and reward redemption, each a suspend call wrapped in kotlin.Result.
 */
package com.dorrelix.app.data.remote.services

import kotlin.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import tc.ClaimInvitePromoCodeResponse
import tc.PromoCodesResponse
import tc.ReferralLinkResponse
import tc.ValidateInviteCodeResponse

interface ReferralService {

    @GET("/referrals")
    suspend fun getReferralLink(): Result<ReferralLinkResponse>

    /**
     * A null page or limit leaves that parameter out of the query.
     */
    @GET("referrals/promo-codes")
    suspend fun getPromoCodes(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Result<PromoCodesResponse>

    /**
     * Both POSTs take a free-form string map as the body, so the caller sets its keys.
     */
    @POST("referrals/validate-invite-code")
    suspend fun validateInviteCode(@Body body: Map<String, String>): Result<ValidateInviteCodeResponse>

    @POST("referrals/redeem-invite-reward")
    suspend fun claimInvitePromoCode(@Body body: Map<String, String>): Result<ClaimInvitePromoCodeResponse>
}
