/*
 * Declares one Retrofit endpoint: a suspend GET for the user's saved credit cards, wrapped in
 * kotlin.Result.
 */
package com.dorrelix.app.data.remote.services

import com.dorrelix.app.mResponses.ResponseUserCreditCard

import kotlin.Result

import retrofit2.http.GET

interface PaymentService {

    @GET("payments/user-credit-cards")
    suspend fun getUserCreditCards(): Result<ResponseUserCreditCard>
}
