/*
 * A full-screen popup shows one bitmap in the photo-check layout and closes when that image is
 * tapped. The init block sets the content, size, focus and background and binds ivPhoto, so
 * setData and showPopup work in either order once the object exists.
 */
package com.aldavik.derivative.ui.main.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import com.aldavik.derivative.R

class PhotoCheckPopupWindow(val context: Context) :
    PopupWindow(context, null, R.style.Transparent_Dialog) {

    val popupView: View = LayoutInflater.from(context).inflate(
        R.layout.popupwindow_photo_check, null
    )
    lateinit var ivPhoto: AppCompatImageView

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
        ivPhoto = popupView.findViewById(R.id.ivPhoto)!!
        ivPhoto.setOnClickListener {
            dismiss()
        }
    }

    fun showPopup(anchorView: View) {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * This replaces any image already shown. The bitmap goes to the view as given, with no scaling
     * or copying done here.
     */
    fun setData(bp: Bitmap) {
        ivPhoto.setImageBitmap(bp)
    }
}
