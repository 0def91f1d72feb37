package com.aldavik.derivative.ui.sale

import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleRecommendInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.databinding.FragmentSaleBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.dialog.SubmitDialogFragment
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.sale.adapter.MenuAdapter
import com.aldavik.derivative.ui.sale.adapter.RecommendTabAdapter
import com.aldavik.derivative.ui.sale.adapter.SaleRecommendAdapter
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.sale.list.SaleListActivity
import com.aldavik.derivative.ui.sale.search.SaleSearchActivity
import com.aldavik.derivative.widget.MTabLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("UNCHECKED_CAST")
class SaleFragment : Hilt_SaleFragment<SaleViewModel, FragmentSaleBinding>() {

    lateinit var menuAdapter: MenuAdapter

    lateinit var recommendTabAdapter: RecommendTabAdapter
    lateinit var saleRecommendAdapter: SaleRecommendAdapter
    var intCls: String = ""

    override fun initView() {
        super.initView()
        getMBinding().setFragment(this)

        menuAdapter = MenuAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (UserInfoStore.loginName.isEmpty()) {
                    ActivityManager.start(AuthLoginActivity::class.java)
                    return@setOnItemClickListener
                }

                // Position 9 is treated as the "view all" cell, so it opens the list with no class
                // filter; every other cell passes its own class id.
                if (position == 9) {
                    getMViewModel().footPrint(
                        "browse",
                        "商标直卖首页-热门商标类别-查看全部",
                        "${this.context.formatChannel()}_商标直卖首页",
                        "",
                        "商标直卖首页-热门商标类别-查看全部"
                    )
                    ActivityManager.start(
                        SaleListActivity::class.java,
                        mapOf("search" to "", "product" to "", "intCls" to "")
                    )
                } else {
                    getMViewModel().footPrint(
                        "browse",
                        "商标直卖首页-热门商标类别-${data[position].id}类${data[position].name}",
                        "${this.context.formatChannel()}_商标直卖首页",
                        "",
                        "商标直卖首页-热门商标类别-${data[position].id}类${data[position].name}"
                    )
                    ActivityManager.start(
                        SaleListActivity::class.java,
                        mapOf("search" to "", "product" to "", "intCls" to data[position].id.toString())
                    )
                }


            }
        }
        getMBinding().recyclerViewMenu.adapter = menuAdapter

        getMBinding().recyclerTab.layoutManager= LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        recommendTabAdapter = RecommendTabAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (recommendTabAdapter.checkId != position) {
                    recommendTabAdapter.checkId = position
                    // Only one tab may be checked, so all flags are cleared before the tapped one
                    // is set.
                    for (info in recommendTabAdapter.data) {
                        info.check = false
                    }
                    recommendTabAdapter.data[position].check = true

                    recommendTabAdapter.notifyDataSetChanged()
                    // intCls is kept in step with the selected tab so toSaleList opens the full
                    // list for the same class.
                    intCls =recommendTabAdapter.data[position].id.toString()
                    getMViewModel().getSaleRecommendList(recommendTabAdapter.data[position].id.toString())
                    getMViewModel().footPrint(
                        "browse",
                        "商标直卖首页-推荐商标-${recommendTabAdapter.data[position].id}类${recommendTabAdapter.data[position].name}",
                        "${this.context.formatChannel()}_商标直卖首页",
                        "",
                        "商标直卖首页-推荐商标-${recommendTabAdapter.data[position].id}类${recommendTabAdapter.data[position].name}"
                    )
                }
            }
        }
        getMBinding().recyclerTab.adapter = recommendTabAdapter

        saleRecommendAdapter = SaleRecommendAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (UserInfoStore.loginName.isEmpty()) {
                    ActivityManager.start(AuthLoginActivity::class.java)
                    return@setOnItemClickListener
                }

                ActivityManager.start(
                    SaleTmDetailActivity::class.java,
                    mapOf("sb_number" to data[position].sbItem)
                )
            }

        }
        getMBinding().recommendRecycler.adapter = saleRecommendAdapter
    }

    override fun initData() {
        super.initData()
        getMViewModel().loadSaleHot()
        getMViewModel().loadSaleRecommend()
    }

    override fun observe() {
        super.observe()
        // Shows the loading dialog while a request is running and hides it once it ends.
        getMViewModel().submitting.observe(viewLifecycleOwner) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }

        getMViewModel().saleHot.observe(viewLifecycleOwner) {
            Log.d("TAG", "observe: $it")
            menuAdapter.setList(it)
        }

        // Every new tab list restarts the recommendation list with an empty class filter, so the
        // tab selection and the list can differ until a tab is tapped.
        getMViewModel().saleRecommend.observe(viewLifecycleOwner) {
            getMViewModel().getSaleRecommendList("")
            recommendTabAdapter.setList(it)
        }

        getMViewModel().saleRecommendList.observe(viewLifecycleOwner) {
            saleRecommendAdapter.setList(it)
        }


        getMViewModel().submitStatus.observe(viewLifecycleOwner){
            if (it){
                showSuccessDialog()
            }else{
                ToastUtils.showToast(context,"提交失败！")
            }
        }

        //接受登录后前已收藏的列表数据重新赋值
        LiveBus
            .get("sale_to_login", Boolean::class.java)
            .observe(this, Observer {
                // A checkId of -1 means no tab is selected (toAllRecommend sets it), so the list
                // is reloaded unfiltered; otherwise it is reloaded for the class of the selected
                // tab.
                if (recommendTabAdapter.checkId == -1) {
                    getMViewModel().getSaleRecommendList("")
                } else {
                    getMViewModel().getSaleRecommendList("${recommendTabAdapter.data[recommendTabAdapter.checkId].id}")

                }
            })

        LiveBus
            .get("sale_collection", Int::class.java)
            .observe(this, Observer {
                // Collecting needs a login; the event position is only acted on when a user is
                // logged in.
                if (UserInfoStore.loginName.isEmpty()) {
                    ActivityManager.start(AuthLoginActivity::class.java)
                } else {
                    changeCollection(it)
                }
            })
        //提交需求
        LiveBus.get("submit_sale", Map::class.java).observe(this, Observer {
            // The event map is read untyped; a missing key becomes the text "null" through
            // toString rather than failing.
            getMViewModel().submitPost("1", it["phone"].toString(), it["need"].toString())
            getMViewModel().footPrint(
                "browse",
                "商标直卖首页_${it["need"] as String?}",
                "${requireActivity().formatChannel()}_商标直卖首页",
                "",
                "商标直卖首页"
            )
        })

    }

    private fun initRecommendTM(trademarkList: List<SaleRecommendInfo>) {
        // The first entry is selected by default, so an empty list throws here.
        getMViewModel().getSaleRecommendList(trademarkList[0].id.toString())
        intCls = trademarkList[0].id.toString()
        for ((i, info) in trademarkList.withIndex())
            // Only the first tab is added as selected, matching the list loaded above.
            getMBinding().adTabLayout.addTab(getMBinding().adTabLayout.newTab().setText(info.name), i == 0)

        getMBinding().adTabLayout.addOnTabSelectedListener(object : MTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: MTabLayout.Tab) {
                // tab.position indexes the list passed in, so tabs must be added in the same order
                // as trademarkList.
                getMViewModel().getSaleRecommendList(trademarkList[tab.position].id.toString())
                intCls = trademarkList[tab.position].id.toString()
            }

            override fun onTabUnselected(tab: MTabLayout.Tab) {

            }

            override fun onTabReselected(tab: MTabLayout.Tab) {

            }
        })
    }

    fun changeCollection(position: Int) {
        // position indexes saleRecommendList.value, which must already be loaded and cover that
        // index, or the !! and the lookup throw.
        var isCollection = (getMViewModel().saleRecommendList.value!![position]).isCollection
        if (isCollection) {
            getMViewModel().getCancelCollection((getMViewModel().saleRecommendList.value!![position]).sbItem)
            ToastUtils.showToast(requireActivity(), "取消收藏")
        } else {
            getMViewModel().getCollection((getMViewModel().saleRecommendList.value!![position]).sbItem, "2")
            getMViewModel().footPrint(
                "collect",
                "收藏-${getMViewModel().saleRecommendList.value!![position].sbName}${getMViewModel().saleRecommendList.value!![position].sbBigClassID}",
                "${requireActivity().formatChannel()}_商标列表收藏",
                Gson().toJson(getMViewModel().saleRecommendList.value!![position]),
                "商标列表"
            )
            ToastUtils.showToast(requireActivity(), "添加收藏")
        }
        // The flag is flipped locally right after the request is sent, without waiting for its
        // result, so the heart icon updates at once.
        initCollection(!isCollection, position)

    }

    /**
     * Mutates the item inside the LiveData value in place; no new value is posted, so observers of
     * saleRecommendList are not notified.
     */
    private fun initCollection(collection: Boolean, position: Int) {
        (getMViewModel().saleRecommendList.value!![position]).isCollection = collection
        saleRecommendAdapter.notifyDataSetChanged()

    }

    fun toSearch() {
        if (UserInfoStore.loginName.isEmpty()) {
            ActivityManager.start(AuthLoginActivity::class.java)
            return
        }
        ActivityManager.start(SaleSearchActivity::class.java)
    }

    fun toSaleList() {
        if (UserInfoStore.loginName.isEmpty()) {
            ActivityManager.start(AuthLoginActivity::class.java)
            return
        }
        ActivityManager.start(
            SaleListActivity::class.java,
            mapOf("search" to "", "product" to "", "intCls" to intCls)
        )
    }

    /**
     * Resets to "all": empty filter, no tab checked (checkId -1), and the tab strip scrolled back
     * to its start.
     */
    fun toAllRecommend() {
        getMViewModel().getSaleRecommendList("")
        intCls = ""
        for(info in recommendTabAdapter.data){
            info.check=false
        }
        recommendTabAdapter.notifyDataSetChanged()
        recommendTabAdapter.checkId =-1
        getMBinding().recyclerTab.scrollToPosition(0)
    }

    fun toCustomer() {
        val dialog = SubmitDialogFragment.newInstance(
            1,
            title = "免费快速找标",
            content = "一键提交专业咨询师帮你忙",
            listener = object : ChangeValueListener {
                // Left empty, so the dialog's value change has no effect here; submissions arrive
                // through the "submit_sale" event.
                override fun changeValue(value: String, type: Int) {

                }
            })
        dialog.show(requireActivity().supportFragmentManager)
    }

    fun showSuccessDialog() {
        val dialog = SuccessDialogFragment.newInstance("需求提交成功！")
        dialog.show(requireActivity().supportFragmentManager)
    }

    override fun viewModelClass(): Class<SaleViewModel> = SaleViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_sale

    companion object {
        fun newInstance(): SaleFragment {
            return SaleFragment()
        }
    }
}
