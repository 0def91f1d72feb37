/*
 * Pages a sale list of trademark entries with load-more support, mapping itemType 0, 1 and 2 to a
 * list row, a grid cell and a customer-service card. Rows and cells bind the entry and report taps
 * on the collection icon as the entry's adapter position on "sale_collection". The card posts its
 * grid flag on "sale_list_cus" when tapped.
 */
package com.aldavik.derivative.ui.sale.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.ItemSaleCusBindingImpl
import com.aldavik.derivative.databinding.ItemSaleTmGridBindingImpl
import com.aldavik.derivative.databinding.ItemSaleTmListBindingImpl

class SaleListAdapter : BaseMultiItemQuickAdapter<SaleTrademarkInfo, BaseViewHolder>(), LoadMoreModule {

    /**
     * Read only when the card is bound, so a change shows once the card is rebound, for example by
     * notifyDataSetChanged.
     */
    var isGrid = false

    init {
        addItemType(0, R.layout.item_sale_tm_list)
        addItemType(1, R.layout.item_sale_tm_grid)
        addItemType(2, R.layout.item_sale_cus)
    }

    override fun convert(holder: BaseViewHolder, item: SaleTrademarkInfo) {
        if (item.itemType == 0) {
            val binding = DataBindingUtil.bind<ItemSaleTmListBindingImpl>(holder.itemView)!!
            binding.info = item
            val binding1 = DataBindingUtil.bind<ItemSaleTmListBindingImpl>(holder.itemView)!!
            // The position is looked up at tap time, not at bind time, so it stays correct after
            // items are inserted or removed above.
            binding1.ivCollection.setOnClickListener { LiveBus.post("sale_collection", getItemPosition(item)) }
        } else if (item.itemType == 1) {
            val binding = DataBindingUtil.bind<ItemSaleTmGridBindingImpl>(holder.itemView)!!
            binding.info = item
            val binding1 = DataBindingUtil.bind<ItemSaleTmGridBindingImpl>(holder.itemView)!!
            binding1.ivCollection.setOnClickListener { LiveBus.post("sale_collection", getItemPosition(item)) }
        } else if (item.itemType==2){
            val binding = DataBindingUtil.bind<ItemSaleCusBindingImpl>(holder.itemView)!!
            binding.isGrid = isGrid
            binding.llCustomer.setOnClickListener { LiveBus.post("sale_list_cus", binding.isGrid) }
        }
    }
}
