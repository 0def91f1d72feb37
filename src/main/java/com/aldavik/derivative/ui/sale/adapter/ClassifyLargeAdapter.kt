/*
 * Shows the top-level category list of a filter screen and keeps one entry selected. Tapping a
 * name calls check, which marks only that entry, posts its code on the "screen_category" bus
 * channel and redraws the list. convert then styles the selected row bold on white and the others
 * plain on grey.
 */
package com.aldavik.derivative.ui.sale.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.bus.LiveBus

class ClassifyLargeAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_classify_large) :
    BaseQuickAdapter<ScreenItemInfo, BaseViewHolder>(layoutResId) {

    /**
     * Id of the selected entry; because it starts at 0, a first tap on id 0 is ignored by the
     * early return in check.
     */
    var checkId = 0

    /**
     * Keys are category ids; a key's presence alone shows that row's check badge, and choosing id
     * 0 empties the map.
     */
    val checkChild = mutableMapOf<Int, ArrayList<String>>()

    override fun convert(holder: BaseViewHolder, item: ScreenItemInfo) {
        val tvName = holder.getView<TextView>(R.id.tv_classify_large)
        val cl = holder.getView<View>(R.id.cl_classify_large)
        if (checkChild.containsKey(item.id)) holder.setGone(R.id.tv_classify_large_check, false)
        else holder.setGone(R.id.tv_classify_large_check, true)
        tvName.text = item.name
        tvName.setOnClickListener { check(item.id) }
        val tmpName = tvName.paint
        if (item.check) {
            tmpName.isFakeBoldText = true
            tvName.setTextColor(tvName.context.resources.getColor(R.color.colorPrimary))
            cl.setBackgroundColor(tvName.context.resources.getColor(R.color.white))
        } else {
            tmpName.isFakeBoldText = false
            tvName.setTextColor(tvName.context.resources.getColor(R.color.colorBlack))
            cl.setBackgroundColor(tvName.context.resources.getColor(R.color.bgColorLightGrey))
        }
    }

    fun check(id: Int) {
        if (checkId == id) return
        checkId = id
        for (item in data) {
            if (id == item.id) item.check = true else item.check = false
        }
        LiveBus.post("screen_category", data[id].code)
        if (id == 0)
            checkChild.clear()
        notifyDataSetChanged()
    }

}
