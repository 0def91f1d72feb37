/*
 * Has the same selection logic as the query-popup class adapter but uses the trademark
 * class-screen layout. Each ClsData label shows its check state in colour. checkId records a
 * single selection by position, and checkIds records the toggled int_cls values. A tap goes
 * through checks(), which flips the item and redraws the list. reset() clears the flags, checkId
 * and checkIds together.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ClsData

class ClsScreenAdapter(layoutResId: Int = R.layout.item_tm_cls_screen) : BaseQuickAdapter<ClsData, BaseViewHolder>(layoutResId) {
    /**
     * A position in data, with -1 for no selection.
     */
    var checkId = -1
    /**
     * Toggled int_cls strings. A second tap on the same class removes it.
     */
    var checkIds: ArrayList<String> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: ClsData) {
        val tvTitle = holder.getView<RoundTextView>(R.id.tvTitle)
        tvTitle.text = item.name_cn
        // The selected style uses a red stroke on a light red fill. The unselected style uses the
        // same grey for fill and stroke, so no border shows.
        if (item.check) {
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.colorPrimary))
            tvTitle.delegate.backgroundColor = Color.parseColor("#FFF0F0")
            tvTitle.delegate.strokeColor = Color.parseColor("#E02520")
        } else {
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.colorBlack))
            tvTitle.delegate.backgroundColor = Color.parseColor("#F6F7FB")
            tvTitle.delegate.strokeColor = Color.parseColor("#F6F7FB")
        }
        tvTitle.setOnClickListener { checks(item, holder.adapterPosition) }
    }

    // Single selection: selecting the already checked item clears it
    fun check(id: Int) {
        for (data in data) {
            data.check = false
        }

        // Example: with checkId at -1, check(0) checks data[0] and sets checkId to 0. Calling
        // check(0) again unchecks it and restores -1.
        data[id].check = checkId != id
        checkId = if (checkId == id) -1 else id
        notifyDataSetChanged()
    }

    // Multiple selection: toggles the item and its class in checkIds
    fun checks(item: ClsData, position: Int) {
        // The flag and the checkIds entry are flipped together on each tap.
        item.check = !item.check

        if (checkIds.contains(item.int_cls)) {
            checkIds.remove(item.int_cls)
        } else {
            checkIds.add(item.int_cls)
        }

        notifyDataSetChanged()
    }

    fun reset() {
        for (data in data) {
            data.check = false
        }
        checkId = -1
        checkIds.clear()
        notifyDataSetChanged()
    }
}
