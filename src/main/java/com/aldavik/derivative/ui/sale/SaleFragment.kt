/*
 * Drives the trademark direct-sale home screen by wiring three lists to SaleViewModel: a hot-class
 * menu, a horizontal row of class tabs and the recommended trademark list. Taps on them become
 * navigation, tracking calls and reloads. initView must run before observe, because the observers
 * write into the adapters that initView creates. initData starts two loads that feed the saleHot
 * and saleRecommend LiveData, and each saleRecommend emission also requests the recommend list
 * that fills the lower list. intCls holds the class id of the current tab (empty means no class)
 * and is passed on by toSaleList, while LiveBus events from other screens trigger reloads,
 * collection toggles and need submissions.
 */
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

    /**
     * Filled by the saleHot observer; its click handler checks for login before anything else.
     */
    lateinit var menuAdapter: MenuAdapter

    lateinit var recommendTabAdapter: RecommendTabAdapter
    /**
     * Rows come from saleRecommendList; changeCollection flips the isCollection flag on those same
     * items and redraws this adapter.
     */
    lateinit var saleRecommendAdapter: SaleRecommendAdapter
    /**
     * Class id of the selected tab as text, or empty after toAllRecommend; e.g. tapping a tab
     * whose id is 25 sets "25", and toSaleList then opens the list with intCls "25".
     */
    var intCls: String = ""

    override fun initView() {
        super.initView()
        // Hands the fragment to the binding so the layout can call the public to* methods.
        mBinding.setFragment(this)

        menuAdapter = MenuAdapter().apply {
            // Every menu tap needs a logged-in user; with an empty loginName the user is sent to
            // AuthLoginActivity and nothing else happens.
            setOnItemClickListener { _, _, position ->
                if (UserInfoStore.loginName.isEmpty()) {
                    ActivityManager.start(AuthLoginActivity::class.java)
                    return@setOnItemClickListener
                }

                // Position 9 is handled apart from the others: it logs its own tracking label and
                // opens SaleListActivity with an empty intCls instead of data[position].id.
                if (position == 9) {
                    mViewModel.footPrint(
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
                    mViewModel.footPrint(
                        "browse",
                        "商标直卖首页-热门商标类别-${data[position].id}类${data[position].name}",
                        "${this.context.formatChannel()}_商标直卖首页",
                        "",
                        "商标直卖首页-热门商标类别-${data[position].id}类${data[position].name}"
                    )
                    // search and product stay empty, so the list opens narrowed only by the tapped
                    // class id.
                    ActivityManager.start(
                        SaleListActivity::class.java,
                        mapOf("search" to "", "product" to "", "intCls" to data[position].id.toString())
                    )
                }


            }
        }
        mBinding.recyclerViewMenu.adapter = menuAdapter

        mBinding.recyclerTab.layoutManager= LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        recommendTabAdapter = RecommendTabAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (recommendTabAdapter.checkId != position) {
                    recommendTabAdapter.checkId = position
                    // Clears every check flag before setting the tapped one, so only one tab shows
                    // as checked; notifyDataSetChanged then redraws the whole row.
                    for (info in recommendTabAdapter.data) {
                        info.check = false
                    }
                    recommendTabAdapter.data[position].check = true

                    recommendTabAdapter.notifyDataSetChanged()
                    // intCls is updated together with the request, so toSaleList matches the class
                    // being loaded.
                    intCls =recommendTabAdapter.data[position].id.toString()
                    mViewModel.getSaleRecommendList(recommendTabAdapter.data[position].id.toString())
                    mViewModel.footPrint(
                        "browse",
                        "商标直卖首页-推荐商标-${recommendTabAdapter.data[position].id}类${recommendTabAdapter.data[position].name}",
                        "${this.context.formatChannel()}_商标直卖首页",
                        "",
                        "商标直卖首页-推荐商标-${recommendTabAdapter.data[position].id}类${recommendTabAdapter.data[position].name}"
                    )
                }
            }
        }
        mBinding.recyclerTab.adapter = recommendTabAdapter

        saleRecommendAdapter = SaleRecommendAdapter().apply {
            // Unlike the tab row, opening a trademark's detail needs login; the tapped row's
            // sbItem is passed as sb_number.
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
        mBinding.recommendRecycler.adapter = saleRecommendAdapter
    }

    override fun initData() {
        super.initData()
        // Starts both loads; their results arrive through the saleHot and saleRecommend observers
        // in observe.
        mViewModel.getSaleHot()
        mViewModel.getSaleRecommend()
    }

    override fun observe() {
        super.observe()
        // submitting shows the loading dialog while true and dismisses it when false.
        mViewModel.submitting.observe(viewLifecycleOwner) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }

        mViewModel.saleHot.observe(viewLifecycleOwner) {
            Log.d("TAG", "observe: $it")
            menuAdapter.setList(it)
        }

        // Each new tab list also reloads the recommend list with an empty class, so the lower list
        // shows all classes while the tabs are replaced.
        mViewModel.saleRecommend.observe(viewLifecycleOwner) {
            mViewModel.getSaleRecommendList("")
            recommendTabAdapter.setList(it)
        }

        mViewModel.saleRecommendList.observe(viewLifecycleOwner) {
            saleRecommendAdapter.setList(it)
        }


        // Result of submitPost: true opens SuccessDialogFragment, false shows a failure toast.
        mViewModel.submitStatus.observe(viewLifecycleOwner){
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
                // After login the list is reloaded for the current state: checkId -1, as set by
                // toAllRecommend, reloads with an empty class, and otherwise the id of the tab at
                // checkId is used, so refreshed collection flags match the visible class.
                if (recommendTabAdapter.checkId == -1) {
                    mViewModel.getSaleRecommendList("")
                } else {
                    mViewModel.getSaleRecommendList("${recommendTabAdapter.data[recommendTabAdapter.checkId].id}")

                }
            })

        // These LiveBus observers are bound to the fragment's own lifecycle (this), while the
        // ViewModel observers above use viewLifecycleOwner.
        LiveBus
            .get("sale_collection", Int::class.java)
            .observe(this, Observer {
                // The event carries a row position in saleRecommendList; without login the toggle
                // is not applied and the login screen opens instead.
                if (UserInfoStore.loginName.isEmpty()) {
                    ActivityManager.start(AuthLoginActivity::class.java)
                } else {
                    changeCollection(it)
                }
            })
        //提交需求
        LiveBus.get("submit_sale", Map::class.java).observe(this, Observer {
            // Submits with type "1", reading phone and need from the map; a missing key yields the
            // text "null" through toString.
            mViewModel.submitPost("1", it["phone"].toString(), it["need"].toString())
            mViewModel.footPrint(
                "browse",
                "商标直卖首页_${it["need"] as String?}",
                "${requireActivity().formatChannel()}_商标直卖首页",
                "",
                "商标直卖首页"
            )
        })

    }

    /**
     * Loads the first class and builds one MTabLayout tab per entry, selecting only index 0; the
     * listener then reloads the list and updates intCls for whichever tab is selected.
     * trademarkList must hold at least one entry, since index 0 is read first.
     */
    private fun initRecommendTM(trademarkList: List<SaleRecommendInfo>) {
        mViewModel.getSaleRecommendList(trademarkList[0].id.toString())
        intCls = trademarkList[0].id.toString()
        for ((i, info) in trademarkList.withIndex())
            mBinding.adTabLayout.addTab(mBinding.adTabLayout.newTab().setText(info.name), i == 0)

        mBinding.adTabLayout.addOnTabSelectedListener(object : MTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: MTabLayout.Tab) {
                mViewModel.getSaleRecommendList(trademarkList[tab.position].id.toString())
                intCls = trademarkList[tab.position].id.toString()
            }

            override fun onTabUnselected(tab: MTabLayout.Tab) {

            }

            override fun onTabReselected(tab: MTabLayout.Tab) {

            }
        })
    }

    /**
     * Toggles the collected state of the row at position in saleRecommendList.value, which must be
     * loaded and contain that index. A collected row is cancelled by its sbItem. Otherwise it is
     * collected with type "2", and a collect tracking event carries the row as JSON. In both cases
     * initCollection(!isCollection) flips the local flag at once, e.g. true becomes false, without
     * waiting for a server result.
     */
    fun changeCollection(position: Int) {
        var isCollection = (mViewModel.saleRecommendList.value!![position]).isCollection
        if (isCollection) {
            mViewModel.getCancelCollection((mViewModel.saleRecommendList.value!![position]).sbItem)
            ToastUtils.showToast(requireActivity(), "取消收藏")
        } else {
            mViewModel.getCollection((mViewModel.saleRecommendList.value!![position]).sbItem, "2")
            mViewModel.footPrint(
                "collect",
                "收藏-${mViewModel.saleRecommendList.value!![position].sbName}${mViewModel.saleRecommendList.value!![position].sbBigClassID}",
                "${requireActivity().formatChannel()}_商标列表收藏",
                Gson().toJson(mViewModel.saleRecommendList.value!![position]),
                "商标列表"
            )
            ToastUtils.showToast(requireActivity(), "添加收藏")
        }
        initCollection(!isCollection, position)

    }

    /**
     * Writes the flag into the item held by saleRecommendList.value and then redraws every row,
     * since no single-item notify is used.
     */
    private fun initCollection(collection: Boolean, position: Int) {
        (mViewModel.saleRecommendList.value!![position]).isCollection = collection
        saleRecommendAdapter.notifyDataSetChanged()

    }

    /**
     * Search needs login; without it the login screen opens instead.
     */
    fun toSearch() {
        if (UserInfoStore.loginName.isEmpty()) {
            ActivityManager.start(AuthLoginActivity::class.java)
            return
        }
        ActivityManager.start(SaleSearchActivity::class.java)
    }

    /**
     * The full list needs login too; otherwise the login screen opens.
     */
    fun toSaleList() {
        if (UserInfoStore.loginName.isEmpty()) {
            ActivityManager.start(AuthLoginActivity::class.java)
            return
        }
        // Passes the current intCls, so after toAllRecommend the list opens with an empty class.
        ActivityManager.start(
            SaleListActivity::class.java,
            mapOf("search" to "", "product" to "", "intCls" to intCls)
        )
    }

    /**
     * Resets to the no-class state: empty intCls, no checked tab and checkId -1, which the
     * sale_to_login observer reads as no class. It also scrolls the tab row back to its start.
     */
    fun toAllRecommend() {
        mViewModel.getSaleRecommendList("")
        intCls = ""
        for(info in recommendTabAdapter.data){
            info.check=false
        }
        recommendTabAdapter.notifyDataSetChanged()
        recommendTabAdapter.checkId =-1
        mBinding.recyclerTab.scrollToPosition(0)
    }

    /**
     * Shows SubmitDialogFragment with mode 1, a title and a subtitle; the changeValue callback
     * given here does nothing.
     */
    fun toCustomer() {
        val dialog = SubmitDialogFragment.newInstance(
            1,
            title = "免费快速找标",
            subtilte = "一键提交专业咨询师帮你忙",
            changeValueListener = object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {

                }
            })
        dialog.show(requireActivity().supportFragmentManager)
    }

    fun showSuccessDialog() {
        // Confirms a successful submit; it is called only from the submitStatus observer.
        val dialog = SuccessDialogFragment.newInstance("需求提交成功！")
        dialog.show(requireActivity().supportFragmentManager)
    }

    /**
     * Tells the base class which ViewModel to create for this fragment.
     */
    override fun viewModelClass(): Class<SaleViewModel> = SaleViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_sale

    companion object {
        fun newInstance(): SaleFragment {
            return SaleFragment()
        }
    }
}
