/*
 * Drives the order web page and the native order list under Robolectric against the backend that
 * AppTestSupport provides. The first test builds OrderHtmlActivity on a backend page and calls its
 * JavaScript bridge object directly by reflection, in the order init, pay, resume, upload and
 * back. It checks each reaction through toasts, the shadow WebView, permission requests and
 * started activities. The second test places an order through TypeDesignRepository and waits for
 * OrderActivity's count and list to show it. Both need a signed-in user, and tearDown clears that
 * user and the shared activity list so the next test starts empty.
 */
package com.aldavik.derivative.pay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignRepository
import com.aldavik.derivative.ui.order.OrderActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderJobTest {

    /**
     * Robolectric's application, used to build intents and, as a shadow, to grant the upload's
     * permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Signing out here keeps one test's token from reaching the next test's bridge init.
        UserInfoStore.clearUserInfo()
        ActivityManager.activities.clear()
    }

    @Test
    fun theOrderPageAnswersItsBridgeEvents() {
        AppTestSupport.signIn()
        val url = AppTestSupport.backend.url() + "pay/page"
        val controller = Robolectric.buildActivity(OrderHtmlActivity::class.java, Intent(app, OrderHtmlActivity::class.java).putExtra("url", url)).setup()
        val page = controller.get()
        val web = shadowOf(page.findViewById<WebView>(R.id.webView)!!)
        // The shadow WebView returns the object the page registered under this name, so the test
        // can call it as page script would.
        val bridge = web.getJavascriptInterface("_dsbridge")
        fun pageCalls(method: String, data: String) =
            bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, method, data)
        // once the page is ready it is handed the signed-in user
        pageCalls("_dsb.dsinit", "{}")
        // The user is handed over by evaluating script, so the last evaluated JavaScript must name
        // the login call and carry the current token.
        assertTrue(web.lastEvaluatedJavascript.contains("userLogin") && web.lastEvaluatedJavascript.contains(UserInfoStore.token))
        // pay: the page's pay info goes to the WeChat mini program, here without WeChat
        pageCalls("goPay", """{"data":"{\"packNo\":\"PK1\",\"price\":\"499\"}"}""")
        waitFor { ShadowToast.getTextOfLatestToast() == "此功能需要您安装微信！" }
        // resume: the page is loaded again when the screen comes back
        pageCalls("toResume", """{"data":""}""")
        // toResume only sets backList; waitFor holds until the bridge call has done so.
        waitFor { page.backList }
        controller.pause().resume()
        // The pause/resume cycle must reset the flag and reload the original url, and both are
        // checked.
        assertEquals(false, page.backList)
        assertEquals(url, web.lastLoadedUrl)
        // upload: the album needs a permission first, then the picked file reaches the stand-in
        pageCalls("uploadFile", """{"data":"3"}""")
        // The upload first asks for permissions; no picker is started before the result comes
        // back.
        waitFor { shadowOf(page).lastRequestedPermission != null }
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app).grantPermissions(*asked)
        // the picker ignores a "double click" within 600 ms of its last opening (a time kept across tests)
        com.aldavik.derivative.AppTestSupport.clearPickerGuard()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric does not answer the request, so the result is fed in by hand: code 100, and
        // 0 (granted) for both permissions.
        page.onRequestPermissionsResult(100, asked, intArrayOf(0, 0))
        var picker: Intent? = null
        // The picker intent is the one for this app's package whose class starts with "com.luck";
        // other started intents are skipped and dropped.
        waitFor { shadowOf(page).nextStartedActivityForResult?.intent?.takeIf { it.component?.packageName == app.packageName && it.component!!.className.startsWith("com.luck") }?.also { picker = it } != null }
        // A 16-byte temp file with bytes 0..15 is enough for the upload path, which only needs a
        // real file at that path.
        val png = File.createTempFile("mark", ".png").apply { writeBytes(ByteArray(16) { it.toByte() }) }
        // PictureSelector's own helper wraps the picked media in the result intent the picker
        // would send back.
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = png.path; path = png.path }))
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, picked)
        waitFor { ShadowToast.getTextOfLatestToast() == "上传成功!" }
        // callback: the page asks to go back
        pageCalls("navigateToApp", """{"data":"back"}""")
        // The "back" request finishes the page, so isFinishing turns true.
        waitFor { page.isFinishing }
    }

    @Test
    fun theNativeOrderListShowsTheUsersOrdersAndCounts() {
        AppTestSupport.signIn()
        // placeOrder is a suspend call, so runBlocking makes sure the order exists before the list
        // screen loads.
        runBlocking { TypeDesignRepository().placeOrder("53", """[{"name":"云帆","desc":"咖啡"}]""", "499.0", "") }
        val orders = Robolectric.buildActivity(OrderActivity::class.java,
            Intent(app, OrderActivity::class.java).putExtra("orderType", "wait_pay")).setup().get()
        val count = orders.findViewById<android.widget.TextView>(R.id.waitNum)!!
        // The count is shown only once the counts arrive; it is at least 1 because other orders of
        // the same user may exist.
        waitFor { count.visibility == View.VISIBLE }
        assertTrue(count.text.toString().toInt() >= 1)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)!!
        // the list comes with the refresh layout's own (delayed) auto refresh
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); orders.mAdapter.data.isNotEmpty() }
        assertTrue(orders.mAdapter.data.any { it.business_name == "商标字体设计" })
        // Every row must match the "wait_pay" filter passed in the intent.
        assertTrue(orders.mAdapter.data.all { it.orderType == "wait_pay" })
        assertTrue(list.adapter!!.itemCount > 0)
    }
}
