/*
 * Exercises the app's WebView screens under Robolectric by reading the WebView's shadow for loaded
 * URLs, back history, evaluated JavaScript and the registered clients. A link tap is simulated by
 * calling the shadow's WebViewClient with a hand-built WebResourceRequest. File choosing is
 * simulated by calling its WebChromeClient with NoParams, and page-to-app calls by invoking "call"
 * on the "_dsbridge" interface through reflection. tearDown resets the stored user,
 * ActivityManager's list and the picker guard, because these outlive a single test.
 */
package com.aldavik.derivative.html

import com.aldavik.derivative.AppTestSupport
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.CustomerDSHtmlActivity
import com.aldavik.derivative.ui.html.CustomerHtmlActivity
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.html.TestDBHtmlActivity
import com.aldavik.derivative.ui.html.TestHtmlActivity
import com.aldavik.derivative.ui.mine.setting.SettingActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        UserInfoStore.clearUserInfo()
        ActivityManager.activities.clear()
        // The picker's last-open time is static: put it back for the picker tests that follow.
        com.aldavik.derivative.AppTestSupport.clearPickerGuard()
    }

    @Test
    fun settingOpensTheAgreementPageAndBackGoesBackInThePageFirst() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // startHtml(3) is expected to start HtmlActivity; the recorded intent is then built into a
        // real activity to inspect the page.
        setting.startHtml(3)
        val page = Robolectric.buildActivity(HtmlActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()

        assertEquals(setting.getString(R.string.agreement), page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val web = shadowOf(webViewIn(page))
        assertEquals("https://files.app.example/agreement/service.html", web.lastLoadedUrl)

        // The user followed a link inside the page.
        web.pushEntryToHistory("https://files.app.example/agreement/service.html")
        web.pushEntryToHistory("https://files.app.example/agreement/privacy.html")
        // The two pushed entries let the first back go back inside the page, counted by
        // goBackInvocations. Afterward the shadow reports no earlier entry, so the second back
        // finishes the activity.
        back(page)
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        back(page)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theFileChooserAsksForTheCameraThenHandsThePickedImageToThePage() {
        val page = Robolectric.buildActivity(HtmlActivity::class.java, pageIntent(HtmlActivity::class.java)).setup().get()
        val webView = webViewIn(page)
        // Starts as an empty array; the callback replaces it, and the !! below fails the test if
        // the callback hands back null.
        var chosen: Array<Uri>? = arrayOf()
        // Reset so the picker open below is not ignored as too soon after a previous test's open.
        AppTestSupport.clearPickerGuard()
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { chosen = it }, NoParams)
        // Runs the posted work so the permission request is actually made before it is inspected.
        idle()
        assertEquals("android.permission.CAMERA", shadowOf(page).lastRequestedPermission.requestedPermissions.single())
        // Robolectric also records the permission request as an activity started for result, so
        // its request code is read there; the same code is passed back in
        // onRequestPermissionsResult.
        assertEquals(100, shadowOf(page).nextStartedActivityForResult.requestCode)

        shadowOf(app).grantPermissions("android.permission.CAMERA")
        // PictureSelector ignores a second open within 600 ms of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No system dialog runs here, so the grant result is delivered by hand once the permission
        // is granted on the shadow application.
        page.onRequestPermissionsResult(100, arrayOf("android.permission.CAMERA"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(188, picker.requestCode)

        val media = LocalMedia().apply { compressPath = "/cache/shot.jpg" }
        val result = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media))
        // receiveResult matches picker.intent to the earlier startActivityForResult and delivers
        // RESULT_OK with the selection under that request code.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, result)
        assertEquals("file:////cache/shot.jpg", chosen!!.single().toString())
    }

    @Test
    fun testPageHandsEveryPageLinkToAnotherAppAndCloses() {
        val page = Robolectric.buildActivity(TestHtmlActivity::class.java, pageIntent(TestHtmlActivity::class.java)).setup().get()
        assertEquals("Test", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val webView = webViewIn(page)
        assertEquals("https://h5.mall.example/pages/a", shadowOf(webView).lastLoadedUrl)

        // Any URL the page tries to open is handed out as an intent carrying that URL as its data.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://pay.example/go"))
        assertEquals(Uri.parse("https://pay.example/go"), shadowOf(app).nextStartedActivity.data)
        // Closing happens in posted work, so the looper is idled before isFinishing is checked.
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun customerPageHandsLinksToOtherApps() {
        val page = Robolectric.buildActivity(CustomerHtmlActivity::class.java, pageIntent(CustomerHtmlActivity::class.java)).setup().get()
        assertEquals("Test", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val webView = webViewIn(page)
        assertEquals("https://h5.mall.example/pages/a", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://kf.example/chat"))
        assertEquals(Uri.parse("https://kf.example/chat"), shadowOf(app).nextStartedActivity.data)

        // "联系客服" opens the page's own link in another app.
        page.findViewById<ViewGroup>(R.id.webPage)!!.let { it.getChildAt(it.childCount - 1) }.performClick()
        assertEquals(Uri.parse("https://h5.mall.example/pages/a"), shadowOf(app).nextStartedActivity.data)

        // With no in-page history, a single back finishes the page.
        back(page)
        assertTrue(page.isFinishing)
    }

    @Test
    fun customerDsPageLoadsTheServiceLinkAndHandsTapsToOtherApps() {
        // Built without the title and link extras; the loaded URL comes from the activity itself.
        val page = Robolectric.buildActivity(CustomerDSHtmlActivity::class.java).setup().get()
        val webView = webViewIn(page)
        assertEquals("https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("jump://chat"))
        val started = shadowOf(page).nextStartedActivity
        assertEquals(Uri.parse("jump://chat"), started.data)
        // The intent must carry FLAG_ACTIVITY_NEW_TASK, tested bit by bit.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        back(page)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theBridgeRunsThePagesCallsOnJsApiAndHandsTheUserToThePage() {
        // The user is stored before the page opens so that the bridge's userLogin message carries
        // user_id "7".
        UserInfoStore.setUserInfo(UserInfo(user_id = "7", token = "t7"))
        val page = Robolectric.buildActivity(TestDBHtmlActivity::class.java).setup().get()
        val web = shadowOf(webViewIn(page))
        assertTrue(web.lastLoadedUrl.trim().startsWith("https://cashier-skt-web.csuat.cmburl.cn/#/Cashier?"))

        // callHandler waits for the page to say it is ready.
        assertNull(web.lastEvaluatedJavascript)
        // The "_dsb.dsinit" call stands for the page's ready signal and releases the queued
        // userLogin. That call is evaluated as JavaScript whose JSON argument lies between the
        // first "(" and the last ")".
        call(web, "_dsb.dsinit", "{}")
        val message = JSONObject(web.lastEvaluatedJavascript.substringAfter("(").substringBeforeLast(")"))
        assertEquals("userLogin", message.getString("method"))
        // "data" is a JSON array string whose first element is itself a JSON string of the user,
        // so it is parsed twice.
        assertEquals("7", JSONObject(JSONArray(message.getString("data")).getString(0)).getString("user_id"))

        // Asynchronous: the answer goes to the page's callback, and the upload request to LiveBus.
        val uploads = mutableListOf<String>()
        val onUpload = Observer<String> { uploads.add(it) }
        LiveBus.WEB_UPLOAD.observeForever(onUpload)
        // The "_dscbstub" entry makes the call asynchronous: it returns code 0 at once, and the
        // real answer is later evaluated as window['dscb1'](...). idle() runs the posted work that
        // sends "pdf" to WEB_UPLOAD and evaluates that callback.
        assertEquals(0, JSONObject(call(web, "uploadFile", """{"data":"pdf","_dscbstub":"dscb1"}""")).getInt("code"))
        idle()
        // The observer is removed so that LiveBus keeps no reference to it in later tests.
        LiveBus.WEB_UPLOAD.removeObserver(onUpload)
        assertEquals(listOf("pdf"), uploads)
        assertTrue(web.lastEvaluatedJavascript.contains("""window['dscb1']({"code":0,"data":"pdf [ asyn call]"})"""))

        // Synchronous: the answer is returned, and WEB_CALLBACK closes the page.
        assertEquals("back［syn call］", JSONObject(call(web, "navigateToApp", """{"data":"back"}""")).getString("data"))
        idle()
        assertTrue(page.isFinishing)
    }

    /**
     * Looks up "call(String, String)" on whatever object was registered as "_dsbridge" and invokes
     * it as page script would, returning the JSON text it produces.
     */
    private fun call(web: ShadowWebView, method: String, args: String): String {
        val bridge = web.getJavascriptInterface("_dsbridge")
        return bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, method, args) as String
    }

    private fun pageIntent(page: Class<out Activity>) =
        Intent(app, page).putExtra("title", "Test").putExtra("link", "https://h5.mall.example/pages/a")

    /**
     * A minimal main-frame GET with a user gesture and no redirect; shouldOverrideUrlLoading needs
     * little more than its URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    /**
     * Asks for images in single-file mode without capture; the chooser intent is an empty Intent.
     */
    private object NoParams : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent()
    }

    /**
     * Activity's default key handling acts on back only when the up event follows a tracked down
     * event, so both are dispatched.
     */
    private fun back(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * Runs every task already due on the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! fails the test when the window holds no WebView.
     */
    private fun webViewIn(activity: Activity): WebView = find(activity.window.decorView)!!

    /**
     * Depth-first search that returns the first WebView in child order, or null if the subtree
     * holds none.
     */
    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
