package fc

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import io.paperdb.Paper

/**
 * The application base of the app: the Hilt root, and the local store (Paper) that the cart and
 * Home read from their first screen on.
 */
@HiltAndroidApp(Application::class)
open class BaseApplication : Hilt_BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Paper.init(this)
    }
}
