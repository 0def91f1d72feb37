/*
 * Handles WeChat SDK callbacks in an activity built on the Umeng callback activity, acting only
 * when a mini-program launch response arrives, which closes the activity.
 */
package com.aldavik.derivative.wxapi

import android.annotation.SuppressLint
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity

@SuppressLint("Registered")
class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {


    /**
     * Requests coming from WeChat are accepted and ignored.
     */
    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {

        // Any other response type falls through and leaves the activity open.
        if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast depends on the type check above, since only launch responses carry this
            // class.
            val launchMiniProresp = baseResp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProresp.extMsg
            finish()
            //对应JsApi   navigateBackApplication中的extraData字段数据
        }
    }
}
