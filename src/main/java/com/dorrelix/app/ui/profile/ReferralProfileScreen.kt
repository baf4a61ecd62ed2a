/*
 * Renders the referral screen as two pages inside one composable, switched by a saved destination
 * string rather than a navigation host. ReferralProfileScreen owns the destination, starts each
 * page's load when the destination changes, and reacts to one-shot state (a redeemed code, an
 * error message), clearing it through the view model. The page composables only read
 * ReferralProfileUiState and call back, except that the main page keeps the typed invite code.
 */
package com.dorrelix.app.ui.profile

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrelix.app.R
import com.dorrelix.app.mModels.extensions.PromoCode
import profileui.FriendGiftCodeBannerContent
import widgets.LoadingIndicator

/**
 * Only LIST_PAGE is compared with overrideDestination; every other value, including MAIN_PAGE,
 * leads to the main page.
 */
private const val LIST_PAGE = "list_page"
private const val MAIN_PAGE = "main"

/**
 * The referral screen. Its main page shows the user's referral code and link to copy or share,
 * checks a friend's invite code and redeems its gift; its "list_page" lists the promo codes
 * referrals gave the user, each opening the discount promotion for that code.
 * overrideDestination "list_page" opens straight on the list; anything else opens the main page,
 * from which back on the list returns.
 */
@Composable
fun ReferralProfileScreen(overrideDestination: String) {
    val viewModel: ReferralProfileViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Saved across recreation, so a rotated screen stays on the page it was on instead of
    // returning to the one overrideDestination picks.
    var destination by rememberSaveable { mutableStateOf(if (overrideDestination == LIST_PAGE) LIST_PAGE else MAIN_PAGE) }

    // Runs on first composition and on every page switch. The list always restarts at page 0,
    // replacing what was shown, and the main page fetches the referral code and link again.
    LaunchedEffect(destination) {
        if (destination == LIST_PAGE) viewModel.loadPromoCodes(refresh = true) else viewModel.loadReferralLink()
    }

    // A redeemed gift shows its code and the list it was added to.
    val claimedCode = state.claimedCode
    // claimedCode is cleared through claimShown right after the toast, so each redeemed code is
    // announced once; the key turning back to null reruns this effect without effect.
    LaunchedEffect(claimedCode) {
        if (claimedCode != null) {
            Toast.makeText(context, context.getString(R.string.referral_code_claimed, claimedCode), Toast.LENGTH_LONG).show()
            viewModel.claimShown()
            // On the main page the switch to LIST_PAGE alone triggers the refresh through the
            // destination effect above, so the list is not loaded twice.
            if (destination == LIST_PAGE) viewModel.loadPromoCodes(refresh = true) else destination = LIST_PAGE
        }
    }

    // Back returns to the main page only when the list was reached from it; a screen opened
    // straight on the list leaves back to the default handling.
    BackHandler(enabled = destination == LIST_PAGE && overrideDestination != LIST_PAGE) {
        destination = MAIN_PAGE
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
            if (destination == LIST_PAGE) {
                PromoCodeListPage(
                    state = state,
                    onLoadMore = { viewModel.loadPromoCodes(refresh = false) },
                    onPromoCodeClick = { code -> ReferralDiscountPromotionActivity.start(context, code) }
                )
            } else {
                ReferralMainPage(
                    state = state,
                    onCheckInviteCode = viewModel::validateInviteCode,
                    onClaimGift = viewModel::claimInviteReward,
                    onOpenPromoCodes = { destination = LIST_PAGE }
                )
            }
            // Drawn last in the Box so the indicator covers whichever page is showing; isLoading
            // is one flag shared by every request.
            if (state.isLoading) LoadingIndicator()
        }
    }

    // An empty message stands for a failure without server text and falls back to a generic retry
    // text. Dismissing and OK both clear it, so the dialog does not reappear on recomposition.
    state.message?.let { message ->
        AlertDialog(
            onDismissRequest = viewModel::messageShown,
            title = { Text(stringResource(R.string.error)) },
            text = { Text(message.ifEmpty { stringResource(R.string.checkout_try_again) }) },
            confirmButton = {
                TextButton(onClick = viewModel::messageShown) { Text(stringResource(android.R.string.ok)) }
            }
        )
    }
}

