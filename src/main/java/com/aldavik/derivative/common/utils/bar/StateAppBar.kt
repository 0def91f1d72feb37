package com.aldavik.derivative.common.utils.bar

import android.app.Activity

/**
 * 透明状态栏, with dark (true) or light status bar text
 */
object StateAppBar {

    @JvmStatic
    fun translucentStatusBar(activity: Activity, dark: Boolean) {
        // Both calls change only their own systemUiVisibility bits, so the layout flags set here
        // survive the dark-mode call.
        SystemBarUtils.translucentStatusBar(activity)
        SystemBarUtils.setStatusBarDarkMode(activity, dark)
    }
}
