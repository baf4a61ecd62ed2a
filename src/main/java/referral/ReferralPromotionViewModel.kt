package referral

import androidx.lifecycle.ViewModel
import com.dorrelix.app.mModels.Service
import com.dorrelix.app.mUtilities.UserHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** A service the discount code can be booked with, named in the screen's language. */
data class ServiceItem(val id: Int, val name: String, val picture: String?)

/**
 * The services offered with a referral discount code: the top-level "popular" services that Home
 * opens as express bookings, read from the services cached in the session by Home's global data.
 */
@HiltViewModel
class ReferralPromotionViewModel @Inject constructor(
    private val userHelper: UserHelper
) : ViewModel() {

    private val _services = MutableStateFlow<List<ServiceItem>>(emptyList())
    val services: StateFlow<List<ServiceItem>> = _services.asStateFlow()

    /** Only "th" gives the Thai names; any other language gets the English ones. */
    fun loadServices(language: String) {
        val type = object : TypeToken<ArrayList<Service>>() {}.type
        val cached: List<Service> = Gson().fromJson(userHelper.getSession("services"), type) ?: emptyList()
        _services.value = cached
            .filter { it.parentId == 0 && it.serviceType == "popular" }
            .map { ServiceItem(it.id, if (language == "th") it.nameTh else it.nameEn, it.picture) }
    }
}