@Composable
private fun ReferralMainPage(
    state: ReferralProfileUiState,
    onCheckInviteCode: (String) -> Unit,
    onClaimGift: () -> Unit,
    onOpenPromoCodes: () -> Unit
) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // The typed invite code lives here, saved across recreation; the view model only receives it,
    // trimmed, when the check button is pressed.
    var inviteCode by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.label_invite_friends), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.label_invite_friends_and_both_of_you_get_credits_for_your_next_booking))

        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.invitefriend_referral_code), style = MaterialTheme.typography.labelLarge)
                Text(state.referralCode.orEmpty(), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text(state.referralLink.orEmpty(), style = MaterialTheme.typography.bodySmall)
                Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Copy and share stay disabled until a non-empty referral code has loaded; a
                    // missing link is allowed and shares as empty text.
                    OutlinedButton(
                        enabled = !state.referralCode.isNullOrEmpty(),
                        onClick = {
                            clipboard.setText(AnnotatedString(state.referralCode.orEmpty()))
                            Toast.makeText(context, R.string.promo_code_copied, Toast.LENGTH_SHORT).show()
                        }
                    ) { Text(stringResource(R.string.label_copy)) }
                    Button(
                        enabled = !state.referralCode.isNullOrEmpty(),
                        onClick = {
                            val share = Intent(Intent.ACTION_SEND).apply {
                                // Plain text lets any sharing app accept the message built from
                                // the code and the link; the chooser asks the user to pick one.
                                type = "text/plain"
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    context.getString(R.string.referral_share_message, state.referralCode.orEmpty(), state.referralLink.orEmpty())
                                )
                            }
                            context.startActivity(Intent.createChooser(share, context.getString(R.string.invitefriend_share_your_code)))
                        }
                    ) { Text(stringResource(R.string.label_share)) }
                }
            }
        }

        OutlinedTextField(
            value = inviteCode,
            onValueChange = { inviteCode = it },
            label = { Text(stringResource(R.string.referral_invite_code_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Disabled while any request runs, so a second check cannot start during the first; blank
        // or whitespace-only input never reaches the server.
        Button(
            enabled = inviteCode.isNotBlank() && !state.isLoading,
            onClick = { onCheckInviteCode(inviteCode.trim()) },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.referral_check_code)) }

        // inviterName is set only after a successful check, so the banner appears then and
        // disappears when a new check starts or the gift is claimed; both its button and its body
        // redeem.
        state.inviterName?.let { name ->
            FriendGiftCodeBannerContent(
                displayName = name,
                pictureUrl = state.inviterPicture,
                onButtonClick = onClaimGift,
                onBannerClick = onClaimGift
            )
        }

        OutlinedButton(onClick = onOpenPromoCodes, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.referral_my_promo_codes))
        }
    }
}

@Composable
private fun PromoCodeListPage(
    state: ReferralProfileUiState,
    onLoadMore: () -> Unit,
    onPromoCodeClick: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            Text(stringResource(R.string.referral_my_promo_codes), style = MaterialTheme.typography.headlineSmall)
        }
        // The empty text waits for loading to finish, so the first fetch does not flash it before
        // codes arrive.
        if (state.promoCodes.isEmpty() && !state.isLoading) {
            item { Text(stringResource(R.string.referral_no_promo_codes), modifier = Modifier.padding(top = 16.dp)) }
        }
        // A row whose code is null still draws but ignores clicks, since the promotion screen is
        // opened by code.
        items(state.promoCodes) { promoCode ->
            PromoCodeRow(promoCode, onClick = { promoCode.code?.let(onPromoCodeClick) })
        }
        // canLoadMore is true only when the last page came back full. The button is disabled while
        // a page loads, so one press advances the page once.
        if (state.canLoadMore) {
            item {
                TextButton(onClick = onLoadMore, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.label_load_more))
                }
            }
        }
    }
}

@Composable
private fun PromoCodeRow(promoCode: PromoCode, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(promoCode.code.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            promoCode.title?.let { Text(it) }
            // Amount-type codes show discountAmount, the others show discount through the percent
            // string; a missing value prints as 0.
            Text(
                if (promoCode.isDiscountAmountType()) stringResource(R.string.referral_discount_amount, promoCode.discountAmount ?: 0)
                else stringResource(R.string.referral_discount_percent, promoCode.discount ?: 0),
                color = MaterialTheme.colorScheme.primary
            )
            // The expiry line is left out when the code has no expireDate.
            promoCode.expireDate?.let {
                Text(stringResource(R.string.credit_expired_on, it), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
