/*
 * A full-screen, focusable popup shows the permission layout. When its button is tapped, it posts
 * true on the "get_permission" bus channel and then dismisses itself. The init block sets the
 * content view, size and background and looks up the button, so showPopup can be called right
 * after construction. The popup is placed at the bottom of the anchor's window with zero offsets.
 */
package com.aldavik.derivative.ui.main.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.aldavik.derivative.R
import com.aldavik.derivative.common.bus.LiveBus

class PermissionPopupWindow(val context: Context) :
    PopupWindow(context, null, R.style.Transparent_Dialog) {

    val popupView: View = LayoutInflater.from(context).inflate(
        R.layout.popupwindow_permission, null
    )
    lateinit var btnKnow: TextView

    init {
        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true

        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent_pop)))
        initView()
    }

    private fun initView() {
        btnKnow = popupView.findViewById(R.id.btnKnow)!!
        btnKnow.setOnClickListener {
            // Observers of this key get the true value, and the popup closes only after posting
            // it.
            LiveBus
                .liveDataWithLifecycle<Boolean>("get_permission")
                .post(true)
            dismiss()
        }
    }

    fun showPopup(anchorView: View) {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }
}
