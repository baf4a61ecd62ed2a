/*
 * Declares the Gson responses for the recipient endpoints: the self-care level list, a page of
 * recipients, and the results of reading, saving, updating and deleting a recipient or an inquiry.
 * Each one carries an error flag and a message. Payloads default to null or an empty list when
 * their key is missing.
 */
package nc

import com.google.gson.annotations.SerializedName
import model.InquiryData
import models.UserRecipient

/** medical-companions/init: the self-care levels a recipient's inquiry picks from. */
data class RecipientListResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("self_care_levels") val recipients: List<Recipient> = emptyList(),
)

/** One page of the user's recipients. */
data class RecipientPageResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("recipients") val recipients: List<UserRecipient> = emptyList(),
)

/**
 * Detail, save and update share one shape: a nullable recipient beside error and message.
 */
data class RecipientDetailResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("recipient") val recipient: UserRecipient? = null,
)

data class RecipientSaveResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("recipient") val recipient: UserRecipient? = null,
)

data class RecipientUpdateResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("recipient") val recipient: UserRecipient? = null,
)

/**
 * Delete answers only with error and message, and no recipient comes back.
 */
data class RecipientDeleteResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
)

/**
 * Saving and reading an inquiry share this shape, and inquiry is null when the key is absent.
 */
data class RecipientInquirySaveResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("inquiry") val inquiry: InquiryData? = null,
)

data class RecipientInquiryResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("inquiry") val inquiry: InquiryData? = null,
)
