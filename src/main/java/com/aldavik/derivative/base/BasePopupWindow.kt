/*
 * Full-screen, focusable popup that inflates the subclass layout and runs initView and initData
 * from its constructor. Lifting a finger below the bottom of the view given by getViewId dismisses
 * it.
 */
package com.aldavik.derivative.base

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

abstract class BasePopupWindow(val context: Context) : PopupWindow() {

    /**
     * Initializers run in declaration order before init, so popupView exists for initView, but
     * subclass properties are not yet set when getLayoutId or initView run.
     */
    val popupView: View =
        LayoutInflater.from(context).inflate(getLayoutId(), null).also {
            contentView = it
        }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        initView()
        initData()

        // 点击内容区域下方时关闭弹窗
        popupView.setOnTouchListener { _, event ->
            val height: Int =
                popupView.findViewById<View>(getViewId())!!.bottom
            // Example: if that view's bottom is 600 and the finger lifts at y 720, the popup
            // dismisses; returning true consumes every touch.
            val y: Int = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y > height) {
                    dismiss()
                }
            }
            true
        }
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun getViewId(): Int

    open fun initView() {}

    open fun initData() {}


}
