/*
 * Shows a titled web page from the launching intent inside AgentWeb and connects the page's file
 * inputs to an image picker. When the page asks for a file, MyChromeWebClient keeps the page's
 * callback and calls openAlbum. That either requests CAMERA, posting web_page_permission so the
 * activity shows its popup, or opens the gallery for result PICTURE_ID. onRequestPermissionsResult
 * and onActivityResult then end in uploadImage, which answers and clears that one shared callback,
 * while MyWebViewClient hands navigations to other apps and posts close_web to finish the
 * activity.
 */
package com.aldavik.derivative.ui.order.pay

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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.GlideEngine
import com.aldavik.derivative.common.utils.checkPermission
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.widget.LoadingDialog
import com.aldavik.derivative.databinding.ActivityHtmlBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlViewModel
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow

class PayHtmlActivity : BaseUserActivity<HtmlViewModel, ActivityHtmlBinding>() {

    private var agentWeb: AgentWeb? = null
    private var permissionPopupWindow: PermissionPopupWindow? = null
    /**
     * Created in initData; uploadImage and the permission result read its stored callback, so both
     * assume initData has already run.
     */
    private lateinit var chromeClient:MyChromeWebClient
    private lateinit var webViewClient: MyWebViewClient
    private lateinit var link: String

    override fun getLayoutId(): Int = R.layout.activity_html

    override fun viewModelClass(): Class<HtmlViewModel> = HtmlViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        mBinding.tvTitle.text = intent.getStringExtra("title")
        // A missing link extra throws here, before any web view is built.
        link = intent.getStringExtra("link")!!
        Log.d("TAG", "initData: $link")
        chromeClient = MyChromeWebClient(this)
        webViewClient = MyWebViewClient(this)
        // LayoutParams(-1, -1) fills the container both ways, and the indicator is transparent
        // with height 0, so no progress bar is visible; loading is shown through the chrome
        // client's dialog instead.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.webContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(getResources().getColor(R.color.transparent), 0)
            .interceptUnkownUrl()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .setWebChromeClient(chromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .get()
        agentWeb?.webCreator?.webView?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            val webSettings = it.settings
            // Script pop-ups are blocked, and the wide viewport with overview mode lays pages out
            // by their viewport meta tag and zooms out to fit the screen width.
            webSettings.javaScriptCanOpenWindowsAutomatically = false
            webSettings.loadsImagesAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
        }

