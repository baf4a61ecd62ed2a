package fc

import android.app.Application
import com.facebook.FacebookSdk
import dagger.hilt.android.HiltAndroidApp
import io.paperdb.Paper

/**
 * The application base of the app: the Hilt root, the local store (Paper) that the cart and
 * Home read from their first screen on, and the Facebook SDK that the login screen uses.
 */
@HiltAndroidApp(Application::class)
open class BaseApplication : Hilt_BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Paper.init(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }
}
