package com.aldavik.derivative.pay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.common.dsbridge.JsApi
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

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        UserInfoStore.clearUserInfo()
        ActivityManager.activities.clear()
    }

    @Test
    fun theOrderPageAnswersItsBridgeEvents() {
        AppTestSupport.signIn()
        val page = Robolectric.buildActivity(OrderHtmlActivity::class.java,
            Intent(app, OrderHtmlActivity::class.java).putExtra("url", AppTestSupport.backend.url() + "pay/page")).setup().get()
        val bridge = JsApi(page)
        // pay: the page's pay info goes to the WeChat mini program, here without WeChat
        bridge.goPay("""{"packNo":"PK1","price":"499","merchId":""}""")
        waitFor { ShadowToast.getTextOfLatestToast() == "此功能需要您安装微信！" }
        // upload: the album needs a permission first, then the picked file reaches the stand-in
        bridge.uploadFile("3")
        waitFor { shadowOf(page).lastRequestedPermission != null }
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app).grantPermissions(*asked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a "double click" after start
        page.onRequestPermissionsResult(100, asked, intArrayOf(0, 0))
        var picker: Intent? = null
        waitFor { shadowOf(page).nextStartedActivityForResult?.intent?.takeIf { it.component?.packageName == app.packageName && it.component!!.className.startsWith("com.luck") }?.also { picker = it } != null }
        val png = File.createTempFile("mark", ".png").apply { writeBytes(ByteArray(16) { it.toByte() }) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = png.path; path = png.path }))
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, picked)
        waitFor { ShadowToast.getTextOfLatestToast() == "上传成功!" }
        // callback: the page asks to go back
        bridge.navigateToApp("back")
        waitFor { page.isFinishing }
    }

    @Test
    fun theNativeOrderListShowsTheUsersOrdersAndCounts() {
        AppTestSupport.signIn()
        runBlocking { TypeDesignRepository().placeOrder("53", """[{"name":"云帆","desc":"咖啡"}]""", "499.0", "") }
        val orders = Robolectric.buildActivity(OrderActivity::class.java,
            Intent(app, OrderActivity::class.java).putExtra("orderType", "wait_pay")).setup().get()
        val count = orders.findViewById<android.widget.TextView>(R.id.waitNum)!!
        waitFor { count.visibility == View.VISIBLE }
        assertTrue(count.text.toString().toInt() >= 1)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)!!
        // the list comes with the refresh layout's own (delayed) auto refresh
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); orders.mAdapter.data.isNotEmpty() }
        assertEquals("商标字体设计", orders.mAdapter.data[0].business_name)
        assertEquals("wait_pay", orders.mAdapter.data[0].orderType)
        assertTrue(list.adapter!!.itemCount > 0)
    }
}
