/*
 * Shows the splash screen with a background image chosen by screen aspect ratio. It then either
 * continues at once or first shows a privacy agreement dialog, depending on a flag stored under
 * "app_settings"/"privacy_agreement". Once the flag is set or the user accepts, start()
 * initialises the UMeng and one-key login SDKs on background threads, waits 1.5 seconds and
 * launches MainActivity. The splash finishes itself only when a "main_start" event arrives on
 * LiveEventBus, so it stays open until that event is posted. Declining the agreement ends the
 * process.
 */
package com.aldavik.derivative.ui.main

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.common.umeng.UMengHelper
import com.aldavik.derivative.common.utils.bar.StateAppBar
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.getSpValue
import com.aldavik.derivative.common.utils.putSpValue
import com.aldavik.derivative.databinding.ActivitySplashBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>() {
    /**
     * Assigned in showAgreement before the dialog is shown, so the accept button's listener always
     * finds it initialised.
     */
    private lateinit var agreementDialog: AlertDialog
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun viewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StateAppBar.translucentStatusBar(this@SplashActivity, true)
        //获取全面屏宽高比
        val wight = SystemBarUtils.getScreenWidth(this@SplashActivity)
        val height = SystemBarUtils.getScreenHeight(this@SplashActivity).toFloat()
        // Height over width grows with taller screens, e.g. 2340/1080 ≈ 2.17 picks bg_splash_21,
        // 1920/1080 ≈ 1.78 picks bg_splash_16, and 1800/1080 ≈ 1.67 falls through to bg_splash.
        val ratio = height/wight
        if(ratio > 2){
         mBinding.ivBg.setImageDrawable(resources.getDrawable(R.drawable.bg_splash_21))
        }else if(ratio > 1.7){
            mBinding.ivBg.setImageDrawable(resources.getDrawable(R.drawable.bg_splash_16))
        }else{
            mBinding.ivBg.setImageDrawable(resources.getDrawable(R.drawable.bg_splash))
        }
        isFirst()

    }

    /**
     * The stored flag defaults to false, so the agreement dialog appears on every launch until the
     * user accepts once.
     */
    private fun isFirst() {
        val privacyAgreement: Boolean =
            getSpValue("app_settings", "privacy_agreement", false,this)
        if (privacyAgreement){
            start()
        }else{
            showAgreement()
        }
    }
     /**
      * SDK setup runs on its own nested thread, so the 1500 ms sleep overlaps initialisation
      * rather than waiting for it to finish; startMain is then called from this background thread.
      */
     private fun start(){
         Thread {
             initUM(application)
             Thread.sleep(1500)
             startMain()
         }.start()
    }

    private fun initUM(application: Application){
        Thread{
            UMengHelper.initUM(application)
            initAuthLoginSdk(application)
        }.start()
    }
    private fun initAuthLoginSdk(application: Application){
        OneKeyLoginManager.getInstance().init(application,"YOUR_SHANYAN_APP_ID"){code: Int, result: String? ->

        }
    }
    /**
     * 启动主页
     */
    private fun startMain() {
        // Bound to this activity's lifecycle, the observer finishes the splash when any Boolean,
        // true or false, is posted on "main_start"; it is registered before MainActivity is
        // started.
        LiveEventBus.get("main_start", Boolean::class.java).observe(this, object: Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                finish()
            }

        })
        ActivityManager.start(MainActivity::class.java)
    }
    private fun showAgreement() {
        val builder = AlertDialog.Builder(this@SplashActivity, R.style.AlertDialogStyle)
        val inflater = LayoutInflater.from(this@SplashActivity)
        val view: View = inflater.inflate(R.layout.dialog_agreement, null)
        // Accepting dismisses the dialog, starts the launch sequence and stores the consent flag,
        // so isFirst skips the dialog on later launches.
        view.findViewById<View>(R.id.btn_positive)!!.setOnClickListener { v: View? ->
            agreementDialog.dismiss()
            start()
            putSpValue(
                "app_settings",
                "privacy_agreement", true,this)
        }
        // Declining terminates the whole process with status 0.
        view.findViewById<View>(R.id.btn_negative)!!.setOnClickListener { v: View? -> exitProcess(0) }
        val content = view.findViewById<TextView>(R.id.content)!!
        val spannable = SpannableStringBuilder()
        spannable.append(getString(R.string.welcome_agreement))
        val yonghu: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityManager.start(
                    HtmlActivity::class.java, mapOf(
                        Pair(
                            "title",
                            "用户协议"
                        ),
                        Pair(
                            "link",
                            "https://file.trademark-app.example/agreement/service.html"
                        )
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#fa5654")
                ds.isUnderlineText = false
            }
        }
        val priSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The "vivo" channel opens a different privacy page; every other channel uses the
                // default one.
                val url = if (formatChannel(this@SplashActivity) == "vivo") {
                    "https://m.trademark-site.example/xieyi?id=5952"
                } else {
                    "https://file.trademark-app.example/agreement/privacy.html"
                }
                ActivityManager.start(
                    HtmlActivity::class.java, mapOf(
                        Pair(
                            "title",
                            "隐私政策"
                        ),
                        Pair(
                            "link",
                            url
                        )
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#fa5654")
                ds.isUnderlineText = false
            }
        }
        // Fixed character offsets into R.string.welcome_agreement: 47–55 mark the user agreement
        // link and 56–62 the privacy link. The string must be at least 62 characters long or
        // setSpan throws, and rewording it means updating these numbers.
        spannable.setSpan(yonghu, 47, 55, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(priSpan, 56, 62, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.text = spannable
        builder.setView(view)
        agreementDialog = builder.create()
        // Not cancelable, so neither back press nor an outside tap closes it; only the two buttons
        // do.
        agreementDialog.setCancelable(false)
        agreementDialog.show()
    }

}
