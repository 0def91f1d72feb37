/*
 * Shows the risk entries returned for a search keyword, split into low, middle and high tiers,
 * each with its own list, visibility and count label. initData reads the keyword and asks
 * RiskViewModel for the tiers. The riskCls observer keeps each tier's full list in a field and
 * fills the matching adapter. Tapping an entry in any tier posts its id on the "query_cls" bus and
 * closes the screen. A selection from ClsScreenActivity arrives through LiveBus and filters each
 * tier against that stored full list, never against what is currently shown.
 */
package com.aldavik.derivative.ui.query.risk

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.bean.IntCls
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.isWeChatInstalled
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivityQueryRiskBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.query.adapter.NumClsWhiteAdapter
import com.aldavik.derivative.ui.query.adapter.RiskClsAdapter
import com.aldavik.derivative.ui.query.screen.ClsScreenActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiskActivity : Hilt_RiskActivity<RiskViewModel, ActivityQueryRiskBinding>() {
    
    /**
     * Set from the required "keyword" intent extra in initData and passed to the layout and the
     * request.
     */
    var keyword:String = ""
    lateinit var lowAdapter:RiskClsAdapter
    lateinit var middleAdapter:RiskClsAdapter
    lateinit var highAdapter:RiskClsAdapter
    lateinit var mClsAdapter:NumClsWhiteAdapter
    /**
     * Unfiltered server lists per tier. The init block gives them empty values so the isNotEmpty
     * checks in the bus observer work even if a selection arrives before the server reply, when a
     * lateinit read would throw.
     */
    lateinit var lowAdapterList:List<IntCls>
    lateinit var middleAdapterList:List<IntCls>
    lateinit var highAdapterList:List<IntCls>
    init {
        lowAdapterList = ArrayList()
        middleAdapterList = ArrayList()
        highAdapterList = ArrayList()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Gives the data-binding layout access to this activity.
        mBinding.activity = this
        SystemBarUtils.translucentStatusBar(this)
        // All three tier adapters behave the same: the tapped item's id goes out as a String, then
        // the activity finishes.
        lowAdapter = RiskClsAdapter().apply {
           setOnItemClickListener { adapter, view, position ->
               LiveEventBus.get("query_cls", String::class.java).post(getItem(position).id.toString())
               finish()
           }
       }
        middleAdapter = RiskClsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                LiveEventBus.get("query_cls", String::class.java).post(getItem(position).id.toString())
                finish()
            }
        }
        highAdapter = RiskClsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                LiveEventBus.get("query_cls", String::class.java).post(getItem(position).id.toString())
                finish()
            }
        }
        // Shows the selected number labels, not risk entries.
        mClsAdapter = NumClsWhiteAdapter()
        mBinding.recyclerLow.adapter = lowAdapter
        mBinding.recyclerMiddle.adapter = middleAdapter
        mBinding.recyclerHigh.adapter = highAdapter
        mBinding.clsRecycler.adapter = mClsAdapter
    }

    override fun initData() {
        super.initData()
        // The `!!` makes a missing extra throw, so callers must always supply "keyword".
        keyword = intent.getStringExtra("keyword")!!
        mBinding.keyWord = keyword
        // The second argument, trademark_type, is always sent as an empty string from here.
        mViewModel.getRiskCls(keyword,"")
        val list = ArrayList<String>()
        // 1 until 46 covers 1 to 45, with single digits zero-padded, so 7 becomes "07" and 12
        // stays "12". This gives the 45 labels that the size check in the bus observer compares
        // against.
        for (it in 1 until 46){
            list.add(if (it<10) "0$it" else "$it")
        }
        mClsAdapter.setList(list)
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this){
            if (it) showDialog() else dismissDialog()

        }
        // Empty tiers are hidden, and the counts show the server list sizes, such as "(3)". A
        // non-empty tier is stored as the base list for later filtering.
        mViewModel.riskCls.observe(this){
            if (it.low.int_cls.isEmpty()){
                mBinding.llLowRisk.visibility = View.GONE
            }else{
                lowAdapterList = it.low.int_cls
                lowAdapter.setList(lowAdapterList)
            }
            if (it.mid.int_cls.isEmpty()){
                mBinding.llMiddleRisk.visibility = View.GONE
            }else{
                middleAdapterList = it.mid.int_cls
                middleAdapter.setList(middleAdapterList)
            }
            if (it.high.int_cls.isEmpty()){
                mBinding.llHighRisk.visibility = View.GONE
            }else{
                highAdapterList = it.high.int_cls
                highAdapter.setList(highAdapterList)
            }
            mBinding.tvLowCount.text = "(${it.low.int_cls.size})"
            mBinding.tvMiddleCount.text = "(${it.mid.int_cls.size})"
            mBinding.tvHighCount.text = "(${it.high.int_cls.size})"
        }
        // Keep only the risk entries whose class was picked on the screen page
        LiveBus.getLiveBusQueryClsScreen().observe(this,object : Observer<Any> {
            override fun onChanged(t: Any) {
                 // The cast is unchecked, and each label must parse as an integer because
                 // s.toInt() turns "07" into 7 to match an IntCls id.
                 val list:List<String> = t as List<String>
                mClsAdapter.setList(list)
                // The all-classes hint shows only when every one of the 45 labels is selected.
                mBinding.tvAllCls.visibility = if (list.size == 45 ) View.VISIBLE else View.GONE
                // Only tiers that the server returned items for are filtered. A tier filtered down
                // to nothing is filtered again from its full list on later selections.
                if (lowAdapterList.isNotEmpty()){
                    // The outer loop runs over the full list, so the result keeps the server
                    // order. For example, ids [3, 9, 25] with selection ["25","09"] gives [9, 25].
                    val list2 = ArrayList<IntCls>()
                    lowAdapterList.forEach {
                        list.forEach { s ->
                            if (it.id == s.toInt())
                                list2.add(it)
                        }
                    }
                    lowAdapter.setList(list2)
                    mBinding.llLowRisk.visibility = if (list2.isEmpty()) View.GONE else View.VISIBLE
                }
                if (middleAdapterList.isNotEmpty()){
                    val list2 = ArrayList<IntCls>()
                    middleAdapterList.forEach {
                        list.forEach { s ->
                            if (it.id == s.toInt())
                                list2.add(it)
                        }
                    }
                    middleAdapter.setList(list2)
                    mBinding.llMiddleRisk.visibility = if (list2.isEmpty()) View.GONE else View.VISIBLE
                }
                if (highAdapterList.isNotEmpty()){
                    val list2 = ArrayList<IntCls>()
                    highAdapterList.forEach {
                        list.forEach { s ->
                            if (it.id == s.toInt())
                                list2.add(it)
                        }
                    }
                    highAdapter.setList(list2)
                    mBinding.llHighRisk.visibility = if (list2.isEmpty()) View.GONE else View.VISIBLE
                }
                // Counts come from the adapters' current data, so a tier that was skipped above
                // keeps its earlier count.
                mBinding.tvLowCount.text = "(${lowAdapter.data.size})"
                mBinding.tvMiddleCount.text = "(${middleAdapter.data.size})"
                mBinding.tvHighCount.text = "(${highAdapter.data.size})"
            }

        })
    }
    /**
     * Opens the selection page, whose result comes back through the LiveBus observer in observe().
     */
    fun toScreen(){
        ActivityManager.start(ClsScreenActivity::class.java)
    }
    fun toCustomer(){
        // Needs WeChat installed; otherwise it only shows a toast.
        if (isWeChatInstalled(this)) WeiXinCommon.initWX(this) else showToast(this, "此功能需要您安装微信！")
    }
    override fun viewModelClass(): Class<RiskViewModel> {
        return RiskViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_query_risk
    }
}
