/*
 * Application entry point that creates an AppDelegate on first attach and forwards
 * attachBaseContext and then onCreate to it, in the order Android calls them.
 */
package com.aldavik.derivative.application

import android.content.Context
import com.aldavik.derivative.base.AppDelegate
import com.aldavik.derivative.base.AppLifecycles
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    private var mAppDelegate: AppLifecycles? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        if (mAppDelegate == null) {
            mAppDelegate = AppDelegate(base)
        }
        mAppDelegate!!.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Relies on attachBaseContext having already set the delegate; without that the !! would
        // throw here.
        mAppDelegate!!.onCreate(this)
    }

}
