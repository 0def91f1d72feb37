/*
 * Runs the payment step for an existing order. It reads the package number, order number and price
 * from the launching intent, loads the allowed pay methods, and lets the user pick one and submit.
 * The view model's payUrl result opens either a mini-program page through WeiXinCommon (method 3)
 * or a web payment page. A close_pay bus event fetches the order details, and their pay status
 * picks which order list page opens. isFrist stops finish from opening its own list page once the
 * details path has opened one.
 */
package com.aldavik.derivative.ui.order.pay

import android.os.Bundle
import android.util.Log
import androidx.core.view.isVisible
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.OrderInfo
import com.aldavik.derivative.bean.PayInfo
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.StateAppBar
import com.aldavik.derivative.databinding.ActivityPayBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.aldavik.derivative.ui.order.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayActivity : Hilt_PayActivity<OrderViewModel,ActivityPayBinding>(){
    /**
     * A value of 0 means no method is chosen yet, and toPay refuses to submit while it is 0.
     */
    var payType = 0
    /**
     * Filled from required intent extras in initData. packageNo is sent when paying, orderNo is
     * used to fetch details, and totalPrice is shown and passed to the mini-program.
     */
    var packageNo = ""
    var orderNo = ""
    var totalPrice = ""
    /**
     * Stays true until an order list page has been opened from this screen, either by the details
     * observer or by finish.
     */
    var isFrist = true
    override fun getLayoutId(): Int {
        return R.layout.activity_pay
    }
    override fun viewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        StateAppBar.translucentStatusBar(this, true)
        // Starts submitting at false so that the non-null read in toPay has a value before any
        // request runs.
        mViewModel.submitting.value = false
        mBinding.payType = payType
        mBinding.ivProtocol.setOnClickListener {
            selected(mBinding.ivProtocol, !mBinding.ivProtocol.isSelected)
        }
        mBinding.tvProtocol.setOnClickListener {
            ActivityManager.start(HtmlActivity::class.java, mapOf("title" to "示例商标服务条款", "link" to "https://files.example/agreement/user.html"))
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.payMethod()
        // Each extra must be present, because a missing one throws on the non-null assertion.
        packageNo = intent.getStringExtra("packageNo")!!
        orderNo = intent.getStringExtra("orderNo")!!
        totalPrice = intent.getStringExtra("totalPrice")!!
        mBinding.totalPrice.text = totalPrice
    }

    override fun observe() {
        super.observe()
        //提交状态
        mViewModel.submitting.observe(this) { if (it) showDialog() else dismissDialog() }
        //创建支付
        mViewModel.payUrl.observe(this) {
            // An empty payUrl is ignored, so no page opens for it.
            if (it.payUrl.isNotEmpty()){
                if (payType == 3){
                    Log.d("TAG", "merchId: ${it.merchId}\n payNo:${it.payNo}",)
                    // The mini-program path carries payNo, the local totalPrice and jeMerchId as
                    // query values; for example, payNo P1 and price 99 give packageNo=P1&price=99
                    // followed by the merchId.
                    WeiXinCommon.initApplet(this,"/pages/paymentCenter/index?packageNo=${it.payNo}&price=${totalPrice}&merchId=${it.jeMerchId}")
                }else{
                    ActivityManager.start(PayHtmlActivity::class.java, mapOf("title" to "订单支付" , "link" to it.payUrl))
                }

            }
        }
        //订单详情
        mViewModel.orderInfo.observe(this){
            // The order page is opened for this order, so leaving opens no other list.
            isFrist = false
            var url = ""
            // A pay_status of 1 shows the paid toast and opens the list filtered to wait_improve;
            // any other status opens the wait_pay list.
            if (it.order.pay_status == 1){
                showToast(this,"订单支付完成")
                url = "https://h5.example/pages/subPack/order/list?current=0&type=wait_improve"
            }else{
                showToast(this,"订单提交完成")
                url = "https://h5.example/pages/subPack/order/list?current=0&type=wait_pay"
            }

            ActivityManager.start(OrderHtmlActivity::class.java,
                mapOf(
                    "url" to url,
                    "from" to "pay",
                ))
            Log.d("TAG", "placeOrder: ${ActivityManager.getActivities()}", )
        }
        //获取支付方式列表
        mViewModel.payMethod.observe(this){
            // Each payment row is shown only if the returned list contains its key, so a list with
            // neither zfb nor bank hides both rows.
            mBinding.llZFB.isVisible = it.contains("zfb")
            mBinding.llBank.isVisible = it.contains("bank")
        }
        LiveBus.get<Boolean>("close_pay").observe(this){
            // The event's value is not read; it only triggers the detail fetch, and only once an
            // order number is known.
            if (orderNo.isNotEmpty()){
                mViewModel.getOrderDetails(orderNo)
            }

        }
    }

    /**
     * Leaving the pay screen (back included) opens the wait_pay order list once, unless the order
     * page has already been opened for the order.
     */
    override fun finish() {
        super.finish()
        // The details observer has already opened a list page, so nothing more is started.
        if (!isFrist) return
        // Cleared before starting so that a repeated finish call cannot open a second page.
        isFrist = false
        ActivityManager.start(OrderHtmlActivity::class.java,
            mapOf(
                "url" to "https://h5.example/pages/subPack/order/list?current=0&type=wait_pay",
                "from" to "pay",
            ))
    }

    fun checkPayType(type :Int){
        payType = type
        // Pushes the choice into the binding so the layout can reflect the selected method.
        mBinding.payType = payType
    }

    fun toPay(){
        if (payType==0){
            showToast(this,"请选择付款方式")
            return
        }
        // Submits only while submitting is false, which stops a second tap from sending a
        // duplicate request while one is marked as running. The method code is sent as a string,
        // so 3 becomes "3".
        if (!mViewModel.submitting.value!!){
            mViewModel.toPay(packageNo,payType.toString())
        }

    }
}
