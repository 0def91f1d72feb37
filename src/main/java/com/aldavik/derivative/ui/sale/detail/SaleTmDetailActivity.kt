/*
 * Shows one trademark on sale, chosen by the "sb_number" intent extra, and lets the user consult,
 * pay, collect or go home. initData asks SaleListViewModel for the detail; each time
 * saleTrademarkDetail emits, the observer binds it, builds the price line, builds the tabs and
 * list, and logs a browse footprint. The tab strip and the RecyclerView follow each other:
 * choosing a tab scrolls the list, and scrolling selects the tab whose index equals the first
 * visible item. Most toolbar handlers read saleTrademarkDetail.value or mBinding.info with !!, so
 * they throw if used before the detail has arrived.
 */
package com.aldavik.derivative.ui.sale.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivitySaleTmDetailBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.main.dialog.SubmitDialogFragment
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.sale.adapter.TrademarkDetailsAdapter
import com.aldavik.derivative.ui.sale.list.SaleListViewModel
import com.aldavik.derivative.ui.sale.pay.SalePayActivity
import com.aldavik.derivative.widget.MTabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleTmDetailActivity : Hilt_SaleTmDetailActivity<SaleListViewModel, ActivitySaleTmDetailBinding>() {

    /**
     * Set in initData by formatting R.string.link_html_trademark_details with the trademark number
     * and UserApplife.userId.
     */
    private var linkHtml: String = ""

    override fun viewModelClass(): Class<SaleListViewModel> {
        return SaleListViewModel::class.java
    }

    /**
     * Set in initData from the intent extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sb_number: String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarUtils.translucentStatusBar(this)
        // Hands this activity to the layout's binding, so binding expressions there can call its
        // public methods, such as copyTmNumber.
        mBinding.activity = this
        mBinding.includeBottomToolbar.tvBlue.setOnClickListener {
            toCustomer()
        }
        mBinding.includeBottomToolbar.tvRed.setOnClickListener {
            toPay()
        }
        mBinding.includeBottomToolbar.llCollection.setOnClickListener {
            changeCollection()
        }
        mBinding.includeBottomToolbar.llHome.setOnClickListener {
            toHome()
        }

    }

    override fun initData() {
        // The !! means an intent without "sb_number" crashes with a NullPointerException, so every
        // caller must supply it.
        sb_number = intent.getStringExtra("sb_number")!!
        mViewModel.getSaleTmDetail(sb_number)
        linkHtml = getString(
            R.string.link_html_trademark_details,
            sb_number,
            UserApplife.userId
        )
    }


    override fun observe() {
        super.observe()
        // submitting drives the loading dialog: true shows it, false dismisses it.
        mViewModel.submitting.observe(this) { visiable ->
            if (visiable) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        mViewModel.saleTrademarkDetail.observe(this) { saleTm ->
            mBinding.info = saleTm
            // setSpan and initTab run after mBinding.info is set; initTab reads
            // saleTrademarkDetail.value again and builds the adapter from it.
            setSpan(saleTm)
            initTab()
            mViewModel.footPrint(
                "browse",
                "直卖详情-商标名称:" + saleTm.sbName + " " + saleTm.className + " 商标编号:" + saleTm.sbItem,
                formatChannel(this) + "_直卖详情",
                "",
                "直卖详情-商标名称:" + saleTm.sbName + " " + saleTm.className + " 商标编号:" + saleTm.sbItem
            )
        }
        // Outcome of a consultation submit: true opens the success dialog, false shows a failure
        // toast.
        mViewModel.submitStatus.observe(this) {
            if (it) {
                showSuccessDialog()
            } else {
                showToast(this,"提交失败！")
            }
        }
        // Reacts to a map posted under the "submit_sale_detail" key, reading its "phone" and
        // "need" entries together with the bound info; mBinding.info must already be non-null or
        // the !! throws.
        LiveBus
            .getLiveEvent<Map<String, Any>>("submit_sale_detail")
            .observe(this) {
                mViewModel.submitPost(
                    "1",
                    it["phone"].toString(), "需求：" + it["need"] as String?
                            + "_商标名：" + mBinding.info!!.sbName + "_商标编号：" + mBinding.info!!.sbItem
                )
                mViewModel.footPrint(
                    "browse",
                    "商标直卖详情_" + it["need"] as String? + "_商标编号：" + mBinding.info!!.sbItem,
                    formatChannel(this) + "_商标直卖详情",
                    "",
                    "商标直卖详情"
                )
            }
    }

    private fun initTab() {
        // The order of these titles fixes both the tab index and the item type, so five titles
        // give tabs 0 to 4 and list items 0 to 4.
        val titles = arrayListOf<CharSequence>("场景展示", "过户资料", "转让流程", "选择尚小标", "荣誉资质")

        // Only index 0 is added as selected, so the first tab starts highlighted.
        titles.forEachIndexed { index, title ->
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title), index == 0)
        }
        mBinding.tabLayout.addOnTabSelectedListener(object :
            MTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: MTabLayout.Tab) {
                // Collapses the app bar first, so the list has room to bring the chosen section to
                // the top.
                mBinding.appBarLayout.setExpanded(false)
                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                val firstItem = layoutManager.findFirstVisibleItemPosition()
                // When the scroll listener selects a tab, the first visible item already equals
                // its position, so this early return keeps that selection from triggering another
                // scroll.
                if (firstItem == tab.position) return
                moveToPosition(layoutManager, mBinding.recyclerView, tab.position)
            }

            override fun onTabUnselected(tab: MTabLayout.Tab) {
            }

            override fun onTabReselected(tab: MTabLayout.Tab) {

            }

        })

        // In the shown code this is reached only from the saleTrademarkDetail observer, so the
        // value has been set.
        val info = mViewModel.saleTrademarkDetail.value!!
        val adapter = TrademarkDetailsAdapter(info, this)
        adapter.setList(initAdapterData(titles))
        // A view can have only one parent, so llProblem is detached from llBelow before it becomes
        // the adapter's footer, which sits at position 5 after the five section items.
        mBinding.llBelow.removeView(mBinding.llProblem)
        adapter.addFooterView(mBinding.llProblem)

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScroll = newState != RecyclerView.SCROLL_STATE_IDLE
                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager

                val firstItem = layoutManager.findFirstVisibleItemPosition()
                // Keeps the tab strip in step with the list: the first visible item index doubles
                // as the tab index because initAdapterData creates one item per title in the same
                // order. When the list shows the footer first, its position is 5 and getTabAt
                // returns null, so no tab is selected.
                mBinding.tabLayout.getTabAt(firstItem)?.select()
            }
        })

    }

    fun toArticleMore() {
    }


    /**
     * Makes one placeholder SaleTrademarkInfo per title whose only given field is itemType =
     * index; five titles yield item types 0, 1, 2, 3, 4. The real detail reaches the adapter
     * through its constructor.
     */
    private fun initAdapterData(listData: ArrayList<CharSequence>): MutableList<SaleTrademarkInfo> {
        val list = mutableListOf<SaleTrademarkInfo>()
        listData.forEachIndexed { index, s ->
            list.add(
                SaleTrademarkInfo(
                    itemType = index
                )
            )
        }
        return list
    }


    private var isScroll = false

    /**
     * Chooses by the current flag: cancels the collection, or collects with type "2" and logs a
     * "collect" footprint carrying the whole info as JSON. The toast and the flipped state follow
     * at once, without waiting for any result from the view model.
     */
    fun changeCollection() {
        val info = mViewModel.saleTrademarkDetail.value!!
        if (info.isCollection) {
            mViewModel.getCancelCollection(info.sbItem)
            showToast(this, "取消收藏")
        } else {
            mViewModel.getCollection(info.sbItem, "2")
            mViewModel.footPrint(
                "collect",
                "收藏-" + info.sbName + info.sbBigClassID,
                formatChannel(this) + "_商标列表收藏",
                Gson().toJson(info),
                "商标列表"
            )
            showToast(this, "添加收藏")
        }
        initCollection(!info.isCollection)
    }

    /**
     * Writes the flag onto the shared detail object, so the next changeCollection sees the new
     * state, then updates the toolbar icon and label.
     */
    private fun initCollection(isCollection: Boolean) {
        val info = mViewModel.saleTrademarkDetail.value!!
        info.isCollection = isCollection
        mBinding.includeBottomToolbar.ivCollection.isSelected = isCollection
        mBinding.includeBottomToolbar.tvCollection.text = if (isCollection) "已收藏" else "收藏"
    }

    fun toHome() {
        // Posts tab 0 on "change_tab" before starting MainActivity.
        LiveBus.getLiveEvent<Int>("change_tab").post(0)
        ActivityManager.start(MainActivity::class.java)
    }

    /**
     * Copies the trademark number (sbItem); the toast appears even when the copy returns early.
     */
    fun copyTmNumber() {
        val saleTrademarkInfo = mViewModel.saleTrademarkDetail.value!!
        copyTextIntoClipboard(saleTrademarkInfo.sbItem)
        showToast(this, "复制成功")
    }

    /**
     * Returns without copying when the text is null or empty, or when the clipboard service is not
     * a ClipboardManager; the clip label defaults to "".
     */
    fun Context.copyTextIntoClipboard(text: CharSequence?, label: String = "") {
        if (text.isNullOrEmpty()) return
        val systemService =
            applicationContext.getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboardManager = systemService as? ClipboardManager ?: return

        val clipData = ClipData.newPlainText(label, text)
        clipboardManager.setPrimaryClip(clipData)
    }


    /**
     * Brings item n to the top of the list when it can. Example with items 2 to 4 visible: n = 1
     * scrolls straight to it; n = 3 scrolls by the top of child 1; n = 6 uses scrollToPosition,
     * which brings it into view but does not force it to the top.
     */
    fun moveToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView, n: Int) {
        //获取第一个可见view的位置

        val firstItem = manager.findFirstVisibleItemPosition()
        //获取最后一个可见view的位置
        val lastItem = manager.findLastVisibleItemPosition()

        if (n <= firstItem) {

            // A target at or above the first visible item ends up at the top edge when
            // scrollToPosition brings it into view.
            mRecyclerView.scrollToPosition(n);

        } else if (n <= lastItem) {
            //滑动到指定位置
            val top = mRecyclerView.getChildAt(n - firstItem).top;
            // getChildAt counts only attached children, so n - firstItem maps the adapter position
            // to its child; scrolling by that child's top moves it to the top.
            mRecyclerView.scrollBy(0, top);
        } else {
           mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * Opens the consultation dialog with mode 4, a title, a subtitle, a listener that does nothing
     * and the trademark name; mBinding.info must already be bound.
     */
    fun toCustomer() {
        SubmitDialogFragment.newInstance(
            4,
            "免费快速找标",
            "一键提交专业咨询师帮你忙",
            object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {}
            },
            mBinding.info!!.sbName
        )
            .show(supportFragmentManager)
    }

    fun showSuccessDialog() {
        SuccessDialogFragment.newInstance("需求提交成功！").show(supportFragmentManager)
    }

    /**
     * Logs a pending-payment note under the login name without a loading dialog, records a "click"
     * footprint, and then opens SalePayActivity with the detail under "tmInfo".
     */
    fun toPay() {
        val info = mViewModel.saleTrademarkDetail.value!!
        mViewModel.submitPostNoDailog(
            "1",
            UserInfoStore.getLoginName(),
            "商标直卖详情_等待支付下单_商标名：" + info.sbName + "_商标编号：" + info.sbItem
        )
        mViewModel.footPrint(
            "click",
            "商标直卖详情_商标名：" + info.sbName + "_商标编号：" + info.sbItem,
            formatChannel(this) + "_商标直卖详情",
            "",
            "商标直卖详情"
        )
        ActivityManager.start(SalePayActivity::class.java, mapOf("tmInfo" to info))
    }


    /**
     * Builds the line "label ¥price + label ¥price + label ¥price" for seller floor price, office
     * fee and platform fee. Labels and pluses are 12dp black, ¥ signs are 12dp in the primary
     * color, and prices are 15dp in the primary color; the true in AbsoluteSizeSpan selects dip
     * units. If the three prices print as 5000, 1500 and 800, the result reads 卖家底价¥5000 +
     * 商标局官费¥1500 + 平台服务费¥800.
     */
    fun setSpan(saleTm: SaleTrademarkInfo) {
        val downText = SpannableString("卖家底价")
        val officeText = SpannableString("商标局官费")
        val platformText = SpannableString("平台服务费")
        val downPrice = SpannableString(saleTm.lowPrice.toString())
        val officePrice = SpannableString(saleTm.official_fee.toString())
        val platformPrice = SpannableString(saleTm.platform_fee.toString())

        val downTextRmb = SpannableString("¥")
        val officePriceRmb = SpannableString("¥")
        val platformPriceRmb = SpannableString("¥")

        val dPlus = SpannableString(" + ")
        val oPlus = SpannableString(" + ")

        downText.setSpan(AbsoluteSizeSpan(12, true), 0, downText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        downText.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorBlack)), 0,
            downText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        officeText.setSpan(AbsoluteSizeSpan(12, true), 0, officeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        officeText.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorBlack)), 0,
            officeText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        platformText.setSpan(AbsoluteSizeSpan(12, true), 0, platformText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        platformText.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorBlack)), 0,
            platformText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        downPrice.setSpan(AbsoluteSizeSpan(15, true), 0, downPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        downPrice.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorPrimary)), 0,
            downPrice.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        officePrice.setSpan(AbsoluteSizeSpan(15, true), 0, officePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        officePrice.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorPrimary)), 0,
            officePrice.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        platformPrice.setSpan(AbsoluteSizeSpan(15, true), 0, platformPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        platformPrice.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorPrimary)), 0,
            platformPrice.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        dPlus.setSpan(AbsoluteSizeSpan(12, true), 0, dPlus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dPlus.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorBlack)), 0, dPlus.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        oPlus.setSpan(AbsoluteSizeSpan(12, true), 0, oPlus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        oPlus.setSpan(
            ForegroundColorSpan(this.getColor(R.color.colorBlack)), 0, oPlus.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        downTextRmb.setSpan(AbsoluteSizeSpan(12, true), 0, downTextRmb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        downTextRmb.setSpan(
            ForegroundColorSpan(getColor(R.color.colorPrimary)), 0,
            downTextRmb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        officePriceRmb.setSpan(AbsoluteSizeSpan(12, true), 0, officePriceRmb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        officePriceRmb.setSpan(
            ForegroundColorSpan(getColor(R.color.colorPrimary)), 0,
            officePriceRmb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        platformPriceRmb.setSpan(AbsoluteSizeSpan(12, true), 0, downTextRmb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        platformPriceRmb.setSpan(
            ForegroundColorSpan(getColor(R.color.colorPrimary)), 0,
            downTextRmb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Each piece carries spans over its own full length, and appending it to the builder keeps
        // those spans on the matching stretch of the joined text.
        val style = SpannableStringBuilder()
        style.append(downText).append(downTextRmb).append(downPrice).append(dPlus)
            .append(officeText).append(officePriceRmb).append(officePrice).append(oPlus)
            .append(platformText).append(platformPriceRmb).append(platformPrice)
        mBinding.includeBasicInfo.tvPrice.text = style
    }

    /**
     * Layout inflated for this screen and bound to ActivitySaleTmDetailBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_sale_tm_detail
    }

}
