package com.dorrelix.app.service;

import com.dorrelix.app.APIClient;

/**
 * Builds the small experiences/professionals interface on the app's shared Retrofit client, so it
 * uses the same base URL and main-thread callbacks as APIInterface.
 */
public class ApiService {

    public ApiInterface createService() {
        return APIClient.getClient().create(ApiInterface.class);
    }
}
