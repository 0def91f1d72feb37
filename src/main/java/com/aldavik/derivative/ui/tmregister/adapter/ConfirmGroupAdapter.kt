/*
 * Lists the goods of one class with a close button per row; closing is refused for the last
 * remaining item, otherwise the item is dropped, the remaining ids are gathered into checkIds and
 * the removed id is posted on LiveBus as delete_groupgoods.
 */
package com.aldavik.derivative.ui.tmregister.adapter

import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.ItemConfirmGroupBinding

class ConfirmGroupAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R.layout.item_confirm_group):
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId) {
    /**
     * Empty until the first deletion, after which it holds the ids of the goods still listed.
     */
    var checkIds=  arrayListOf<Int>()
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val binding = DataBindingUtil.bind<ItemConfirmGroupBinding>(holder.itemView)
        binding!!.tvGroup.setText(item.name_cn.toString())
        binding!!.ivClose.setOnClickListener {
            if(data.size < 2){
                Toast.makeText(context,"注册商标最低需要选择一个小项",Toast.LENGTH_SHORT).show()
            }else{
                deleItem(item, holder.bindingAdapterPosition)
                //服务项关联取消关联信息
                LiveBus.post_int("delete_groupgoods",item.id!!)
            }
        }
    }
    public fun deleItem(item: GoodsInfo, position: Int){
        data.remove(item)
        checkIds.clear()
       // Rebuilt from scratch on each deletion; an item with a null id throws here.
       data.forEach { groupgoods->
           checkIds.add(groupgoods.id!!)
       }
        notifyDataSetChanged()
    }

}
