package airbnbmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelix.app.data.remote.services.AirbnbService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mc.AirbnbListing
import mc.AirbnbListingsResponse
import mc.AirbnbReservation
import mc.AirbnbReview
import mc.AirbnbSelectListingRequest
import mc.AirbnbUser
import mc.AirbnbUserPlace
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

data class AirbnbUiState(
    val isLoading: Boolean = false,
    val isConnected: Boolean = false,
    val airbnbUser: AirbnbUser? = null,
    val listings: List<AirbnbListing> = emptyList(),
    val linkedPlaces: List<AirbnbUserPlace> = emptyList(),
    val reservations: List<AirbnbReservation> = emptyList(),
    val reviews: List<AirbnbReview> = emptyList(),
    val errorMessage: String? = null,
)

/**
 * The Airbnb portal's state: the user's listings (their answer tells whether an Airbnb account is
 * linked), the account linked by exchanging the sign-in code, the listing the user links, and the
 * user's places linked to listings with their reservations of the next [DAYS] days and reviews of
 * the last [DAYS] days.
 */
@HiltViewModel
class AirbnbViewModel @Inject constructor(
    private val service: AirbnbService,
) : ViewModel() {

    private val _state = MutableStateFlow(AirbnbUiState())
    val state: StateFlow<AirbnbUiState> = _state.asStateFlow()

    private val firstLoad: Job = viewModelScope.launch { loadListings() }

    /** Exchanges the code from Airbnb's redirect for the linked account, then reloads the listings. */
    suspend fun handleAuthCode(code: String) {
        // The listings asked for before the account was linked would answer "not linked".
        firstLoad.cancel()
        _state.update { it.copy(isLoading = true, errorMessage = null) }
        service.getExchangeToken(code)
            .onSuccess { response ->
                if (response.error == true || response.airbnbUser == null) {
                    _state.update { it.copy(isLoading = false, errorMessage = response.message) }
                } else {
                    _state.update { it.copy(isConnected = true, airbnbUser = response.airbnbUser) }
                    loadListings()
                }
            }
            .onFailure { e -> _state.update { it.copy(isLoading = false, errorMessage = e.message) } }
    }

    fun selectListing(listing: AirbnbListing) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, errorMessage = null) }
            service.saveSelectListing(AirbnbSelectListingRequest(listing.id))
                .onSuccess { showListings(it) }
                .onFailure { e -> _state.update { it.copy(isLoading = false, errorMessage = e.message) } }
            loadLinkedPlaces()
        }
    }

    /** Forgets what this screen loaded, for the next time it opens. */
    fun reset() {
        _state.value = AirbnbUiState()
    }

    private suspend fun loadListings() {
        _state.update { it.copy(isLoading = true) }
        service.getAirbnbListings()
            .onSuccess { showListings(it) }
            .onFailure { e -> _state.update { it.copy(isLoading = false, errorMessage = e.message) } }
        if (_state.value.isConnected) loadLinkedPlaces()
    }

    /** The places linked to listings, and the stays and reviews of all of them. */
    private suspend fun loadLinkedPlaces() {
        service.getLinkedAirbnbPlaces().onSuccess { response ->
            _state.update { it.copy(linkedPlaces = response.userPlaces.orEmpty()) }
        }.onFailure { e -> _state.update { it.copy(errorMessage = e.message) } }
        service.getAirbnbReservations(null, day(0), day(DAYS)).onSuccess { response ->
            _state.update { it.copy(reservations = response.reservations.orEmpty()) }
        }.onFailure { e -> _state.update { it.copy(errorMessage = e.message) } }
        service.getListingReviews(null, day(-DAYS), day(0)).onSuccess { response ->
            _state.update { it.copy(reviews = response.reviews.orEmpty()) }
        }.onFailure { e -> _state.update { it.copy(errorMessage = e.message) } }
    }

    private fun showListings(response: AirbnbListingsResponse) {
        if (response.error == true) {
            // Without a linked account the server refuses the listings; the screen then offers
            // to connect.
            _state.update { it.copy(isLoading = false, listings = emptyList(), errorMessage = response.message) }
        } else {
            _state.update {
                it.copy(isLoading = false, isConnected = true, listings = response.listings.orEmpty())
            }
        }
    }

    /** The date [offset] days from today, as the service takes it. */
    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    private companion object {
        const val DAYS = 90
    }
}
