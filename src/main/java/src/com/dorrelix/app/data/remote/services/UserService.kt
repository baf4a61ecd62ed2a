/*
 * Declares one Retrofit endpoint that posts a checklist update for a user place, with an untyped
 * result.
 */
package com.dorrelix.app.data.remote.services

import kotlin.Result

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import vc.UpdateChecklistRequest

interface UserService {

    @POST("/users-places/{userPlaceId}/checklist")
    suspend fun updateChecklist(
      @Path("userPlaceId") userPlaceId: Int,
      @Body body: UpdateChecklistRequest
    ): Result<Any?>
}
