package auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorrelix.app.R
import mc.AirbnbUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Airbnb sign-in: holds the linked account (and its token) that the server answered, and
 * opens Airbnb's authorize page, which sends the user back to the portal with a code.
 */
@Singleton
class AuthManager @Inject constructor() {

    var airbnbUser: AirbnbUser? by mutableStateOf(null)
        private set

    val isSignedIn: Boolean
        get() = airbnbUser != null

    fun signIn(user: AirbnbUser) {
        airbnbUser = user
    }

    fun signOut() {
        airbnbUser = null
    }

    fun openAuthorizePage(context: Context) {
        val uri = Uri.parse(context.getString(R.string.airbnb_authorize_url))
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
