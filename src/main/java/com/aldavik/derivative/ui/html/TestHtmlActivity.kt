/*
 * Hosts a web page in an AgentWeb view and turns its file uploads and link clicks into native
 * actions. initData reads the title and link extras, builds the view with the two nested clients,
 * and loads the link. When the page asks for a file, the chrome client stores the page's callback
 * and opens a photo picker. onActivityResult or onRequestPermissionsResult later answer that
 * callback through uploadImage. The clients talk back to this screen over the web_page_permission
 * and close_web LiveBus channels and through the last entry of ActivityManager.activities.
 */
package com.aldavik.derivative.ui.html

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.ActivityCompat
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
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.checkPermission
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.widget.LoadingDialog
import com.aldavik.derivative.databinding.ActivityHtmlBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow

class TestHtmlActivity : BaseUserActivity<HtmlViewModel, ActivityHtmlBinding>() {
    /**
     * Assigned in initData; uploadImage and onRequestPermissionsResult read it, so both rely on
     * initData having run first.
     */
    private lateinit var chromeClient: MyChromeWebClient
    private lateinit var webViewClient: MyWebViewClient
    private lateinit var link: String
    /**
     * Stays null until the first web_page_permission event, when showPermissionPop creates it; the
     * same instance is reused afterwards.
     */
    private var permissionPopupWindow: PermissionPopupWindow? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int = R.layout.activity_html
    override fun viewModelClass(): Class<HtmlViewModel> = HtmlViewModel::class.java
    private var agentWeb: AgentWeb? = null
    override fun initData() {
        // Both the title and link extras are required; either one missing makes the !! throw
        // before the web view is built.
        mBinding.tvTitle.text = intent.getStringExtra("title")!!
        link = intent.getStringExtra("link")!!
        Log.d("TAG", "initData: $link")
        chromeClient = MyChromeWebClient(this)
        webViewClient = MyWebViewClient(this)
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills
        // webContainer.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.webContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(resources.getColor(R.color.transparent), 0)
            .interceptUnkownUrl()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .setWebChromeClient(chromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .get()
        agentWeb?.apply {
            webCreator?.webView?.apply {
                // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow.
                overScrollMode = 2
                this.settings.apply {
                    javaScriptCanOpenWindowsAutomatically = false
                    loadsImagesAutomatically = true
                    // JavaScript is switched on, but scripts may not open windows by themselves;
                    // wide viewport plus overview mode scale the page to the screen width.
                    javaScriptEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
            }
        }
        // Loading comes last, so the settings above are in place for the first request.
        agentWeb?.urlLoader?.loadUrl(link)
    }

    override fun observe() {
        super.observe()
        // openAlbum posts here when the camera permission is missing, and the explanation popup is
        // shown over the page.
        LiveBus.bus<Boolean>("web_page_permission").observe(this){
            showPermissionPop()
        }
        // MyWebViewClient posts here after it hands a link to another app.
        LiveBus.bus<Boolean>("close_web").observe(this){
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses go to the web view first, so they walk its history; the activity handles
        // the key only when AgentWeb does not consume it or does not exist.
        if (agentWeb?.handleKeyEvent(keyCode, event) != true)
            return super.onKeyDown(keyCode, event)
        return true
    }


    override fun onPause() {
        // The web view is paused before the activity, and the same order is used in onResume and
        // onDestroy.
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

    //AgentWeb文件选择返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick still answers the page with null, so the page's file input is
        // not left waiting.
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST is the request code passed to forResult in openAlbum; results with other codes
            // are left to super and do not answer the page's file callback.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNotEmpty()) {
                    for (media in selectList) {
                        // The compressed path is used when present, so the page receives the
                        // compressed copy; otherwise the original file is sent.
                        uploadImage(Uri.parse("file:///" + (media.compressPath ?: media.realPath)))
                    }
                } else {
                    // An OK result with an empty selection is also reported to the page as a
                    // cancel.
                    uploadImage(null)
                }
            }
        } else {
            uploadImage(null)
        }
    }
    /**
     * Answers the stored callback once and then clears it, so later calls do nothing until the
     * page asks again. For example, with a two-item selection only the first URI reaches the page.
     * Passing null tells the WebView that the choice was cancelled.
     */
    private fun uploadImage(uri: Uri?) {
        if (chromeClient.mUploadCallbackAboveL != null) {
            if (uri != null) chromeClient.mUploadCallbackAboveL!!.onReceiveValue(arrayOf(uri)) else chromeClient.mUploadCallbackAboveL!!.onReceiveValue(null)
            chromeClient.mUploadCallbackAboveL = null
        }
    }

