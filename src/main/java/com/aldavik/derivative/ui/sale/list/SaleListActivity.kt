/*
 * Shows a paged, filterable list of trademarks for sale and relays the user's filter choices to
 * SaleListViewModel. initData reads the search keyword, product group and class from the intent
 * into screenInfo, the one SaleTmScreenInfo that every refresh and load-more sends to the view
 * model. Filter popups and other screens report back through LiveEventBus events; each handler
 * updates screenInfo and calls refresh(), and refresh() reloads the list through the
 * pull-to-refresh listener. View-model LiveData then feeds the adapter, the refresh and load-more
 * states, the filter options and the dialogs.
 */
package com.aldavik.derivative.ui.sale.list

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.GroupGoodsInfo
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.SaleScreenInfo
import com.aldavik.derivative.bean.SaleScreenType
import com.aldavik.derivative.bean.SaleTmScreenInfo
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.bean.ScreenInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.adapter.CommonLoadMoreView
import com.aldavik.derivative.common.adapter.CommonSpaceItemDecoration
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivitySaleListBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.SubmitDialogFragment
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.sale.adapter.SaleListAdapter
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.sale.popup.ClassifyPopupWindow
import com.aldavik.derivative.ui.sale.popup.SaleScreenPopupWindow
import com.aldavik.derivative.ui.sale.search.SaleSearchActivity
import com.aldavik.derivative.widget.SideBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleListActivity : Hilt_SaleListActivity<SaleListViewModel, ActivitySaleListBinding>() {

    lateinit var mAdapter: SaleListAdapter

    /**
     * Last value chosen in each "more" filter popup, as text. An empty string or "0" means no
     * filter. The screen_more handler copies all four into screenInfo, so each earlier choice
     * stays in force when another filter changes.
     */
    var sb_sxb_platform_price=""
    var sb_word_count=""
    var sb_register_year=""
    var sb_struct=""
    /**
     * Current query state. The sale_to_search event can replace the whole object, so code reads
     * the property each time rather than keeping a reference.
     */
    var screenInfo = SaleTmScreenInfo()

    /**
     * Built once in initView, and only attached while the grid layout is active, by
     * changeLayoutManager.
     */
    lateinit var itemDecoration:RecyclerView.ItemDecoration

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_list
    }

    override fun viewModelClass(): Class<SaleListViewModel> {
        return SaleListViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.setActivity(this)

        SystemBarUtils.translucentStatusBar(this)

        mAdapter = SaleListAdapter().apply {
            //加载更多
            loadMoreModule.loadMoreView = CommonLoadMoreView()

            loadMoreModule.setOnLoadMoreListener {
                // Reads the screenInfo property when the event fires, so it picks up an instance
                // swapped in by sale_to_search.
                mViewModel.loadMore(screenInfo)
            }

            onAttachedToRecyclerView(mBinding.recyclerView)

            setOnItemClickListener { _, _, position ->
                val item = data[position]
                ActivityManager.start(
                    SaleTmDetailActivity::class.java,
                    mapOf("sb_number" to item.sbItem)
                )
            }

            setEmptyView(R.layout.layout_empty)

            //加载数据为空
            emptyLayout!!.findViewById<AppCompatImageView>(R.id.emptyBanner)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    toCustomer()
                }
            }
        }

        mBinding.recyclerView.adapter = mAdapter

        // Every reload goes through here. refresh() and the filter events only trigger this
        // listener, which scrolls to the top and asks the view model to reload with the current
        // screenInfo.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
            mViewModel.refresh(screenInfo)
        }
        // 10 dp spacing, converted to pixels for this device.
        itemDecoration=CommonSpaceItemDecoration(
            SideBarLayout.dip2px(this, 10f),0,false,false
        )
    }

    override fun initData() {
        super.initData()

        // Each of the three extras must be present, because a missing one throws at the !!. An
        // empty string means no keyword, product or class.
        screenInfo.keywords = intent.getStringExtra("search")!!
        screenInfo.sb_product_group = intent.getStringExtra("product")!!
        screenInfo.sb_big_class = intent.getStringExtra("intCls")!!

        // The keyword branch runs after this one and overwrites the label text, so with both set
        // the label reads 全部类别 but keeps the highlight color.
        if (screenInfo.sb_big_class.isNotEmpty()){
            mBinding.tvClassify.setTextColor(Color.parseColor("#E02520"))
            mBinding.tvClassify.text="已选类别"
        }
        if (screenInfo.keywords.isNotEmpty()){
            mBinding.tvSearch.text = screenInfo.keywords

            mBinding.tvSearch.setTextColor(getColor(R.color.colorBlack))
            mBinding.tvClassify.text="全部类别"
        }

        // The popup is created before any data arrives, so the saleScreen and clsGroupGoods
        // observers can hand it their lists before the user first opens it.
        if (classifyPopupWindow == null) {
            classifyPopupWindow = ClassifyPopupWindow(this)
        }

        refresh()

        // The filter options come back through the saleScreen observer. Until then
        // saleScreenSelect is uninitialized.
        mViewModel.getSaleScreen_2()
    }

    private fun initCollection(collection: Boolean, position: Int) {
        // Flips the flag in place on the view model's list and redraws, without waiting for a
        // server result.
        val sbNumbers = mViewModel.saleTrademarkResults.value!!
        sbNumbers[position].isCollection = collection
        mAdapter.notifyDataSetChanged()
    }

    private var saleScreenPopupWindow: SaleScreenPopupWindow? = null
    private var classifyPopupWindow: ClassifyPopupWindow?=null

    lateinit var saleScreenSelect:SaleScreenInfo

    override fun observe() {
        super.observe()

        mBinding.viewModel = mViewModel

        mViewModel.submitting.observe(this){
            // true shows the progress dialog and false dismisses it, so every submit has to emit a
            // matching false.
            if (it) showDialog() else dismissDialog()
        }

        mViewModel.saleTrademarkResults.observe(this) {
            mAdapter.setList(it)
        }

        mViewModel.refreshStatus.observe(this) {
            // Only false is acted on: it stops the pull-to-refresh indicator once loading ends.
            if (!it) mBinding.refreshLayout.finishRefresh()
        }

        // END stops further paging, ERROR offers a retry, and COMPLETED lets the next page be
        // requested. Any other status leaves the footer unchanged.
        mViewModel.loadMoreStatus.observe(this) { status ->
            when (status) {
                LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd()
                LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                else -> {}
            }
        }

        // Resets the rotation of the indicator for the filter just opened. The ids match
        // showClassify (1) and showSaleScreen (2–5).
        mViewModel.openScreenId.observe(this){
            when(it){
                1->{
                    mBinding.ivClsArrow.rotation= 0F
                }
                2->{
                    mBinding.ivTmprice.rotation= 0F
                }
                3->{
                    mBinding.ivTmType.rotation= 0F
                }
                4->{
                    mBinding.ivTmWord.rotation= 0F
                }
                5->{
                    mBinding.tvTmYear.rotation= 0F
                }
            }
        }

        mViewModel.saleScreen.observe(this){
            saleScreenSelect=it

            // Ids are the list positions, so the first class gets id 0. An intent class of "3"
            // therefore checks the fourth entry.
            saleScreenSelect.bigClass.forEachIndexed { index, s ->s.apply { id= index } }
            // The preselection only runs when a class came in through the intent. Otherwise the
            // server's own check flags are kept.
            if (screenInfo.sb_big_class.isNotEmpty()){
                saleScreenSelect.bigClass.forEach {
                    it.check=false
                    // sb_big_class must parse as an integer here, or toInt throws.
                    if (it.id==screenInfo.sb_big_class.toInt()){
                        it.check=true
                    }
                }
            }
            // The cast requires the view model to deliver an ArrayList.
            classifyPopupWindow?.initData(saleScreenSelect.bigClass as ArrayList<SaleScreenType>)
        }

        mViewModel.clsGroupGoods.observe(this){
            classifyPopupWindow?.setClassifySmallData(it as ArrayList<GroupGoodsInfo>)
        }

        mViewModel.submitStatus.observe(this){
            if (it){
                showSuccessDialog()

            }else{
                showToast("提交失败！")
            }
        }

        // Each bus event is keyed by its string name and observed only while this activity's
        // lifecycle is active. The Int is a position in saleTrademarkResults.
        LiveEventBus.get("sale_collection", Int::class.javaObjectType)
            .observe(this, object : Observer<Int> {
                override fun onChanged(t: Int) {
                    changeCollection(t)
                }
            })

        LiveEventBus.get("sale_list_cus", Boolean::class.javaObjectType)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    toCustomer()
                }
            })
        LiveEventBus.get("screen_category", String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(t: String) {
                    // An empty category clears the popup's group column. Otherwise that category's
                    // goods groups are fetched and come back through clsGroupGoods.
                    if (t.isEmpty()){
                        classifyPopupWindow?.cleanGroup()
                    }else
                    mViewModel.getGroupGoods("", t, "")

                }
            })
        LiveEventBus.get("screen_classify", ScreenInfo::class.java)
            .observe(this, object : Observer<ScreenInfo> {
                override fun onChanged(t: ScreenInfo) {
                    // The chosen class and group replace the previous ones. An empty class id sets
                    // the label back to the default color.
                    screenInfo.sb_big_class=t.tmClassifyId
                    screenInfo.sb_group_id=t.tmClassifyGPId
                    mBinding.tvClassify.setTextColor(Color.parseColor(if (t.tmClassifyId.isEmpty()) "#181818" else "#E02520"))
                    refresh()
                }
            })
        LiveEventBus.get("screen_id", Int::class.javaObjectType)
            .observe(this, object : Observer<Int> {
                override fun onChanged(t: Int) {
                    mViewModel.setOpenId(t)
                }
            })
        LiveEventBus.get("screen_more", SaleScreenType::class.java)
            .observe(this, object : Observer<SaleScreenType> {
                override fun onChanged(t: SaleScreenType) {
                    Log.d("TAG", "SCREEN_MORE: $t")
                    // The value goes into whichever filter is currently open, using the ids set by
                    // showSaleScreen. A choice arriving while the classify popup (id 1) is open
                    // changes no field but still triggers a refresh.
                    when(mViewModel.openScreenId.value){
                        2->{
                            sb_sxb_platform_price=t.value.toString()
                        }
                        3->{
                            sb_struct=t.strValue.toString()
                        }
                        4->{
                            sb_word_count=t.value.toString()
                        }
                        5->{
                            sb_register_year=t.value.toString()
                        }
                    }
                    screenInfo.sb_sxb_platform_price=sb_sxb_platform_price
                    screenInfo.sb_struct=sb_struct
                    screenInfo.sb_word_count=sb_word_count
                    screenInfo.sb_register_year=sb_register_year

                    // Every label is recolored on each event, not only the one that changed.
                    // Picking 不限, which showSaleScreen adds with value 0, gives "0" and returns
                    // that label to the default color.
                    mBinding.tvTmprice.setTextColor(if (sb_sxb_platform_price.isNotEmpty()&&sb_sxb_platform_price!="0") Color.parseColor("#E02520") else Color.parseColor("#181818"))
                    mBinding.tvTmType.setTextColor(if (sb_struct.isNotEmpty()&&sb_struct!="0") Color.parseColor("#E02520") else Color.parseColor("#181818"))
                    mBinding.tvTmWord.setTextColor(if (sb_word_count.isNotEmpty()&&sb_word_count!="0") Color.parseColor("#E02520") else Color.parseColor("#181818"))
                    mBinding.tvTmYear.setTextColor(if (sb_register_year.isNotEmpty()&&sb_register_year!="0") Color.parseColor("#E02520") else Color.parseColor("#181818"))

                    refresh()
                }
            })
        LiveEventBus.get("sale_to_search", QueryResultsScreenInfo::class.java)
            .observe(this, object : Observer<QueryResultsScreenInfo> {
                override fun onChanged(t: QueryResultsScreenInfo) {
                    // Builds a fresh query from the search screen, so class group and the four
                    // more-filters drop out of screenInfo. The sb_ fields keep their values and
                    // are copied back into screenInfo by the next screen_more event.
                    screenInfo=SaleTmScreenInfo().apply {
                        keywords=t.keyWord
                        sb_product_group=t.sb_product
                        sb_big_class=t.sb_big_class
                    }
                    mBinding.tvSearch.text=t.keyWord

                    refresh()
                }
            })
        LiveEventBus.get("submit_sale_list", Map::class.java)
            .observe(this, object : Observer<Map<*, *>> {
                override fun onChanged(t: Map<*, *>) {
                    // With need "X" and keyword "Y" the content is "需求：X_选择类别：Y". With no keyword
                    // it is just "需求：X".
                    var content= "需求："+(t["need"] as String?)
                    if (screenInfo.keywords.isNotEmpty()){
                        content= "需求："+(t["need"] as String?)+"_选择类别：${screenInfo.keywords}"
                    }
                    mViewModel.submitPost(
                        "1",
                        "${t["phone"]}",
                        content
                    )

                    // Logs the submission as an "edit" footprint, tagged with the channel string
                    // from formatChannel.
                    mViewModel.footPrint("edit", "商标直卖列表_" + (t["need"] as String?),
                        formatChannel(this@SaleListActivity)+ "_商标直卖列表", "","商标直卖列表")
                }
            })
    }

    fun showClassify() {
        if (classifyPopupWindow == null) {
            classifyPopupWindow = ClassifyPopupWindow(this)
        }
        // Opening an already visible popup does nothing. Otherwise the open id is set first, so
        // the arrow observer reacts before the popup appears.
        if (!classifyPopupWindow!!.isShowing) {
            mViewModel.setOpenId(1)
            showAsDropDown(classifyPopupWindow!!, mBinding.llPage)
        }
    }

    /**
     * Ids 2–5 select the price, structure, word-count and registration-year options, the same
     * order the screen_more handler uses to store the choice.
     */
    fun showSaleScreen(openID:Int) {
        if (saleScreenPopupWindow == null) {
            saleScreenPopupWindow = SaleScreenPopupWindow(this)
        }
        // saleScreenSelect is lateinit. Opening a filter before getSaleScreen_2 has delivered data
        // does nothing.
        if (!::saleScreenSelect.isInitialized) return
        Log.d("TAG", "showSaleScreen: $saleScreenSelect")
        when(openID){
            2->{
                val temporary= arrayListOf<SaleScreenType>()
                // Each list starts with a 不限 entry of value 0, which the screen_more handler
                // treats as clearing that filter.
                temporary.add(SaleScreenType(0,"不限","",false))
                temporary.addAll(saleScreenSelect.sb_price)
                saleScreenPopupWindow?.setSaleScreenData(temporary,openID)
            }
            3->{
                val temporary= arrayListOf<SaleScreenType>()
                temporary.add(SaleScreenType(0,"不限","",false))
                temporary.addAll(saleScreenSelect.sb_struct)
                saleScreenPopupWindow?.setSaleScreenData(temporary,openID)
            }
            4->{
                val temporary= arrayListOf<SaleScreenType>()
                temporary.add(SaleScreenType(0,"不限","",false))
                temporary.addAll(saleScreenSelect.sb_word_count)
                saleScreenPopupWindow?.setSaleScreenData(temporary,openID)
            }
            5->{
                val temporary= arrayListOf<SaleScreenType>()
                temporary.add(SaleScreenType(0,"不限","",false))
                temporary.addAll(saleScreenSelect.sb_register_year)
                saleScreenPopupWindow?.setSaleScreenData(temporary,openID)
            }
        }
        // The data is reset even if the popup is already showing, but it is only shown and the
        // open id updated when it is hidden.
        if (!saleScreenPopupWindow!!.isShowing) {
            mViewModel.setOpenId(openID)
            showAsDropDown(saleScreenPopupWindow!!, mBinding.llScreen)
        }
    }

    /**
     * 重置收藏数据并刷新
     */
    fun changeCollection(position: Int) {
        val data = mViewModel.saleTrademarkResults.value!!
        // position comes from the sale_collection event and must be a valid index in the current
        // result list.
        val recommendSbNumberInfo = data[position]

        // The current flag decides the request: collected items are un-collected and others are
        // collected. The footprint records the item name, class id and the serialized screenInfo.
        if (recommendSbNumberInfo.isCollection) {
            mViewModel.getCancelCollection(recommendSbNumberInfo.sbItem)
            showToast("取消收藏")
        } else {
            mViewModel.getCollection(recommendSbNumberInfo.sbItem, "2")

            mViewModel.footPrint(
                "collect", "收藏-" + recommendSbNumberInfo.sbName + (recommendSbNumberInfo.sbBigClassID),
                formatChannel(this)+ "_商标列表收藏", Gson().toJson(screenInfo),"商标列表"
            )
            showToast("添加收藏")
        }

        // The local flag is flipped right away, based on the value read before the request.
        initCollection(!recommendSbNumberInfo.isCollection, position)
    }

    /**
     * 滚动到最上 刷新
     */
    fun refresh() {
        mBinding.recyclerView.smoothScrollToPosition(0)
        // Loading is not started here directly. The refresh listener registered in initView calls
        // mViewModel.refresh with the current screenInfo.
        mBinding.refreshLayout.autoRefresh()
    }

    fun changeLayoutManager() {
        // The decoration is removed first so that switching to grid never adds it twice.
        mBinding.recyclerView.removeItemDecoration(itemDecoration)
        // Toggles the layout flag. true means a linear list, and the view model must have given it
        // a value, or the !! throws.
        mViewModel.linearLayoutManager.value=!mViewModel.linearLayoutManager.value!!

        if (mViewModel.linearLayoutManager.value!!) {
            mViewModel.saleTrademarkResults.value?.forEach {
                // itemType 0 is the list row and 1 the grid cell. Items are rewritten in place
                // before setList so the adapter uses the matching layout.
                if (it.itemType==1){
                    it.itemType=0
                }
            }
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            mAdapter.isGrid = false
            mAdapter.setList(mViewModel.saleTrademarkResults.value)

        } else {
            mBinding.recyclerView.addItemDecoration(itemDecoration)
            mViewModel.saleTrademarkResults.value?.forEach {
                if (it.itemType==0){
                    it.itemType=1
                }
            }

            // With no data a single column is used, so the empty view spans the full width.
            // Otherwise items are shown two per row.
            if (mAdapter.data.isEmpty()){
                mBinding.recyclerView.layoutManager = GridLayoutManager(this,1)
            }else{
                mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
            }
            mAdapter.isGrid = true
            mAdapter.setList(mViewModel.saleTrademarkResults.value)
        }
    }

    fun startSearch() {
        val product = intent.getStringExtra("product")!!
        // Passes the product and class from the launching intent, not any later changes made
        // through the filter events. Only the keyword comes from the current screenInfo.
        val sb_product=if (product.isEmpty()) "" else intent.getStringExtra("product")!!

        val category = intent.getStringExtra("intCls")!!
        val sb_category=if (category.isEmpty()) "" else intent.getStringExtra("intCls")!!

        ActivityManager.start(
            SaleSearchActivity::class.java,
            mapOf(
                "keywords" to screenInfo.keywords,
                "product" to sb_product,
                "intCls" to sb_category
            )
        )
    }

    fun showSuccessDialog() {
        SuccessDialogFragment.newInstance("需求提交成功！").show(supportFragmentManager)
    }

    fun toCustomer() {
        // The listener ignores the value the dialog reports back.
        SubmitDialogFragment.newInstance(3, "免费快速找标", "一键提交专业咨询师帮你忙",object : ChangeValueListener{
            override fun changeValue(value: String, type: Int) {}
        }).show(supportFragmentManager)
    }

    private fun showAsDropDown(popupWindow: PopupWindow, anchor: View) {

        val r = Rect()
        // The popup height is the screen height minus the anchor's bottom edge, so it reaches the
        // bottom of the screen. On a 2340 px screen with the anchor ending at 540 px, the height
        // is 1800 px.
        anchor.getGlobalVisibleRect(r)
        val h = anchor.resources.displayMetrics.heightPixels - r.bottom
        popupWindow.height = h

        popupWindow.showAsDropDown(anchor)

    }
}
