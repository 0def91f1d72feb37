/*
 * Runs the checkout screen for buying one trademark from a sale listing. The trademark arrives as
 * an intent extra, is sent to the view model for pricing, and the returned price is bound into the
 * layout. The user picks deposit or full payment and ticks the agreement box; then `toOrder`
 * places the order. The `placeOrderInfo` observer logs the event and opens `PayActivity`, with
 * `isSub` ensuring this happens only once, even across recreation.
 */
package com.aldavik.derivative.ui.sale.pay

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivitySalePayBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.sale.list.SaleListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalePayActivity : Hilt_SalePayActivity<SaleListViewModel, ActivitySalePayBinding>() {

    /**
     * Set once an order result has been handled; after that it blocks both a repeat submit and any
     * re-delivered order result. It is saved in `onSaveInstanceState` and restored in `initView`.
     */
    var isSub = false
    lateinit var saleTrademarkInfo: SaleTrademarkInfo
    /**
     * String form of the last `selectPayType` argument, sent as `current_pay_type`; the default
     * "2" matches the full-price branch.
     */
    var payType = "2"

    override fun getLayoutId(): Int = R.layout.activity_sale_pay

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // On a fresh start `savedInstanceState` is null, so this yields false.
        isSub = savedInstanceState?.getBoolean("isSub", false) ?: false
        mBinding.activity = this
        // The clause icon's selected state is the agreement flag that `toOrder` checks.
        mBinding.ivClause.setOnClickListener { selected(mBinding.ivClause, !mBinding.ivClause.isSelected) }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isSub", isSub)
    }

    override fun initData() {
        super.initData()
        // The `!!` throws if the "tmInfo" extra is absent.
        saleTrademarkInfo = getParcelable(this, "tmInfo", SaleTrademarkInfo::class.java)!!
        mBinding.info = saleTrademarkInfo
        // The price request takes a JSON array, so the single trademark is wrapped in a
        // one-element list.
        val list = arrayListOf<SaleTrademarkInfo>()
        list.add(saleTrademarkInfo)
        mViewModel.getOrderPrice("8", Gson().toJson(list))
    }

    override fun viewModelClass(): Class<SaleListViewModel> = SaleListViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@SalePayActivity) { submit ->
                if (submit) showDialog() else dismissDialog()
            }
            orderPrice.observe(this@SalePayActivity) {
                mBinding.price = it.price
            }
            placeOrderInfo.observe(this@SalePayActivity) {
                // A new LiveData observer receives the current value, so without this guard a
                // recreated screen could open the pay screen again.
                if (isSub) return@observe
                isSub = true
                mViewModel.submitPostNoDailog("1", UserInfoStore.loginName,
                    "商标直卖详情_等待支付下单_商标名：${saleTrademarkInfo.sbName}_商标编号：${saleTrademarkInfo.sbItem}"
                )
                mViewModel.footPrint(
                    "click", "商标直卖详情_商标名：${saleTrademarkInfo.sbName}_商标编号：${saleTrademarkInfo.sbItem}",
                    "${formatChannel()}_商标直卖详情", "", "商标直卖详情"
                )
                // `totalPrice` is read from the displayed text, so it is whichever amount
                // `selectPayType` last wrote: deposit for 1, sale price for 2.
                ActivityManager.start(PayActivity::class.java, mapOf("packageNo" to it.packageNo, "orderNo" to it.orderNo,
                    "totalPrice" to mBinding.tvPayPrice.text.toString()))

            }
        }
    }

    /**
     * On API 33 and above, the typed overload is used; older versions use the untyped call and a
     * safe cast, giving null when the extra is missing.
     */
    fun <T : Parcelable> getParcelable(activity: Activity, name: String, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.intent.extras?.getParcelable(name, clazz)!!
        } else {
            // unchecked cast only verifies the Parcelable bound
            activity.intent.extras?.getParcelable<Parcelable>(name) as? T
        }
    }

    /**
     * The agreement check runs before the duplicate check. `orderPrice` must already hold a value,
     * or the `!!` throws.
     */
    fun toOrder() {
        if (!mBinding.ivClause.isSelected) {
            showToast("请先阅读并同意《乐知商标代理服务协议》")
            return
        }
        if (isSub) {
            showToast("您已经成功提交订单，请勿重复提交！")
            return
        }
        val buy = mViewModel.orderPrice.value!!.buy_trademarks
        // Both the sale and deposit prices are sent every time; `payType` tells the server which
        // one applies.
        mViewModel.placeOrder("8", Gson().toJson(buy), mBinding.price!!.tvSalePrice
            , current_pay_type = payType, pre_price = mBinding.price!!.tvDepositPrice)
        mViewModel.footPrint("click","商标直卖_商标名：${saleTrademarkInfo.sbName}_商标编号：${saleTrademarkInfo.sbItem}",
            "${formatChannel()}_商标直卖", "", "商直卖")
    }

    fun toUrlSale() {
        ActivityManager.start(HtmlActivity::class.java, mapOf("title" to "乐知商标服务条款",
            "link" to "https://file.lezhi.example/agreement/proxy_agreement.html"))
    }

    /**
     * 选择支付方式
     */
    fun selectPayType(type: Int) {
        // For example, `selectPayType(1)` highlights the deposit box and shows `tvDepositPrice`.
        // Any value other than 1 or 2 only updates `payType`.
        payType = type.toString()
        when(type) {
            1 -> {
                mBinding.llAdvance.delegate.strokeColor = getColor(R.color.colorPrimary)
                mBinding.llAdvance.delegate.backgroundColor = getColor(R.color.white)
                mBinding.llFull.delegate.strokeColor = Color.parseColor("#F5F5F5")
                mBinding.llFull.delegate.backgroundColor = Color.parseColor("#F5F5F5")
                mBinding.tvPayPrice.text = mBinding.price!!.tvDepositPrice
            }

            2 -> {
                mBinding.llFull.delegate.strokeColor = getColor(R.color.colorPrimary)
                mBinding.llFull.delegate.backgroundColor = getColor(R.color.white)
                mBinding.llAdvance.delegate.strokeColor = Color.parseColor("#F5F5F5")
                mBinding.llAdvance.delegate.backgroundColor = Color.parseColor("#F5F5F5")
                mBinding.tvPayPrice.text = mBinding.price!!.tvSalePrice
            }
        }
    }

}
