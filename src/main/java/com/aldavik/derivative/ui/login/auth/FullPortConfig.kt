/*
 * Builds the ShanYanUIConfig for the SDK's full-screen portrait auth page. It sets the background,
 * close button, number field, login button, a custom switch-login view, the agreement row and a
 * loading view. The number field, login button and switch view are all placed relative to
 * activity_height, which is half the screen height in dp minus the status bar height minus 50.
 * Drawables load through the application context, while the loading view inflates from the
 * activity.
 */
package com.aldavik.derivative.ui.login.auth

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.aldavik.derivative.R
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.login.LoginActivity
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * mActivity is the screen that gets finished when the switch view is tapped, and its channel
 * decides which second agreement link is used.
 */
class FullPortConfig(val mActivity: Activity) {
    private val TAG = "全屏竖屏样式"

    val mContext: Context = mActivity.applicationContext

    /**
     * 授权页配置
     */
    fun configAuthPage(): ShanYanUIConfig {

        //竖屏时需要的代码
        val activity_height: Int = (SystemBarUtils.px2dp(SystemBarUtils.getScreenHeight(mContext)) / 2 - SystemBarUtils.getStatusBarHeight(mActivity) - 50)

        //**********授权页背景************
        val builder: ShanYanUIConfig.Builder = ShanYanUIConfig.Builder()
        builder.setAuthBGImgPath(mContext.resources.getDrawable(R.drawable.bg_login, mContext.theme))


        //**********状态栏************
        builder.setNavText("")
        //设置标题栏图标
        builder.setNavReturnImgPath(mContext.resources.getDrawable(R.drawable.icon_close_login, mContext.theme))
        // Close icon is 19 by 19 and sits 20 in from the edge, in the SDK's own units.
        builder.setNavReturnBtnWidth(19)
        builder.setNavReturnBtnHeight(19)
        builder.setNavReturnBtnOffsetX(20)

        //**********APP图标************
        //隐藏logo图标
        builder.setLogoHidden(true)

        //**********号码栏************
        builder.setNumFieldOffsetY(activity_height - 100)
        //设置号码栏字体大小
        builder.setNumberSize(29)
        // 设置号码栏字体加粗
        builder.setNumberBold(true)

        //**********中文描述************
        //设置slogan隐藏
        builder.setSloganOffsetY(190)
        builder.setSloganHidden(true)


        //**********登录按钮************
        builder.setLogBtnTextSize(16)
        builder.setLogBtnTextBold(true)
        // Worked example: if px2dp gives 800 and the status bar height is 24, activity_height is
        // 400-24-50=326. The number field then sits at 226, this 50-high button at 301 to 351, and
        // the switch view top at 371, leaving a 20 gap below the button.
        builder.setLogBtnOffsetY(activity_height - 25)
        builder.setLogBtnWidth(315)
        builder.setLogBtnHeight(50)
        builder.setLogBtnImgPath(mContext.resources.getDrawable(R.drawable.shape_bg_red, mContext.theme))

        //**********切换登录方式************
        builder.addCustomView(initSwitchView(activity_height + 45), true, false
        ) { context, view ->
            ActivityManager.start(LoginActivity::class.java)
            // Tapping the custom view opens the normal LoginActivity and finishes mActivity,
            // leaving one-key login.
            mActivity.finish()
        }

        //**********协议************
        builder.setPrivacyState(false)
        builder.setAppPrivacyOne("用户协议", "https://files.app-host.example/agreement/service.html")
        // The second agreement link depends on formatChannel: one channel value gets a different
        // address from all others.
        builder.setAppPrivacyTwo(
            "隐私协议",
            if(formatChannel(mActivity) == "vivo"){"https://m.partner-site.example/xieyi?id=5952"}else{"https://files.app-host.example/agreement/privacy.html"}
        )
        builder.setPrivacyText("已阅读并同意", "和", "、", "", "并授权获取本机号码")
        builder.setAppPrivacyColor(Color.parseColor("#B0B0B0"), Color.parseColor("#6B6B6B"))
        builder.setPrivacyTextSize(12)
        builder.setCheckBoxWH(15, 15)
        builder.setCheckedImgPath(
            mContext.resources.getDrawable(
                R.drawable.icon_check,
                mContext.theme
            )
        )
        builder.setUncheckedImgPath(
            mContext.resources.getDrawable(
                R.drawable.icon_checkun,
                mContext.theme
            )
        )
        builder.setPrivacyOffsetX(30)
        builder.setCheckBoxMargin(
            0,
            8,
            10,
            10
        )
        builder.setcheckBoxOffsetXY(0, 8)
        builder.setPrivacyOffsetGravityLeft(true)
        // Puts the agreement row 40 from the bottom, left-aligned and inset 30, independent of
        // activity_height.
        builder.setPrivacyOffsetBottomY(40)


        //授权页加载框
        builder.setLoadingView(initLoadingView())
        return builder.build()
    }

    /**
     * Returns a 315 by 50 dp view, the same size as the login button. It is centred horizontally,
     * and switchTop is converted from dp to pixels to become its top margin, so 371 becomes
     * dp2px(371).
     */
    fun initSwitchView(switchTop: Int):View{
        val textView = TextView(mContext)
        val lp =  RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 315f), AutoSizeUtils.dp2px(mContext,50f))
        lp.setMargins(0,AutoSizeUtils.dp2px(mContext,switchTop.toFloat()),0,0)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE)
        textView.setText(R.string.switch_msg)
        textView.setTextColor(Color.parseColor("#E02520"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        // A red outline background with red text, which sets it apart from the filled red login
        // button.
        textView.setBackgroundResource(R.drawable.shape_bg_red_line)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = lp
        return textView
    }

    /**
     * Inflating with a null parent drops the layout's root params, so centred WRAP_CONTENT params
     * are attached by hand for the SDK's page.
     */
    fun initLoadingView(): View {
        val loadingView =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog_progress, null)
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        loadingView.layoutParams = layoutParams
        // The animation starts before the SDK shows the view. The !! throws if the layout has no
        // loading_lottie view.
        loadingView.findViewById<LottieAnimationView>(R.id.loading_lottie)!!.playAnimation()
        return loadingView
    }


}
