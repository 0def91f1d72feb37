/*
 * Binds recommended trademark entries to their data-bound card and passes the layout a login flag
 * derived from the stored login name. Taps on the collection icon are reported on the
 * "sale_collection" channel.
 */
package com.aldavik.derivative.ui.sale.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.ItemSaleRecommendBindingImpl
import com.aldavik.derivative.sort.UserInfoStore

class SaleRecommendAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_sale_recommend) :
    BaseQuickAdapter<SaleTrademarkInfo, BaseDataBindingHolder<ItemSaleRecommendBindingImpl>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ItemSaleRecommendBindingImpl>, item: SaleTrademarkInfo) {
        holder.dataBinding!!.info = item
        holder.dataBinding!!.isLogin = UserInfoStore.getLoginName()!!.isEmpty()
        val binding = DataBindingUtil.bind<ItemSaleRecommendBindingImpl>(holder.itemView)!!
        // The entry's position is resolved when tapped, so the listener holds no stale index after
        // the list changes.
        binding.ivCollection.setOnClickListener { LiveBus.post("sale_collection", getItemPosition(item)) }
    }

}
