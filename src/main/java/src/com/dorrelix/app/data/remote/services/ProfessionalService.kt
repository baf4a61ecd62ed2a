/*
 * Declares the professionals search as a Retrofit Call, which the caller must execute or enqueue.
 */
package com.dorrelix.app.data.remote.services

import com.dorrelix.app.mResponses.ResponseProfessional

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProfessionalService {

    /**
     * Each languageIds entry becomes a repeated language_ids[] parameter; null sends none.
     */
    @GET("professionals")
    fun getProfessionals(
        @QueryMap options: Map<String, String>,
        @Query("language_ids[]") languageIds: ArrayList<Int>?
    ): Call<ResponseProfessional>
}
