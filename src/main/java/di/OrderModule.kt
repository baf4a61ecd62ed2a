/*
 * Gives Hilt the order and payment service interfaces, each created from the shared Retrofit.
 * Neither provider is scoped, so each injection gets a new proxy over that same Retrofit.
 */
package di

import com.dorrelix.app.data.remote.services.OrderService
import com.dorrelix.app.data.remote.services.PaymentService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/** The order and payment services, from the Kotlin services' Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
object OrderModule {

    @Provides
    fun orderService(retrofit: Retrofit): OrderService = retrofit.create(OrderService::class.java)

    @Provides
    fun paymentService(retrofit: Retrofit): PaymentService = retrofit.create(PaymentService::class.java)
}
