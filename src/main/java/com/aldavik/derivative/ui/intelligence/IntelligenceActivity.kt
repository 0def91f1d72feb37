/*
 * Shows the registration price for the chosen type, first from prices cached in UserInfoStore and
 * then from the list the view model publishes through busPrice, and refreshes the cache for both
 * types from that list. The submit button passes this page's name as the label to
 * SearchActivity.newInstance and calls footPrint with "click" and that name.
 */
package com.aldavik.derivative.ui.intelligence

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.BusinessPriceInfo
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.databinding.ActivityIntelligenceBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Landing page of the AI trademark registration, opened with "type": 1 is AI registration
 * (business 11), 2 is insured registration (business 12, price plus premium). Registering starts
 * with the trademark query, whose results lead on to the registration steps.
 */
@AndroidEntryPoint
class IntelligenceActivity : Hilt_IntelligenceActivity<IntelligenceViewModel, ActivityIntelligenceBinding>() {

    /**
     * Any value other than 1 takes the second branch in name, showPrice and the busPrice filter,
     * so 3 behaves like 2.
     */
    var type = 1

    override fun getLayoutId(): Int = R.layout.activity_intelligence

    override fun viewModelClass(): Class<IntelligenceViewModel> = IntelligenceViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Read before the title is set, because name() depends on type.
        type = intent.getIntExtra("type", 1)
        mBinding.includeTitle.title = name()
        mBinding.includeTitle.ivBack.setOnClickListener { finish() }
        mBinding.btnSub.setOnClickListener { toRegister() }
    }

    override fun initData() {
        super.initData()
        showPrice(if (type == 1) UserInfoStore.AIPriceInfo else UserInfoStore.AIInsurePriceInfo)
        mViewModel.getPrice()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) showDialog() else dismissDialog()
        }
        mViewModel.busPrice.observe(this) {
            // Both cached prices are updated whatever the type; with entries [11 a, 12 b, 11 c]
            // the cache ends on c, which is also the entry lastOrNull picks for type 1.
            it.forEach {
                if (it.business_id == 11) {
                    UserInfoStore.AIPriceInfo = it
                }
                if (it.business_id == 12) {
                    UserInfoStore.AIInsurePriceInfo = it
                }
            }
            showPrice(it.lastOrNull { info -> info.business_id == (if (type == 1) 11 else 12) })
        }
    }

    private fun name() = if (type == 1) "智能AI商标注册" else "智能AI商标保险注册"

    private fun showPrice(info: BusinessPriceInfo?) {
        // A null price leaves the text unchanged; type 1 shows info.price after ¥, other types
        // show info.price + info.premium.
        if (info != null) {
            mBinding.tvPrice.text = "¥" + (if (type == 1) info.price else info.price + info.premium)
        }
    }

    fun toRegister() {
        SearchActivity.newInstance(label = name(), type = SearchActivity.SEARCH_REGISTER_QUERY)
        mViewModel.footPrint("click", name() + "：立即注册", formatChannel(this) + "_" + name(), "", name() + "：立即注册")
    }
}
