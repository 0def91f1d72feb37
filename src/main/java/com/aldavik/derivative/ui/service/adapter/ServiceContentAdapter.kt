/*
 * Shows a list of image source strings, one per row, loading each with Glide into the row's ivImg
 * view and falling back to the icon_error_image drawable when the load fails.
 */
package com.aldavik.derivative.ui.service.adapter

import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.databinding.ItemServiceContentBinding

class ServiceContentAdapter @JvmOverloads constructor(
    @LayoutRes public val layoutResId: Int = R.layout.item_service_content
) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemServiceContentBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ItemServiceContentBinding>, item: String) {
        // The cast assumes the row layout inflates to an ItemServiceContentBinding, which a
        // different layoutResId would break.
        val binding = holder.dataBinding as ItemServiceContentBinding
        Glide.with(context)
            .load(item)
            .error(R.drawable.icon_error_image)
            .into(binding.ivImg)
    }

}
