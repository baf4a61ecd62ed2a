package com.dorrelix.app.ui.services

/** The base of the service screens that show one companion; the same entry point as the others. */
open class BaseServiceActivity : BaseComposeActivity()
