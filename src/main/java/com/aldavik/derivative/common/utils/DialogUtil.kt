/*
 * Opens progress dialogs and shows them at once: the general one comes from LoadingDialog's
 * builder, the AI one fills a plain Dialog with its own layout and ignores outside touches, and
 * both are returned so the caller can dismiss them.
 */
package com.aldavik.derivative.common.utils

import android.app.Activity
import android.app.Dialog
import com.aldavik.derivative.R
import com.aldavik.derivative.common.widget.LoadingDialog

/**
 * 显示加载框
 */
fun Activity.showProgress(): Dialog =
    LoadingDialog.Builder(this).create().apply { show() }

/**
 * 显示 AI 分析中的加载框
 */
fun showAIProgress(activity: Activity): Dialog =
    Dialog(activity, R.style.Dialog_Progress).apply {
        setContentView(R.layout.layout_dialog_ai_progress)
        setCanceledOnTouchOutside(false)
        show()
    }
