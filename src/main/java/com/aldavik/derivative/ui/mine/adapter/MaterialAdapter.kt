/*
 * Binds each MaterialInfo into the item_material_list layout through data binding as the adapter's
 * single item type, with LoadMoreModule adding paged loading.
 */
package com.aldavik.derivative.ui.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.MaterialInfo
import com.aldavik.derivative.databinding.ItemMaterialListBinding

class MaterialAdapter : BaseMultiItemQuickAdapter<MaterialInfo, BaseViewHolder>(null), LoadMoreModule {

    init {
        // Only type 0 is registered, so items reporting another item type get no layout from this
        // adapter.
        addItemType(0, R.layout.item_material_list)
    }


    override fun convert(holder: BaseViewHolder, item: MaterialInfo) {
        DataBindingUtil.bind<ItemMaterialListBinding>(holder.itemView)!!.run {
            info = item
        }
        DataBindingUtil.bind<ItemMaterialListBinding>(holder.itemView)!!.run {
        }
    }


}
