/*
 * Binds GoodsInfo rows to a group list with a delete button per row. A single selection is tracked
 * as a position in checkId and a multiple selection as item ids in checkIds. Deleting a row
 * rebuilds checkIds and posts the removed id on the "delete_groupgoods" event.
 */
package com.aldavik.derivative.ui.tmregister.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.databinding.ItemModifyGroupBinding

class PopGroupAdapter(layoutResId: Int = R.layout.item_modify_group) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId) {
    /**
     * -1 means no row is selected; the value is a position in data, not an item id.
     */
    var checkId: Int = -1
    var checkIds: ArrayList<Int> = ArrayList()
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val binding = DataBindingUtil.bind<ItemModifyGroupBinding>(holder.itemView)!!
        binding.tvGroup.text = item.name_cn.toString()
        binding.ivDelete.setOnClickListener {
            deleItem(item, holder.bindingAdapterPosition)
            // The event is posted after the row has been removed from data.
            LiveEventBus.get("delete_groupgoods", Int::class.javaObjectType).post(item.id)
        }
    }

    fun check(id: Int) {
        data.forEach { it.check = false }
        // Selecting the already selected position again clears it, so calling check(2) twice
        // leaves nothing selected.
        data[id].check = checkId != id
        checkId = if (checkId == id) {
            -1
        } else {
            id
        }
        notifyDataSetChanged()
    }

    // 切换条目选中状态，并同步 checkIds
    fun checks(item: GoodsInfo, position: Int) {
        item.check = !item.check
        if (checkIds.contains(item.id)) {
            checkIds.remove(item.id)
        } else {
            checkIds.add(item.id!!)
        }

        notifyDataSetChanged()
    }

    fun deleItem(item: GoodsInfo, position: Int) {
        data.remove(item)

        // After a delete, checkIds holds every remaining id, not only the checked ones.
        checkIds.clear()
        data.forEach {
            checkIds.add(it.id!!)
        }
        notifyDataSetChanged()
    }

    fun reset() {
        data.forEach { it.check = false }
        checkId = -1
        checkIds.clear()
        notifyDataSetChanged()
    }
}
