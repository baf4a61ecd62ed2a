package nc

/**
 * What the inquiry form sends: the recipient, the name of the chosen self-care level
 * ([recipientName]), the medical condition ([symptoms]) and the paths of the photos to upload
 * ([diseases]).
 */
data class InquiryRequest(
    val recipientId: Int?,
    val recipientName: String?,
    val symptoms: String?,
    val diseases: List<String>?,
)
