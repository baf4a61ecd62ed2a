package repositories

import com.dorrelix.app.data.remote.services.PaymentService
import com.dorrelix.app.mModels.BankAccountData
import com.dorrelix.app.mModels.ConfigData
import com.dorrelix.app.mResponses.ResponseUserCreditCard
import com.dorrelix.app.mUtilities.UserHelper
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The user's saved cards from the API, and the bank account and payment settings that Home
 * stores in the session as JSON (`bankAccountData`, `configData`); null before they are stored.
 */
class PaymentRepository @Inject constructor(
    private val paymentService: PaymentService,
    private val userHelper: UserHelper,
) {
    private val gson = Gson()

    suspend fun getUserCreditCards(): Result<ResponseUserCreditCard> = paymentService.getUserCreditCards()

    fun getBankAccount(): BankAccountData? =
        gson.fromJson(userHelper.getSession("bankAccountData"), BankAccountData::class.java)

    /** The app's config data, which holds the bank-transfer time limits. */
    fun getPaymentSettings(): ConfigData? =
        gson.fromJson(userHelper.getSession("configData"), ConfigData::class.java)
}
