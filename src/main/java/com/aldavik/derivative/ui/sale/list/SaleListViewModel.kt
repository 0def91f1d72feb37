/*
 * Holds the state behind a paged list of trademarks for sale and its detail, filter and order
 * screens, exposing every result as LiveData for the UI to observe. Each public action sets a busy
 * or status flag, runs a repository call through launch with a success block and an error block,
 * reshapes the returned beans, and then publishes them. The list is filled by refresh and then
 * grown by loadMore, and both share the page counter, so refresh must come first to reset paging.
 * The layout flag decides the item type stamped on each list row.
 */
package com.aldavik.derivative.ui.sale.list

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.BuyTrademarks
import com.aldavik.derivative.bean.GroupGoodsInfo
import com.aldavik.derivative.bean.PlaceOrderInfo
import com.aldavik.derivative.bean.SaleGoodsGroupInfo
import com.aldavik.derivative.bean.SaleOrderPriceInfo
import com.aldavik.derivative.bean.SaleScreenInfo
import com.aldavik.derivative.bean.SaleScreenType
import com.aldavik.derivative.bean.SaleTmScreenInfo
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import javax.inject.Inject

class SaleListViewModel @Inject constructor(
    private val repository: SaleListRepository
) : BaseViewModel() {

    /**
     * Next page to request: refresh resets it to 1 and leaves it at 2 after success, and each
     * successful loadMore advances it by one, so a failed loadMore asks for the same page again.
     */
    private var page: Int = 1

    /**
     * True means rows get item type 0, false means type 1. It starts as true, so the non-null
     * reads below hold unless something posts null.
     */
    val linearLayoutManager: MutableLiveData<Boolean> = MutableLiveData(true)

    // 列表
    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    /**
     * The same list instance is extended in place by loadMore and then set again so that observers
     * are notified.
     */
    val saleTrademarkResults: MutableLiveData<MutableList<SaleTrademarkInfo>> = MutableLiveData()

    // 详情
    val saleTrademarkDetail: MutableLiveData<SaleTrademarkInfo> = MutableLiveData()

    // 详情 -- 商标收藏
    val submitting = MutableLiveData<Boolean>()
    /**
     * Only set by the error blocks of the two collection calls, to true after a failed cancel and
     * to false after a failed add.
     */
    val collectionStatus = MutableLiveData<Boolean>()

    /**
     * Starts at 0 and is changed only through setOpenId.
     */
    val openScreenId: MutableLiveData<Int> = MutableLiveData(0)
    val saleScreen: MutableLiveData<SaleScreenInfo> = MutableLiveData()
    val clsGroupGoods: MutableLiveData<List<GroupGoodsInfo>> = MutableLiveData()

    val orderPrice: MutableLiveData<SaleOrderPriceInfo> = MutableLiveData()
    val placeOrderInfo: MutableLiveData<PlaceOrderInfo> = MutableLiveData()

    val submitStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Uses the filters in screenInfo to fetch the first page of 20 rows, replacing any rows
     * already loaded.
     */
    fun refresh(screenInfo: SaleTmScreenInfo) {
        refreshStatus.value = true
        // Kept so that a failed refresh can restore the paging position that loadMore was using.
        val previousPage = page
        page = 1
        launch({
            val data = repository.getSaleList(
                screenInfo.keywords,
                screenInfo.sb_product_group,
                screenInfo.sb_big_class,
                screenInfo.sb_group_id,
                screenInfo.sb_sxb_platform_price,
                screenInfo.sb_word_count,
                screenInfo.sb_register_year,
                screenInfo.sb_struct,
                page.toString(),
                "20"
            ).toMutableList()

            // Derives the display fields for each row. For example, big class 9 gives intClassID
            // "09" and sbStrBigClassID "9类 ", while class 35 gives "35" and "35类 ".
            data.forEach {
                it.isCollection = it.has_collection == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1
                it.sbBetween = "适用范围："+getBetween(it.goods_group)
                it.likeness_group = getLikenessGroup(it.goods_group)
                it.tvPrice = it.platform_price.toInt().toString()
                it.intClassID = if (it.sbBigClassID<10) "0"+it.sbBigClassID else it.sbBigClassID.toString()
                it.sbStrBigClassID = it.sbBigClassID.toString()+"类 "



            }
            // Insert a placeholder item (item type 2) at position 4, or at the end of shorter lists
            if (!data.isNullOrEmpty()) {
                // With 3 rows the placeholder is appended, giving 4. With 20 rows it is inserted
                // at index 4, giving 21. An empty page gets no placeholder.
                if (data.size < 4) {
                    data.add(SaleTrademarkInfo(itemType = 2))
                } else {
                    data.add(4,SaleTrademarkInfo(itemType = 2))
                }
            }

            saleTrademarkResults.value = data!!
            // Counts the placeholder too. 3 rows plus the placeholder make 4, which is below 20,
            // so the status is END. 20 rows plus the placeholder make 21, so the status is
            // COMPLETED and page becomes 2.
            loadMoreStatus.value = if (saleTrademarkResults.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
            refreshStatus.value = false
        }, {
            page = previousPage
            refreshStatus.value = false
        })
    }

    /**
     * Fetches the page after the last loaded one with the same filters and appends it, without
     * adding a placeholder.
     */
    fun loadMore(screenInfo: SaleTmScreenInfo) {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            val data = repository.getSaleList(
                screenInfo.keywords,
                screenInfo.sb_product_group,
                screenInfo.sb_big_class,
                screenInfo.sb_group_id,
                screenInfo.sb_sxb_platform_price,
                screenInfo.sb_word_count,
                screenInfo.sb_register_year,
                screenInfo.sb_struct,
                page.toString(),
                "20"
            )

            data.forEach {
                it.isCollection = it.has_collection == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1
                it.sbBetween = "适用范围："+getBetween(it.goods_group)
                it.likeness_group = getLikenessGroup(it.goods_group)
                it.tvPrice = it.platform_price.toInt().toString()
                it.intClassID = if (it.sbBigClassID<10) "0"+it.sbBigClassID else it.sbBigClassID.toString()
                it.sbStrBigClassID = it.sbBigClassID.toString()+"类 "
            }

            // If refresh has never succeeded, the rows start a new list.
            val result = saleTrademarkResults.value ?: mutableListOf()
            data.forEach {
                result.add(it)
            }
            saleTrademarkResults.value = result

            // Unlike refresh, this counts only the new rows, so a short page such as 12 rows ends
            // paging.
            loadMoreStatus.value = if (data.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
        }, {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * Adds a collection entry. The submitting flag is cleared on either outcome.
     */
    fun getCollection(serial:String, source:String) {
        submitting.value = true

        launch({
            repository.getCollection(serial, source)
            submitting.value = false
        }, {
            collectionStatus.value = false
            submitting.value = false
        })
    }

    fun getCancelCollection(serial:String) {
        submitting.value = true

        launch({
            repository.getCancelCollection(serial)
            submitting.value = false
        }, {
            collectionStatus.value = true
            submitting.value = false
        })
    }

    /**
     * Sends a tracking record and ignores any failure.
     */
    fun footPrint(act:String, keyword:String, uri:String, parameter:String, remark:String) {
        launch({
            repository.footPrint(act, keyword, uri, parameter, remark)
        }, {
        })
    }



    /**
     * Submits a work sheet and reports the outcome through submitStatus while the submitting flag
     * is raised.
     */
    fun submitPost(work_sheet_type:String, phone:String, content:String) {
        submitting.value = true

        launch({
             repository.submitPost(work_sheet_type, phone, content)
            submitStatus.value = true
            submitting.value = false
        }, {
            submitting.value = false
            submitStatus.value = false
        })
    }

    /**
     * Same request as submitPost, but it changes neither submitting nor submitStatus and ignores
     * failures.
     */
    fun submitPostNoDailog(work_sheet_type:String, phone:String, content:String) {
        launch({
            repository.submitPost(work_sheet_type, phone, content)
        }, {
        })
    }

    /**
     * Loads one trademark by number and fills the same derived text fields that list rows get
     * before publishing it.
     */
    fun getSaleTmDetail(sb_number:String) {
        submitting.value = true

        launch({
            val data = repository.getSaleTmDetail(sb_number)
            data.sbBetween = "适用范围："+getBetween(data.goods_group)
            data.likeness_group = getLikenessGroup(data.goods_group)
            data.tvPrice = data.platform_price.toInt().toString()
            data.sb_item = data.sbItem

            saleTrademarkDetail.value = data
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * Loads the filter options and puts an entry labelled "不限" with id 0 in front of the big
     * classes.
     */
    fun getSaleScreen_2() {
        submitting.value = true

        launch({
            val data = repository.getSaleScreen()

            val dataAll:MutableList<SaleScreenType> = mutableListOf()
            dataAll.add(SaleScreenType(0,"不限","",false))

            data.sb_big_class.forEach {
                dataAll.add(it)
            }
            data.bigClass = dataAll

            saleScreen.value = data
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * Publishes the children of the first returned group with a "不限" entry at index 0. An empty
     * response makes the index lookup throw, which reaches the error block and clears submitting.
     */
    fun getGroupGoods(keywords:String, sb_big_class:String, sb_product:String) {
        submitting.value = true

        launch({
            val data = repository.getGroupGoods(keywords, sb_big_class, sb_product)[0].children

            data!!.add(0, GroupGoodsInfo(0, 0, "", "不限", "", false, 0, 0, mutableListOf()))
            clsGroupGoods.value = data

            submitting.value = false
        }, {
            submitting.value = false
        })
    }



    /**
     * Copies each bought trademark's product_item into sb_item before publishing the price.
     */
    fun getOrderPrice(business_id:String, trademarks:String) {
        submitting.value = true

        launch({
            val data = repository.getOrderPrice(business_id, trademarks)
            val buy_trademarks = data.buy_trademarks as List<BuyTrademarks>
            buy_trademarks.forEach {
                it.sb_item = it.product_item
            }
            orderPrice.value = data
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun placeOrder(business_id: String, trademarks: String, price: String, cert_info: String = "", current_pay_type:String, pre_price: String) {
        submitting.value = true

        launch({
            val data = repository.placeOrder(business_id, trademarks, price, cert_info, current_pay_type, pre_price)
            placeOrderInfo.value = data
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * Joins the goods names, each followed by a comma: names A and B give "A,B,", and an empty
     * list gives "".
     */
    fun getBetween(goods_group:List<SaleGoodsGroupInfo>): String {
        var between:String = ""
        for (bt in goods_group) {
            between += bt.goodsName+","
        }
        return between
    }

    /**
     * Joins the goods codes the same way, so codes 0101 and 0102 give "0101,0102,".
     */
    fun getLikenessGroup(goods_group:List<SaleGoodsGroupInfo>): String {
        var likenseGroup:String = ""
        for (bt in goods_group) {
            likenseGroup += bt.goodsCode+","
        }
        return likenseGroup
    }

    fun setOpenId(id: Int) {
        openScreenId.value = id
    }
}
