/*
 * Shows TrademarkStatusInfo entries as rounded labels and supports single selection. Tapping a
 * label passes its current adapter position to check(). check() clears every flag, checks the
 * tapped item unless it was already selected, and records it in checkId. reset() clears the
 * selection and refreshes the list.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.TrademarkStatusInfo

class StatusAdapter(layoutResId: Int = R.layout.item_query_status_popup) : BaseQuickAdapter<TrademarkStatusInfo, BaseViewHolder>(layoutResId) {
    /**
     * A position in data, with -1 when no status is selected.
     */
    var checkId = -1
    override fun convert(holder: BaseViewHolder, item: TrademarkStatusInfo) {
        holder.getView<RoundTextView>(R.id.tvTitle).apply {
            text = item.key_name
            if (item.check) {
                setTextColor(context.resources.getColor(R.color.colorPrimary))
                delegate.backgroundColor = Color.parseColor("#FFF0F0")
                delegate.strokeColor = Color.parseColor("#E02520")
            } else {
                setTextColor(context.resources.getColor(R.color.colorBlack))
                delegate.backgroundColor = Color.parseColor("#F6F7FB")
                delegate.strokeColor = Color.parseColor("#F6F7FB")
            }
            setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after items move.
                val position = holder.adapterPosition
                // adapterPosition is -1 when the holder is no longer bound, and using it to index
                // data would throw.
                if (position == -1) return@setOnClickListener
                check(position)
            }
        }

    }

    // Single selection: selecting the already checked item clears it
    fun check(id: Int) {
        for (data in data) {
            data.check = false
        }
        // Example: tapping row 2 twice first sets checkId to 2, then back to -1 with nothing
        // checked.
        data[id].check = checkId != id
        checkId = if (checkId == id) -1 else id
        notifyDataSetChanged()
    }


    fun reset() {
        for (data in data) {
            data.check = false
        }
        checkId = -1
        notifyDataSetChanged()
    }
}
