package di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import repositories.PaymentRepository

/** Lets a view (PaymentMethodSelector) get the PaymentRepository from its Hilt activity. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface PaymentEntryPoint {
    fun paymentRepository(): PaymentRepository
}
