/*
 * Shows trademark search results in a load-more list, each row bound through data binding to a
 * SearchTrademarkInfo. Taps are not handled here: each button posts the item's position on a
 * LiveBus channel for a listener to act on. The isBuy flag chooses which one of the two buy
 * buttons is shown.
 */
package com.aldavik.derivative.ui.query.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SearchTrademarkInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.ItemQueryCanbuyBinding

class CanBuyAdapter : BaseMultiItemQuickAdapter<SearchTrademarkInfo, BaseViewHolder>(),
    LoadMoreModule {
    init {
        // Type 0 is the only registered layout, so rows of any other itemType get no binding in
        // convert.
        addItemType(0, R.layout.item_query_canbuy)
    }

    override fun convert(holder: BaseViewHolder, item: SearchTrademarkInfo) {
        when (item.itemType) {
            0 -> {
                DataBindingUtil.bind<ItemQueryCanbuyBinding>(holder.itemView)!!.info = item
                val binding = DataBindingUtil.bind<ItemQueryCanbuyBinding>(holder.itemView)
                binding!!.AIAnalysis.text = item.AIAnalysis
                // The two buttons are exclusive: isBuy true shows goBuy only, false shows toBuy
                // only.
                binding.goBuy.visibility = if (item.isBuy) View.VISIBLE else View.GONE
                binding.toBuy.visibility = if (item.isBuy) View.GONE else View.VISIBLE
                binding.ivCollection.setOnClickListener {
                    // The index is looked up when the tap happens, not when the row is bound, so
                    // it follows later changes to the list.
                    LiveBus.post<Int>("query_collection", this@CanBuyAdapter.getItemPosition(item))
                }
                binding.moreBetween.setOnClickListener {
                    // The expanded flag is kept on the item, not the view, so it is toggled per
                    // result rather than per recycled row.
                    item.sbBetweenShow = !item.sbBetweenShow
                    if (item.sbBetweenShow) {
                        binding.tvSbBetween.maxLines = Integer.MAX_VALUE
                    } else {
                        binding.tvSbBetween.maxLines = 1
                    }
                }
                binding.toBuy.setOnClickListener {
                    LiveBus.post<Int>("query_want_buy", this@CanBuyAdapter.getItemPosition(item))
                }
                binding.goBuy.setOnClickListener {
                    LiveBus.post<Int>("query_detail_to_go_buy", this@CanBuyAdapter.getItemPosition(item))
                }
            }
        }
    }
}
