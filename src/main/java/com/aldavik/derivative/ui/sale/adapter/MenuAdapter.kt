/*
 * Binds hot sale menu entries to their data-bound item layout, handing the whole entry to the
 * binding as info, and loads each icon with Glide.
 */
package com.aldavik.derivative.ui.sale.adapter

import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleHotInfo
import com.aldavik.derivative.databinding.ItemSaleMenuBinding

class MenuAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_sale_menu) :
    BaseQuickAdapter<SaleHotInfo, BaseDataBindingHolder<ItemSaleMenuBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ItemSaleMenuBinding>, item: SaleHotInfo) {
        holder.dataBinding!!.info = item

        val binding = DataBindingUtil.bind<ItemSaleMenuBinding>(holder.itemView)!!
        // An empty image address shows the bundled default icon without a request, and a failed
        // load falls back to the error drawable.
        if (item.img.isNotEmpty()) Glide.with(context).load(item.img).error(R.drawable.icon_error_image).into(binding.ivImg)
        else binding.ivImg.setImageDrawable(context.getDrawable(R.drawable.icon_sale_menu_10))
    }

}
