/*
 * Binds each string item as the text of the tvCls label in the item_cls_num layout, with no other
 * state.
 */
package com.aldavik.derivative.ui.query.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R

class NumClsAdapter(layoutResId: Int = R.layout.item_cls_num) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RoundTextView>(R.id.tvCls).text = item
    }
}
