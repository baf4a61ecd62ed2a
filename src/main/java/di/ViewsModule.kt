/*
 * Supplies three service interfaces to Hilt's singleton component, each created from the one
 * Retrofit that NetworkModule builds. They therefore share its base URL, its authorization header
 * and its Result call adapter. The providers carry no scope, so every injection calls create
 * again.
 */
package di

import com.dorrelix.app.data.remote.services.AirbnbService
import com.dorrelix.app.data.remote.services.ProfessionalService
import com.dorrelix.app.data.remote.services.UserService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/** The services of the Airbnb portal, the professional list and the place checklist. */
@Module
@InstallIn(SingletonComponent::class)
object ViewsModule {

    @Provides
    fun airbnbService(retrofit: Retrofit): AirbnbService = retrofit.create(AirbnbService::class.java)

    @Provides
    fun professionalService(retrofit: Retrofit): ProfessionalService =
        retrofit.create(ProfessionalService::class.java)

    @Provides
    fun userService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)
}
