/*
 * Collects a trademark name and a product or service description, requires the terms checkbox, and
 * submits a font design order through the view model. When the view model posts order info, the
 * activity marks the order as submitted, logs a footprint and opens the payment screen with the
 * package number, order number and price. The isSub flag links placeOrder and the placeOrderInfo
 * observer, and it survives recreation through the saved state, so the order is not submitted
 * twice and payment does not open twice.
 */
package com.aldavik.derivative.ui.design.order

import android.os.Bundle
import com.google.gson.Gson
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.bean.TrademarksInfo
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityDesignOrderBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignViewModel
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商标字体设计发布订单
 */
@AndroidEntryPoint
class DesignOrderActivity : Hilt_DesignOrderActivity<TypeDesignViewModel, ActivityDesignOrderBinding>() {
    /**
     * Set only by the placeOrderInfo observer. Once it is true, placeOrder refuses with a toast
     * and the observer ignores further values.
     */
    var isSub: Boolean = false
    /**
     * Read once in initView and sent as its toString form, so a price of 99 becomes "99.0".
     */
    var totalPrice = 0.0
    override fun getLayoutId(): Int {
        return R.layout.activity_design_order
    }

    override fun viewModelClass(): Class<TypeDesignViewModel> {
        return TypeDesignViewModel::class.java
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        mViewModel.placeOrderInfo.observe(this) {
            // Blocks a second payment launch if the same order info is delivered again, for
            // example to the observer that is registered again after the activity is recreated.
            if (isSub) return@observe
            isSub = true
            mViewModel.submitPostNoDailog(
                "1", UserInfoStore.loginName,
                "商标字体设计_等待支付下单"
            )
            mViewModel.footPrint(
                "click",
                "商标字体设计_商标名：${mBinding.etName.text}_产品/服务：${mBinding.etContext.text}",
                formatChannel(this@DesignOrderActivity) + "_商标字体设计",
                "", "商标字体设计"
            )
            ActivityManager.start(
                PayActivity::class.java,
                mapOf("packageNo" to it.packageNo, "orderNo" to it.orderNo, "totalPrice" to totalPrice.toString())
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Restores the flag so a recreated screen still blocks a resubmit.
        isSub = savedInstanceState?.getBoolean("isSub", false) ?: false
        mBinding.activity = this
        // Throws if designPriceInfo is null, so it must be set before this screen opens.
        totalPrice = UserInfoStore.designPriceInfo!!.price.toDouble()
        mBinding.tvPrice.text = totalPrice.toString()
        mBinding.ivClause.setOnClickListener {
            // Flips the checkbox's selected state, which placeOrder checks before it submits.
            selected(mBinding.ivClause, !mBinding.ivClause.isSelected)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isSub", isSub)
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and stops. isSub changes
     * only after the view model answers, so repeated taps before that point pass this guard.
     */
    fun placeOrder() {
        if (isSub) {
            showToast(this@DesignOrderActivity, "您已经成功提交订单，请勿重复提交！")
            return
        }
        if (mBinding.etName.text.isEmpty()) {
            showToast(this@DesignOrderActivity, "请输入需要设计的商标名字：如“云帆”")
            return
        }
        if (mBinding.etContext.text.isEmpty()) {
            showToast(this@DesignOrderActivity, "请输入该商标主要做什么产品/服务：如“咖啡”")
            return
        }
        if (!mBinding.ivClause.isSelected) {
            showToast(this@DesignOrderActivity, "请先阅读并同意《云帆商标服务条款》")
            return
        }
        // The single trademark is wrapped in a list so that Gson produces a JSON array with one
        // element.
        val arrayListOf = arrayListOf<TrademarksInfo>()
        arrayListOf.add(
            TrademarksInfo(
                name = mBinding.etName.text.toString(), desc = mBinding.etContext.text.toString()
            )
        )
        val json = Gson().toJson(arrayListOf)
        mViewModel.placeOrder("53", json, totalPrice.toString())
        mViewModel.footPrint(
            "click",
            "商标字体设计_商标名：${mBinding.etName.text}_产品/服务：${mBinding.etContext.text}",
            formatChannel(this@DesignOrderActivity) + "_商标字体设计",
            "", "商标字体设计"
        )

    }

    /**
     * Opens the service terms page in HtmlActivity.
     */
    fun toHtml(){
        ActivityManager.start(
            HtmlActivity::class.java,
            mapOf("title" to "云帆商标服务条款", "link" to "https://file.yunfan.example/agreement/user.html")
        )
    }

    /**
     * Uses the same title as toHtml but opens a different page.
     */
    fun toUrlDesign(){
        ActivityManager.start(
            HtmlActivity::class.java,
            mapOf("title" to "云帆商标服务条款", "link" to "https://file.yunfan.example/agreement/design_service.html")
        )
    }

}
