/*
 * Holds the trademark-search screen state as LiveData and fills it from QueryResultsRepository
 * calls, each passed to the base class launch with a success block and an error block. There are
 * two paged lists. The main results are loaded by refresh/loadMore and by the sim* custom search;
 * all of these write searchTrademarkResults and share the page counter. The "Other" results use
 * their own pageOther. Each paging pair expects its refresh to run first: it sets the counter to 1
 * and leaves it at 2, and each load-more fetches the stored page and advances it on success.
 * Loaded items are changed in place before posting, and several single-shot calls toggle
 * submitting around their request.
 */
package com.aldavik.derivative.ui.query

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.AsscoalLables
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.CommodityCountsInfo
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.bean.IndustrySectorInfo
import com.aldavik.derivative.bean.QueryRegInfo
import com.aldavik.derivative.bean.QueryResultsCls
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.RiskClsInfo
import com.aldavik.derivative.bean.SearchTrademarkInfo
import com.aldavik.derivative.bean.TrademarkStatusInfo
import com.aldavik.derivative.bean.TrademarksGroup
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.tmDetailsClassReplace

import javax.inject.Inject

/**
 * Every method assigns LiveData through .value, which Android only allows on the main thread, so
 * these calls and the blocks given to launch must run there.
 */
class QueryResultsViewModel @Inject constructor(
    private val queryResultsRepository: QueryResultsRepository
) : BaseViewModel() {

    /**
     * Next page for the main result list, shared by refresh, loadMore, simRefresh, simLoadMore and
     * simTotal; a successful fetch leaves it one past the page just loaded.
     */
    private var page: Int = 1
    /**
     * Next page for the Other list, changed only by refreshOther and loadMoreOther under the same
     * rules as page.
     */
    private var pageOther: Int = 1

    /**
     * refreshStatus is true while a main refresh runs; loadMoreStatus becomes END when a page
     * holds fewer than 20 items and COMPLETED otherwise.
     */
    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()

    /**
     * The same pair of states for the Other list.
     */
    val refreshStatusOther: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreStatusOther: MutableLiveData<LoadMoreStatus> = MutableLiveData()

    //商标总数
    val tmCount: MutableLiveData<CommodityCountsInfo> = MutableLiveData()

    //商标查询结果
    val searchTrademarkResults: MutableLiveData<MutableList<SearchTrademarkInfo>> = MutableLiveData()

    /**
     * Results of the keyword-only search; refreshOther puts a blank item with itemType 1 at index
     * 0.
     */
    val searchTrademarkResultsOther: MutableLiveData<MutableList<SearchTrademarkInfo>> = MutableLiveData()

    //商标选类
    val trademarkCls: MutableLiveData<List<QueryResultsCls>> = MutableLiveData()

    //商标状态
    val trademarkStatus: MutableLiveData<List<TrademarkStatusInfo>> = MutableLiveData()

    //商标行业分类
    val industrySector: MutableLiveData<List<IndustrySectorInfo>> = MutableLiveData()

    //商标群组
    val goodsGroup: MutableLiveData<List<GoodsGroupInfo>> = MutableLiveData()

    //相似商标列表
    val queryReg: MutableLiveData<List<QueryRegInfo>> = MutableLiveData()

    //模糊商品
    val clsGroupGoods: MutableLiveData<List<ClsGroupGoodsInfo>> = MutableLiveData()

    //商标图
    val tmPic: MutableLiveData<String> = MutableLiveData()

    /**
     * Posted only from queryReg's error block, with the value false.
     */
    val queryRegFail: MutableLiveData<Boolean> = MutableLiveData()

    val openScreen: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * True means linear rows; every loader reads it to give each item itemType 0, or 1 otherwise.
     * It starts as true, so the non-null reads succeed unless null is posted.
     */
    val linearLayoutManager: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Busy flag: set true before, and false after both success and failure of, the collection, AI
     * check, goods group, similar list, goods, picture and submit calls.
     */
    val submitting: MutableLiveData<Boolean> = MutableLiveData()

    //商标收藏状态
    val collectionStatus: MutableLiveData<Boolean> = MutableLiveData()

    //AI查重状态
    val searchInlineStatus: MutableLiveData<Boolean> = MutableLiveData()

    //提交
    val submitStatus: MutableLiveData<Boolean> = MutableLiveData()


    //商标相似列表刷新状态
    val refreshSimStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Load-more state for the custom search, written by simRefresh and simLoadMore.
     */
    val loadMoreSimStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    /**
     * Total from simTotal, posted as a string.
     */
    val simTMSize: MutableLiveData<String> = MutableLiveData()

    //风险评估
    val riskCls: MutableLiveData<RiskClsInfo> = MutableLiveData()

    /**
     * 获取后续风险
     */
    fun getRiskCls(keywords: String, trademark_type: String) {
        // The error block is empty, so a failed request leaves riskCls at its previous value.
        launch(block = {
            riskCls.value = queryResultsRepository.getRiskCls(keywords = keywords, trademark_type = trademark_type)
        }, error = {})
    }

    /**
     * 商标查询结果 刷新
     */
    fun refresh(screenInfo: QueryResultsScreenInfo) {
        refreshStatus.value = true
        // The saved value lets the error block restore the counter, so a later loadMore still asks
        // for the page after the last one shown.
        val previousPage = page
        page = 1
        launch(block = {
            searchTrademarkResults.value = queryResultsRepository.getNewQueryResults(
                searchType = screenInfo.search_type,
                keyWord = screenInfo.keyWord,
                classifyId = screenInfo.sb_big_class,
                statusCode = screenInfo.process_status_code,
                hasChoose = "",
                page = page.toString(),
                limit = "20"
            ).toMutableList().onEach {
                // Items are changed in place before the list is posted once, so observers only
                // receive finished items.
                it.tmCls = tmDetailsClassReplace(it.int_cls)
                it.isCollection = it.is_collect == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1
                // getBetween leaves a trailing comma; for example, goods A and B produce the
                // prefix followed by "A,B,".
                it.sbBetween = "适用范围：" + getBetween(it.goods_group)
                // This flag comes from the filter, not the item: any non-empty sb_product sets it
                // on every item of the page.
                it.showAIAnalysis = screenInfo.sb_product.isNotEmpty()

                splitLabels(it)

                //判断是否需要购买
                if (it.tags.isNotEmpty()) {
                    // isBuy is only ever set to true here, when any tag has id "93"; items without
                    // that tag keep the value they were parsed with.
                    it.tags.forEach { item ->
                        if (item.id == "93") {
                            it.isBuy = true
                        }
                    }
                }
            }
            loadMoreStatus.value =
                if (searchTrademarkResults.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
            refreshStatus.value = false
        }, error = {
            page = previousPage
            refreshStatus.value = false
        })
    }

    /**
     * Drops two fixed label names, then splits what remains by position: the first three go to
     * busLable and the rest to busPopLable. For example, six labels with one dropped leave five,
     * giving three and two. With no labels, both lists end up empty. Running it again on the same
     * item gives the same result.
     */
    private fun splitLabels(info: SearchTrademarkInfo) {
        val busTmpList = mutableListOf<AsscoalLables>()
        val busPopTmpList = mutableListOf<AsscoalLables>()
        val elementAssociatedList = mutableListOf<AsscoalLables>()

        //  认领、监控排除
        info.asscoalLables.forEach { s ->
            if ("监控" != s.name && "认领" != s.name) {
                elementAssociatedList.add(s)
            }
        }
        // The item's own list is replaced, so the dropped labels are gone for every later reader
        // of asscoalLables.
        info.asscoalLables = elementAssociatedList

        elementAssociatedList.forEachIndexed { index, s ->
            if (index < 3) {
                busTmpList.add(s)
            }
            if (index >= 3) {
                busPopTmpList.add(s)
            }
        }
        info.busLable = busTmpList
        info.busPopLable = busPopTmpList
    }

    /**
     * 商标查询结果 加载更多
     */
    fun loadMore(screenInfo: QueryResultsScreenInfo) {
        // Uses page as left by the last refresh or load-more; a failure does not advance it, so a
        // retry requests the same page.
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch(block = {
            val data = queryResultsRepository.getNewQueryResults(
                searchType = screenInfo.search_type,
                keyWord = screenInfo.keyWord,
                classifyId = screenInfo.sb_big_class,
                statusCode = screenInfo.process_status_code,
                hasChoose = "",
                page = page.toString(),
                limit = "20"
            ).onEach {
                it.tmCls = tmDetailsClassReplace(it.int_cls)
                it.isCollection = it.is_collect == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1
                it.sbBetween = "适用范围：" + getBetween(it.goods_group)
                it.showAIAnalysis = screenInfo.sb_product.isNotEmpty()

                //判断是否需要购买
                if (it.tags.isNotEmpty()) {
                    it.tags.forEach { item ->
                        if (item.id == "93") {
                            it.isBuy = true
                        }
                    }
                }

                // In refresh the labels are split before the purchase check and here after it; the
                // two steps touch different fields, so the order has no effect.
                splitLabels(it)

            }
            searchTrademarkResults.value = (searchTrademarkResults.value ?: arrayListOf()).apply {
                addAll(data)
            }
            loadMoreStatus.value =
                if (data.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
        }, error = {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * 商标选类
     */
    fun getQueryCls(keywords: String, sb_group_id: String = "") {
        launch(block = {
            trademarkCls.value =
                queryResultsRepository.getQueryCls(keywords = keywords, sb_group_id = sb_group_id)
        }, error = {})
    }

    /**
     * 商标全部状态
     */
    fun getQueryStatus(keywords: String, sb_big_class: String = "", sb_group_id: String = "") {
        // sb_big_class and sb_group_id default to empty strings when the caller omits them.
        launch(block = {
            trademarkStatus.value =
                queryResultsRepository.getQueryStatus(
                    keywords = keywords,
                    sb_big_class = sb_big_class,
                    sb_group_id = sb_group_id
                )
        }, error = {})
    }

    /**
     * 商标行业分类
     */
    fun getIndustrySector(int_cls: String) {
        // Takes the data field of the response and copies it into a mutable list before posting.
        launch(block = {
            industrySector.value =
                queryResultsRepository.getIndustrySector(int_cls = int_cls).data.toMutableList()
        }, error = {})
    }

    /**
     * 商标收藏
     */
    fun getQueryTrademarkCollection(
        serial: String,
        source: String
    ) {
        // Success posts nothing to collectionStatus; only a failure does, setting it to false, the
        // state before the collect request.
        submitting.value = true
        launch(block = {
            queryResultsRepository.getQueryTrademarkCollection(
                serial = serial,
                source = source
            )
            submitting.value = false
        }, error = {
            collectionStatus.value = false
            submitting.value = false
        })
    }

    /**
     * 商标收藏 取消
     */
    fun getQueryTrademarkCancelCollection(serial: String) {
        // The counterpart of collecting: a failure posts true, the state before cancelling.
        submitting.value = true
        launch(block = {
            queryResultsRepository.getQueryTrademarkCancelCollection(serial = serial)
            submitting.value = false
        }, error = {
            collectionStatus.value = true
            submitting.value = false
        })
    }

    /**
     * AI查重
     */
    fun getQuerySearchInline(label: String, url: String, businesstypeId: String, types: String, event_name: String, title: String) {
        // searchInlineStatus is posted on both paths, true after success and false after failure,
        // each time after submitting is cleared.
        submitting.value = true
        launch(block = {
            queryResultsRepository.getQuerySearchInline(
                label = label,
                url = url,
                businesstypeId = businesstypeId,
                types = types,
                event_name = event_name,
                title = title
            )
            submitting.value = false
            searchInlineStatus.value = true
        }, error = {
            submitting.value = false
            searchInlineStatus.value = false
        })
    }

    /**
     * On failure goodsGroup keeps its previous value, while submitting is still cleared.
     */
    fun getGoodsGroup(keywords: String) {
        submitting.value = true
        launch(block = {
            goodsGroup.value = queryResultsRepository.getGoodsGroup(keywords = keywords)
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    /**
     * 商标总数
     */
    fun getNewQueryCount(screenInfo: QueryResultsScreenInfo) {
        // hasChoose is the comma-joined class string from getChoseCls, whereas refresh and
        // loadMore send an empty hasChoose.
        launch(block = {
            tmCount.value = queryResultsRepository.getNewQueryCount(
                keyWord = screenInfo.keyWord,
                sb_group_id = screenInfo.sb_group_id,
                hasChoose = getChoseCls(screenInfo),
                statusCode = screenInfo.process_status_code,
                sb_product = screenInfo.sb_product)
        }, error = {})
    }

    /**
     * 他人商标
     */
    fun refreshOther(screenInfo: QueryResultsScreenInfo) {
        // Same paging scheme as refresh, but with pageOther and the Other status fields; only the
        // keyword is sent, with an empty searchType.
        refreshStatusOther.value = true
        val previousPage = pageOther
        pageOther = 1
        launch(block = {
            searchTrademarkResultsOther.value = queryResultsRepository.getNewQueryResults(
                searchType = "",
                keyWord = screenInfo.keyWord,
                page = pageOther.toString(),
                limit = "20"
            ).toMutableList().onEach {
                it.tmCls = tmDetailsClassReplace(it.int_cls)
                it.isCollection = it.is_collect == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1
            }.apply {
                // The placeholder is inserted after the onEach pass, so it gets none of the
                // per-item fields set above.
                add(
                    0,
                    SearchTrademarkInfo(
                        asscoalLable = mutableMapOf(),
                        itemType = 1
                    )
                )
            }
            loadMoreStatusOther.value =
                if (searchTrademarkResultsOther.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            pageOther++
            refreshStatusOther.value = false
        }, error = {
            pageOther = previousPage
            refreshStatusOther.value = false
        })
    }

    /**
     * 他人商标 加载更多
     */
    fun loadMoreOther(screenInfo: QueryResultsScreenInfo) {
        // New pages are appended after the placeholder already at index 0.
        loadMoreStatusOther.value = LoadMoreStatus.LOADING
        launch(block = {
            val data = queryResultsRepository.getNewQueryResults(
                searchType = "",
                keyWord = screenInfo.keyWord,
                page = pageOther.toString(),
                limit = "20"
            ).onEach {
                it.tmCls = tmDetailsClassReplace(it.int_cls)
                it.isCollection = it.is_collect == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1

                // Here the appended Other items also have their labels split.
                splitLabels(it)
            }
            searchTrademarkResultsOther.value =
                (searchTrademarkResultsOther.value ?: arrayListOf()).apply {
                    addAll(data)
                }
            loadMoreStatusOther.value =
                if (data.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            pageOther++
        }, error = {
            loadMoreStatusOther.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * 相似商标列表
     */
    fun queryReg(keywords: String, sb_big_class: String, sb_product: String) {
        submitting.value = true
        // Each returned item gets a tvContext sentence built from its nested value tree.
        launch(block = {
            queryReg.value = queryResultsRepository.queryReg(
                keywords = keywords,
                sb_big_class = sb_big_class,
                sb_product = sb_product
            ).onEach { item ->
                var tvContext = ""
                // Walks the tree three levels down: each class adds its text, each group inside it
                // adds its name and number, and each goods entry inside that group follows in
                // order. An item with an empty value list gets an empty tvContext.
                item.value.forEach { value ->
                    tvContext += "在${value.int_cls}${value.name_cn}”中含"
                    value.children.forEach { children ->
                        tvContext += "“${children.name_cn}${children.group_no}”群组内含"
                        children.children.forEach { goods ->
                            tvContext += "“${goods.name_cn}${goods.group_no}”"
                        }
                    }
                }
                item.tvContext = tvContext
            }
            submitting.value = false
        }, error = {
            submitting.value = false
            queryRegFail.value = false
        })
    }

    /**
     * 模糊查询商品
     */
    fun getGroupGoods(keywords: String, sb_big_class: String, sb_product: String) {
        submitting.value = true
        // Uses the same submitting handling as queryReg; a failure posts nothing to clsGroupGoods.
        launch(block = {
            clsGroupGoods.value = queryResultsRepository.getGroupGoods(
                keywords = keywords,
                sb_big_class = sb_big_class,
                sb_product = sb_product
            ).onEach {
                it
            }
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    /**
     * 商标图
     */
    fun getTmPic(text: String) {
        submitting.value = true
        // Keeps only the text after the last comma: "a,b,c" gives "c", a string with no comma is
        // kept whole, and a trailing comma gives an empty string.
        launch(block = {
            tmPic.value = queryResultsRepository.getTmPic(
                condition = text
            ).split(",").last()
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    /**
     * 提交
     */
    fun submitPost(
        work_sheet_type: String,
        phone: String,
        content: String,
    ) {
        submitting.value = true
        // On success submitStatus is posted before submitting is cleared; on failure, after it.
        launch(block = {
            queryResultsRepository.submitPost(
                workSheetType = work_sheet_type,
                phone = phone,
                content = content
            )
            submitStatus.value = true
            submitting.value = false
        }, error = {
            submitting.value = false
            submitStatus.value = false
        })
    }

    /**
     * 足迹
     */
    fun footPrint(
        act: String,
        keyword: String,
        uri: String,
        parameter: String,
        remark: String,
    ) {
        // Touches no LiveData, and the empty error block ignores failures.
        launch(block = {
            queryResultsRepository.footPrint(
                act = act,
                keyword = keyword,
                uri = uri,
                parameter = parameter,
                remark = remark
            )
        }, error = {})
    }

    /**
     * 已选择的类
     */
    fun getChoseCls(screenInfo: QueryResultsScreenInfo): String {
        // Starts from category, then appends each core, associated and industry class with a
        // leading comma, in that order. For example, category "25", core ["1"], associated [] and
        // industry ["3"] give "25,1,3". If category is empty, the result starts with a comma, as
        // in ",1,3".
        var choseClass = screenInfo.category

        //核心
        if (screenInfo.coreCls.isNotEmpty()) {
            screenInfo.coreCls.forEach {
                choseClass += ",$it"
            }
        }
        //关联
        if (screenInfo.assCls.isNotEmpty()) {
            screenInfo.assCls.forEach {
                choseClass += ",$it"
            }
        }
        //行业
        if (screenInfo.defCls.isNotEmpty()) {
            screenInfo.defCls.forEach {
                choseClass += ",$it"
            }
        }
        return choseClass
    }

    /**
     * 拼接字符拼接
     */
    fun getBetween(goods_group: List<TrademarksGroup>): String {
        // Appends each group's goodsName followed by a comma: two groups give "A,B,", and an empty
        // list gives "".
        var between = ""
        goods_group.forEach {
            between += "${(it.goodsName)},"
        }
        return between
    }

    //=============================自定义行业搜索====================================

    /**
     * 商标查询结果 刷新 自定义搜索
     */
    fun simRefresh(screenInfo: QueryResultsScreenInfo) {
        // The custom search shares page and searchTrademarkResults with the main search, so
        // running it also resets the main list's paging; it reports progress through
        // refreshSimStatus and loadMoreSimStatus.
        refreshSimStatus.value = true
        val previousPage = page
        page = 1
        launch(block = {
            val simQueryResult = queryResultsRepository.getSimQueryResults(
                keyWord = screenInfo.keyWord,
                word = screenInfo.sb_big_class,
                page = page.toString(),
                limit = "20")

            val data = Gson().fromJson<MutableList<SearchTrademarkInfo>>(
                Gson().toJson((simQueryResult["data"])), object : TypeToken<MutableList<SearchTrademarkInfo>>(){}.type)
                .toMutableList()
            searchTrademarkResults.value = data.onEach {
                // Unlike refresh, these items get no AI-analysis flag and no label split.
                it.tmCls = tmDetailsClassReplace(it.int_cls)
                it.isCollection = it.is_collect == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1
                it.sbBetween = "适用范围：" + getBetween(it.goods_group)

                //判断是否需要购买
                if (it.tags.isNotEmpty()) {
                    it.tags.forEach { item ->
                        if (item.id == "93") {
                            it.isBuy = true
                        }
                    }
                }
            }
            loadMoreSimStatus.value =
                if (searchTrademarkResults.value!!.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
            refreshSimStatus.value = false
        }, error = {
            page = previousPage
            refreshSimStatus.value = false
        })
    }

    /**
     *  商标查询结果 加载更多 自定义搜索
     */
    fun simLoadMore(screenInfo: QueryResultsScreenInfo) {
        // Appends to searchTrademarkResults from the shared page; a failed call does not advance
        // page, so the next attempt repeats it.
        loadMoreSimStatus.value = LoadMoreStatus.LOADING
        launch(block = {
            val simQueryResult = queryResultsRepository.getSimQueryResults(
                keyWord = screenInfo.keyWord,
                word = screenInfo.sb_big_class,
                page = page.toString(),
                limit = "20")

            val data = Gson().fromJson<MutableList<SearchTrademarkInfo>>(
                Gson().toJson((simQueryResult["data"])), object : TypeToken<MutableList<SearchTrademarkInfo>>(){}.type)
                .toMutableList()
            data.onEach {
                it.tmCls = tmDetailsClassReplace(it.int_cls)
                it.isCollection = it.is_collect == 1
                it.itemType = if (linearLayoutManager.value!!) 0 else 1
                it.sbBetween = "适用范围：" + getBetween(it.goods_group)


                //判断是否需要购买
                if (it.tags.isNotEmpty()) {
                    it.tags.forEach { item ->
                        if (item.id == "93") {
                            it.isBuy = true
                        }
                    }
                }

            }
            searchTrademarkResults.value = (searchTrademarkResults.value ?: arrayListOf()).apply {
                addAll(data)
            }
            loadMoreSimStatus.value =
                if (data.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            page++
        }, error = {
            loadMoreSimStatus.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * 商标查询结果 数据总数 自定义搜索
     */
    fun simTotal(screenInfo: QueryResultsScreenInfo) {
        // Sets the shared page to 1 without saving it and never advances it, so running it between
        // simRefresh and simLoadMore makes the next load request page 1.
        page = 1
        launch(block = {
            val simQueryResult = queryResultsRepository.getSimQueryResults(
                keyWord = screenInfo.keyWord,
                word = screenInfo.sb_big_class,
                page = page.toString(),
                limit = "20")
            simTMSize.value = simQueryResult["total"].toString().toInt().toString()
        }, error = {})
    }
}
