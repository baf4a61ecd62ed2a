package di

import com.dorrelix.app.data.remote.services.ReferralService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/** The referral feature's service, on the shared Kotlin Retrofit of NetworkModule. */
@Module
@InstallIn(SingletonComponent::class)
object ReferralModule {

    @Provides
    fun referralService(retrofit: Retrofit): ReferralService = retrofit.create(ReferralService::class.java)
}
