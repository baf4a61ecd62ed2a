package com.dorrelix.app.ui.services.components

/**
 * An inquiry as the inquiry form opens it: the chosen self-care level, the medical condition, the
 * names of its photos, and whether it is a new one.
 */
data class InquiryDetails(
    val typeId: Int?,
    val description: String?,
    val items: List<String>,
    val isNew: Boolean,
)
