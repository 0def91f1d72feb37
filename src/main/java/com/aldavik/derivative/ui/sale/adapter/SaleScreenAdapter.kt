/*
 * Shows a list of sale filter options, each bound through data binding and given a tinted
 * background when its check flag is set. Callers fill it with setData and call check on a tap.
 * check clears every flag, records checkValue and marks the tapped entry, then redraws all rows so
 * convert repaints each background from the flags.
 */
package com.aldavik.derivative.ui.sale.adapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleScreenType
import com.aldavik.derivative.databinding.ItemSaleScreenBindingImpl

class SaleScreenAdapter(layoutResId: Int = R.layout.item_sale_screen) :
    BaseQuickAdapter<SaleScreenType, BaseDataBindingHolder<ItemSaleScreenBindingImpl>>(layoutResId) {

    var checkValue = ""

    override fun convert(holder: BaseDataBindingHolder<ItemSaleScreenBindingImpl>, item: SaleScreenType) {
        // The info variable drives the layout's bindings, but the background below is set by hand
        // from item.check on every bind.
        holder.dataBinding!!.info = item

        val binding = DataBindingUtil.bind<ItemSaleScreenBindingImpl>(holder.itemView) as ItemSaleScreenBindingImpl
        if (item.check) {
            binding.llScreen.delegate.backgroundColor = Color.parseColor("#FFF7F7")
        } else {
            binding.llScreen.delegate.backgroundColor = Color.parseColor("#FFFFFF")
        }
    }

    fun setData(saleScreenList: ArrayList<SaleScreenType>) {
        data.clear()
        data.addAll(saleScreenList)
        notifyDataSetChanged()
    }

    /**
     * Every flag is cleared first, so the toggle below leaves the tapped entry checked when it
     * belongs to data, and no other entry stays checked.
     */
    fun check(item: SaleScreenType, position: Int) {
        for (type in data) {
            type.check = false
        }

        // The first entry clears the filter value
        if (position == 0) checkValue = ""
        else checkValue = item.value.toString()

        item.check = !item.check

        notifyDataSetChanged()
    }
}
