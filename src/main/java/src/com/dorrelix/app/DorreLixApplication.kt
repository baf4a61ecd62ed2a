/*
 * Application class for the app; it adds nothing to BaseApplication.
 */
package com.dorrelix.app

import fc.BaseApplication

class DorreLixApplication : BaseApplication()
