/*
 * Binds GoodsGroupInfo rows into item_search_group through data binding, showing a class label
 * built from int_cls and int_cls_name, and adds paged loading through LoadMoreModule.
 */
package com.aldavik.derivative.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.databinding.ItemSearchGroupBinding

class ProductAdapter(layoutResId: Int = R.layout.item_search_group) :
    BaseQuickAdapter<GoodsGroupInfo, BaseDataBindingHolder<ItemSearchGroupBinding>>(layoutResId), LoadMoreModule {

    var goods = ""

    override fun convert(holder: BaseDataBindingHolder<ItemSearchGroupBinding>, item: GoodsGroupInfo) {
        holder.dataBinding?.apply {
            // Single-digit classes are shown with a leading zero
            if (item.int_cls.length < 2) {
                // For int_cls "5" the label is "05类-" plus int_cls_name; an empty int_cls also
                // lands here and gives "0类-".
                tvGroup.text = "0" + item.int_cls + "类-" + item.int_cls_name
            } else {
                // Values of two or more characters are used unchanged, so "35" gives "35类-".
                tvGroup.text = item.int_cls + "类-" + item.int_cls_name
            }
        }

    }

    /**
     * Only stores the string in goods.
     */
    fun check(goods: String){
        this.goods = goods
    }
}
