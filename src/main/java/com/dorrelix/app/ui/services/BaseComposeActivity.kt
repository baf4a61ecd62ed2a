package com.dorrelix.app.ui.services

import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base of the medical-companion Compose screens: a Hilt entry point, so their view models come
 * from hiltViewModel().
 */
@AndroidEntryPoint(ComponentActivity::class)
open class BaseComposeActivity : Hilt_BaseComposeActivity()
