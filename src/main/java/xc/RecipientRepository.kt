package xc

import com.dorrelix.app.data.remote.services.MedicalCompanionService
import java.io.File
import javax.inject.Inject
import nc.InquiryRequest
import nc.Recipient
import nc.RecipientInquiryResponse
import nc.RecipientInquirySaveResponse
import nc.RecipientListResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A recipient's health inquiries (user-service-recipient-inquiries). Works with the service's
 * named items ([Recipient]): the self-care levels of medical-companions/init and the inquiry photos.
 * The user's recipients themselves are in repository.RecipientRepository.
 */
class RecipientRepository @Inject constructor(
    private val service: MedicalCompanionService,
) {

    /** The self-care levels last loaded; the inquiry form names its choice by level name. */
    private var selfCareLevels: List<Recipient> = emptyList()

    suspend fun getRecipients(): Result<RecipientListResponse> =
        service.getMedicalCompanionInit().onSuccess { selfCareLevels = it.recipients }

    suspend fun getUserRecipientInquiry(id: Int): Result<RecipientInquiryResponse> =
        service.getUserRecipientInquiry(id)

    suspend fun sendInquiry(request: InquiryRequest): Result<RecipientInquirySaveResponse> =
        service.saveNewRecipientInquiry(
            text(request.recipientId?.toString()),
            text(selfCareLevelId(request)),
            text(request.symptoms),
            photoParts(request.diseases),
        )

    suspend fun editUserRecipientInquiry(id: Int, request: InquiryRequest): Result<RecipientInquirySaveResponse> =
        service.updateUserRecipientInquiry(
            id,
            text(request.recipientId?.toString()),
            text(selfCareLevelId(request)),
            text(request.symptoms),
            photoParts(request.diseases),
        )

    /** Deletes one photo of an inquiry. */
    suspend fun deleteInquiryItem(id: Int): Result<Any?> =
        service.deleteRecipientInquiryPhoto(id)

    private fun selfCareLevelId(request: InquiryRequest): String? =
        selfCareLevels.find { it.name == request.recipientName }?.id?.toString()

    private fun text(value: String?): RequestBody =
        value.orEmpty().toRequestBody("text/plain".toMediaType())

    /** Only paths of files on this device are uploaded; photos already sent are kept by the server. */
    private fun photoParts(paths: List<String>?): List<MultipartBody.Part> =
        paths.orEmpty().map { File(it) }.filter { it.isFile }.map { file ->
            MultipartBody.Part.createFormData(
                "upload_image[]", file.name, file.asRequestBody("image/*".toMediaType())
            )
        }
}
