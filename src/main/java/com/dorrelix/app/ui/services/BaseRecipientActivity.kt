package com.dorrelix.app.ui.services

import androidx.activity.ComponentActivity

/** The base of the recipient screens; each screen is its own Hilt entry point for its repository. */
open class BaseRecipientActivity : ComponentActivity()
