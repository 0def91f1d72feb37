/*
 * Lists selected trademark classes for confirmation, flattening each class's groups into a nested
 * ConfirmGroupAdapter that the detail button shows or hides. Each row is priced from
 * UserInfoStore.AIPriceInfo as a base price plus add_fee per item past 10, and classes over 10
 * items cannot be insured. The insure toggle changes no data here; it posts the requested state
 * and row on LiveBus, while checkInsureALL sets every flag directly and redraws.
 */
package com.aldavik.derivative.ui.tmregister.adapter

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.tmDetailsClassReplace
import com.aldavik.derivative.databinding.ItemConfirmClsBinding
import com.aldavik.derivative.sort.UserInfoStore

class ConfirmClsAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R.layout.item_confirm_cls):
    BaseQuickAdapter<ClsGroupGoodsInfo, BaseViewHolder>(layoutResId) {
   var showChild =false
    override fun convert(holder: BaseViewHolder, item: ClsGroupGoodsInfo) {
        val binding = DataBindingUtil.bind<ItemConfirmClsBinding>(holder.itemView)
        binding!!.tvCls.setText(tmDetailsClassReplace(item.int_cls))
       // Goods are counted across all groups of the class, so the 10-item limit and pricing apply
       // to the class total, not to each group.
       val items = arrayListOf<GoodsInfo>()
        item.children.forEach {groupgoods-> //小组
            groupgoods.children.forEach {
                items.add(it)
            }
        }
        binding!!.tvDetail.setOnClickListener {
            // The click toggles this row's own child list from its current visibility; the flag
            // is shared by every row of this adapter and holds the latest state.
            showChild = binding.recyclerCls.visibility != View.VISIBLE
            binding.recyclerCls.visibility=if (showChild) View.VISIBLE else View.GONE
            binding.ivArrow.rotation=if (showChild) 180f else 0f

        }
        //提示文案
        var addprice = 0
        // AIPriceInfo must be loaded before any row binds, or the !! throws.
        val perPrice =UserInfoStore.AIPriceInfo!!.price
        if(items.size > 10){
            binding!!.tmCount.setText("共${items.size}项，10项以上每项加收${UserInfoStore.AIPriceInfo!!.add_fee}元")
        }else if (items.size == 10){
            binding!!.tmCount.setText("共${items.size}项，10项内${perPrice}元")
        }else{
            binding!!.tmCount.setText("共${items.size}项，还可以选择${10-items.size}项，10项内${perPrice}元")
        }
        binding!!.countHint.setText("单类别10项内可投保，驳回赔对应款")
        binding!!.countHint.setTextColor(Color.parseColor("#666666"))
        if(items.size > 10){
            // Worked case: 13 items with price 100 and add_fee 5 gives addprice 15 and a shown
            // price of ¥115; at 10 items or fewer addprice stays 0.
            addprice += ((items.size-10) * UserInfoStore.AIPriceInfo!!.add_fee)
            binding!!.countHint.setText("单类别超出10项，不可投保")
            binding!!.countHint.setTextColor(Color.parseColor("#E02520"))
        }
        binding.tvPrice.setText("¥"+(perPrice + addprice))
        selected(binding.isInsure,item.isInsure)

        binding.isInsure.setOnClickListener {
            // Classes over 10 items cannot be insured, as in checkInsureALL, so the toggle is
            // refused with a toast instead of posting.
            if(items.size > 10){
                Toast.makeText(context,"单类别超出10项，不可投保",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Asks for the opposite of the toggle's current selected state; bindingAdapterPosition
            // is read at click time so it follows rows that moved since binding.
            checkInsure(!binding.isInsure.isSelected,holder.bindingAdapterPosition)

        }
        var adapter = ConfirmGroupAdapter()
        adapter.setList(items)
        binding.recyclerCls.adapter = adapter

    }
    public fun checkInsure(check: Boolean,position:Int) {
        LiveBus.post_map("check_insure_confirm", mapOf("check" to if (check) 1 else 0,"position" to position))
    }

    /**
     * Sets insurance on every class at once; a class over 10 items stays uninsured.
     */
    public fun checkInsureALL(check: Boolean) {
        data.forEach {
            it.isInsure = check && it.children.sumOf { group -> group.children.size } <= 10
        }
        notifyDataSetChanged()
    }

}
