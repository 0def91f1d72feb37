package com.aldavik.derivative.common.umeng

import android.app.Application
import android.util.Log

/**
 * 友盟统计. The UMeng SDK is not available: this stand-in only records that the app asked for it,
 * so the app runs without it.
 */
object UMengHelper {

    private const val TAG = "UMengHelper"

    /**
     * 预初始化, allowed before the user accepts the privacy agreement
     */
    fun preInit(application: Application) {
        // Only writes a debug log with the package name, so calling it at any time or more than
        // once changes nothing else.
        Log.d(TAG, "preInit: ${application.packageName}")
    }

    /**
     * 正式初始化, only after the privacy agreement is accepted
     */
    fun initUM(application: Application) {
        // Like preInit, this only logs; nothing here checks whether the privacy agreement was
        // accepted.
        Log.d(TAG, "initUM: ${application.packageName}")
    }
}
