/*
 * Shows the user's trademark collection in a pull-to-refresh list driven by CollectionViewModel.
 * initView builds the adapter, sends taps to a detail screen and long presses to a
 * remove-from-collection confirmation. initData then starts an automatic refresh, which calls the
 * view model. observe maps the view model's list, refresh, load-more and delete LiveData onto the
 * adapter and refresh layout.
 */
package com.aldavik.derivative.ui.mine.collection

import android.os.Bundle
import android.view.MotionEvent
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.TrademarkCollectionInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.adapter.CommonLoadMoreView
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityTrademarkCollectionBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.derivative.ui.mine.adapter.TrademarkCollectionAdapter
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionActivity : Hilt_CollectionActivity<CollectionViewModel, ActivityTrademarkCollectionBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_trademark_collection

    override fun viewModelClass(): Class<CollectionViewModel> = CollectionViewModel::class.java

    private lateinit var mAdapter: TrademarkCollectionAdapter

    var searchValue = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = TrademarkCollectionAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { adapter, view, position ->
                val item = this.data[position]
                // A from value of "2" opens the sale detail with tm_serial as sb_number. Any other
                // value opens the query details with tm_source fixed to "1".
                if (item.from == "2") {
                    ActivityManager.start(SaleTmDetailActivity::class.java, mapOf("sb_number" to item.tm_serial))

                } else {
                    ActivityManager.start(
                        QueryResultsDetailsActivity::class.java,
                        mapOf("tm_source" to "1", "serial_num" to item.tm_serial)
                    )
                }
            }
            setOnItemLongClickListener { adapter, view, position ->
                showConfirmDialog(this.data[position], position)
                // Returning true consumes the long press so it does not also count as a click.
                true
            }

        }
        mBinding.recyclerView.adapter = mAdapter
        // The spinner stops only when refreshStatus later emits false.
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.refresh() }

    }

    override fun initData() {
        super.initData()
        // autoRefresh fires the listener above, so the first load uses the same refresh path.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.trademarkList.observe(this) {
            mAdapter.setList(it)
        }
        mViewModel.refreshStatus.observe(this) {
            if (!it) mBinding.refreshLayout.finishRefresh()
        }
        mViewModel.loadMoreStatus.observe(this) {
            when (it) {
                // Other load-more statuses leave the footer as it is.
                LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd()
                else -> {}
            }

        }

        mViewModel.deleteStatus.observe(this) {
            // The value is the removed row's position, and -1 means there is nothing to remove.
            if (it > -1) {
                mAdapter.removeAt(it)
                mAdapter.notifyItemChanged(it)
                showToast("删除成功")
            }
        }
    }




    private fun showConfirmDialog(info: TrademarkCollectionInfo, position: Int) {
        val serial = info.tm_serial
        ConfirmDialogFragment.newInstance("取消收藏", "是否取消收藏？", object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                // The serial and position are captured when the dialog opens. Only "ok" triggers
                // the delete.
                if (value == "ok") mViewModel.delete(serial, position)

            }
        }).show(supportFragmentManager)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches with two or more pointers are reported as handled and never dispatched to the
        // views.
        return if (ev.pointerCount > 1) true else super.dispatchTouchEvent(ev)
    }

}
