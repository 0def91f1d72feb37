/*
 * Shows ClsData entries as rounded labels, red-tinted when the item's check flag is set and grey
 * otherwise. It tracks two selections: checkId for single selection through check(), and checkIds,
 * a list of int_cls strings, for multiple selection through checks(). Both modes use the same
 * per-item check flags. Tapping a label calls checks(), and reset() clears the flags and both
 * records.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ClsData

class ClsAdapter(layoutResId: Int = R.layout.item_query_screen_popup) : BaseQuickAdapter<ClsData, BaseViewHolder>(layoutResId) {
    /**
     * Holds a position in data, not an id. -1 means nothing is selected.
     */
    var checkId = -1
    /**
     * Each int_cls appears at most once, because checks() removes it when present and adds it
     * otherwise.
     */
    var checkIds: ArrayList<String> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: ClsData) {
        val tvTitle = holder.getView<RoundTextView>(R.id.tvTitle)
        tvTitle.text = item.name_cn
        // Both branches set all three colours, so a reused row never keeps the previous item's
        // look.
        if (item.check) {
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.colorPrimary))
            tvTitle.delegate.backgroundColor = Color.parseColor("#FFF0F0")
            tvTitle.delegate.strokeColor = Color.parseColor("#E02520")
        } else {
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.colorBlack))
            tvTitle.delegate.backgroundColor = Color.parseColor("#F6F7FB")
            tvTitle.delegate.strokeColor = Color.parseColor("#F6F7FB")
        }
        // The listener is set again on each bind, so it always acts on the item that is bound now.
        tvTitle.setOnClickListener { checks(item, holder.adapterPosition) }
    }

    // Single selection: selecting the already checked item clears it
    fun check(id: Int) {
        for (data in data) {
            data.check = false
        }
        // If checkId is 2, check(2) leaves data[2] unchecked and sets checkId to -1, while
        // check(3) checks data[3] and sets checkId to 3.
        data[id].check = checkId != id
        checkId = if (checkId == id) -1 else id
        // A full refresh is needed because every row's flag may have changed.
        notifyDataSetChanged()
    }

    // Multiple selection: toggles the item and its class in checkIds
    fun checks(item: ClsData, position: Int) {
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
