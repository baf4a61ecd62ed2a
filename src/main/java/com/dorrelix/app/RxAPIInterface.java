package com.dorrelix.app;

import com.dorrelix.app.mResponses.ResponseUserProfessional;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The endpoints the app reads as RxJava streams. Built by RxAPIClient, whose client adds the
 * session's Authorization header, so no method takes it.
 */
public interface RxAPIInterface {

    @GET("users/{user_id}/professionals")
    Observable<ResponseUserProfessional> getUsersProfessionals(@Path("user_id") int userId
            , @QueryMap Map<String, String> params);

}
