package se

/**
 * What the inquiry form hands back: the name of the chosen self-care level, the medical condition
 * and the photos (the names of those already sent, the paths of those picked here).
 */
data class InquiryForm(
    val recipientName: String?,
    val symptoms: String?,
    val diseases: List<String>?,
)
