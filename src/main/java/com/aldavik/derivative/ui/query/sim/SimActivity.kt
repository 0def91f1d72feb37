/*
 * Lists trademarks similar to a keyword, class and product passed in the intent, paged through
 * QueryResultsViewModel with pull-to-refresh and load-more. initData copies the intent extras into
 * screenInfo and calls refresh. autoRefresh then fires the refresh listener, which calls
 * simRefresh. Results replace the adapter list, and load-more statuses drive the adapter's
 * load-more module. LiveBus events carry row positions for collect toggles, buy requests and
 * buying from the details screen. A collect toggle flips the row at once, and the value on
 * collectionStatus is then written to the row remembered in locPosition.
 */
package com.aldavik.derivative.ui.query.sim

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
import com.aldavik.derivative.databinding.ActivityQuerySimBinding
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
class SimActivity :
    Hilt_SimActivity<QueryResultsViewModel, ActivityQuerySimBinding>() {

    lateinit var mAdapter: CanBuyAdapter

    /**
     * The same instance goes to both simRefresh and simLoadMore, so every page uses the filters
     * set in initData.
     */
    val screenInfo = QueryResultsScreenInfo()
    /**
     * Row of the latest collect event; the collectionStatus observer writes its value to this row.
     */
    var locPosition = -1
    override fun getLayoutId(): Int = R.layout.activity_query_sim

    override fun viewModelClass(): Class<QueryResultsViewModel> {
        return QueryResultsViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        val adapter = CanBuyAdapter()
        adapter.loadMoreModule.loadMoreView = CommonLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.simLoadMore(screenInfo)
        }
        adapter.onAttachedToRecyclerView(mBinding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val dat = adapter.data[position]
            // Buyable rows open the sale detail keyed by serial_num as "sb_number". Other rows
            // open the query details with tm_source as a string plus serial_num.
            if (dat.isBuy) {
                ActivityManager.start(
                    SaleTmDetailActivity::class.java,
                    mapOf(
                        "sb_number" to dat.serial_num
                    )
                )
            } else
                ActivityManager.start(
                    QueryResultsDetailsActivity::class.java,
                    mapOf(
                        "tm_source" to dat.tm_source.toString(),
                        "serial_num" to dat.serial_num
                    )
                )
        }
        adapter.setEmptyView(R.layout.layout_empty)
        mAdapter = adapter
        mBinding.recyclerView.adapter = mAdapter
        // A pull scrolls to the top and reloads with the current screenInfo. The spinner stops
        // only when refreshSimStatus emits false.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
            mViewModel.simRefresh(screenInfo)
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws NullPointerException if the starter omits any of the "search", "intCls" or
        // "product" extras.
        screenInfo.keyWord = intent.getStringExtra("search")!!
        screenInfo.sb_big_class = intent.getStringExtra("intCls")!!
        screenInfo.sb_product = intent.getStringExtra("product")!!
        mBinding.title = "“${screenInfo.keyWord}”近似商标"
        // Must come after screenInfo is filled, because the refresh it triggers sends screenInfo.
        refresh()
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel

        mViewModel.searchTrademarkResults.observe(this) {
            // Before display, each item gets an AIAnalysis text built from sb_product and its own
            // tmCls. The whole list then replaces the adapter contents.
            for (info in it) {
                info.AIAnalysis = "经过查询匹配出“”${screenInfo.sb_product}-${info.tmCls}”中名字近似的商标，可进行购买"
            }
            mAdapter.setList(it)
        }
        mViewModel.refreshSimStatus.observe(this) {
            if (!it)
                mBinding.refreshLayout.finishRefresh()
        }
        mViewModel.loadMoreSimStatus.observe(this) {
            // COMPLETED, ERROR and END map to the module's complete, fail and end states; any
            // other status is ignored.
            when (it) {
                LoadMoreStatus.COMPLETED -> {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                LoadMoreStatus.ERROR -> {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                LoadMoreStatus.END -> {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                else -> {}
            }
        }
        mViewModel.submitting.observe(this) {
            // true shows the dialog via showDialog; false dismisses it.
            if (it)
                showDialog()
            else
                dismissDialog()
        }
        mViewModel.collectionStatus.observe(this) {
            initCollection(it, locPosition)
            showToast(this@SimActivity, "操作失败")
        }
        mViewModel.submitStatus.observe(this) {
            // true opens the success dialog; false shows a short toast instead.
            if (it) {
                showSuccessDialog()
            } else
                Toast.makeText(this, "提交失败！", Toast.LENGTH_SHORT).show()
        }
        //近似商标收藏
        LiveBus.observeEvent<Int>(this, "query_collection") {
            // Stored before changeCollection runs, so a later collectionStatus value lands on the
            // same row.
            locPosition = it
            changeCollection(locPosition)
        }
        //点击购买弹框
        LiveBus.observeEvent<Int>(this, "query_want_buy") {
            // The payload indexes mAdapter.data and opens the phone-submit dialog for that item.
            val data = mAdapter.data[it]
            submitPhoneDialog(data)
        }
        //商标详情点击购买
        LiveBus.observeEvent<Int>(this, "query_detail_to_go_buy") {
            val data = mAdapter.data[it]
            // Same navigation as tapping a buyable row.
            ActivityManager.start(
                SaleTmDetailActivity::class.java,
                mapOf(
                    "sb_number" to data.serial_num
                )
            )
        }

    }

    fun refresh() {
        // Calling autoRefresh triggers the refresh listener set in initView, so it both shows the
        // spinner and loads.
        mBinding.recyclerView.smoothScrollToPosition(0)
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initCollection(collection: Boolean, position: Int) {
        // Needs loaded results and an in-range position. notifyDataSetChanged then redraws every
        // row.
        mViewModel.searchTrademarkResults.value!![position].isCollection = collection
        mAdapter.notifyDataSetChanged()
    }

    fun changeCollection(position: Int) {
        // Example: if row 3 is collected, the code sends a cancel for its serial_num, shows a
        // toast, and initCollection(false, 3) flips the row before any reply. The value later
        // posted on collectionStatus overwrites that flip.
        val collection = mViewModel.searchTrademarkResults.value!![position]
        if (collection.isCollection) {
            mViewModel.getQueryTrademarkCancelCollection(collection.serial_num)
            showToast(this, "取消收藏")
        } else {
            mViewModel.getQueryTrademarkCollection(collection.serial_num, collection.tm_source.toString())
            showToast(this, "添加收藏")
        }
        initCollection(!collection.isCollection, position)
    }
    fun submitPhoneDialog(item: SearchTrademarkInfo) {
        SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                // Only the "toSub" value acts; type is unused.
                when (value) {
                    "toSub" -> {
                        // The stored login name serves as the phone number. The name is a fixed
                        // prefix plus tm_name plus tmClassReplace(int_cls), and it goes both to
                        // submitPost with "1" and to a footPrint click record labelled with
                        // formatChannel plus a list suffix.
                        val phoneNumber = UserInfoStore.loginName
                        val name = "直接买-" + item.tm_name + tmClassReplace(item.int_cls)
                        mViewModel.submitPost("1", phoneNumber, name)
                        mViewModel.footPrint("click",
                            name,
                            "${formatChannel(this@SimActivity)}_购买近似列表", "", "购买近似列表")
                    }
                }
            }
        }).show(supportFragmentManager)
    }
    fun showSuccessDialog() {
        // Reached only when submitStatus emits true.
        SuccessDialogFragment.newInstance("求购商标需求提交成功").show(supportFragmentManager)
    }
}
