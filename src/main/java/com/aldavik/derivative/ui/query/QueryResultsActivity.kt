/*
 * Shows trademark search results for one keyword, product and class: an analysis text, the goods
 * range, a similar-mark count with a risk hint, and a paged list. initData copies the intent
 * extras into screenInfo and starts the first requests. The view model's LiveData results come
 * back through observe, which builds the texts, switches views and chains further requests: a
 * queryReg result triggers getGroupGoods and a refresh, and a simTMSize result triggers
 * getRiskCls. screenInfo is the shared query state; refresh, loadMore, the filter popup and the
 * LiveEventBus messages all read or change it. The popup is built lazily in openScreen, and its
 * setters dereference it with !!.
 */
package com.aldavik.derivative.ui.query

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.IndustrySectorInfo
import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.bean.QueryResultsCls
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.SearchTrademarkInfo
import com.aldavik.derivative.bean.TrademarkStatusInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.adapter.CommonLoadMoreView
import com.aldavik.derivative.common.adapter.CommonSpaceItemDecoration
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.tmClassReplace
import com.aldavik.derivative.databinding.ActivityQueryTmBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.SubmitPhoneDialogFragment
import com.aldavik.derivative.ui.query.adapter.NumClsAdapter
import com.aldavik.derivative.ui.query.adapter.TrademarkAdapter
import com.aldavik.derivative.ui.query.buy.CanBuyActivity
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.query.popup.QueryResultPopupWindow
import com.aldavik.derivative.ui.query.risk.RiskActivity
import com.aldavik.derivative.ui.query.sim.SimActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity
import com.aldavik.derivative.widget.SideBarLayout
import dagger.hilt.android.AndroidEntryPoint

