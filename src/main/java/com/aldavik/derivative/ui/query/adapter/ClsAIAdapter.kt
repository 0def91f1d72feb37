/*
 * Lists AI-recommended trademark classes, shows each by its id run through tmClassReplace, and
 * lets one be picked. A tap on a title selects it and posts true on "search_AI_recommend_check",
 * so listeners learn the pick changed. The picked item is styled with a red stroke and the rest
 * with a grey stroke.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.AICls
import com.aldavik.derivative.bean.ClsData
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.tmClassReplace

class ClsAIAdapter(layoutResId: Int = R.layout.item_tm_cls_screen) :
    BaseQuickAdapter<AICls, BaseViewHolder>(layoutResId) {
    /**
     * Holds the picked item's id, not its list position, or -1 when none is picked.
     */
    var checkId = -1
    /**
     * Holds int_cls values of picked ClsData items for multi-select.
     */
    var checkIds = ArrayList<String>()
    override fun convert(holder: BaseViewHolder, item: AICls) {
        val title = holder.getView<RoundTextView>(R.id.tvTitle)
        title.text = tmClassReplace(item.id)
        if (item.check) {
            title.setTextColor(title.context.resources.getColor(R.color.colorPrimary))
            title.delegate.backgroundColor = Color.parseColor("#FFFFFF")
            title.delegate.setStrokeColor(Color.parseColor("#E02520"))
        } else {
            title.setTextColor(title.context.resources.getColor(R.color.colorBlack))
            title.delegate.backgroundColor = Color.parseColor("#FFFFFF")
            title.delegate.setStrokeColor(Color.parseColor("#C8CBD5"))
        }
        title.setOnClickListener {
            // A position below 0 means the row is no longer bound, so the tap is dropped.
            val position = holder.bindingAdapterPosition
            if (position < 0) return@setOnClickListener
            check(position, item.id)
            // Posted after check has updated the flags, so listeners see the new selection.
            LiveBus.post<Boolean>("search_AI_recommend_check", true)
        }
    }

    //    单选
    fun check(position: Int, id: Int) {
        data.forEach {
            it.check = false
        }
        // The flag goes on the tapped position but the test compares ids: with checkId 7, tapping
        // the item with id 7 unchecks everything and resets checkId to -1.
        data[position].check = checkId != id
        checkId = if (checkId == id) -1 else id
        notifyDataSetChanged()
    }

    //    多选
    fun checks(item: ClsData, position: Int) {
        // Toggles the flag on the ClsData passed in, not on this adapter's AICls items, then
        // redraws.
        item.check = !item.check
        if (checkIds.contains(item.int_cls))
            checkIds.remove(item.int_cls)
        else
            checkIds.add(item.int_cls)
        notifyDataSetChanged()
    }

    /**
     * Clears both the single pick and the multi-select list.
     */
    fun reset() {
        data.forEach { it.check = false }
        checkId = -1
        checkIds.clear()
        notifyDataSetChanged()
    }
}
