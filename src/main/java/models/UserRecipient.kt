package models

import com.google.gson.annotations.SerializedName

/**
 * A person the user books a medical companion for (user-service-recipients).
 * An id of -1 stands for a recipient that is not saved yet.
 */
data class UserRecipient(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("height_cm") val heightCm: Double? = null,
    @SerializedName("weight_kg") val weightKg: Double? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("city") val city: String? = null,
) {
    /** First and last name, as lists and the booking form show them. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
