/*
 * Fills each row of a nested group-goods list with a single rounded label. The label joins the
 * item's group_num and name_cn, separated by one space.
 */
package com.aldavik.derivative.ui.query.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GroupGoods

class GroupGoodsAdapter(layoutResId: Int = R.layout.item_query_pop_group) : BaseQuickAdapter<GroupGoods, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GroupGoods) {
        val tvTitle = holder.getView<RoundTextView>(R.id.tvTitle)
        tvTitle.text = "${item.group_num} ${item.name_cn}"
    }
}
