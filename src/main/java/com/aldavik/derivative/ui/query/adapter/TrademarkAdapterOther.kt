/*
 * Binds trademark search results as a simpler list: itemType 0 shows a result row and itemType 1
 * an empty-state layout. Each result row colors its status text by its exact process_status string
 * and shows collected or not-collected wording. Tapping the collection area posts the item's
 * current position to LiveBus.queryCollection, and the host handles the toggle.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SearchTrademarkInfo
import com.aldavik.derivative.common.adapter.CommonSpaceItemDecoration
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.ItemQueryResultsBinding
import com.aldavik.derivative.databinding.LayoutQueryEmptyBinding

/**
 *
 * Description: 商标类适配器
 *
 */
class TrademarkAdapterOther(space: Int) :
    BaseMultiItemQuickAdapter<SearchTrademarkInfo, BaseViewHolder>(), LoadMoreModule {

    private var heightPixels = 0
    /**
     * Carries a spacing decoration built from the constructor argument; this adapter never applies
     * it itself.
     */
    var itemDecoration = CommonSpaceItemDecoration(0, space, false, false)

    init {
        //数据布局多样化
        addItemType(0, R.layout.item_query_results)
        addItemType(1, R.layout.layout_query_empty)
    }

    override fun convert(holder: BaseViewHolder, item: SearchTrademarkInfo) {
        when (item.itemType) {
            0 -> {
                val binding = DataBindingUtil.bind<ItemQueryResultsBinding>(holder.itemView)
                binding!!.info = item
                DataBindingUtil.bind<ItemQueryResultsBinding>(holder.itemView)!!.apply {

                    // Matching uses exact status strings. The invalid and rejected-awaiting-review
                    // statuses share one color, registered gets another, and any other value falls
                    // to the default color.
                    when (item.process_status) {
                        "商标无效" -> {
                            processStatus.setTextColor(Color.parseColor("#FF8B36"))
                        }
                        "已注册" -> {
                            processStatus.setTextColor(Color.parseColor("#079307"))
                        }
                        "驳回待复审" -> {
                            processStatus.setTextColor(Color.parseColor("#FF8B36"))
                        }
                        else -> {
                            processStatus.setTextColor(Color.parseColor("#1675ff"))
                        }
                    }

                    // The label is set on every bind because rows are recycled; after a collection
                    // toggle the row shows the new label only once it is rebound.
                    tvCollection.text = if (item.isCollection) "已收藏" else "收藏"

                    llCollection.setOnClickListener {
                        LiveBus.queryCollection.post(getItemPosition(item))
                    }

                }
            }
            1 -> {
                val binding = DataBindingUtil.bind<LayoutQueryEmptyBinding>(holder.itemView)!!
                binding.apply {
                    imBX.setOnClickListener {
                    }
                    imQQ.setOnClickListener {
                    }

                }

            }
        }

    }


}
