/*
 * Shows trademark classes as tag-like titles and tracks which are picked. There are two modes:
 * check picks one item by list index, and checks toggles any number by class key. Both set each
 * item's check flag, which convert turns into red or grey styling, then redraw the whole list.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.QueryResultsCls

class ClassifyAdapter(layoutResId: Int = R.layout.item_tm_classify_popup) :
    BaseQuickAdapter<QueryResultsCls, BaseViewHolder>(layoutResId) {
    /**
     * List index of the single picked item, or -1 when none is picked.
     */
    var checkId = -1
    /**
     * Keys of items picked in multi-select mode.
     */
    var checkIds = ArrayList<Int>()

    override fun convert(holder: BaseViewHolder, item: QueryResultsCls) {
        val title = holder.getView<RoundTextView>(R.id.tvTitle)
        // Pads keys below 10 to two digits, so key 5 with name "X" shows as "05X".
        if (item.key < 10) {
            title.text = "0${item.key}${item.key_name}"
        } else {
            title.text = "${item.key}${item.key_name}"
        }
        if (item.check) {
            title.setTextColor(title.context.resources.getColor(R.color.colorPrimary))
            title.delegate.backgroundColor = Color.parseColor("#FFF0F0")
            title.delegate.setStrokeColor(Color.parseColor("#E02520"))
        } else {
            title.setTextColor(title.context.resources.getColor(R.color.colorBlack))
            title.delegate.backgroundColor = Color.parseColor("#F6F7FB")
            title.delegate.setStrokeColor(Color.parseColor("#F6F7FB"))
        }
    }

    //    单选
    fun check(id: Int) {
        data.forEach {
            it.check = false
        }
        // Picking the already picked index clears it: with checkId 3, check(3) leaves every item
        // unchecked and sets checkId to -1.
        data[id].check = checkId != id
        checkId = if (checkId == id) -1 else id
        notifyDataSetChanged()
    }

    //    多选
    fun checks(item: QueryResultsCls) {
        item.check = !item.check
        if (checkIds.contains(item.key))
            checkIds.remove(item.key)
        else
            checkIds.add(item.key)
        notifyDataSetChanged()
    }

    /**
     * Clears both modes at once.
     */
    fun reset() {
        data.forEach { it.check = false }
        checkId = -1
        checkIds.clear()
        notifyDataSetChanged()
    }
}
