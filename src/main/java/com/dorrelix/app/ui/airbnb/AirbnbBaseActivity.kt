package com.dorrelix.app.ui.airbnb

import androidx.activity.ComponentActivity

/**
 * Base of the Airbnb screens: a plain ComponentActivity that hosts Compose content. The screens
 * themselves are the Hilt entry points.
 */
open class AirbnbBaseActivity : ComponentActivity()
