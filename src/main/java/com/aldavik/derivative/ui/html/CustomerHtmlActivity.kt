/*
 * Hosts the page named by the required "link" intent extra in an AgentWeb container, shows the
 * "title" extra above it, and lets the page upload one picture picked with PictureSelector.
 * initData builds AgentWeb with MyChromeWebClient and MyWebViewClient. The activity forwards key,
 * pause, resume and destroy events to AgentWeb. When the page asks for a file, MyChromeWebClient
 * keeps the page's callback and then either requests the camera permission (request code 100) or
 * opens the gallery. onRequestPermissionsResult and onActivityResult then answer that callback
 * through uploadImage. MyWebViewClient sends navigations to outside apps and posts "close_web" on
 * LiveEventBus.
 */
package com.aldavik.derivative.ui.html

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.utils.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.GlideEngine
import com.aldavik.derivative.common.utils.checkPermission
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.widget.LoadingDialog
import com.aldavik.derivative.databinding.ActivityCustomerBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerHtmlActivity : Hilt_CustomerHtmlActivity<HtmlViewModel, ActivityCustomerBinding>() {
    /**
     * Set in initData. toHtml reads it, so toHtml must not run before initData.
     */
    private lateinit var link: String
    /**
     * Set in initData. uploadImage and onRequestPermissionsResult read its pending upload
     * callback.
     */
    private lateinit var chromeClient: MyChromeWebClient
    private lateinit var webViewClient: MyWebViewClient
    /**
     * Created lazily by showPermissionPop. onRequestPermissionsResult dismisses it with !!, so it
     * must exist before a code-100 result arrives.
     */
    private var permissionPopupWindow: PermissionPopupWindow? = null
    private var agentWeb: AgentWeb? = null
    override fun viewModelClass(): Class<HtmlViewModel> {
        return HtmlViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.activity = this
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        mBinding.tvTitle.text = intent.getStringExtra("title")
        // The "link" extra is required; if it is missing, !! throws before AgentWeb is built.
        link = intent.getStringExtra("link")!!
        Log.d("TAG", "initData: $link")
        chromeClient = MyChromeWebClient(this)
        webViewClient = MyWebViewClient(this)
        // The page is added inside webContainer filling it. Both clients are attached here, before
        // any URL is loaded.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.webContainer, ViewGroup.LayoutParams(-1, -1)) //传入AgentWeb 的父控件。
            .useDefaultIndicator( resources.getColor(R.color.transparent),0)// 设置进度条颜色与高度
            .interceptUnkownUrl() // 拦截找不到相关页面的Scheme。
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格校验。
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) // 打开其他应用时，弹窗咨询用户是否前往其他应用。
            .setWebChromeClient(chromeClient) // 设置 WebChromeClient 对象
            .setWebViewClient(webViewClient) // 设置 WebViewClient 对象
            .createAgentWeb() //创建 AgentWeb。
            .ready()
            .get()
        // These tweaks run on the WebView that AgentWeb just created, and they come before loadUrl
        // so the first load uses them.
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.webCreator?.webView?.settings?.apply {
            javaScriptCanOpenWindowsAutomatically = false
            loadsImagesAutomatically = true //是否自动加载图片
            javaScriptEnabled = true
            useWideViewPort = true //设置WebView加载的页面的模式
            loadWithOverviewMode = true //缩放至屏幕的大小
        }
        agentWeb?.urlLoader?.loadUrl(link)
    }

    override fun observe() {
        super.observe()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets each key first. Only keys it does not consume reach the default activity
        // handling.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) return true
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        // Each lifecycle hook forwards to AgentWeb's web lifecycle before calling super.
        agentWeb?.webLifeCycle?.onPause();
        super.onPause();

    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume();
        super.onResume();
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy();
        super.onDestroy();
    }


    /**
     * Shows a loading dialog while pages load and serves file-chooser requests. openAlbum finds
     * its host activity as the last entry in ActivityManager.activities, which must not be empty.
     */
    class MyChromeWebClient(val context: Context) : WebChromeClient() {
        var loading: LoadingDialog? = null
        init {
            loading = LoadingDialog.Builder(context).create()
        }

        /**
         * Checked once, when the client is built. The toasts use this stored value, while
         * openAlbum checks the permission again on every call.
         */
        var CAMERA = checkPermission(context, "android.permission.CAMERA")

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The dialog is shown on every progress update and dismissed at 100. For example, 30
            // shows it and 100 shows it if needed and then dismisses it. Any later progress below
            // 100 opens it again.
            if (loading?.isShowing != true)
                loading?.show()
            if (newProgress == 100) {
                if (loading?.isShowing == true) loading?.dismiss()
            }

        }

        /**
         * This older chooser path does not store uploadFile, so uploadImage never answers it. It
         * opens the album and then defers to super.
         */
        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>?,
            acceptType: String?,
            capture: String?
        ) {
            if (!CAMERA)
                Toast.makeText(context, "为了更好的解决您的问题，需要您允许一些权限", Toast.LENGTH_LONG)
                    .show()
            openAlbum()
            super.openFileChooser(uploadFile, acceptType, capture)

        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The page's callback is stored so uploadImage can answer it once the picker or
            // permission flow ends. Returning true means this code takes charge of calling it.
            mUploadCallbackAboveL = filePathCallback
            if (!CAMERA)
                Toast.makeText(context, "为了更好的解决您的问题，需要您允许一些权限", Toast.LENGTH_LONG)
                    .show()
            openAlbum()
            return true
        }

        /**
         * Holds at most one pending callback. uploadImage answers it once and then clears it.
         */
        public var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        fun openAlbum() {
            if (!checkPermission(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    Manifest.permission.CAMERA
                )
            ) {

                // Posts "web_page_permission" = true before the system permission request.
                LiveEventBus
                    .get( "web_page_permission", Boolean::class.javaObjectType)
                    .post(true)
                ActivityCompat.shouldShowRequestPermissionRationale(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    Manifest.permission.CAMERA
                )
                // Request code 100 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    arrayOf(Manifest.permission.CAMERA),
                    100
                )
            } else {
                // Images only, with a camera tile, at most one pick. The result arrives with
                // CHOOSE_REQUEST in the top activity's onActivityResult, so this activity must be
                // on top to receive it.
                PictureSelector.create(ActivityManager.activities[ActivityManager.activities.lastIndex])
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.instance).isDisplayCamera(true)
                    .setMaxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty list answers with null, so the page's chooser is still
        // resolved. With RESULT_OK, request codes other than CHOOSE_REQUEST are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    var list = PictureSelector.obtainSelectorList(data)
                    if (list.isNotEmpty())
                        list.forEach {
                            uploadImage(Uri.parse("file:///${it.compressPath ?: it.realPath}"))
                        }
                    else uploadImage(null)
                }
            }
        } else {
            uploadImage(null)
        }
    }

    private fun uploadImage(uri: Uri?) {
        // If nothing is pending, this does nothing. After the first answer the callback is
        // cleared, so later calls are ignored.
        if (chromeClient.mUploadCallbackAboveL != null) {
            if (uri != null) {
                chromeClient.mUploadCallbackAboveL!!.onReceiveValue(arrayOf(uri))
            } else {
                chromeClient.mUploadCallbackAboveL!!.onReceiveValue(null)
            }
            chromeClient.mUploadCallbackAboveL = null
        }
    }

    /**
     * Every navigation is first sent to an outside app. The return value then only decides whether
     * the WebView also loads the URL.
     */
    class MyWebViewClient(context: Context) : WebViewClient() {


        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val scheme = request!!.url.scheme // 获取scheme
            // 每次跳转都交给外部应用打开，并通知关闭当前页面
            val intent = Intent(Intent.ACTION_VIEW, request.url)
            // NEW_TASK is needed because the intent is started from an application context, not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                UserApplife.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w("TAG", "shouldOverrideUrlLoading: no app for ${request.url}")
            }
            // "close_web" is posted for every navigation, even when no app could open the URL.
            LiveEventBus
                .get( "close_web", Boolean::class.javaObjectType)
                .post(true)
            if (TextUtils.isEmpty(scheme)) {
                return true
            }
            when (scheme) {

                "nativeapi" -> {
                    return true
                }
                "http", "https" -> {
                    val path = request.url.host
                    // Returning false lets the WebView load this host itself as well, after the
                    // URL was already sent out above. Any other http or https host is sent out a
                    // second time and blocked.
                    if (path == "www.example.com") {
                        return false
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, request.url)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        UserApplife.context.startActivity(intent)
                        return true
                    }
                }
                else -> {
                    // Other schemes fall back to AgentWeb's default handling, using the string
                    // overload.
                    return super.shouldOverrideUrlLoading(view, request.url.toString())
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The popup is dismissed before the result is handled. If any permission was granted and
        // CAMERA was requested, the album opens again. Otherwise the pending callback is answered
        // with null.
        if (requestCode == 100) {
            permissionPopupWindow!!.dismiss()

            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains(Manifest.permission.CAMERA)) chromeClient.openAlbum() else showToast("您未允许相机权限！")
            } else {
                uploadImage(null)
            }
        }
    }

    fun showPermissionPop() {
        // Created once and reused. It is shown at webPage only while it is not already showing.
        if (permissionPopupWindow == null)
            permissionPopupWindow = PermissionPopupWindow(this)
        if (permissionPopupWindow?.isShowing == false)
            permissionPopupWindow?.showPopup(mBinding.webPage)

    }

    fun toHtml() {

        // Opens the page's own link in an outside app. The application context needs the NEW_TASK
        // flag.
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        UserApplife.context.startActivity(intent)
    }

}