    //授权结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the request code that openAlbum uses for the camera permission.
        if (requestCode == 100) {
            permissionPopupWindow!!.dismiss()
            // Any granted entry counts, and only CAMERA is ever requested with code 100.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED) && permissions.contains("android.permission.CAMERA")) {
                chromeClient.openAlbum()
            } else {
                showToast("您未允许相机权限！")
                // On denial, the pending upload is closed with null so the page can ask again.
                uploadImage(null)
            }
        }
    }
     /**
      * The window is created once, and it is not shown again while it is already showing; it is
      * anchored to webPage.
      */
     fun showPermissionPop() {
        if (permissionPopupWindow == null) {
            permissionPopupWindow = PermissionPopupWindow(this)
        }
        if (!permissionPopupWindow!!.isShowing) {
            permissionPopupWindow?.showPopup(mBinding.webPage)
        }
    }
     /**
      * CAMERA is checked once, when the client is built, and is used only for the toast. openAlbum
      * checks the permission again on each call, so a grant made later still opens the picker.
      */
     class MyChromeWebClient(val context: Context) : WebChromeClient() {
        var CAMERA = checkPermission(context, "android.permission.CAMERA")
        var loading: LoadingDialog? = LoadingDialog.Builder(context).create()
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The dialog is shown on any progress event while it is hidden, and it is closed at
            // 100. Events 10, 60 and 100 show it at 10, leave it up at 60 and close it at 100.
            if (loading?.isShowing != true) {
                loading?.show()
            }
            if(newProgress==100){
                if(loading?.isShowing==true){
                    loading?.dismiss()
                }
            }
        }
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The callback is stored before openAlbum, so the result handlers can answer it later;
            // returning true tells the WebView that the app handles the chooser.
            mUploadCallbackAboveL = filePathCallback
            if (!CAMERA) {
                Toast.makeText(context, "为了更好的解决您的问题，需要您允许一些权限", Toast.LENGTH_LONG).show()
            }
            openAlbum()
            return true
        }

        /**
         * This older overload does not store uploadFile in mUploadCallbackAboveL, so uploadImage
         * does not answer it.
         */
        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>?,
            acceptType: String?,
            capture: String?
        ) {
            if (!CAMERA) {
                Toast.makeText(context, "为了更好的解决您的问题，需要您允许一些权限", Toast.LENGTH_LONG).show()
            }
            openAlbum()
            super.openFileChooser(uploadFile, acceptType, capture)
        }

        /**
         * The topmost activity in ActivityManager.activities is used as the host, so the
         * permission result and the picker result are delivered to that activity.
         */
        fun openAlbum() {
            if (!checkPermission(
                    ActivityManager.activities[ActivityManager.activities.lastIndex], "android.permission.CAMERA"
                )
            ) {
                // The popup is requested over the bus before the system permission dialog, and the
                // request is sent with code 100.
                LiveBus.bus<Boolean>("web_page_permission").post(true)
                ActivityCompat.shouldShowRequestPermissionRationale(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    "android.permission.CAMERA"
                )
                ActivityCompat.requestPermissions(
                    ActivityManager.activities[ActivityManager.activities.lastIndex], arrayOf(
                        "android.permission.CAMERA"
                    ), 100
                )

            } else {
                // Single image with camera entry allowed; request code CHOOSE_REQUEST is matched in
                // onActivityResult.
                PictureSelector.create(ActivityManager.activities[ActivityManager.activities.lastIndex])
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.getInstance())
                    .isDisplayCamera(true)
                    .setMaxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
    }

     /**
      * Every navigation inside the page is sent out as an ACTION_VIEW intent rather than loaded
      * here.
      */
     class MyWebViewClient(context: Context) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            request!!.url.scheme
            // Every navigation inside the page is handed to an outside app, and the web screen is
            // then closed through the close_web bus; a link no app handles leaves the screen open.
            val schemeIntent = Intent(Intent.ACTION_VIEW, request.url)
            // FLAG_ACTIVITY_NEW_TASK is set because the start goes through the application
            // context, not an activity.
            schemeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                UserApplife.context.startActivity(schemeIntent)
                LiveBus.bus<Boolean>("close_web").post(true)
            } catch (e: ActivityNotFoundException) {
                Log.w("TAG", "No app handles: ${request.url}")
            }
            // The return value comes from the parent client's string overload, after the intent
            // has already been attempted.
            return super.shouldOverrideUrlLoading(view, request.url.toString())
        }
    }

   /**
    * Opens the loaded link in an outside viewer. link is lateinit, so a call before initData
    * throws UninitializedPropertyAccessException.
    */
   fun toHtml() {
        val uri: Uri = Uri.parse(link)
        val intent = Intent(
            Intent.ACTION_VIEW, uri
        )
        UserApplife.context
            .startActivity(intent)
    }
}
