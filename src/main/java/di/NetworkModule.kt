package di

import android.content.Context
import com.dorrelix.app.mUtilities.UserHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The Kotlin services' network: the same API base URL setting as the Java APIClient
 * (system property "dorrelix.api.url", default this machine), the session's Authorization
 * header on every request, and `Result<T>` answers. Each feature's module provides its service
 * from this Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun userHelper(@ApplicationContext context: Context): UserHelper = UserHelper(context)

    @Provides
    @Singleton
    fun retrofit(@ApplicationContext context: Context): Retrofit {
        val session = UserHelper(context)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val apiKey = session.getSession("apiKey")
                val request = if (apiKey.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", apiKey).build()
                chain.proceed(request)
            }
            .build()
        var baseUrl = System.getProperty("dorrelix.api.url", "http://localhost:8765/")!!
        if (!baseUrl.endsWith("/")) baseUrl += "/"
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
