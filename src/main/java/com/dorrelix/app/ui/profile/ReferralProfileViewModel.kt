/*
 * Holds the referral screen's state in one StateFlow that every request updates with copy, so each
 * answer changes only its own fields and isLoading. The promo-code list pages through page. The
 * invite flow runs in two steps: validateInviteCode stores the checked code that claimInviteReward
 * then redeems. claimedCode and message stay set until the screen calls claimShown or
 * messageShown.
 */
package com.dorrelix.app.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelix.app.data.remote.services.ReferralService
import com.dorrelix.app.mModels.extensions.PromoCode
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * What the referral screen shows. message is an answer to show the user: the server's text, or
 * empty for a general failure; null when there is none. inviterName is set once a friend's invite
 * code checked valid; claimedCode once its reward was redeemed.
 */
data class ReferralProfileUiState(
    val isLoading: Boolean = false,
    val referralCode: String? = null,
    val referralLink: String? = null,
    val promoCodes: List<PromoCode> = emptyList(),
    val canLoadMore: Boolean = false,
    val inviteCode: String? = null,
    val inviterName: String? = null,
    val inviterPicture: String? = null,
    val claimedCode: String? = null,
    val message: String? = null,
)

/** The user's referral link, the promo codes referrals gave them, and redeeming a friend's invite. */
@HiltViewModel
class ReferralProfileViewModel @Inject constructor(
    private val referralService: ReferralService
) : ViewModel() {

    private val _state = MutableStateFlow(ReferralProfileUiState())
    val state: StateFlow<ReferralProfileUiState> = _state.asStateFlow()

    /**
     * Index of the last promo-code page requested, counted from 0; it moves before the request is
     * sent.
     */
    private var page = 0

    fun loadReferralLink() {
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            referralService.getReferralLink()
                .onSuccess { response ->
                    _state.update {
                        if (response.error == true) it.copy(isLoading = false, message = response.message ?: "")
                        else it.copy(isLoading = false, referralCode = response.referralCode, referralLink = response.referralLink)
                    }
                }
                .onFailure { _state.update { it.copy(isLoading = false, message = "") } }
        }
    }

    /** The first page again when refresh is set, else the page after the last one loaded. */
    fun loadPromoCodes(refresh: Boolean) {
        page = if (refresh) 0 else page + 1
        // Captured because page may change while this request runs; the answer is judged by the
        // page it asked for.
        val requested = page
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            referralService.getPromoCodes(requested, PAGE_SIZE)
                .onSuccess { response ->
                    // An error answer is how the server says the list has no (more) codes.
                    val codes = if (response.error == true) emptyList() else response.promoCodes.orEmpty()
                    // Page 0 replaces the list and later pages append. canLoadMore holds only
                    // while pages come back full: 20 codes leave it on and 7 turn it off. A total
                    // of exactly 40 costs one more request that returns none.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            promoCodes = if (requested == 0) codes else it.promoCodes + codes,
                            canLoadMore = codes.size == PAGE_SIZE
                        )
                    }
                }
                .onFailure {
                    // Undoes the advance of a failed load-more unless another call has moved page
                    // since. For example, a failed page 2 sets page back to 1, so the next press
                    // asks for page 2 again; a failed refresh stays at 0.
                    if (!refresh && page == requested) page = requested - 1
                    _state.update { it.copy(isLoading = false, message = "") }
                }
        }
    }

    fun validateInviteCode(code: String) {
        // The previous inviter is cleared first, so the banner hides during the check and stays
        // hidden if the check fails.
        _state.update { it.copy(isLoading = true, inviteCode = null, inviterName = null, inviterPicture = null) }
        viewModelScope.launch {
            referralService.validateInviteCode(mapOf("invite_code" to code))
                .onSuccess { response ->
                    _state.update {
                        // On success inviteCode keeps the exact code sent, which claimInviteReward
                        // redeems; inviterName falls back to that code so the banner still has a
                        // name.
                        if (response.error == true) it.copy(isLoading = false, message = response.message ?: "")
                        else it.copy(
                            isLoading = false,
                            inviteCode = code,
                            inviterName = response.inviterName ?: code,
                            inviterPicture = response.inviterPicture
                        )
                    }
                }
                .onFailure { _state.update { it.copy(isLoading = false, message = "") } }
        }
    }

    /** Redeems the reward of the invite code that checked valid last. */
    fun claimInviteReward() {
        // Does nothing until a code has checked valid.
        val code = _state.value.inviteCode ?: return
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            referralService.claimInvitePromoCode(mapOf("invite_code" to code))
                .onSuccess { response ->
                    _state.update {
                        // An error leaves the checked code in place so the user can try again.
                        // Success clears it and sets claimedCode to empty text when no code comes
                        // back, so the screen still reacts.
                        if (response.error == true) it.copy(isLoading = false, message = response.message ?: "")
                        else it.copy(
                            isLoading = false,
                            inviteCode = null,
                            inviterName = null,
                            inviterPicture = null,
                            claimedCode = response.promoCode?.code ?: ""
                        )
                    }
                }
                .onFailure { _state.update { it.copy(isLoading = false, message = "") } }
        }
    }

    fun messageShown() {
        _state.update { it.copy(message = null) }
    }

    fun claimShown() {
        _state.update { it.copy(claimedCode = null) }
    }

    private companion object {
        /**
         * Also the full-page size that decides canLoadMore.
         */
        const val PAGE_SIZE = 20
    }
}
