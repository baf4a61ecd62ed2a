/*
 * Declares the Retrofit endpoints for the Airbnb integration: listings, linked places, date-ranged
 * reviews and reservations, auth code exchange, saving the user and saving chosen listings. Every
 * method is a suspend call whose outcome is wrapped in kotlin.Result.
 */
package com.dorrelix.app.data.remote.services

import kotlin.Result

import mc.AirbnbListingReviewsResponse
import mc.AirbnbListingsResponse
import mc.AirbnbReservationsResponse
import mc.AirbnbSelectListingRequest
import mc.AirbnbUserPlacesResponse
import mc.AirbnbUserRequest
import mc.AirbnbUserResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AirbnbService {

    @GET("/airbnb/listings")
    suspend fun getAirbnbListings(): Result<AirbnbListingsResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slashed paths resolve from the host root.
     */
    @GET("airbnb/listing-reviews")
    suspend fun getListingReviews(
        @Query("user_place_id") userPlaceId: Int?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Result<AirbnbListingReviewsResponse>

    /**
     * A null userPlaceId drops the user_place_id parameter from the query, and the dates go out
     * exactly as the given strings.
     */
    @GET("/airbnb/reservations")
    suspend fun getAirbnbReservations(
        @Query("user_place_id") userPlaceId: Int?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Result<AirbnbReservationsResponse>

    @GET("/airbnb/user-places")
    suspend fun getLinkedAirbnbPlaces(): Result<AirbnbUserPlacesResponse>

    @GET("/airbnb/auth/callback")
    suspend fun getExchangeToken(
        @Query("code") code: String,
    ): Result<AirbnbUserResponse>

    @POST("/airbnb/user")
    suspend fun saveAirbnbUser(@Body body: AirbnbUserRequest): Result<AirbnbUserResponse>

    /**
     * Same body and response type as saveAirbnbUser; only the path differs.
     */
    @POST("/airbnb/user/v2")
    suspend fun saveAirbnbUserV2(@Body body: AirbnbUserRequest): Result<AirbnbUserResponse>

    @POST("/airbnb/user-places")
    suspend fun saveSelectListing(@Body body: AirbnbSelectListingRequest): Result<AirbnbListingsResponse>
}
