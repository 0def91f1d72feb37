/*
 * Shows each IntCls item's name on a rounded label in the risk class layout. The adapter keeps no
 * selection or click handling of its own.
 */
package com.aldavik.derivative.ui.query.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.IntCls

class RiskClsAdapter(layoutResId: Int = R.layout.item_tm_cls_risk) : BaseQuickAdapter<IntCls, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: IntCls) {
        val tvTitle = holder.getView<RoundTextView>(R.id.tvTitle)
        tvTitle.text = item.name
    }
}
