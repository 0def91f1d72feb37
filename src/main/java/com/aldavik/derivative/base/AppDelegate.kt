/*
 * Forwards both application lifecycle callbacks to every AppLifecycles in the list returned by
 * parse, calling each in list order.
 */
package com.aldavik.derivative.base

import android.app.Application
import android.content.Context
import com.aldavik.derivative.common.utils.parse

class AppDelegate(context: Context) : AppLifecycles {

    /**
     * Built once at construction; the !! throws and stops startup if parse yields null.
     */
    private var mAppLifecycles: List<AppLifecycles> = parse(context)!!

    override fun attachBaseContext(context: Context) {
        for (lifecycles in mAppLifecycles) {
            lifecycles.attachBaseContext(context)
        }
    }

    override fun onCreate(application: Application) {
        for (lifecycles in mAppLifecycles) {
            lifecycles.onCreate(application)
        }
    }

}
