/*
 * Declares the Retrofit endpoints behind the two view models. Each method builds a GET request
 * whose Authorization header is the apiKey string exactly as passed, such as the "bearer ..."
 * value UserHelper stores, and whose query string carries paging and filters.
 */
package com.dorrelix.app.service;

import com.dorrelix.app.mResponses.ResponseExperience;
import com.dorrelix.app.mResponses.ResponseProfessional;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("professionals")
    Call<ResponseProfessional> getProfessionals(
            @Header("Authorization") String apiKey,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("user_id") int user_id,
            @Query("service_id") int service_id,
            @Query("province_id") int province_id,
            @Query("cleaning_date") String cleaning_date,
            @Query("cleaning_time") String cleaning_time,
            @Query("work_hour") Double work_hour,
            @Query("user_place_id") int user_place_id,
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude
    );

    @GET("experiences")
    Call<ResponseExperience> getExperiences(
            @Header("Authorization") String apiKey,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("service_id") int service_id,
            @Query("province_id") int province_id
    );

}
