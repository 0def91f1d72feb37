/*
 * Robolectric tests of two WeChat paths. WeiXinCommon.initWX and initApplet must each leave the
 * same toast on a screen built from TypeDesignActivity. WXEntryActivity must finish when it is
 * started with a mini-program response packed by the SDK's own send channel.
 */
package com.aldavik.derivative.wechat

import android.content.Intent
import android.os.Bundle
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeChatJobTest {

    /**
     * Clears the activities ActivityManager holds after each test, so screens built in one test
     * are not seen by the next.
     */
    @After
    fun tearDown() = ActivityManager.activities.clear()

    @Test
    fun customerServiceAndMiniProgramSayWeChatIsMissing() {
        AppTestSupport.backend
        val screen = Robolectric.buildActivity(TypeDesignActivity::class.java).setup().get()
        WeiXinCommon.initWX(screen)
        assertEquals("此功能需要您安装微信！", ShadowToast.getTextOfLatestToast())
        // Without this reset, the latest toast would still be the one from initWX, and the next
        // assertion would pass even if initApplet showed nothing.
        ShadowToast.reset()
        WeiXinCommon.initApplet(screen, "/pages/paymentCenter/index?packageNo=PK1")
        assertEquals("此功能需要您安装微信！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theEntryClosesOnTheMiniProgramResponse() {
        val app = RuntimeEnvironment.getApplication()
        // the answer as the WeChat SDK's own channel delivers it
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { WXLaunchMiniProgram.Resp().apply { extMsg = "paid" }.toBundle(it) }
        })
        // WeChat's own intent also carries its token, without which the SDK rejects it unread
        val delivered: Intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, delivered).setup().get()
        // isFinishing is true only if the entry activity called finish during setup (create, start
        // and resume).
        assertTrue(entry.isFinishing)
    }
}
