/*
 * Order list screen with four status tabs, tracking the active status string in orderType and a
 * search keyword alongside it. The view model does all loading. Swipe refresh calls refresh and
 * the adapter's load-more calls loadMore, both with the current type and keyword. observe turns
 * the view model's LiveData back into list contents, refresh and load-more end states, and count
 * badges. initData relies on the refresh listener that initView installs, because autoRefresh
 * starts the first load through it.
 */
package com.aldavik.derivative.ui.order

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.common.adapter.CommonLoadMoreView
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityOrderBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.order.adapter.OrderAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderActivity : Hilt_OrderActivity<OrderViewModel, ActivityOrderBinding>() {

    /**
     * Created in initView; observe and several listeners use it, so it has to be set before any
     * data is delivered.
     */
    lateinit var mAdapter: OrderAdapter

    /**
     * Holds the tab status string that setType compares against to decide whether to reload.
     */
    var orderType = "wait_pay"
    /**
     * Empty until a search action; it is sent with each pull refresh and load-more.
     */
    var keyword = ""


    override fun getLayoutId(): Int = R.layout.activity_order

    override fun viewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.includeTitle.ivBack.setOnClickListener { finish() }
        mAdapter = OrderAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            // Pages with the current tab and keyword; the outcome comes back through
            // loadMoreStatus.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(orderType, keyword)
            }
            setOnItemChildClickListener { adapter, view, position ->

            }
        }
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only stores the text; the list changes on the next refresh or load-more.
                keyword = v.text.toString()
                true
            } else {
                false
            }
        })
        mBinding.tvWait.setOnClickListener {
            showToast(this,"11111")
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refresh(orderType, keyword)
        }
    }

    override fun onResume() {
        super.onResume()
        // Badge counts are fetched again on every resume, keyed by the stored user id.
        mViewModel.getOrderCount(UserInfoStore.getUserId())
    }

    override fun initData() {
        super.initData()
        // Throws if the starting intent lacks the orderType extra. For example, "in_process" maps
        // to 3, and setType then finds an unchanged type and skips its own reload, leaving
        // autoRefresh to load. An unknown string maps to 1, so setType sees "wait_pay" differ and
        // reloads as well.
        orderType = intent.getStringExtra("orderType")!!
        val type = when (orderType) {
            "wait_improve" -> 2
            "in_process" -> 3
            "finish" -> 4
            else -> 1
        }
        setType(type)
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@OrderActivity) { b -> if (b) showDialog() else dismissDialog() }
            orderList.observe(this@OrderActivity) { data ->
                mAdapter.setList(data)
            }
            refreshStatus.observe(this@OrderActivity){ b ->
                if (!b){
                    mBinding.refreshLayout.finishRefresh()
                }
            }
            loadMoreStatus.observe(this@OrderActivity){
                // States other than the three handled leave the load-more footer as it is.
                when(it){
                    LoadMoreStatus.COMPLETED -> {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    LoadMoreStatus.END -> {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                    LoadMoreStatus.ERROR -> {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                    else -> {}
                }
            }
            orderCount.observe(this@OrderActivity){
                // The same rule is applied to each of the four badges. A count of zero or less
                // hides the badge. A count of 150 shows 99+ and sets three corner radii to 100,
                // while a count of 42 shows 42 and sets the uniform radius to 100.
                mBinding.waitNum.visibility = if (it.wait_pay > 0) View.VISIBLE else View.GONE
                mBinding.waitNum.text = it.wait_pay.toString()
                if (it.wait_pay > 99){
                    mBinding.waitNum.text = "99+"
                    mBinding.waitNum.delegate.cornerRadius_BR = 100
                    mBinding.waitNum.delegate.cornerRadius_TL = 100
                    mBinding.waitNum.delegate.cornerRadius_TR = 100
                }else{
                    mBinding.waitNum.delegate.cornerRadius = 100
                }
                mBinding.waitImproveNum.visibility = if (it.wait_improve > 0) View.VISIBLE else View.GONE
                mBinding.waitImproveNum.text = it.wait_improve.toString()
                if (it.wait_improve > 99){
                    mBinding.waitImproveNum.text = "99+"
                    mBinding.waitImproveNum.delegate.cornerRadius_BR = 100
                    mBinding.waitImproveNum.delegate.cornerRadius_TL = 100
                    mBinding.waitImproveNum.delegate.cornerRadius_TR = 100
                }else{
                    mBinding.waitImproveNum.delegate.cornerRadius = 100
                }
                mBinding.inProcessNum.visibility = if (it.in_process > 0) View.VISIBLE else View.GONE
                mBinding.inProcessNum.text = it.in_process.toString()
                if (it.in_process > 99){
                    mBinding.inProcessNum.text = "99+"
                    mBinding.inProcessNum.delegate.cornerRadius_BR = 100
                    mBinding.inProcessNum.delegate.cornerRadius_TL = 100
                    mBinding.inProcessNum.delegate.cornerRadius_TR = 100
                }else{
                    mBinding.inProcessNum.delegate.cornerRadius = 100
                }
                mBinding.finishNum.visibility = if (it.finish > 0) View.VISIBLE else View.GONE
                mBinding.finishNum.text = it.finish.toString()
                if (it.finish > 99){
                    mBinding.finishNum.text = "99+"
                    mBinding.finishNum.delegate.cornerRadius_BR = 100
                    mBinding.finishNum.delegate.cornerRadius_TL = 100
                    mBinding.finishNum.delegate.cornerRadius_TR = 100
                }else{
                    mBinding.finishNum.delegate.cornerRadius = 100
                }
            }
        }
    }

    fun setType(type: Int) {
        Log.d("TAG", "setType: $type")
        mBinding.apply {
            // All four tabs are reset to a hidden indicator and black text before the chosen one
            // is highlighted.
            waitIndex.visibility = View.INVISIBLE
            waitImproveIndex.visibility = View.INVISIBLE
            inProcessIndex.visibility = View.INVISIBLE
            finishIndex.visibility = View.INVISIBLE
            tvWait.setTextColor(getColor(R.color.colorBlack))
            tvWaitImprove.setTextColor(getColor(R.color.colorBlack))
            tvInProcess.setTextColor(getColor(R.color.colorBlack))
            tvFinish.setTextColor(getColor(R.color.colorBlack))
            val newType = when (type) {
                1 -> {
                    waitIndex.visibility = View.VISIBLE
                    tvWait.setTextColor(getColor(R.color.colorPrimary))
                    "wait_pay"
                }
                2 -> {
                    waitImproveIndex.visibility = View.VISIBLE
                    tvWaitImprove.setTextColor(getColor(R.color.colorPrimary))
                    "wait_improve"

                }
                3 -> {
                    inProcessIndex.visibility = View.VISIBLE
                    tvInProcess.setTextColor(getColor(R.color.colorPrimary))
                    "in_process"

                }
                4 -> {
                    finishIndex.visibility = View.VISIBLE
                    tvFinish.setTextColor(getColor(R.color.colorPrimary))
                    "finish"
                }
                else -> "0"
            }
            // Reload only when the selected tab actually changes
            if (newType != orderType) {
                orderType = newType
                mViewModel.refresh(orderType, showLoading = true)
                // Scrolls back to the top so the new tab's list is viewed from its first item.
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
