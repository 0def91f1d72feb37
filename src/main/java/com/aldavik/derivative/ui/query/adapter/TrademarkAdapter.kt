/*
 * Binds trademark search results to rows chosen by each item's itemType: type 0 gets the full
 * result card, type 1 a grid layout with no binding logic, and type 3 an empty-state layout. Row
 * clicks are not handled here; each is posted as the item's adapter position to a LiveBus channel
 * for collection, cart, wish list, customer service or purchase. The host sets the analysis text,
 * product, keyword and similar-count totals through the setter methods, and convert and
 * emphasizeText read those fields whenever a row binds.
 */
package com.aldavik.derivative.ui.query.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.SearchTrademarkInfo
import com.aldavik.derivative.common.adapter.CommonSpaceItemDecoration
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.ItemQueryTmBinding
import com.aldavik.derivative.databinding.LayoutQueryEmptyBinding

/**
 *
 * Description: 商标类适配器
 *
 */
class TrademarkAdapter(space: Int) :
    BaseMultiItemQuickAdapter<SearchTrademarkInfo, BaseViewHolder>(), LoadMoreModule {

    private var heightPixels = 0
    var isGrid = false
    /**
     * The adapter does not apply this decoration itself; it only carries the one built from the
     * constructor's space value.
     */
    var itemDecoration = CommonSpaceItemDecoration(0, space, false, false)
    /**
     * One analysis text is shared by every type 0 row; when it is empty the analysis block is
     * hidden before the per-item flag is applied.
     */
    var tvContext: String = ""
    var keyWord: String = ""
    var product: String = ""
    /**
     * Similar-trademark total kept as a string, defaulting to "0"; setSimTotal sets it together
     * with simHint.
     */
    var simSize = "0"
    var simHint = ""

    init {
        //数据布局多样化
        addItemType(0, R.layout.item_query_tm)
        addItemType(1, R.layout.item_query_results_grid)
        // These type values must match SearchTrademarkInfo.itemType, and convert has branches only
        // for these three.
        addItemType(3, R.layout.layout_query_empty)
    }


    override fun convert(holder: BaseViewHolder, item: SearchTrademarkInfo) {
        when (item.itemType) {
            0 -> {
                var binding = DataBindingUtil.bind<ItemQueryTmBinding>(holder.itemView)
                binding!!.info = item
                // Listeners are set again on every bind and replace those left by the recycled
                // row's previous item, so each click posts the position of the item now shown.
                DataBindingUtil.bind<ItemQueryTmBinding>(holder.itemView)!!.apply {

                    //点击收藏
                    ivCollection.setOnClickListener {
                        // getItemPosition looks the item up in data when the click happens, so the
                        // posted position reflects later inserts or removals, and it is -1 if the
                        // item is gone.
                        LiveBus.queryCollection.post(getItemPosition(item))
                    }

                    //更多 类区间 展开或隐藏
                    moreBetween.setOnClickListener {
                        // The expanded state is stored on the item and the views are then set to
                        // match it: the arrow is turned 180 degrees with unlimited lines when
                        // shown, and turned back with one line when hidden.
                        item.sbBetweenShow = !item.sbBetweenShow
                        if (item.sbBetweenShow) {
                            moreBetween.rotation = 180f
                            gradientView.visibility = View.VISIBLE
                            tvSbBetween.maxLines = Int.MAX_VALUE
                        } else {
                            moreBetween.rotation = 0f
                            gradientView.visibility = View.VISIBLE
                            tvSbBetween.maxLines = 1
                        }
                    }
                    //AI分析 展开或隐藏
                    expandAll.setOnClickListener {
                        // Expanded analysis shows every line and swaps the fading shadow for the
                        // spacer; collapsed analysis is limited to 2 lines and shows the shadow.
                        item.tvAnalysisShow = !item.tvAnalysisShow
                        if (item.tvAnalysisShow) {
                            expandAll.text = "收起展示"
                            AIAnalysis.maxLines = Int.MAX_VALUE
                            shadowAnalysis.visibility = View.GONE
                            shadowHeight.visibility = View.VISIBLE
                        } else {
                            expandAll.text = "展开更多"
                            AIAnalysis.maxLines = 2
                            shadowAnalysis.visibility = View.VISIBLE
                            shadowHeight.visibility = View.GONE
                        }

                    }
                    // The shared text is highlighted on each bind, but the visibility set here is
                    // overridden by the item's showAIAnalysis flag just below, so only the text
                    // assignment lasts.
                    if (tvContext.isNotEmpty()) {
                        llAIAnalysis.visibility = View.VISIBLE
                        AIAnalysis.text = emphasizeText(tvContext)
                    } else {
                        llAIAnalysis.visibility = View.GONE
                    }
                    // AI分析区域最终按条目设置显示
                    if (item.showAIAnalysis) {
                        llAIAnalysis.visibility = View.VISIBLE
                    } else {
                        llAIAnalysis.visibility = View.GONE
                    }

                    //是否可购买
                    goBuy.visibility = if (item.isBuy) View.VISIBLE else View.GONE
                    canBuy.visibility = if (item.isBuy) View.GONE else View.VISIBLE
                    // When the item is buyable, goBuy replaces canBuy and the customer-service
                    // button gets a light fill with colored outline and text; otherwise it is
                    // filled with that outline color and has white text.
                    if (item.isBuy) {
                        custom.delegate.backgroundColor = Color.parseColor("#FFF7F7")
                        custom.delegate.strokeColor = Color.parseColor("#E02520")
                        custom.setTextColor(Color.parseColor("#E02520"))
                    } else {
                        custom.delegate.backgroundColor = Color.parseColor("#E02520")
                        custom.delegate.strokeColor = Color.parseColor("#E02520")
                        custom.setTextColor(Color.parseColor("#FFFFFF"))

                    }

                    //加入购物车
                    canBuy.setOnClickListener {
                        LiveBus.queryCanBuy.post(getItemPosition(item))
                    }
                    //加入待购
                    wantBuy.setOnClickListener {
                        LiveBus.queryWantBuy.post(getItemPosition(item))
                    }
                    //联系人工客服
                    custom.setOnClickListener {
                        LiveBus.queryToCustomeer.post(getItemPosition(item))
                    }
                    //我买定了
                    goBuy.setOnClickListener {
                        LiveBus.queryToGoBuy.post(getItemPosition(item))
                    }

                }
            }

            1 -> {

            }
            3 -> {
                var binding = DataBindingUtil.bind<LayoutQueryEmptyBinding>(holder.itemView)!!
                binding.apply {
                    imBX.setOnClickListener {
                    }
                    imQQ.setOnClickListener {
                    }


                }

            }
        }

    }

    /**
     * This only stores the text, so rows that are already bound are not redrawn; the new analysis
     * appears on rows bound after the call.
     */
    fun getAIAnalysis(analysis: String) {
        tvContext = analysis
    }

    /**
     * The product drives the split in emphasizeText, and keyWord drives the single keyword
     * highlight; both take effect at the next bind.
     */
    fun getProduct(screenInfo: QueryResultsScreenInfo) {
        product = screenInfo.sb_product
        keyWord = screenInfo.keyWord
    }

    /**
     * Builds simHint from the class and the total. For example, total "12" and cls "25" give a
     * warning that class 25 has 12 similar marks. When data is non-empty, the total is also copied
     * onto every item and all rows are redrawn.
     */
    fun setSimTotal(total: String, cls: String) {
        simSize = total
        simHint = "该名称产品服务，$cls" + "类有${total}" + "个近似商标，高风险近似不建议注册"
        if (data.size == 0) {
            simSize = total
        } else {
            for (i in data) {
                i.simTotal = total
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Colors each occurrence of product by splitting on it and appending it after every piece
     * except the last. For example, "a P b P c" with product "P" gives three pieces, and the first
     * two get a colored "P", which rebuilds the original text. If the product does not occur, the
     * text is appended unchanged. After that, only the first occurrence of keyWord is colored.
     */
    fun emphasizeText(tvContext: String): SpannableStringBuilder {
        var builder = SpannableStringBuilder()
        var list = tvContext.split(product)
        if (tvContext.contains(product)) {
            list.forEachIndexed { index, string ->
                var textColor: SpannableString
                textColor = if (list.size - 1 == index) {
                    //最后一段不拼接产品名
                    SpannableString(string)
                } else {
                    SpannableString(string + product)
                }
                if (list.size - 1 != index) {
                    textColor.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.colorPrimary)),
                        textColor.length - product.length,
                        textColor.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                builder.append(textColor)
            }
        } else {
            builder.append(tvContext)
        }
        //单独设置一下商标部分的颜色
        if (builder.contains(keyWord)) {
            // The keyword span starts at the keyword's first occurrence in the analysis text.
            val keyStart = builder.indexOf(keyWord)
            builder.setSpan(
                ForegroundColorSpan(context.getColor(R.color.colorPrimary)),
                keyStart,
                keyStart + keyWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return builder
    }

    fun goneAIAnalysis() {


    }

}
