package di

import com.dorrelix.app.data.remote.services.MedicalCompanionService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/** The medical-companion feature's service, from the app's Kotlin Retrofit (NetworkModule). */
@Module
@InstallIn(SingletonComponent::class)
object MedicalModule {

    @Provides
    fun medicalCompanionService(retrofit: Retrofit): MedicalCompanionService =
        retrofit.create(MedicalCompanionService::class.java)
}
