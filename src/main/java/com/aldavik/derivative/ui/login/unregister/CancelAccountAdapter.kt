/*
 * Lists the cancellation reasons by binding each CancelAccountItemInfo to the item layout, and
 * keeps one reason marked as checked.
 */
package com.aldavik.derivative.ui.login.unregister

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.CancelAccountItemInfo
import com.aldavik.derivative.databinding.ItemCancelAccountSubmitBinding

class CancelAccountAdapter(layoutResId:Int = R.layout.item_cancel_account_submit):
    BaseQuickAdapter<CancelAccountItemInfo,BaseDataBindingHolder<ItemCancelAccountSubmitBinding>>(layoutResId) {
    /**
     * Holds the id of the checked item and starts at 0, which matches the submit screen, where
     * item 0 is built already checked.
     */
    var checkId:Int = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemCancelAccountSubmitBinding>,
        item: CancelAccountItemInfo
    ) {
        holder.dataBinding!!.info = item
    }

    /**
     * Marks as checked only the items whose id equals the argument, clears all the others, and
     * redraws the whole list; passing the current value returns at once with no redraw.
     */
    fun check(id:Int){
        if(checkId == id) return
        checkId = id
        data.forEach {
            it.check = it.id == id
        }
        notifyDataSetChanged()
    }
}
