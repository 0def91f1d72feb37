/*
 * Lists material files under four tabs, each mapped to a type code that the view model uses to
 * refresh or page the list. The materialType field is shared by the tab listener, pull-to-refresh
 * and load-more callbacks, so every request uses the current tab's code. initData adds the tabs
 * and starts the first refresh. observe feeds list data into the adapter and maps refresh and
 * load-more states onto the refresh layout and the load-more module. Tapping an item opens
 * FileHtmlActivity with the item's title and link.
 */
package com.aldavik.derivative.ui.mine.material

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.common.adapter.CommonLoadMoreView
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.widget.MTabLayout
import com.aldavik.derivative.databinding.ActivityMaterialBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.FileHtmlActivity
import com.aldavik.derivative.ui.mine.MineViewModel
import com.aldavik.derivative.ui.mine.adapter.MaterialAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaterialActivity : Hilt_MaterialActivity<MineViewModel, ActivityMaterialBinding>() {

    lateinit var mAdapter: MaterialAdapter
    /**
     * The default "1" matches the code for tab 0, so selecting the first tab triggers no extra
     * refresh.
     */
    var materialType = "1"

    override fun getLayoutId(): Int = R.layout.activity_material

    override fun viewModelClass() = MineViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.setActivity(this)
        mAdapter = MaterialAdapter().apply {
            loadMoreModule.loadMoreView = CommonLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                // Paging uses the same materialType as the refresh, so pages never mix tabs.
                mViewModel.loadMoreMaterial(materialType)
            }
            onAttachedToRecyclerView(mBinding.recyclerView)
            setEmptyView(R.layout.layout_empty)
            setOnItemClickListener { adapter, view, position ->
                toHtml(data[position].file_type_name, data[position].file_uri)
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refreshMaterial(materialType)
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : MTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: MTabLayout.Tab?) {
                // The tab position is mapped to a type code. For example, position 3 gives "6",
                // and any position beyond 3 falls back to "1".
                val type = when (tab!!.position) {
                    0 -> "1"
                    1 -> "2"
                    2 -> "3"
                    3 -> "6"
                    else -> "1"
                }
                // The guard skips the refetch when the code is unchanged, for example when the
                // first tab is selected while materialType is still "1".
                if (type != materialType) {
                    materialType = type
                    mViewModel.refreshMaterial(materialType)
                    // The list returns to the top so the new tab's data starts from its first
                    // item.
                    mBinding.recyclerView.smoothScrollToPosition(0)
                }
            }

            override fun onTabUnselected(tab: MTabLayout.Tab?) {}

            override fun onTabReselected(tab: MTabLayout.Tab?) {}
        })
    }

    override fun initData() {
        super.initData()
        val tabs = listOf("商标证书", "版权软著", "专利证书", "营业执照")
        tabs
            .forEachIndexed { i, s ->
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(s), i == 0)
            }

        // Starts the first load through the refresh listener set in initView.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.materialList
            .observe(this) {
                mAdapter.setList(it)
            }
        mViewModel.refreshStatus
            .observe(this) {
                // Only a false status stops the refresh animation.
                if (!it) mBinding.refreshLayout.finishRefresh()
            }
        mViewModel.loadMoreStatus
            .observe(this) {
                when (it) {
                    LoadMoreStatus.ERROR -> mAdapter.loadMoreModule.loadMoreFail()
                    LoadMoreStatus.END -> mAdapter.loadMoreModule.loadMoreEnd()
                    LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule.loadMoreComplete()
                    else -> {}
                }
            }
    }

    fun toHtml (title: String, link: String) {
        // An empty title falls back to the mine_contract string.
        ActivityManager.start(FileHtmlActivity::class.java, mapOf("title" to title.ifEmpty { getString(R.string.mine_contract) }, "link" to link))
    }
}
