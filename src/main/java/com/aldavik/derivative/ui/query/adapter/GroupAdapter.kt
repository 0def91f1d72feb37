package com.aldavik.derivative.ui.query.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.databinding.ItemQueryGroupPopupBinding

/**
 * Lists GoodsGroupInfo rows, each with its class name and a nested list of that class's group
 * goods. The nested list is drawn by GroupGoodsAdapter. Tapping a nested entry posts that entry's
 * name_cn as a String on the "query_group_view" LiveEventBus channel. Any observer of that channel
 * receives it.
 */
class GroupAdapter(layoutResId: Int = R.layout.item_query_group_popup) : BaseQuickAdapter<GoodsGroupInfo, BaseDataBindingHolder<ItemQueryGroupPopupBinding>>(layoutResId), LoadMoreModule {

    var goods: String = ""

    override fun convert(holder: BaseDataBindingHolder<ItemQueryGroupPopupBinding>, item: GoodsGroupInfo) {
        holder.dataBinding?.let {
            it.clsName.text = item.int_cls_name
            // A new inner adapter is built on every bind, so the nested list always matches the
            // bound item.
            it.recycler.adapter = GroupGoodsAdapter().apply {
                setList(item.group_goods)
                setOnItemClickListener { _, _, position ->
                    val goods = data[position].name_cn
                    LiveEventBus.get("query_group_view", String::class.java).post(goods)
                }
            }
        }
    }

    fun check(goods: String) {
        this.goods = goods
    }
}
