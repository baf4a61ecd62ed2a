/*
 * Draws the Airbnb portal from AirbnbViewModel's state and sends the user's taps back to it. Each
 * new state recomposes the screen, and a linked account the view model reports is handed to
 * AuthManager as the signed-in user. When not connected, the screen offers AuthManager's authorize
 * page. When connected and not loading, it shows the listings, then the linked places, coming
 * stays and recent reviews in one scrolling list. Back and Close both call onNavigateBack.
 */
package airbnbui

import airbnbmodel.AirbnbViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import auth.AuthManager
import com.dorrelix.app.R

/**
 * The Airbnb portal: whether an Airbnb account is linked (with a button that opens Airbnb's
 * sign-in when it isn't) and the user's listings; tapping a listing that isn't linked links it.
 * Below them: the user's places linked to listings, their coming stays and recent reviews.
 */
@Composable
fun AirbnbPortal(viewModel: AirbnbViewModel, authManager: AuthManager, onNavigateBack: () -> Unit) {
    // Collected with the lifecycle, so the state is not gathered while the screen is below
    // started, and the latest value is read again on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The linked account the server answered becomes the sign-in's session.
    LaunchedEffect(state.airbnbUser) {
        // Runs again each time airbnbUser changes; a null user leaves AuthManager as it is, since
        // only signOut clears it.
        state.airbnbUser?.let { authManager.signIn(it) }
    }
    // System back does the same as the Close button.
    BackHandler(onBack = onNavigateBack)

    // Connected, and as whom, only as the server answered for this user.
    val connected = state.isConnected

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.airbnb_portal_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onNavigateBack) { Text(stringResource(R.string.close)) }
            }

            if (connected) {
                val name = state.airbnbUser?.name
                // A null or empty name falls back to the plain connected text; any other name is
                // formatted into the connected-as string.
                Text(
                    text = if (name.isNullOrEmpty()) stringResource(R.string.airbnb_connected)
                    else stringResource(R.string.airbnb_connected_as, name),
                    color = MaterialTheme.colorScheme.primary,
                )
            } else {
                Text(stringResource(R.string.airbnb_not_connected))
                // Disabled while a load runs; the page opens outside the app, and the code it
                // redirects back with is what AirbnbViewModel.handleAuthCode exchanges.
                Button(onClick = { authManager.openAuthorizePage(context) }, enabled = !state.isLoading) {
                    Text(stringResource(R.string.airbnb_connect))
                }
            }

            // An empty message is treated like no message.
            state.errorMessage?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error)
            }

            // While loading, only the spinner shows, so the listings and the sections below
            // disappear until the load ends; when neither loading nor connected, nothing follows
            // the connect button.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else if (connected) {
                Text(stringResource(R.string.airbnb_listings), style = MaterialTheme.typography.titleMedium)
                // The empty note sits above the list, which still shows the linked places, stays
                // and reviews sections.
                if (state.listings.isEmpty()) {
                    Text(stringResource(R.string.airbnb_no_listings))
                }
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(state.listings) { listing ->
                        val linked = listing.isSelected == true
                        // A null isSelected counts as not linked. Linked cards ignore taps;
                        // tapping another calls selectListing, which turns on loading, so the
                        // spinner replaces this list until the save answers.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(enabled = !linked) { viewModel.selectListing(listing) },
                        ) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                // A missing name shows as an empty title; the address line is left
                                // out when null.
                                Text(listing.name ?: "", style = MaterialTheme.typography.titleSmall)
                                listing.address?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                                Text(
                                    text = stringResource(
                                        if (linked) R.string.airbnb_listing_linked else R.string.airbnb_listing_link
                                    ),
                                    color = if (linked) MaterialTheme.colorScheme.primary
                                    else MaterialTheme.colorScheme.secondary,
                                )
                            }
                        }
                    }
                    // The sections share the LazyColumn with the listings so everything scrolls as
                    // one list; each section shows its own empty note.
                    item { SectionTitle(stringResource(R.string.airbnb_linked_places)) }
                    if (state.linkedPlaces.isEmpty()) item { Text(stringResource(R.string.airbnb_no_linked_places)) }
                    // Name and address go on separate lines, skipping whichever is null; both null
                    // gives an empty text.
                    items(state.linkedPlaces) { place ->
                        Text(listOfNotNull(place.placeName, place.address).joinToString("\n"))
                    }
                    item { SectionTitle(stringResource(R.string.airbnb_reservations)) }
                    if (state.reservations.isEmpty()) item { Text(stringResource(R.string.airbnb_no_reservations)) }
                    // A missing guest name, check-in or check-out is shown as an empty string in
                    // the formatted line.
                    items(state.reservations) { stay ->
                        Text(stringResource(R.string.airbnb_reservation, stay.guestName.orEmpty(), stay.checkIn.orEmpty(), stay.checkOut.orEmpty()))
                    }
                    item { SectionTitle(stringResource(R.string.airbnb_reviews)) }
                    if (state.reviews.isEmpty()) item { Text(stringResource(R.string.airbnb_no_reviews)) }
                    // A missing rating is shown as 0.
                    items(state.reviews) { review ->
                        Text(stringResource(R.string.airbnb_review, review.reviewerName.orEmpty(), review.rating ?: 0, review.comment.orEmpty()))
                    }
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    // The top padding sets each heading apart from the items above it.
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}
