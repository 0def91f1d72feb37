/*
 * Binds each string to tvCls in the item_cls_num_white layout. Apart from the layout it uses, it
 * matches the plain class-number adapter.
 */
package com.aldavik.derivative.ui.query.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R

class NumClsWhiteAdapter(layoutResId: Int = R.layout.item_cls_num_white) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RoundTextView>(R.id.tvCls).text = item
    }
}
