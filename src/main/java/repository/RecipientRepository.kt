/*
 * Reads and writes the user's recipients through the service. Listing walks pages of PAGE_LIMIT
 * and joins them into one response. Create and update send the recipient as a flat map of strings
 * built by toBody.
 */
package repository

import com.dorrelix.app.data.remote.services.MedicalCompanionService
import javax.inject.Inject
import models.UserRecipient
import nc.RecipientDetailResponse
import nc.RecipientPageResponse
import nc.RecipientSaveResponse
import nc.RecipientUpdateResponse

/** The user's recipients (user-service-recipients) as [UserRecipient]s. */
class RecipientRepository @Inject constructor(
    private val service: MedicalCompanionService,
) {

    /** Every recipient of the user: the pages from 0 on, until a page comes back short. */
    suspend fun getRecipients(): Result<RecipientPageResponse> {
        val all = ArrayList<UserRecipient>()
        var page = 0
        while (true) {
            // A failed page fails the whole call, and recipients already gathered are dropped.
            val response = service.getUserRecipients(page, PAGE_LIMIT).getOrElse { return Result.failure(it) }
            all.addAll(response.recipients)
            // Stops at an error flag or a short page. For example, 45 recipients arrive as pages
            // of 20, 20 and 5, ending at the third. A total of exactly 40 needs an extra empty
            // page to end. The last page's response is returned, carrying the joined list.
            if (response.error == true || response.recipients.size < PAGE_LIMIT) {
                return Result.success(response.copy(recipients = all))
            }
            page++
        }
    }

    suspend fun getUserRecipientById(id: Int): Result<RecipientDetailResponse> =
        service.getUserRecipientById(id)

    suspend fun createRecipient(recipient: UserRecipient): Result<RecipientSaveResponse> =
        service.saveUserRecipients(recipient.toBody())

    suspend fun updateRecipient(recipient: UserRecipient): Result<RecipientUpdateResponse> =
        service.updateUserRecipients(recipient.id, recipient.toBody())

    /** The body the service takes: every value as text, an empty one for a field left blank. */
    private fun UserRecipient.toBody(): Map<String, String> = mapOf(
        "first_name" to firstName.orEmpty(),
        "last_name" to lastName.orEmpty(),
        "gender" to gender.orEmpty(),
        "email" to email.orEmpty(),
        "height_cm" to heightCm.asText(),
        "weight_kg" to weightKg.asText(),
        "notes" to notes.orEmpty(),
        "age" to (age?.toString() ?: ""),
        "street" to street.orEmpty(),
        "city" to city.orEmpty(),
    )

    /**
     * Whole numbers lose their decimal part, so 170.0 gives "170" while 65.5 stays "65.5".
     */
    private fun Double?.asText(): String = when {
        this == null -> ""
        this % 1.0 == 0.0 -> toLong().toString()
        else -> toString()
    }

    private companion object {
        /**
         * The page size requested; a page shorter than this ends the listing.
         */
        const val PAGE_LIMIT = 20
    }
}
