/*
 * Lays out a single centred column over a full-screen tinted background. Every line below the
 * heading comes from the optional UserPlaces, so a null place collapses to the heading and the
 * fallback message.
 */
package mapscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import places.UserPlaces

/**
 * The place's location: its name, address and coordinates in a plain box (no map tiles are
 * drawn). Without a place, or without coordinates, it says that there is no location.
 */
@Composable
fun MapScreen(userPlaces: UserPlaces?) {
    // safeDrawingPadding keeps the text clear of system bars and cutouts before the extra 16dp
    // margin is applied.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .safeDrawingPadding()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.map_user_place_location),
                style = MaterialTheme.typography.titleMedium,
            )
            // The name and address lines are left out entirely when null, rather than shown as
            // blank lines.
            userPlaces?.placeName?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
            userPlaces?.address?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            // A place with only one of the two coordinates counts as having no location; when both
            // are present, they are passed as format arguments to the coordinates string.
            val latitude = userPlaces?.latitude
            val longitude = userPlaces?.longitude
            Text(
                text = if (latitude != null && longitude != null)
                    stringResource(R.string.map_coordinates, latitude, longitude)
                else stringResource(R.string.map_no_location),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
