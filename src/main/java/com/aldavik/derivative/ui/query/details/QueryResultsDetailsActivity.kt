/*
 * Shows the full details of one trademark picked from query results, reading its source and serial
 * number from the launching intent and asking QueryResultsDetailsViewModel to load it. The
 * ViewModel's LiveData streams drive the screen: loaded info fills the binding and the goods list,
 * collection changes refresh the favourite button, and submit results open a success dialog or a
 * failure toast. The bottom toolbar lets the user toggle the favourite, open a phone-submission
 * dialog that posts a purchase request, or contact customer service through WeChat. While the page
 * scrolls, the toolbar background fades from transparent to opaque white.
 */
package com.aldavik.derivative.ui.query.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.isWeChatInstalled
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivityQueryResultsDetailsBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.main.dialog.SubmitPhoneDialogFragment
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.query.adapter.TrademarkServicesAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class QueryResultsDetailsActivity :
    Hilt_QueryResultsDetailsActivity<QueryResultsDetailsViewModel, ActivityQueryResultsDetailsBinding>() {
    /**
     * Created in initView and filled in the trademarkInfo observer, so initView must run before
     * any info arrives.
     */
    lateinit var mAdapter: TrademarkServicesAdapter

    override fun getLayoutId() = R.layout.activity_query_results_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hands this activity to the layout binding so the layout can refer to its public methods.
        mBinding.activity = this
        SystemBarUtils.translucentStatusBar(this)
        mAdapter = TrademarkServicesAdapter()
        mBinding.includeDetails.recyclerView.adapter = mAdapter
        mBinding.includeTitle.tvTitle.setBackgroundColor(resources.getColor(R.color.transparent))
        mBinding.includeTitle.ivMenu.setOnClickListener { }
        mBinding.includeTitle.ivMenu.setImageResource(android.R.drawable.ic_menu_more)
        mBinding.includeBottomToolbar.apply {
            tvWant.setOnClickListener { submitPhoneDialog() }
            tvConsult.setOnClickListener { toCustomer() }
            toBuy.setOnClickListener { submitPhoneDialog() }
            ivCollection.setOnClickListener { changeCollection() }
        }
        initTitleBar()
    }

    override fun initData() {
        super.initData()
        // Both extras must be present: with either one missing, the !! throws and the screen fails
        // to open.
        mViewModel.getDetails(intent.getStringExtra("tm_source")!!, intent.getStringExtra("serial_num")!!)
    }


    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@QueryResultsDetailsActivity) { if (it) showDialog() else dismissDialog() }
            trademarkInfo.observe(this@QueryResultsDetailsActivity) {
                mBinding.info = it
                // The buy button is only made visible here, for source 2; nothing in this class
                // hides it again.
                if (it.tm_source == 2)
                    mBinding.includeBottomToolbar.toBuy.visibility = View.VISIBLE
                mBinding.includeDetails.tvShared.text = if (it.shared == 0) "否" else "是"
                // goods_group must not be null, because the !! throws on a response without it.
                mAdapter.setList(it.goods_group!!)
                initCollection(it.isCollection)
            }
            collectionStatus.observe(this@QueryResultsDetailsActivity) {
                initCollection(it)
                showToast("网络异常")
            }
            submitStatus.observe(this@QueryResultsDetailsActivity) {
                if (it)
                    showSuccessDialog()
                else
                    Toast.makeText(this@QueryResultsDetailsActivity, "提交失败！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Keeps the model flag and the toolbar icon and label in step, and does nothing if no info has
     * loaded yet.
     */
    private fun initCollection(b: Boolean) {
        mViewModel.trademarkInfo.value?.let {
            it.isCollection = b
            mBinding.includeBottomToolbar.apply {
                ivCollection.isSelected = b
                tvCollection.text = getString(if (b) R.string.isCollection else R.string.noCollection)
            }
        }
    }

    /**
     * Reads the current flag to choose between the cancel and add requests, posts the serial
     * number on the "query_collection_detail" bus so other screens can refresh, then flips the UI
     * at once without waiting for the request result.
     */
    fun changeCollection() {
        mViewModel.trademarkInfo.value?.let {
            if (it.isCollection) {
                mViewModel.getQueryTrademarkCancelCollection(it.serial_num)
                showToast("取消收藏")
            } else {
                mViewModel.getQueryTrademarkCollection(it.serial_num, it.tm_source.toString())
                showToast("添加收藏")
            }
            LiveEventBus.get("query_collection_detail", String::class.java)
                .post(mViewModel.trademarkInfo.value!!.serial_num)
            // Must run after the branch above, since initCollection overwrites it.isCollection,
            // and the branch has to see the old value.
            initCollection(!it.isCollection)
        }
    }

    //设置导航栏透明度随着滚动的变化
    private fun initTitleBar() {
        // The fade distance in pixels: the status bar height plus a 48dp toolbar.
        val normal = SystemBarUtils.getStatusBarHeight(this) + AutoSizeUtils.dp2px(this, 48f)
        var color: Int = Color.argb(0, 255, 255, 255)
        mBinding.llToolbar.setBackgroundColor(color)
        mBinding.scContext.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val s = scrollY * 1.2f
            when {
                s < normal -> {
                    // Alpha grows in proportion to the scroll: with normal = 200px and scrollY =
                    // 100, s = 120, so alpha = 120 / 200 × 255 = 153.
                    color = Color.argb((s / normal * 255).toInt(), 255, 255, 255)
                    mBinding.llToolbar.setBackgroundColor(color)
                }
                s == 0F -> {
                    color = Color.argb(0, 255, 255, 255)
                    mBinding.llToolbar.setBackgroundColor(color)
                }
                // Once past the distance the bar is fully opaque white; when s equals normal
                // exactly, no branch matches and the colour stays as it was.
                s > normal -> {
                    color = Color.argb(255, 255, 255, 255)
                    mBinding.llToolbar.setBackgroundColor(color)
                }
            }
        }
    }

    fun showStatus() {
    }

    //提交号码弹窗
    fun submitPhoneDialog() {
        SubmitPhoneDialogFragment.newInstance(object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                // The dialog reports the user's choice as a string: "toSub" sends the request and
                // logs a click event, and "toCus" opens customer service.
                if (value == "toSub") {
                    // mBinding.info is only set by the trademarkInfo observer, so choosing submit
                    // before the details load throws on the !!.
                    mViewModel.submitPost(
                        "1",
                        UserInfoStore.loginName,
                        "我想买-${mBinding.info!!.tm_name}${mBinding.info!!.sbCategory}"
                    )
                    mViewModel.footPrint(
                        "click",
                        "我想买-${mBinding.info!!.tm_name}${mBinding.info!!.sbCategory}",
                        "${formatChannel(this@QueryResultsDetailsActivity)}_商标详情",
                        "", "商标详情"
                    )
                } else if (value == "toCus") {
                    toCustomer()
                }
            }
        }).show(supportFragmentManager)
    }

    //跳转客服
    fun toCustomer() {
        // Contacting customer service depends on WeChat being installed; otherwise the user only
        // sees a toast.
        if (isWeChatInstalled(this@QueryResultsDetailsActivity))
            WeiXinCommon.initWX(this@QueryResultsDetailsActivity)
        else
            showToast("此功能需要您安装微信！")
    }

    //显示成功弹窗
    fun showSuccessDialog() {
        // Called from the submitStatus observer when a submission succeeds.
        SuccessDialogFragment.newInstance("求购商标需求提交成功")
            .show(supportFragmentManager)
    }

    override fun viewModelClass(): Class<QueryResultsDetailsViewModel> {
        return QueryResultsDetailsViewModel::class.java
    }
}
