/*
 * Shows each ScreenItemInfo as a tab: its name is bound into the layout, and its indicator gets a
 * highlight drawable when the item is checked or a transparent background when not. check() moves
 * the checked flag to one position and redraws the whole list.
 */
package com.aldavik.derivative.ui.query.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.databinding.LayoutQueryTabBinding

class TabAdapter(layoutResId: Int = R.layout.layout_query_tab) :
    BaseQuickAdapter<ScreenItemInfo, BaseDataBindingHolder<LayoutQueryTabBinding>>(layoutResId) {

    var checkId = 0

    override fun convert(holder: BaseDataBindingHolder<LayoutQueryTabBinding>, item: ScreenItemInfo) {
        val binding = holder.dataBinding
        binding?.apply {
            this.info = item.name

            if (item.check) {
                iconChose.background = context.resources.getDrawable(R.drawable.shape_query_tab_chose)
            } else {
                iconChose.setBackgroundColor(context.resources.getColor(R.color.transparent))
            }

        }
    }

    fun check(id: Int) {
        if (checkId != id) {
            data.forEach { info ->
                info.check = false
            }
            // Inside this branch the comparison is always true, so the chosen tab becomes checked;
            // id is used directly as an index into data.
            data[id].check = checkId != id
            checkId = id
        }
        notifyDataSetChanged()
    }

}
