package com.dorrelix.app.ui.services.components

/** The values of the recipient form, field for field those of models.UserRecipient. */
data class RecipientFormState(
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val email: String?,
    val heightCm: Double?,
    val weightKg: Double?,
    val notes: String?,
    val age: Int?,
    val street: String?,
    val city: String?,
) {
    companion object {
        fun empty() = RecipientFormState(null, null, null, null, null, null, null, null, null, null)
    }
}
