/*
 * Shows IndustrySectorInfo entries as rounded labels, coloured by each item's check flag. Only one
 * sector can be selected at a time. The adapter sets no click listener of its own, so selection
 * changes only when outside code calls check(position) or reset(). Both methods redraw the whole
 * list.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.IndustrySectorInfo

class IndustryAdapter(layoutResId: Int = R.layout.item_query_screen_popup) : BaseQuickAdapter<IndustrySectorInfo, BaseViewHolder>(layoutResId) {
    /**
     * A position in data, with -1 for no selection.
     */
    var checkId = -1

    override fun convert(holder: BaseViewHolder, item: IndustrySectorInfo) {
        holder.getView<RoundTextView>(R.id.tvTitle).apply {
            text = item.industry_name
            // Both branches set all colours, so reused rows show the correct state.
            if (item.check) {
                setTextColor(context.resources.getColor(R.color.colorPrimary))
                delegate.backgroundColor = Color.parseColor("#FFF0F0")
                delegate.strokeColor = Color.parseColor("#E02520")
            } else {
                setTextColor(context.resources.getColor(R.color.colorBlack))
                delegate.backgroundColor = Color.parseColor("#F6F7FB")
                delegate.strokeColor = Color.parseColor("#F6F7FB")
            }
        }

    }

    // Single selection: selecting the already checked item clears it
    fun check(id: Int) {
        for (data in data) {
            data.check = false
        }
        // Example: if checkId is 1, check(4) clears every flag, checks data[4] and sets checkId to
        // 4. Calling check(4) again clears it.
        data[id].check = checkId != id
        checkId = if (checkId == id) -1 else id
        notifyDataSetChanged()
    }

    /**
     * Clears the flags and checkId without changing the list contents.
     */
    fun reset() {
        for (data in data) {
            data.check = false
        }
        checkId = -1
        notifyDataSetChanged()
    }
}