        agentWeb?.urlLoader?.loadUrl(link)
    }

    override fun observe() {
        super.observe()
        // Posted by openAlbum before it requests CAMERA; showing the popup here is what gives
        // onRequestPermissionsResult a window to dismiss.
        LiveEventBus.get("web_page_permission", Boolean::class.java).observe(this, {
            showPermissionPop()
        })
        // Posted by MyWebViewClient once another app has been started for a link.
        LiveEventBus.get("close_web", Boolean::class.java).observe(this, {
            finish()
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When AgentWeb reports the key handled, the activity's default handling is skipped;
        // otherwise the key falls through to the base class.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        // In each of these three lifecycle methods the web view's lifecycle call is made before
        // the activity's own super call.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


    /**
     * The back arrow and the close_web event both end here, so listeners of close_pay hear of each
     * exit.
     */
    override fun finish() {
        super.finish()
        LiveEventBus.get("close_pay", Boolean::class.java).post(true)
    }

    companion object {
        /**
         * Request code passed to PictureSelector.forResult and matched in onActivityResult.
         */
        const val PICTURE_ID = 188
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker and a successful result with no entries both answer the page with
        // null so its file input is freed; an OK result with another request code leaves the
        // callback waiting.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICTURE_ID) {
                //外部相册选择
                val result = PictureSelector.obtainSelectorList(data)
                if (result.isNotEmpty()) {
                    for (entity in result) {
                        // The compressed path, or the original file when none was made, is turned
                        // into a file URI; each selected entry is delivered, but only the first
                        // call reaches the callback because it is cleared after one use.
                        uploadImage(Uri.parse("file:///" + (entity.compressPath ?: entity.realPath)))
                    }
                } else {
                    uploadImage(null)
                }
            }
        } else {
            uploadImage(null)
        }
    }

    /**
     * Answers the page's pending file request at most once: a URI becomes a one-element array,
     * null means cancelled, and the callback is then cleared so later calls do nothing until
     * onShowFileChooser stores a new one.
     */
    private fun uploadImage(uri: Uri?) {
        if (chromeClient.mUploadCallbackAboveL != null) {
            if (uri != null) {
                chromeClient.mUploadCallbackAboveL!!.onReceiveValue(arrayOf(uri))
            } else {
                chromeClient.mUploadCallbackAboveL!!.onReceiveValue(null)
            }
            chromeClient.mUploadCallbackAboveL = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 matches the request code used by MyChromeWebClient.openAlbum.
        when (requestCode) {
            100 -> {
                // The popup must already exist here; it is created by showPermissionPop in reply
                // to the web_page_permission post that precedes the request.
                permissionPopupWindow!!.dismiss()
                // Only CAMERA is requested, so one grant reopens the album.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    if (permissions.contains(Manifest.permission.CAMERA)) {
                        chromeClient.openAlbum()
                    } else {
                        showToast("您未允许相机权限！")
                        uploadImage(null)
                    }
                } else {
                    showToast("您已经拒绝相机权限，请到设置中打开权限！")
                    uploadImage(null)
                }
            }
        }
    }

    /**
     * Reuses one popup instance and skips showing it while it is already visible, so repeated
     * permission events do not stack windows.
     */
    fun showPermissionPop() {
        if (permissionPopupWindow == null) {
            permissionPopupWindow = PermissionPopupWindow(this)
        }
        if (!permissionPopupWindow!!.isShowing) {
            permissionPopupWindow?.showPopup(mBinding.webPage!!)
        }
    }

    class MyChromeWebClient(val context: Context) : WebChromeClient() {
        /**
         * Set by onShowFileChooser and cleared by uploadImage after one delivery; it is the only
         * link between the chooser request and the picker result.
         */
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        var loading: LoadingDialog? = null
        /**
         * Read once at construction, so a permission granted later does not change it, whereas
         * openAlbum checks the permission again on every call.
         */
        var CAMERA = false

        init {
            loading = LoadingDialog.Builder(context).create()
            CAMERA = checkPermission(context, "android.permission.CAMERA")
        }

        /**
         * The dialog is shown on any progress report while hidden and dismissed at 100; for
         * example, reports of 30 then 100 show it at 30 and hide it at 100, and a lone report of
         * 100 shows and hides it in the same call.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (loading?.isShowing == false) {
                loading?.show()
            }

            if (newProgress == 100) {
                if (loading?.isShowing == true) {
                    loading?.dismiss()
                }
            }
        }

        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true takes over the request, so this callback must later be answered
            // through uploadImage, even with null.
            mUploadCallbackAboveL = filePathCallback
            if (!CAMERA || !CAMERA) {
                Toast.makeText(context, "为了更好的解决您的问题，需要您允许一些权限", Toast.LENGTH_LONG).show()
            }
            openAlbum()
            return true
        }

        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>?,
            acceptType: String?,
            capture: String?
        ) {
            if (!CAMERA || !CAMERA) {
                Toast.makeText(context, "为了更好的解决您的问题，需要您允许一些权限", Toast.LENGTH_LONG).show()
            }
            openAlbum()
            super.openFileChooser(uploadFile, acceptType, capture)
        }

        /**
         * Works on the last activity in ActivityManager.activities, so the permission and picker
         * results arrive at that activity's callbacks.
         */
        fun openAlbum() {
            if (!checkPermission(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    Manifest.permission.CAMERA
                )
            ) {
                LiveEventBus.get("web_page_permission", Boolean::class.java).post(true)
                ActivityCompat.shouldShowRequestPermissionRationale(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    Manifest.permission.CAMERA
                )


                // Request code 100 is the one onRequestPermissionsResult switches on.
                ActivityCompat.requestPermissions(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    arrayOf(
                        Manifest.permission.CAMERA,
                    ),
                    100
                )
            } else {
                // Single-image gallery with a camera tile, loaded through Glide; its result comes
                // back under PICTURE_ID.
                PictureSelector
                    .create(ActivityManager.activities[ActivityManager.activities.lastIndex])
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.getInstance())
                    .isDisplayCamera(true)
                    .setMaxSelectNum(1)
                    .forResult(PICTURE_ID)
            }
        }

    }

    class MyWebViewClient(context: Context) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // every navigation is handed to an external app and the page is closed; a link no app
            // handles leaves the page open
            request!!.url.scheme
            val intent = Intent(
                Intent.ACTION_VIEW, request.url
            )
            // The start is made from the application context, which needs the new-task flag
            // because it is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                UserApplife.context.startActivity(intent)
                LiveEventBus.get("close_web", Boolean::class.java).post(true)
            } catch (e: ActivityNotFoundException) {
                Log.w("TAG", "No app handles: ${request.url}")
            }
            return super.shouldOverrideUrlLoading(view, request.url.toString())
        }
    }
}
