/*
 * Lists goods groups as selectable chips, where position 0 acts as an "all" entry and the other
 * entries toggle independently. checks updates each item's check flag and the checkIds list of
 * selected group numbers, then redraws. convert reads only the check flag to pick bold text,
 * colors, background and the check icon.
 */
package com.aldavik.derivative.ui.sale.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GroupGoodsInfo

class ClassifySmallAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_classify_small) :
    BaseQuickAdapter<GroupGoodsInfo, BaseViewHolder>(layoutResId) {

    /**
     * Group numbers, as strings, of the chosen non-zero entries, with "0" standing in when none
     * remain.
     */
    var checkIds: ArrayList<String> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: GroupGoodsInfo) {
        val tvName = holder.getView<TextView>(R.id.tv_classify_small)
        val group = holder.getView<RoundLinearLayout>(R.id.llGroup)
        tvName.text = item.group_num.toString() + " " + item.name_cn
        val tmpName = tvName.paint
        if (item.check) {
            tmpName.isFakeBoldText = true
            tvName.setTextColor(tvName.context.resources.getColor(R.color.colorPrimary))
            group.delegate.backgroundColor = Color.parseColor("#FFF7F7")
        } else {
            tmpName.isFakeBoldText = false
            tvName.setTextColor(tvName.context.resources.getColor(R.color.colorBlack))
            group.delegate.backgroundColor = Color.parseColor("#F6F6F6")
        }
        holder.setVisible(R.id.iv_classify_small_check, item.check)
    }

    /**
     * Tapping position 0 toggles the "all" entry. If it is already selected it is just cleared;
     * otherwise every flag is reset and only it is set, leaving checkIds empty.
     */
    fun checks(item: GroupGoodsInfo, pos: Int) {
        if (pos == 0) {
            checkIds.clear()
            if (item.check) {
                item.check = false
            } else {
                val sb = StringBuilder()
                for (info in data) {
                    if (info.id != 0) {
                        sb.append(info.group_num).append(",")
                    }
                }
                sb.deleteCharAt(sb.length - 1)
                checkIds.add(sb.toString())
                checkIds.clear()
                for (info in data) info.check = false
                item.check = true
            }
        } else {
            item.check = !item.check
            if (checkIds.contains(item.group_num.toString())) {
                checkIds.remove(item.group_num.toString())
            } else {
                checkIds.add(item.group_num.toString())
            }
            // Example: with group 5 as the only pick, tapping it again empties the list, so entry
            // 0 is re-selected and "0" is added; any pick clears entry 0 and drops "0".
            if (checkIds.size == 0) {
                data[0].check = true
                checkIds.add("0")
            } else {
                data[0].check = false
                checkIds.remove("0")
            }
        }
        notifyDataSetChanged()
    }
}
