/*
 * Builds one order-list row from an order record: the title, category, goods and amount texts come
 * from the record, and the status tag's colours and label come from orderType. The LoadMoreModule
 * interface adds the library's load-more support to the list.
 */
package com.aldavik.derivative.ui.order.adapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.OrderListInfo
import com.aldavik.derivative.databinding.ItemOrderListBinding

class OrderAdapter:BaseMultiItemQuickAdapter<OrderListInfo, BaseViewHolder>(), LoadMoreModule {
    init {
        // Only item type 0 is registered, so every record must report type 0 to be inflated from
        // item_order_list.
        addItemType(0, R.layout.item_order_list)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListInfo) {
        val mBinding: ItemOrderListBinding = DataBindingUtil.bind(holder.itemView)!!
        mBinding.info = item
        var title = ""
        var types = "类别："
        var groups = "商品："
        // Only the first product name is used, so product_name must hold at least one entry; for
        // example, business A with products [B, C] gives "A-B".
        title = "${item.business_name}-${item.product_name[0]}"
        item.product_type.forEach {
            types += "$it,"
        }
        // Each element is added with a trailing comma, and the last character is then cut off, so
        // [x, y] gives the prefix followed by "x,y".
        types = types.substring(0, types.length - 1)
        // The goods line is built from goods_group.
        item.goods_group.forEach {
            groups += "$it,"
        }
        groups = groups.substring(0, groups.length - 1)

        with(mBinding){
            orderTitle.text = title
            tvCls.text = types
            tvGroup.text = groups
            tvPrice.text = "金额：${item.sale_price}"

            // The four known statuses share one tag view. in_process gets green tones, and the
            // other three share the same red tones and differ only in their label.
            when(item.orderType){
                "in_process"->{
                    tvTips.delegate.setBackgroundColor(Color.parseColor("#EAFDF0"))
                    tvTips.setTextColor(Color.parseColor("#33C563"))
                    tvTips.text = "申请中"
                }
                "wait_improve" ->{
                    tvTips.delegate.setBackgroundColor(Color.parseColor("#FFF3F3"))
                    tvTips.setTextColor(Color.parseColor("#F33B36"))
                    tvTips.text = "待完善申请人信息"
                }
                "wait_pay" ->{
                    tvTips.delegate.setBackgroundColor(Color.parseColor("#FFF3F3"))
                    tvTips.setTextColor(Color.parseColor("#F33B36"))
                    tvTips.text = "待付款"
                }

                "finish" ->{
                    tvTips.delegate.setBackgroundColor(Color.parseColor("#FFF3F3"))
                    tvTips.setTextColor(Color.parseColor("#F33B36"))
                    tvTips.text = "已完结"
                }
            }
        }
    }
}
