package di

import android.content.Context
import com.dorrelix.app.RxAPIClient
import com.dorrelix.app.mUtilities.UserHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * The Kotlin services' network: RxAPIClient's Retrofit (APIClient's base URL setting and converter,
 * the session's Authorization header on every request) with `Result<T>` answers. Each feature's
 * module provides its service from this Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun userHelper(@ApplicationContext context: Context): UserHelper = UserHelper(context)

    @Provides
    @Singleton
    fun retrofit(@ApplicationContext context: Context): Retrofit =
        RxAPIClient.getClient(context).newBuilder()
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
}
