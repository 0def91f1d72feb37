/*
 * Binds each TrademarkCollectionInfo to item_trademark_collection by setting the layout's info
 * variable. Clicks, long presses and load-more states are wired by the screen that owns the
 * adapter.
 */
package com.aldavik.derivative.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.TrademarkCollectionInfo
import com.aldavik.derivative.databinding.ItemTrademarkCollectionBinding

class TrademarkCollectionAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_trademark_collection) :
    BaseQuickAdapter<TrademarkCollectionInfo, BaseDataBindingHolder<ItemTrademarkCollectionBinding>>(layoutResId, null),
    LoadMoreModule {


    override fun convert(holder: BaseDataBindingHolder<ItemTrademarkCollectionBinding>, item: TrademarkCollectionInfo) {
        // The !! relies on the item layout being a data-binding layout.
        holder.dataBinding!!.info = item
    }
}
