package com.dorrelix.app;

import android.content.Context;
import android.text.TextUtils;

import com.dorrelix.app.mUtilities.UserHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * APIClient's Retrofit (same base URL setting and converter) with RxJava2 answers, for
 * RxAPIInterface. Its client adds the stored "apiKey" session value as the Authorization header
 * when the user is signed in; the value is read at each request.
 */
public class RxAPIClient {

    private static Retrofit retrofit = null;
    private static Context applicationContext = null;

    /** One client per application (a new application, as in each test, gets its own session). */
    public static synchronized Retrofit getClient(Context context) {
        if (retrofit == null || applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext();
            final UserHelper userHelper = new UserHelper(context.getApplicationContext());
            Retrofit base = APIClient.getClient();

            OkHttpClient client = ((OkHttpClient) base.callFactory()).newBuilder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String apiKey = userHelper.getSession("apiKey");
                        if (!TextUtils.isEmpty(apiKey)) {
                            request = request.newBuilder().header("Authorization", apiKey).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();

            retrofit = base.newBuilder()
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
