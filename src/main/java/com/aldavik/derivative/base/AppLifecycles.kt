/*
 * Contract for components hooked into application attach and creation.
 */
package com.aldavik.derivative.base

import android.app.Application
import android.content.Context

interface AppLifecycles {

    fun attachBaseContext(context: Context)

    fun onCreate(application: Application)
}
