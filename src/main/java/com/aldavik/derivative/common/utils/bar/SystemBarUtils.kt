/*
 * Reads screen and status-bar sizes and turns the status bar into a transparent overlay with dark
 * or light icons. StateAppBar calls translucentStatusBar and then setStatusBarDarkMode, and both
 * OR into the current systemUiVisibility, so the icon flag is added on top of the layout flags.
 */
package com.aldavik.derivative.common.utils.bar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 屏幕与状态栏工具
 */
object SystemBarUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * 状态栏高度, 0 when the system declares none
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // The height comes from the platform's own dimen resource, looked up by name;
        // getIdentifier returns 0 when there is none, hence the guard.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * 状态栏文字深色(true)或浅色(false)
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clearing only the light-status-bar bit leaves the fullscreen layout flags set by
            // translucentStatusBar in place.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * 透明状态栏, the content is laid out under it
     */
    @JvmStatic
    fun translucentStatusBar(activity: Activity) {
        val window = activity.window
        // The translucent flag is cleared and the draws-background flag added so statusBarColor
        // takes effect; the layout flags then let content extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
