/*
 * Opens a WeChat customer-service chat or a page of the released mini program from an activity.
 * Both paths build an API object through createApi, which shows a toast and stops when WeChat is
 * missing, and then send a single request. The outcome of the request is not observed here.
 */
package com.aldavik.derivative.common

import android.app.Activity
import com.aldavik.derivative.common.utils.showToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信: 客服会话与小程序
 */
object WeiXinCommon {

    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    // 企业微信客服
    private const val WX_CORP_ID = "YOUR_WX_CORP_ID"
    private const val WX_KF_URL = "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER"

    // 支付小程序原始 id
    private const val WX_APPLET_ID = "YOUR_WX_APPLET_ID"

    /**
     * 打开微信客服
     */
    fun initWX(activity: Activity) {
        // Returns quietly after createApi's toast, so the caller gets no signal that nothing was
        // opened.
        val api = createApi(activity) ?: return
        api.sendReq(WXOpenCustomerServiceChat.Req().apply {
            corpId = WX_CORP_ID
            url = WX_KF_URL
        })
    }

    /**
     * 打开小程序的 path 页面
     */
    fun initApplet(activity: Activity, path: String) {
        val api = createApi(activity) ?: return
        api.sendReq(WXLaunchMiniProgram.Req().apply {
            userName = WX_APPLET_ID
            this.path = path
            // The release type opens the published mini program rather than a development or trial
            // build.
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }

    /**
     * null, after a toast, when WeChat is not installed
     */
    private fun createApi(activity: Activity): IWXAPI? {
        // A new API object is created on every call; none is kept between calls.
        val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID)
        if (!api.isWXAppInstalled) {
            showToast(activity, "此功能需要您安装微信！")
            return null
        }
        return api
    }
}
