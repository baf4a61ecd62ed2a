package com.dorrelix.app;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit client for the app's API. The base URL is a setting: the system property
 * "dorrelix.api.url", or http://localhost:8765/ when it is unset. It is read once, when the client
 * is first built. Authorization is not added here; every APIInterface method takes the header.
 * Callbacks are posted to the main looper, so enqueue callbacks may touch views.
 */
public class APIClient {

    private static final String DEFAULT_BASE_URL = "http://localhost:8765/";

    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            String baseUrl = System.getProperty("dorrelix.api.url", DEFAULT_BASE_URL);
            // Retrofit needs the base URL to end with a slash.
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }

            OkHttpClient client = new OkHttpClient.Builder().build();
            Handler mainHandler = new Handler(Looper.getMainLooper());

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
