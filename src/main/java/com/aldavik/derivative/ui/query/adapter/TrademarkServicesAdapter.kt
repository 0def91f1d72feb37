/*
 * Binds each TrademarksGroup to the services item layout through data binding and leaves all
 * display to the layout's info variable; LoadMoreModule gives the adapter the library's load-more
 * paging support.
 */
package com.aldavik.derivative.ui.query.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.TrademarksGroup
import com.aldavik.derivative.databinding.ItemTmServicesBinding

/**
 *
 * Description: 商标服务适配器
 *
 */
class TrademarkServicesAdapter(layoutResId: Int = R.layout.item_tm_services) :
    BaseQuickAdapter<TrademarksGroup, BaseDataBindingHolder<ItemTmServicesBinding>>(layoutResId), LoadMoreModule {



    override fun convert(holder: BaseDataBindingHolder<ItemTmServicesBinding>, item: TrademarksGroup) {
        //拿到binding对象
        holder.dataBinding?.apply {
            info = item
        }

    }
}
