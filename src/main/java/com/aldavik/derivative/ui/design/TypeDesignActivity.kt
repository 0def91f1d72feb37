/*
 * Shows the trademark font design service with its price, a toolbar that turns opaque as the page
 * scrolls, and actions leading to consultation, ordering or WeChat support. Consultation and
 * ordering first check login and send signed-out users to AuthLoginActivity. observe ties the view
 * model's submitting and submitStatus values to a loading dialog, a success dialog or a failure
 * toast, and turns each submit_bus_need bus event into a submitPost call with work sheet type 1
 * plus a footPrint record.
 */
package com.aldavik.derivative.ui.design

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.bean.BusinessPriceInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.isWeChatInstalled
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivityTypeDesignBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.order.DesignOrderActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.dialog.BusSubmitDialogFragment
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class TypeDesignActivity : Hilt_TypeDesignActivity<TypeDesignViewModel, ActivityTypeDesignBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_type_design
    }

    override fun viewModelClass(): Class<TypeDesignViewModel> {
        return TypeDesignViewModel::class.java
    }

    /**
     * Set only when UserInfoStore.designPriceInfo is non-null, so reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var priceInfo: BusinessPriceInfo

    companion object {
        fun newInstance(type: Int) {
            // Starts through ActivityManager, so the launch comes from the last tracked activity
            // and carries no extras.
            ActivityManager.start(TypeDesignActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        SystemBarUtils.translucentStatusBar(this)
        mBinding.title = getString(R.string.tm_type_design)
        if (UserInfoStore.designPriceInfo != null) {
            priceInfo = UserInfoStore.designPriceInfo!!
            // The price appears twice: in the total with the 元 suffix and as the bare number.
            mBinding.tvTotalPrice.text = "${priceInfo.price}元"
            mBinding.tvPrice.text = "${priceInfo.price}"
        }
        initTitleBar()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@TypeDesignActivity) {
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }

            submitStatus.observe(this@TypeDesignActivity) {
                if (it) {
                    showSuccessDialog()
                } else {
                    Toast.makeText(this@TypeDesignActivity, "提交失败！", Toast.LENGTH_SHORT).show()
                }
            }
            // A missing phone or need key turns into the text null inside the templates; the
            // content joins the page title and the need with a hyphen, and the same text goes to
            // footPrint.
            LiveBus.get<Map<String, String>>("submit_bus_need")
                .observe(this@TypeDesignActivity, object : Observer<Map<String, String>> {

                    override fun onChanged(value: Map<String, String>) {
                        submitPost(
                            work_sheet_type = "1",
                            phone = "${value["phone"]}",
                            content = "${mBinding.title}" + "-" + value["need"],
                        )
                        footPrint(
                            "edit",
                            "${mBinding.title}" + "-" + value["need"],
                            formatChannel(this@TypeDesignActivity) + "_免费咨询",
                            "",
                            "免费咨询",
                        )
                    }
                })
        }
    }

    private fun initTitleBar() {
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(this)
        val normalState = Color.argb(0, 255, 255, 255)
        // Scroll distance at which the bar becomes fully opaque: 48dp in pixels plus the status
        // bar height, for example 144 + 72 = 216 px.
        val targetState = AutoSizeUtils.dp2px(this, 48f) + statusBarHeight
        mBinding.llToolbar.setBackgroundColor(normalState)
        // 随滚动距离渐变标题栏背景透明度
        mBinding.scContext.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY * 1.2f < targetState) {
                // Alpha grows with scrollY times 1.2: scrollY 90 gives 108 / 216 = 0.5, drawn as
                // alpha 127; a product exactly equal to the target matches no branch and keeps the
                // last color.
                val mAlpha = scrollY * 1.2f / targetState.toFloat()
                mBinding.llToolbar.setBackgroundColor(Color.argb(((mAlpha * 255).toInt()), 255, 255, 255))
            } else if (scrollY * 1.2f == 0f) {
                mBinding.llToolbar.setBackgroundColor(normalState)
            } else if (scrollY * 1.2f > targetState) {
                mBinding.llToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
    }

    fun showSubmitDialog() {
        // The !! throws if no login name is stored; an empty name counts as signed out.
        val login = UserInfoStore.getLoginName()!!
        if (login.isEmpty()) {
            ActivityManager.start(AuthLoginActivity::class.java)
        } else {
            // The change listener has an empty body, so nothing from it is handled here.
            BusSubmitDialogFragment.newInstance(
                "免费咨询商标字体设计",
                "90%的客户会直接由专业顾问服务", object : ChangeValueListener {
                    override fun changeValue(value: String, type: Int) {
                    }
                }
            ).show(supportFragmentManager)
        }
    }

    fun toCustomer() {
        // Opens WeChat support only when WeChat is installed, otherwise a toast asks the user to
        // install it.
        if (isWeChatInstalled(this)) {
            WeiXinCommon.initWX(this)
        } else {
            showToast("此功能需要您安装微信！")
        }
    }

    fun submitPhoneDialog() {
        // Uses the isLogin flag, while showSubmitDialog checks the stored login name.
        if (UserInfoStore.isLogin) {
            ActivityManager.start(DesignOrderActivity::class.java)
        } else {
            ActivityManager.start(AuthLoginActivity::class.java)
        }
    }

    fun showSuccessDialog() {
        // Called when submitStatus emits true.
        SuccessDialogFragment.newInstance("您的商标字体设计需求提交成功，请保持手机畅通，我们的知产顾问将与您联系！")
            .show(supportFragmentManager)
    }
}
