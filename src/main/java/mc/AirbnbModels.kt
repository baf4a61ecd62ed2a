/*
 * Declares the Gson-mapped bodies for linking an Airbnb account, listing and selecting its
 * listings, and reading reviews, reservations and linked places. Every field is nullable with a
 * null default, so a missing JSON key leaves null instead of failing. Each response type wraps its
 * payload together with an error flag and a message.
 */
package mc

import com.google.gson.annotations.SerializedName

/** The Airbnb account linked to the user, as the server answers it after the sign-in. */
data class AirbnbUser(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("airbnb_user_id")
    val airbnbUserId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("access_token")
    val accessToken: String? = null,
)

/** One of the user's Airbnb listings; isSelected tells whether it is linked to the app. */
data class AirbnbListing(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
)

/**
 * Wraps the linked account; a null airbnbUser can come either with error set or with the key
 * simply absent.
 */
data class AirbnbUserResponse(
    @SerializedName("error")
    val error: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("airbnb_user")
    val airbnbUser: AirbnbUser? = null,
)

/**
 * Body sent to link an account, carrying the Airbnb user id and the access token under snake_case
 * keys.
 */
data class AirbnbUserRequest(
    @SerializedName("airbnb_user_id")
    val airbnbUserId: String? = null,

    @SerializedName("access_token")
    val accessToken: String? = null,
)

/**
 * The listings array may be absent, which leaves null rather than an empty list, so readers must
 * treat null and empty alike.
 */
data class AirbnbListingsResponse(
    @SerializedName("error")
    val error: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("listings")
    val listings: List<AirbnbListing>? = null,
)

/**
 * Body that names one listing by its string id; this id is a String, unlike the numeric
 * AirbnbUser.id.
 */
data class AirbnbSelectListingRequest(
    @SerializedName("listing_id")
    val listingId: String? = null,
)

/** A guest's review of a linked listing. */
data class AirbnbReview(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("reviewer_name")
    val reviewerName: String? = null,

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,
)

/**
 * Reviews of one listing; each rating is a whole number, and createdAt stays the server's raw
 * string, unparsed.
 */
data class AirbnbListingReviewsResponse(
    @SerializedName("error")
    val error: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("reviews")
    val reviews: List<AirbnbReview>? = null,
)

/** A guest's stay at a linked listing. */
data class AirbnbReservation(
    @SerializedName("confirmation_code")
    val confirmationCode: String? = null,

    @SerializedName("guest_name")
    val guestName: String? = null,

    @SerializedName("check_in")
    val checkIn: String? = null,

    @SerializedName("check_out")
    val checkOut: String? = null,
)

/**
 * Check-in and check-out stay raw strings, because no date parsing happens in these models.
 */
data class AirbnbReservationsResponse(
    @SerializedName("error")
    val error: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("reservations")
    val reservations: List<AirbnbReservation>? = null,
)

/** A place of the user that a listing is linked to. */
data class AirbnbUserPlace(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("place_name")
    val placeName: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("listing_id")
    val listingId: String? = null,
)

/**
 * Linked places, each carrying the id of the listing it is tied to.
 */
data class AirbnbUserPlacesResponse(
    @SerializedName("error")
    val error: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("user_places")
    val userPlaces: List<AirbnbUserPlace>? = null,
)
