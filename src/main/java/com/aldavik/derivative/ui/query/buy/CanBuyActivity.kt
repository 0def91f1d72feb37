/*
 * Shows a refreshable, paged list of trademark search results for the keyword, class and product
 * passed in the intent extras "search", "intCls" and "product". screenInfo holds that filter, and
 * both the first load and every later page are requested with it through QueryResultsViewModel.
 * ViewModel LiveData drives the list contents, the refresh spinner, the load-more footer and the
 * submit dialogs. LiveBus events carry adapter positions: one toggles an item's collected state,
 * one opens a phone-submission dialog for a purchase request, and one opens the sale detail
 * screen.
 */
package com.aldavik.derivative.ui.query.buy

import android.os.Bundle
import android.widget.Toast
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.bean.SearchTrademarkInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.adapter.CommonLoadMoreView
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.tmClassReplace
import com.aldavik.derivative.databinding.ActivityQueryCanbuyBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.SubmitPhoneDialogFragment
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.query.QueryResultsViewModel
import com.aldavik.derivative.ui.query.adapter.CanBuyAdapter
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CanBuyActivity : Hilt_CanBuyActivity<QueryResultsViewModel, ActivityQueryCanbuyBinding>() {

    /**
     * Set in initView; every click and LiveBus handler indexes mAdapter.data, so positions are
     * assumed to match the current list.
     */
    lateinit var mAdapter: CanBuyAdapter
    /**
     * Filled from intent extras in initData and reused unchanged by refresh and loadMore, so each
     * page continues the same query.
     */
    val screenInfo = QueryResultsScreenInfo()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = CanBuyAdapter()
        mAdapter.loadMoreModule.loadMoreView = CommonLoadMoreView()
        // Passes the same screenInfo so the next page belongs to the current query.
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore(screenInfo) }
        mAdapter.onAttachedToRecyclerView(mBinding.recyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // isBuy items open the sale detail keyed by "sb_number"; other items open the query
            // detail with tm_source converted to a string plus serial_num.
            if (item.isBuy) {
                ActivityManager.start(
                    SaleTmDetailActivity::class.java,
                    mapOf("sb_number" to item.serial_num)
                )
            } else {
                ActivityManager.start(
                    QueryResultsDetailsActivity::class.java,
                    mapOf(
                        "tm_source" to item.tm_source.toString(),
                        "serial_num" to item.serial_num
                    )
                )
            }
        }
        mAdapter.setEmptyView(R.layout.layout_empty)
        mBinding.recyclerView.adapter = mAdapter
        // Pull-to-refresh scrolls to the top and reloads with the current filter; the spinner
        // stops when refreshStatus emits false.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
            mViewModel.refresh(screenInfo)
        }
    }

    override fun initData() {
        super.initData()
        // The !! assertions throw if any of the three extras is absent.
        screenInfo.keyWord = intent.getStringExtra("search")!!
        screenInfo.sb_big_class = intent.getStringExtra("intCls")!!
        screenInfo.sb_product = intent.getStringExtra("product")!!
        screenInfo.search_type = "3"
        mBinding.title = "“${screenInfo.sb_big_class}类”类似商标"
        // Goes through autoRefresh, so the refresh listener set in initView performs the actual
        // load.
        refresh()
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel

        // Each emitted list gets AIAnalysis text built from sb_product and the result's own tmCls,
        // then replaces the adapter contents.
        mViewModel.searchTrademarkResults.observe(this) {
            it.forEach { result ->
                result.AIAnalysis = "经过查询匹配出“”${screenInfo.sb_product}-${result.tmCls}”中名字近似的商标，可进行购买"
            }
            mAdapter.setList(it)
        }

        mViewModel.refreshStatus.observe(this) {
            if (!it) mBinding.refreshLayout.finishRefresh()
        }

        mViewModel.loadMoreStatus.observe(this) {
            // Maps the view model's paging state onto the load-more footer; any other status
            // leaves the footer as it is.
            when (it) {
                LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd()
                else -> {}
            }
        }

        mViewModel.submitting.observe(this) {
            if (it) showDialog() else dismissDialog()
        }

        mViewModel.collectionStatus.observe(this) {
            // Applies the returned collected flag to the item at locPosition, the position from
            // the last "query_collection" event.
            initCollection(it, locPosition)
            showToast("操作失败")
        }

        mViewModel.submitStatus.observe(this) {
            if (it) showSuccessDialog() else Toast.makeText(this, "提交失败！", Toast.LENGTH_SHORT).show()
        }

        // The payload is an adapter position; it is kept in locPosition so that later
        // collectionStatus results reach the same item.
        LiveBus.get<Int>("query_collection").observe(this) {
            locPosition = it
            changeCollection(locPosition)
        }

        LiveBus.get<Int>("query_want_buy").observe(this) {
            submitPhoneDialog(mAdapter.data[it])
        }

        LiveBus.get<Int>("query_detail_to_go_buy").observe(this) {
            ActivityManager.start(
                SaleTmDetailActivity::class.java,
                mapOf("sb_number" to mAdapter.data[it].serial_num)
            )
        }
    }

    fun refresh() {
        mBinding.recyclerView.smoothScrollToPosition(0)
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initCollection(isCollection: Boolean, position: Int) {
        // Mutates the item in the view model's current list and redraws the whole adapter; !!
        // throws if no results were emitted yet.
        mViewModel.searchTrademarkResults.value!![position].isCollection = isCollection
        mAdapter.notifyDataSetChanged()
    }

    var locPosition: Int = -1
    /**
     * Sends the request and flips the local flag without waiting for the response. For example, an
     * item with isCollection true triggers the cancel call and is then set to false.
     */
    fun changeCollection(position: Int) {
        val item = mViewModel.searchTrademarkResults.value!![position]
        if (item.isCollection) {
            mViewModel.getQueryTrademarkCancelCollection(item.serial_num)
            showToast("取消收藏")
        } else {
            mViewModel.getQueryTrademarkCollection(item.serial_num, item.tm_source.toString())
            showToast("添加收藏")
        }
        initCollection(!item.isCollection, position)
    }

    /**
     * Only the value "toSub" submits. It posts type "1" with the login name and a name formed from
     * tm_name and the converted int_cls, then logs a click footprint tagged with the channel.
     */
    fun submitPhoneDialog(item: SearchTrademarkInfo) {
        SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, index: Int) {
                if (value == "toSub") {
                    val name = "直接买-${item.tm_name}${tmClassReplace(item.int_cls)}"
                    mViewModel.submitPost("1", UserInfoStore.loginName, name)
                    mViewModel.footPrint(
                        "click",
                        name,
                        "${formatChannel()}_购买近似列表",
                        "",
                        "购买近似列表"
                    )
                }
            }
        }).show(supportFragmentManager)
    }

    /**
     * Shown when submitStatus emits true.
     */
    fun showSuccessDialog() {
        SuccessDialogFragment.newInstance("求购商标需求提交成功").show(supportFragmentManager)
    }

    override fun getLayoutId(): Int = R.layout.activity_query_canbuy

    override fun viewModelClass(): Class<QueryResultsViewModel> =
        QueryResultsViewModel::class.java

}
