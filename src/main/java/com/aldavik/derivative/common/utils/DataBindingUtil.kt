/*
 * Data-binding adapters let layout XML set a view's selected state and load an image URL through
 * Glide, optionally cropped to a circle; the extension forms let Kotlin code call them directly.
 */
package com.aldavik.derivative.common.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * 选中状态
 */
@BindingAdapter("selected")
fun selected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@JvmName("selectedExt")
fun View.selected(selected: Boolean) = selected(this, selected)

/**
 * 加载网络图片; the error drawable also stands while loading and for an empty url.
 */
@BindingAdapter(value = ["imageUrl", "errorImage", "isCircle"], requireAll = false)
fun loadBingUrl(view: ImageView, url: String?, error: Drawable?, isCircle: Boolean) {
    // The same drawable serves as both placeholder and error image, so one errorImage attribute
    // covers the loading, failed and empty-URL states.
    val request = Glide.with(view).load(url).placeholder(error).error(error)
    if (isCircle) request.transform(CircleCrop()).into(view) else request.into(view)
}