@Suppress("DEPRECATION")
@AndroidEntryPoint
class QueryResultsActivity :
    Hilt_QueryResultsActivity<QueryResultsViewModel, ActivityQueryTmBinding>() {
    /**
     * The single query state object. Intent extras, event bus messages and popup picks write into
     * it, and refresh, loadMore and the count and similar-mark requests read the same instance.
     */
    val screenInfo  = QueryResultsScreenInfo()
    lateinit var mAdapter: TrademarkAdapter
    lateinit var mClsAdapter: NumClsAdapter
    /**
     * Flipped by expandAll: false keeps the analysis at two lines, true shows all of it.
     */
    var AnalysisShow = false
    /**
     * Flipped by moreBetween: false keeps the range text at one line under a gradient, true shows
     * all of it.
     */
    var sbBetweenShow = false
    var space = 0
    /**
     * Starts at 0. It is set to 1 when a product search returns no goods groups and to 2 after a
     * class is picked through query_cls. clsGroupGoods uses it to decide how deep to read the
     * group tree while a product is set.
     */
    var fromType = 0
    private var mPopupWindow: QueryResultPopupWindow? = null
    /**
     * Holds -1 until the first tmCount result arrives.
     */
    private var exactCount = -1
    /**
     * Grid-only spacing. changeLayoutManager always removes it first and adds it back only for the
     * grid, so it is never stacked twice.
     */
    lateinit var itemDecoration : RecyclerView.ItemDecoration
    override fun getLayoutId() = R.layout.activity_query_tm

    override fun viewModelClass() = QueryResultsViewModel::class.java
    var label = ""
    /**
     * Row index of the last collection toggle sent through query_collection; collectionStatus
     * writes its result into this row.
     */
    var locPosition = -1
    /**
     * Analysis text built from the queryReg result. It is empty when no class entry produced a
     * phrase.
     */
    var analysis = ""
    /**
     * Similar-mark count kept as a string. It is parsed with toInt wherever it is compared.
     */
    var simTotal = "0"
    companion object {
        /**
         * Starts the screen with four string extras. initData reads each of them with !!, so every
         * key has to be present.
         */
        fun newInstance(search: String, product: String, intCls: String, title: String) {
            ActivityManager.start(
                QueryResultsActivity::class.java,
                mapOf(
                    "search" to search,
                    "product" to product,
                    "intCls" to intCls,
                    "title" to title
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        // Each further page is loaded with the current screenInfo. A row click does something only
        // when tm_source is 1: a row with isBuy opens the sale detail by serial number, and any
        // other such row opens the result details with its source and serial number.
        mAdapter = TrademarkAdapter(SideBarLayout.dip2px(this, 15f)).apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(screenInfo )
            }
            onAttachedToRecyclerView(mBinding.recyclerView)
            setOnItemClickListener { _, _, position ->
                if (data[position].tm_source == 1) {
                    if(data[position].isBuy)ActivityManager.start(
                        SaleTmDetailActivity::class.java,
                        mapOf("sb_number" to  data[position].serial_num)
                    )else ActivityManager.start(
                        QueryResultsDetailsActivity::class.java,
                        mapOf(
                            "tm_source" to data[position].tm_source.toString(),
                            "serial_num" to data[position].serial_num
                        )
                    )
                }
            }
            // The adapter shows this layout whenever setList is given an empty list.
            setEmptyView(R.layout.layout_empty)
        }
        mClsAdapter = NumClsAdapter()
        mBinding.recyclerView.adapter = mAdapter
        // A pull scrolls back to the top and reloads the first page with the current filters.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
            mViewModel.refresh(screenInfo)
        }
        // Expanding turns the arrow 180 degrees, hides the fade gradient and lifts the line limit.
        // Collapsing restores one line and the gradient.
        mBinding.moreBetween.setOnClickListener {
            sbBetweenShow = !sbBetweenShow
            if (sbBetweenShow) {
                mBinding.moreBetween.rotation = 180f
                mBinding.gradientView.visibility = View.INVISIBLE
                mBinding.tvSbBetween.maxLines = Int.MAX_VALUE
            } else {
                mBinding.moreBetween.rotation = 0f
                mBinding.gradientView.visibility = View.VISIBLE
                mBinding.tvSbBetween.maxLines = 1
            }
        }
        mBinding.clsRecycler.adapter = mClsAdapter
        // 10dp in pixels, used as the gap in grid mode.
        space = SideBarLayout.dip2px(this,10.0f)
        itemDecoration = CommonSpaceItemDecoration(space, 0, false, false)
        // Switches the analysis between a two-line preview with a shadow and the full text with a
        // spacer below it.
        mBinding.expandAll.setOnClickListener {
            AnalysisShow = !AnalysisShow
            if (AnalysisShow) {
                mBinding.expandAll.text = "收起展示"
                mBinding.AIAnalysis.maxLines = Int.MAX_VALUE
                mBinding.shadowAnalysis.visibility = View.GONE
                mBinding.shadowHeight.visibility = View.VISIBLE
            } else {
                mBinding.expandAll.text = "展开更多"
                mBinding.AIAnalysis.maxLines = 2
                mBinding.shadowAnalysis.visibility = View.VISIBLE
                mBinding.shadowHeight.visibility = View.GONE
            }
        }
        // Opens the similar-mark list for the current keyword, class and product as they stand at
        // the moment of the tap.
        mBinding.llSim.setOnClickListener{
            ActivityManager.start(SimActivity::class.java,
                mapOf(
                    "search" to screenInfo.keyWord ,
                    "intCls" to screenInfo.sb_big_class,
                    "product" to screenInfo.sb_product
                ))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        screenInfo.keyWord = intent.getStringExtra("search")!!
        screenInfo.sb_product = intent.getStringExtra("product")!!
        screenInfo.sb_big_class = intent.getStringExtra("intCls")!!
        screenInfo.search_type = "1"
        mBinding.tvSearch.text = intent.getStringExtra("title")!!
        label = "商标衍生业务搜索：${screenInfo.keyWord}"
        mAdapter.getProduct(screenInfo)
        // Builds the class chips "01" to "45"; 1 until 46 stops at 45. Single digits are padded,
        // so 7 becomes "07" while 12 stays "12".
        var cls = mutableListOf<String>()
        for (i in 1 until 46){
            if (i < 10){
                cls.add("0${i}")
            }else{
                cls.add(i.toString())
            }
        }
        mBinding.tvName.text = screenInfo.keyWord
        // sb_big_class has to parse as an integer, for example "09" becomes 9, otherwise toInt
        // throws.
        mBinding.tmCls = tmClassReplace(screenInfo.sb_big_class.toInt())
        mClsAdapter.setList(cls)
        // Starts the chain: its result fills the analysis, requests the goods groups and refreshes
        // the list. The similar-mark count below runs on its own path in parallel.
        mViewModel.queryReg(
            keywords = screenInfo.keyWord,
            sb_big_class = screenInfo.sb_big_class,
            sb_product = screenInfo.sb_product
        )
        mViewModel.simTotal(
            screenInfo
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val maxWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            70f,
            this.resources.displayMetrics
        ).toInt()
        // 在此处获取视图的属性
        mBinding.tvName.post {
            val width = mBinding.tvName.width
            Log.d("TAG", "tvName.width: $width")
            Log.d("TAG", "tvName.pixels: $maxWidth")
            if(width>maxWidth){
                mBinding.tvName.layoutParams.width = maxWidth
                mBinding.tvName.requestLayout()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel
        // Appends one phrase for each entry with a non-empty value: keys notRegister and
        // haveRegister get the unregistered and registered wording, and any other key adds
        // nothing. When nothing is appended, the trimmed text equals the bare prefix and analysis
        // is cleared to empty. The goods-group request and the list refresh follow in either case.
        mViewModel.queryReg.observe(this) {
            var comprehensiveAnalysis = "经过查询“${screenInfo.keyWord}”"
            for (item in it) {
                if (item.value.isNotEmpty()) {
                    if (item.key == "notRegister") {
                        comprehensiveAnalysis += "${item.tvContext} 未注册，可尝试注册该类别"
                    } else if (item.key == "haveRegister") {
                        comprehensiveAnalysis += "${item.tvContext} 已注册，不建议注册此类别可以尝试更换名称再次查询或购买类似商标"
                    }
                }
            }
            analysis = comprehensiveAnalysis
            if (analysis.trim() == "经过查询“${screenInfo.keyWord}”") analysis = ""
            mViewModel.getGroupGoods( screenInfo.keyWord, screenInfo.sb_big_class, screenInfo.sb_product)
           mAdapter.getAIAnalysis(analysis)
            mBinding.AIAnalysis.text =emphasizeText(analysis, R.color.colorGreen)
            refresh()
        }
        // A failed registration query still reloads the list, so the results do not wait on it.
        mViewModel.queryRegFail.observe(this) {
            refresh()
        }
        // Builds the range label from leaf names, each followed by a comma. With a product set and
        // fromType other than 1, the leaves sit three levels deep; in every other case they sit
        // two levels deep. An empty list while a product is set moves fromType to 1, and it stays
        // 1 for later results.
        mViewModel.clsGroupGoods.observe(this) { list ->
            var cls = ""
            if (screenInfo.sb_product.isNotEmpty()) {
                if (list.isEmpty()) fromType = 1
                if (fromType == 1) {
                    cls = "适用范围："
                    for (item1 in list) {
                        for (item2 in item1.children) {
                            cls += "${item2.name_cn},"
                        }
                    }
                } else {
                    cls = "适用范围："
                    for (item0 in list) {
                        for (item1 in  item0.children) {
                            for (item2 in item1.children) {
                                cls += "${item2.name_cn},"
                            }
                        }
                    }
                }
            } else {
                cls = "适用范围："
                for (item1 in list) {
                    for (item2 in item1.children) {
                        cls += "${item2.name_cn},"
                    }
                }
            }
            // If no goods name was collected and a product is set, the query is repeated with an
            // empty product, so the class-wide groups fill the range text. With no product set,
            // an empty result is not requested again.
            if (cls == "适用范围：" && screenInfo.sb_product.isNotEmpty()){
                mViewModel.getGroupGoods( screenInfo.keyWord, screenInfo.sb_big_class, "")
            }
            // Dropping the last character removes the trailing comma, so "适用范围：A,B," becomes
            // "适用范围：A,B". When no names were collected, it removes the label's final colon
            // instead.
            mBinding.tvSbBetween.text =
                emphasizeText(cls.substring(0, cls.length - 1),  R.color.colorGreen)

        }
        // An empty page shows the no-data analysis, requests the keyword image and swaps the list
        // for noDataView. refreshNoDataView runs after the text is set and replaces it whenever no
        // product is set. setList runs in both branches, so an empty result also shows the
        // adapter's empty view.
        mViewModel.searchTrademarkResults.observe(this) {
            if (it.isEmpty()){
                var noDataAnalysis = "经过查询“${screenInfo.keyWord}”"+
                        "在${tmClassReplace(screenInfo.sb_big_class.toInt())}中未注册有关于“${screenInfo.sb_product}”的小项群组，可尝试注册该类别                     "
                mBinding.AIAnalysis.text= emphasizeText(noDataAnalysis, R.color.colorGreen)
                refreshNoDataView()
                mViewModel.getTmPic(screenInfo.keyWord)
                mBinding.refreshLayout.visibility = View.GONE
                mBinding.noDataView.visibility = View.VISIBLE
            }else{
                mAdapter.getAIAnalysis(analysis)
                mBinding.AIAnalysis.text = emphasizeText(analysis, R.color.colorGreen)
                mBinding.noDataView.visibility = View.GONE
                mBinding.refreshLayout.visibility = View.VISIBLE
            }
            mAdapter.setList(it)
        }
        // The image arrives as a Base64 string and is decoded to bytes and then to a bitmap.
        mViewModel.tmPic.observe(this){
            val decodedBytes = Base64.decode(it, Base64.DEFAULT)
            val decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            mBinding.tmPic.setImageBitmap(decodedBitmap)
        }

        // A new count from a filter change reloads the list from the top.
        mViewModel.tmCount.observe(this) {
            exactCount = it.exactCount
            refresh()
            Log.d("tmCount", "observe: $it")
        }

        //商标分类
        mViewModel.trademarkCls.observe(this) {
            setPopupTypeData(it)
        }
        //商标状态
        mViewModel.trademarkStatus.observe(this) {
            setPopupStatusData(it)
        }
        //行业分类
        mViewModel.industrySector.observe(this) {
            setPopupIndustrySector(it)
        }
        //商品群
        mViewModel.goodsGroup.observe(this) {
            getGoodsGroup(it)
        }
        // The refresh animation is stopped only when the status turns false.
        mViewModel.refreshStatus.observe(this) {
            if (!it) mBinding.refreshLayout.finishRefresh()
        }
        // Maps the view model's paging state onto the adapter's load-more footer; any other status
        // leaves the footer unchanged.
        mViewModel.loadMoreStatus.observe(this) {
            when (it) {
                LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd()
                LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                else -> {}
            }
        }
        mViewModel.searchInlineStatus.observe(this) {
            if (it) {
                label.contains("搜索")
            } else showToast("提交失败")
        }
        // Shows a blocking dialog while any submission is in flight.
        mViewModel.submitting.observe(this) {
            if (it) showDialog() else dismissDialog()
        }
        // Writes the server's collection result into the row stored in locPosition.
        mViewModel.collectionStatus.observe(this) {
            initCollection(it, locPosition)
            showToast("操作失败")
        }
        mViewModel.submitStatus.observe(this) {
            if (it) {
                Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "提交失败！", Toast.LENGTH_SHORT).show()
            }
        }
        // Each count requests the risk classes, so riskCls always runs after simTotal has been
        // updated here. The count string is parsed, for example "3" gives 3, which shows llSim and
        // the hint with three marks. A value of 0 shows tvNoSim and the no-similar hint.
        mViewModel.simTMSize.observe(this){
            mViewModel.getRiskCls(screenInfo.keyWord, "")
            mAdapter.setSimTotal(it.toString(),screenInfo.sb_big_class)
            if(it.toInt() == 0) {
                mBinding.llSim.visibility = View.GONE
                mBinding.tvNoSim.visibility = View.VISIBLE
            }else{
                mBinding.llSim.visibility = View.VISIBLE
                mBinding.tvNoSim.visibility = View.GONE
            }
            mBinding.tvSimTotal.text = it.toString()
            simTotal = it
            if(simTotal.toInt() > 0){
                mBinding.tvRegHint.text = "该名称产品服务未查询到被注册，${screenInfo.sb_big_class}类有${simTotal}个近似商标，可尝试注册"
            }else{
                mBinding.tvRegHint.text = "该名称产品服务未查询到被注册，${screenInfo.sb_big_class}类无近似商标，可尝试注册"
            }

        }
        // No high-risk classes gives the green hint. Otherwise the current class counts as high
        // risk if any id matches it as an integer, so id "9" matches class "09". High risk turns
        // the hint and the register button red, shows the consult and buy buttons, and replaces
        // the analysis text.
        mViewModel.riskCls.observe(this){
            if(it.high.int_cls.isEmpty()){
                mBinding.tvRegHint.getDelegate().setBackgroundColor(Color.parseColor("#F0F9F2"))
                mBinding.tvRegHint.setTextColor(getColor(R.color.colorGreen))
            }else{
                var isHigh = false
                for (item in it.high.int_cls){
                    if(item.id.toInt() == screenInfo.sb_big_class.toInt()){
                        isHigh = true
                    }
                }
                if(isHigh){
                    mBinding.tvRegHint.text = "该名称产品服务，${screenInfo.sb_big_class}类有${simTotal}个近似商标，高风险近似不建议注册"
                    mBinding.tvRegHint.getDelegate().setBackgroundColor(Color.parseColor("#FFF7F7"))
                    mBinding.tvRegHint.setTextColor(getColor(R.color.colorPrimary))
                    mBinding.applyCus.visibility = View.VISIBLE
                    mBinding.canBuy.visibility = View.VISIBLE
                    mBinding.applyReg.getDelegate().setBackgroundColor(Color.parseColor("#FFF7F7"))
                    mBinding.applyReg.getDelegate().setStrokeColor(getColor(R.color.colorPrimary))
                    mBinding.applyReg.setTextColor(getColor(R.color.colorPrimary))
                    var str = "经过查询“${screenInfo.keyWord}”"+
                            "在${tmClassReplace(screenInfo.sb_big_class.toInt())}中未注册有关于“${screenInfo.sb_product}”的小项群组，近似商标：${simTotal}个，高风险近似不建议注册，可尝试咨询专家或换个名字重新查询"
                    mBinding.AIAnalysis.text= emphasizeText(str, R.color.colorPrimary)
                }else{
                    mBinding.tvRegHint.getDelegate().setBackgroundColor(Color.parseColor("#F0F9F2"))
                    mBinding.tvRegHint.setTextColor(getColor(R.color.colorGreen))
                    mBinding.applyCus.visibility = View.GONE
                    mBinding.canBuy.visibility = View.GONE
                    mBinding.applyReg.getDelegate().setBackgroundColor(getColor(R.color.colorPrimary))
                    mBinding.applyReg.getDelegate().setStrokeColor(getColor(R.color.colorPrimary))
                    mBinding.applyReg.setTextColor(getColor(R.color.white))
                }

            }

        }

        // Mirrors the popup's open or closed state into the view model.
        LiveEventBus.get("screen_open", Boolean::class.javaObjectType).observe(this) {
            mViewModel.openScreen.value = it
        }

        // Copies the popup's filter picks into screenInfo, with state stored as
        // process_status_code, and asks for a new count; the tmCount observer then reloads the
        // list.
        LiveEventBus.get("search_other", QueryResultsScreenInfo::class.java).observe(this) {
            screenInfo.category = it.category
            screenInfo.process_status_code = it.state
            screenInfo.industry = it.industry
            screenInfo.coreCls = it.coreCls
            screenInfo.assCls = it.assCls
            screenInfo.defCls = it.defCls
            screenInfo.sb_product = it.sb_product
            mViewModel.getNewQueryCount(screenInfo)
        }
        // A new search from the title bar replaces the keyword, product and class and reloads the
        // list. label is rebuilt after the reload has started.
        LiveEventBus.get("search_common", QueryResultsScreenInfo::class.java).observe(this) {
            mBinding.tvSearch.text = it.title
            screenInfo.keyWord = it.keyWord
            screenInfo.sb_product = it.sb_product
            screenInfo.sb_big_class = it.sb_big_class
            refresh()
            label = "商标衍生业务搜索：${screenInfo.keyWord}"
        }

        // Picking a class clears the product, sets fromType to 2 and hides the analysis. It then
        // reloads the goods groups, the list and the similar-mark count for that class and clears
        // the adapter's analysis.
        LiveEventBus.get("query_cls", String::class.java).observe(this) {
            fromType = 2
            screenInfo.sb_product = ""
            screenInfo.sb_big_class = it
            mBinding.tvSearch.text = "已选“${screenInfo.keyWord}-${tmClassReplace(it.toInt())}”"
            mBinding.flAIAnalysis.visibility = View.GONE
            // The open filter lists the industries of the class just picked.
            if (mPopupWindow != null) mViewModel.getIndustrySector(it)
            mViewModel.getGroupGoods(screenInfo.keyWord,  screenInfo.sb_big_class,  screenInfo.sb_product)
            refresh()
            mViewModel.simTotal(
                screenInfo
            )
            mAdapter.getAIAnalysis("")
        }
        // A non-empty term asks for goods groups for the popup; an empty term only shows a toast.
        LiveEventBus.get("query_group", String::class.java).observe(this) {
            if(it.isNotEmpty()){
                mViewModel.getGoodsGroup(
                    it
                )
            }else{
                showToast("没有查到产品服务项的结果，请换个词试试")
            }

        }
        // Stores the chosen product and closes the popup's group view. The popup has to exist,
        // because it is dereferenced with !!.
        LiveEventBus.get("query_group_view", String::class.java).observe(this) {
            screenInfo.sb_product = it
            mPopupWindow!!.closeGroupView(it)
        }

        // The value is a row index into the current results.
        LiveEventBus.get("query_collection", Int::class.javaObjectType).observe(this) {
            locPosition = it
            changeCollection(locPosition)
        }
        LiveEventBus.get("query_to_reg", Int::class.javaObjectType).observe(this) {
            toAIReg()
        }
        LiveEventBus.get("query_can_buy", Int::class.javaObjectType).observe(this) {
            ActivityManager.start(CanBuyActivity::class.java,
                mapOf(
                    "search" to  screenInfo.keyWord ,
                    "intCls" to screenInfo.sb_big_class,
                    "product" to screenInfo.sb_product
                ))
        }
        // The value is a row index into the adapter's current data.
        LiveEventBus.get("query_want_buy", Int::class.javaObjectType).observe(this) {
            submitPhoneDialog(mAdapter.data[it])
        }
        LiveEventBus.get("query_to_customeer", Int::class.javaObjectType).observe(this){
            toCustomer()
        }
        LiveEventBus.get("query_to_go_buy", Int::class.javaObjectType).observe(this){
            ActivityManager.start(
                SaleTmDetailActivity::class.java,
                mapOf("sb_number" to  mAdapter.data[it].serial_num)
            )
        }
        // Flips the collection flag on every row with this serial number, then redraws the whole
        // list.
        LiveEventBus.get("query_collection_detail", String::class.java).observe(this) {
            for (item in mAdapter.data){
                if(item.serial_num == it) item.isCollection = !item.isCollection
            }
            mAdapter.notifyDataSetChanged()
        }

    }


    /**
     * The popup setters take mutable copies of the LiveData lists.
     */
    private fun setPopupTypeData(cls: List<QueryResultsCls>) {
        mPopupWindow!!.setData(cls.toMutableList())
    }


    private fun setPopupStatusData(status: List<TrademarkStatusInfo>) {
        mPopupWindow!!.setTrademarkStatus(status.toMutableList())
    }
    private fun setPopupIndustrySector(status: List<IndustrySectorInfo>) {
        mPopupWindow!!.setIndustrySectorInfo(status.toMutableList())
    }

    private fun getGoodsGroup(group: List<GoodsGroupInfo>) {
        mPopupWindow!!.getGoodsGroup(group.toMutableList())
    }

    /** The title bar's filter: the popup is made on the first tap, with its class, status and industry data. */
    fun openScreen(view: View) {
        // Class, status and industry data are requested only once, on the first tap. Later taps
        // reuse the same popup with the data it already holds.
        if (mPopupWindow == null) {
            mPopupWindow = QueryResultPopupWindow(this)
            mViewModel.getQueryCls(screenInfo.keyWord)
            mViewModel.getQueryStatus(screenInfo.keyWord, screenInfo.sb_big_class)
            mViewModel.getIndustrySector(screenInfo.sb_big_class)
        }
        mPopupWindow!!.showAsDropDown(view)
        mViewModel.openScreen.value = true
    }

    /**
     * autoRefresh starts the pull-to-refresh, whose listener from initView reloads the first page
     * with screenInfo.
     */
    fun refresh() {
        mBinding.recyclerView.smoothScrollToPosition(0)
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Closing this screen is the whole action.
     */
    fun startSearch() {
        finish()
    }

    @SuppressLint("ResourceType")
    private fun initCollection(collection: Boolean, position: Int) {
        val list = mViewModel.searchTrademarkResults.value!!
        list[position].isCollection = collection
        mAdapter.notifyDataSetChanged()
    }

    @SuppressLint("ResourceType")
    fun changeCollection(position: Int) {
        val list = mViewModel.searchTrademarkResults.value!!
        val info = list[position]
        if (info.isCollection) {   //已经收藏状态----取消收藏
            mViewModel.getQueryTrademarkCancelCollection(info.serial_num)
            showToast("取消收藏")
        } else {   //未经收藏状态----加入收藏
            mViewModel.getQueryTrademarkCollection(info.serial_num, info.tm_source.toString())
            val sensors = "收藏-${info.tm_name}${info.tmCls}"
            val sensorsPlatform =  "${formatChannel(this)}_商标列表收藏"
            val sensorsPath = Gson().toJson(screenInfo)
            mViewModel.footPrint("collect",sensors, sensorsPlatform, sensorsPath,"商标列表")
            showToast("添加收藏")
        }
        initCollection(!info.isCollection, position)
    }

        /**
         * Switches between one column and a two-column grid. Item types 0 and 1 are swapped so
         * rows bind the matching layout, and any other type is left alone. The grid spacing is
         * removed first and added back only for the grid.
         */
        fun changeLayoutManager() {
            mBinding.recyclerView.removeItemDecoration(itemDecoration)
            mViewModel.linearLayoutManager.value = !mViewModel.linearLayoutManager.value!!
            if (mViewModel.linearLayoutManager.value!!) {    //显示单排列表
                mViewModel.searchTrademarkResults.value?.let {
                    for (item in it) {
                        if (item.itemType == 1) item.itemType = 0
                    }
                }
                mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                mAdapter.isGrid = false
                mAdapter.setList(mViewModel.searchTrademarkResults.value)
            } else {  //显示双排列表
                mBinding.recyclerView.addItemDecoration(itemDecoration)
                mViewModel.searchTrademarkResults.value?.let {
                    for (item in it) {
                        if (item.itemType == 0) item.itemType = 1
                    }
                }
                mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
                mAdapter.isGrid = true
                mAdapter.setList(mViewModel.searchTrademarkResults.value)
            }
        }

    fun toRisk(){
        ActivityManager.start(
            RiskActivity::class.java,
            mapOf("keyword" to screenInfo.keyWord),
        )

    }
    /**
     * Colours each occurrence of the product, the keyword and everything from the first
     * similar-mark phrase to the end. With the text "aXbXc" and product "X", the split gives [a,
     * b, c]; the pieces aX, bX and c are appended, and the X at the end of the first two is
     * coloured.
     */
    fun  emphasizeText(tvContext: String, color:Int):SpannableStringBuilder{
        Log.d("TAG","tvContext: $tvContext")
        val text = tvContext
        val substring = screenInfo.sb_product
        val spanText = SpannableStringBuilder()
        val substringIndex = text.split(substring)
        if (text.contains(substring)) {
            substringIndex.forEachIndexed { index, s ->
                val newText = if (substringIndex.size-1==index) SpannableString(s) else SpannableString(s+substring)
                if (substringIndex.size-1==index) "" else newText.setSpan(ForegroundColorSpan(getColor(color)), newText.length-substring.length, newText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.append(newText)
            }
        }else{
            spanText.append(text)
        }
        val text2 = spanText
        val substring2 = screenInfo.keyWord
        // The presence check looks at the whole text, but the span always starts at index 5. That
        // is where the keyword begins after the five-character opening "经过查询“" that the analysis
        // texts use.
        if (text2.contains(substring2)) {
            spanText.setSpan(ForegroundColorSpan(getColor(color)),5, 5+substring2.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Everything from the first "近似商标" to the end of the text takes the colour.
        if (spanText.contains("近似商标")) {
            val start2 = spanText.indexOf("近似商标")
            if (start2 != -1) {
                spanText.setSpan(ForegroundColorSpan(getColor(color)), start2, spanText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spanText
    }

    /**
     * Refreshes the class label, and replaces the analysis with the plain unregistered wording
     * only when no product is set.
     */
    fun refreshNoDataView(){
        mBinding.tmCls = tmClassReplace(
            screenInfo.sb_big_class.toInt()
        )
        Log.d("TAG","refreshNoDataView: ${screenInfo.sb_product}")
        if (screenInfo.sb_product.isEmpty()){
            mBinding.AIAnalysis.text =  "经过查询“${screenInfo.keyWord}”"+
                    "在${mBinding.tmCls}中未注册，可尝试注册该类别"
        }
    }
    /**
     * Passes the whole screenInfo as "data" to the first registration step.
     */
    fun toAIReg(){
        ActivityManager.start(AIStepOneActivity::class.java, mapOf("data" to screenInfo))
    }
    /**
     * Opens the buyable-mark list for the current keyword, class and product.
     */
    fun toCanBuy() {
        ActivityManager.start(CanBuyActivity::class.java,
            mapOf(
                "search" to  screenInfo.keyWord ,
                "intCls" to screenInfo.sb_big_class,
                "product" to screenInfo.sb_product
            ))
    }
    /**
     * Opens the phone dialog. Only a "toSub" answer submits an expert consult for the keyword and
     * class and records a footprint; any other value does nothing.
     */
    fun toCustomer(){
        val dialog = object : ChangeValueListener {
            override fun changeValue(value: String, from: Int) {
                when (value){
                    "toSub" -> {
                        val data = "咨询专家-${screenInfo.keyWord}${tmClassReplace(
                            screenInfo.sb_big_class.toInt()
                        )}"
                        mViewModel.submitPost("1", UserInfoStore.loginName, data)
                        mViewModel.footPrint("edit", data, "${formatChannel(this@QueryResultsActivity)}_商标列表_咨询专家","${Gson().toJson(screenInfo)}","商标列表_咨询专家")
                    }
                }
            }
        }
        SubmitPhoneDialogFragment.newInstance(dialog).show(supportFragmentManager)
    }
    /**
     * Same flow as toCustomer, but the submitted text names the row's trademark and class, and the
     * footprint action is "click".
     */
    fun submitPhoneDialog(item:SearchTrademarkInfo){
        val dialog = object : ChangeValueListener {
            override fun changeValue(value: String, from: Int) {
                when (value){
                    "toSub" -> {
                        val data = "我想买-${item.tm_name}${tmClassReplace(item.int_cls)}"
                        mViewModel.submitPost("1", UserInfoStore.loginName, data)
                        mViewModel.footPrint("click", data, "${formatChannel(this@QueryResultsActivity)}_商标列表","${Gson().toJson(screenInfo)}","商标列表")
                    }
                }
            }
        }
        SubmitPhoneDialogFragment.newInstance(dialog).show(supportFragmentManager)
    }
}
