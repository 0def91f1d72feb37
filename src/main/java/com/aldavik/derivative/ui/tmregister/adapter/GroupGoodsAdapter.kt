/*
 * Binds one GoodsInfo per row as a name whose color follows the item's check flag. It offers the
 * same single-pick (check/checkId) and toggle (checks/checkIds) selection modes as the class-list
 * adapter. modifyGroupGoods() sets the flags from an id list, reset() clears the flags and both
 * selections, and each mutator redraws all rows with notifyDataSetChanged().
 */
package com.aldavik.derivative.ui.tmregister.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.databinding.ItemAiGroupBinding

@SuppressLint("SetTextI18n")
class GroupGoodsAdapter(@LayoutRes layoutResId: Int = R.layout.item_ai_group) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId) {

    var checkId: Int = -1
    var checkIds: ArrayList<Int> = arrayListOf()

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val binding: ItemAiGroupBinding = DataBindingUtil.bind(holder.itemView)!!
        binding.tvGroup.text = "${item.name_cn}"
        if (item.check) {
            binding.tvGroup.setTextColor(Color.parseColor("#0075F6"))
        } else {
            binding.tvGroup.setTextColor(Color.parseColor("#666666"))
        }
    }

    fun check(id: Int, position: Int) {
        data.forEach {
            it.check = false
        }
        // The row at position becomes checked only if id differs from the current checkId;
        // repeating an id leaves every row unchecked and checkId at -1.
        data[position].check = checkId != id
        checkId = if (checkId == id) {
            -1
        } else {
            id
        }
        notifyDataSetChanged()
    }

    fun checks(item: GoodsInfo, position: Int) {
        item.check = !item.check

        // The !! throws when the item has no id, after its flag has already been flipped.
        val id = item.id!!
        if (checkIds.contains(id)) {
            checkIds.remove(id)
        } else {
            checkIds.add(id)
        }
        notifyDataSetChanged()
    }

    fun modifyGroupGoods(checkGroupIds: List<Int>) {
        data.forEach {
            // Flags are replaced, not merged, so any item whose id is absent from the list becomes
            // unchecked.
            it.check = it.id in checkGroupIds
        }
        notifyDataSetChanged()
    }

    fun reset() {
        data.forEach {
            it.check = false
        }
        checkId = -1
        checkIds.clear()
        notifyDataSetChanged()
    }
}
