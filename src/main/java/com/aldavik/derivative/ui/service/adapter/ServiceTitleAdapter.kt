/*
 * Shows a row of ScreenItemInfo titles where the checked entry is drawn in fake bold; check moves
 * that mark to another index and records it in checkPosition.
 */
package com.aldavik.derivative.ui.service.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.databinding.ItemServiceTitleBinding

class ServiceTitleAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R.layout.item_service_title) :
    BaseQuickAdapter<ScreenItemInfo, BaseDataBindingHolder<ItemServiceTitleBinding>>(layoutResId) {
    public var checkPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemServiceTitleBinding>,
        item: ScreenItemInfo
    ) {
        val binding = holder.dataBinding as ItemServiceTitleBinding
        binding.info = item
        binding.tvTitle.paint.isFakeBoldText = item.check
    }

    /**
     * Clears every item's flag before setting the chosen one, so at most one stays checked, then
     * redraws all rows; a position outside data throws after the flags are already cleared.
     */
    public fun check(position: Int) {
        checkPosition = position
        data.forEach {
            it.check = false
        }
        data[position].check = true
        notifyDataSetChanged()
    }

}
