/*
 * Shows or hides the soft keyboard for a view. One form asks the activity window to keep the
 * keyboard visible. The other asks the input method service directly. Hiding works through the
 * view's window token.
 */
package com.aldavik.derivative.common.ext

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

/**
 * 主动弹出输入法
 */
fun View.showSoftInput(activity: FragmentActivity) {
    this.requestFocus()
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}

fun View.showSoftInput() {
    this.requestFocus()
    val inputMethodManager = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this,InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏软键盘
 */
fun View.hideSoftInput() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard whether it was shown implicitly or explicitly.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
