/*
 * Renders MsgInfo rows with data binding. Each row picks an icon from the message type, hides the
 * receive-status marker for status 1, and lets the user expand or collapse the content. The
 * expanded state is stored in the item's showMore flag, so a recycled holder restores it when it
 * rebinds that row.
 */
package com.aldavik.derivative.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.MsgInfo
import com.aldavik.derivative.databinding.ItemMsgListBinding

class MsgAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_msg_list) :
    BaseQuickAdapter<MsgInfo, BaseDataBindingHolder<ItemMsgListBinding>>(layoutResId, null), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMsgListBinding>, item: MsgInfo) {
        holder.dataBinding!!.run {
            info = item
            // Types 1 and 2 have their own icons, while 3 and any other value share icon_msg_cus.
            when (item.type) {
                1 -> {
                    ivPic.setImageDrawable(context.resources.getDrawable(R.drawable.icon_msg_service))
                }
                2 -> {
                    ivPic.setImageDrawable(context.resources.getDrawable(R.drawable.icon_msg_interaction))
                }
                3 -> {
                    ivPic.setImageDrawable(context.resources.getDrawable(R.drawable.icon_msg_cus))
                }
                else -> {
                    ivPic.setImageDrawable(context.resources.getDrawable(R.drawable.icon_msg_cus))
                }
            }
            // A receive_status of 1 hides the marker, and any other value, such as 0, shows it.
            if (item.receive_status == 1) {
                receiveStatus.visibility = View.GONE
            } else {
                receiveStatus.visibility = View.VISIBLE
            }

            // Set on every bind so a recycled view never keeps the previous row's rotation or line
            // limit.
            ivShowMore.rotation = if (item.showMore) 180f else 0f
            tvContent.maxLines = if (item.showMore) Int.MAX_VALUE else 1
            ivShowMore.setOnClickListener {
                // The views are changed directly instead of notifying the adapter, so only this
                // row updates.
                item.showMore = !item.showMore
                if (item.showMore) {
                    ivShowMore.rotation = 180f
                    tvContent.maxLines = Int.MAX_VALUE
                } else {
                    ivShowMore.rotation = 0f
                    tvContent.maxLines = 1
                }
            }
        }


    }


}
