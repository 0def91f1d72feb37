/*
 * Renders recommendation tabs from their data-bound layout, drawing the tab whose check flag is
 * set in fake-bold text.
 */
package com.aldavik.derivative.ui.sale.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleRecommendInfo
import com.aldavik.derivative.databinding.ItemSaleTabRecommendBindingImpl

class RecommendTabAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_sale_tab_recommend) :
    BaseQuickAdapter<SaleRecommendInfo, BaseDataBindingHolder<ItemSaleTabRecommendBindingImpl>>(layoutResId) {

    /**
     * The value -1 starts with no tab id held; this adapter does not read the field itself.
     */
    var checkId = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemSaleTabRecommendBindingImpl>,
        item: SaleRecommendInfo
    ) {
        holder.dataBinding!!.info = item
        val binding = DataBindingUtil.bind<ItemSaleTabRecommendBindingImpl>(holder.itemView)!!
        // Set on every bind in both directions, so a recycled view never keeps a previous tab's
        // bold state.
        binding.tvName.paint.isFakeBoldText = item.check
    }

}
