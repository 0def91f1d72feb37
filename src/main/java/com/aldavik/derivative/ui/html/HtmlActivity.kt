/*
 * Shows a web page from the "link" and "title" extras in an AgentWeb view and connects the page's
 * file inputs to an image picker. When the page asks for a file, MyChromeWebClient keeps the
 * page's callback and calls openAlbum. If camera permission is missing, openAlbum posts
 * "web_page_permission", which the activity shows as a popup, and requests the permission with
 * code 100. Otherwise it opens the gallery for a result. onRequestPermissionsResult and
 * onActivityResult both end in uploadImage, which answers the stored callback once and then clears
 * it.
 */
package com.aldavik.derivative.ui.html

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.common.GlideEngine
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.checkPermission
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.widget.LoadingDialog
import com.aldavik.derivative.databinding.ActivityHtmlBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow

class HtmlActivity : BaseUserActivity<HtmlViewModel, ActivityHtmlBinding>(){

    /**
     * Null until initData builds it; the lifecycle and key overrides use safe calls, so they do
     * nothing if it was never created.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Shared with uploadImage and onRequestPermissionsResult, which read and clear its pending
     * callback; reading it before initData assigns it throws.
     */
    private lateinit var chromeClient: MyChromeWebClient
    /**
     * Created lazily by showPermissionPop and reused; onRequestPermissionsResult dismisses it.
     */
    private var permissionPopupWindow: PermissionPopupWindow? = null
    private lateinit var link: String
    private lateinit var title: String

    override fun viewModelClass(): Class<HtmlViewModel> {
        return HtmlViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initData() {
        // Both extras are required: a missing "title" or "link" makes the !! throw, and the
        // activity fails in initData.
        title = intent.getStringExtra("title")!!
        mBinding.tvTitle.text = title
        link = intent.getStringExtra("link")!!
        chromeClient = MyChromeWebClient(this)
        // The web view fills webContainer (-1, -1 is MATCH_PARENT for width and height), uses a
        // transparent progress indicator, asks before opening other apps and sends chrome events
        // to chromeClient.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.webContainer,
                ViewGroup.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(resources.getColor(R.color.transparent), 0)
            .interceptUnkownUrl()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .setWebChromeClient(chromeClient)
            .createAgentWeb()
            .ready()
            .get()

        // These settings are applied before loadUrl below, so the first page already loads with
        // JavaScript on and wide-viewport layout.
        agentWeb?.webCreator?.webView?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.settings.javaScriptCanOpenWindowsAutomatically = false
            it.settings.loadsImagesAutomatically = true
            it.settings.javaScriptEnabled = true
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
        }

        agentWeb?.urlLoader?.loadUrl(link)

    }

    override fun observe() {
        super.observe()
        // openAlbum posts this event when camera permission is missing; each post shows the
        // permission popup.
        LiveBus.observeBusCall<Boolean>("web_page_permission", this, isNeed = {
            showPermissionPop()
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets the key first, for example to step back through page history; the activity
        // handles the key only when AgentWeb returns false.
        return if ((agentWeb?.handleKeyEvent(keyCode, event) == true)) true else super.onKeyDown(
            keyCode, event
        )
    }

    override fun onPause() {
        // Each lifecycle step reaches AgentWeb's web view before the activity's own handling.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not OK, such as a cancelled picker, answers the page with null, so
        // its pending file request is closed.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // CHOOSE_REQUEST is the request code passed to forResult in openAlbum; other request codes
                // fall through with no reply.
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNotEmpty()) {
                        // Each path prefers compressPath and falls back to realPath when it is
                        // null; uploadImage clears the callback after its first call, so only the
                        // first picked item reaches the page.
                        selectList.forEach { i ->
                            uploadImage(Uri.parse("file:///${i.compressPath ?: i.realPath}"))
                        }
                    } else {
                        // An OK result with an empty selection still replies null.
                        uploadImage(null)
                    }
                }
            }
        } else {
            uploadImage(null)
        }
    }

    /**
     * Gives at most one answer per file request: it does nothing when no callback is waiting;
     * otherwise it passes a one-element array or null and then clears the callback, so no second
     * reply reaches the same request.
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
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the request code openAlbum uses for the camera request.
        if (requestCode == 100) {
            permissionPopupWindow!!.dismiss()
            // Any granted entry counts; because openAlbum asks only for the camera, a grant leads
            // to openAlbum being called again.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains("android.permission.CAMERA")) {
                    chromeClient.openAlbum()
                } else {
                    showToast(this, "您未允许相机权限！")
                    uploadImage(null)
                }
            } else {
                // On denial, a toast is shown and the page's request is answered with null.
                showToast(this, "您已经拒绝相机权限，请到设置中打开权限！")
                uploadImage(null)
            }
        }
    }

    /**
     * Creates the popup once and skips showing it while it is visible, so repeated permission
     * events do not stack popups; it is anchored to webPage.
     */
    fun showPermissionPop() {
        if (permissionPopupWindow == null)
            permissionPopupWindow = PermissionPopupWindow(this)
        if (!permissionPopupWindow!!.isShowing) {
            permissionPopupWindow?.showPopup(mBinding.webPage)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_html
    }

    /**
     * Shows a loading dialog while pages load and turns the page's file requests into calls to
     * openAlbum, keeping the page's callback for the activity to answer.
     */
    class MyChromeWebClient(val context: Context) : WebChromeClient() {

        /**
         * Set by onShowFileChooser, then answered and cleared by the activity's uploadImage; null
         * means no request is waiting.
         */
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        /**
         * Built once per client, so one dialog is reused for every page load.
         */
        var loading: LoadingDialog? = LoadingDialog.Builder(context).create()
        /**
         * Read once at construction and used only to decide whether to show the toast; openAlbum
         * checks the permission again on every call.
         */
        var CAMERA: Boolean = checkPermission(context, "android.permission.CAMERA")

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Every progress update reopens the dialog if it is hidden, and an update of 100
            // dismisses it; a later update below 100, as on a new navigation, shows it again.
            if (loading?.isShowing != true) {
                loading?.show()
            }

            if (newProgress == 100)
                if (loading?.isShowing == true) {
                    loading?.dismiss()
                }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // The callback is stored before openAlbum, so whichever path follows (permission
            // result or picker result) can answer it; returning true tells the WebView this client
            // handles the chooser.
            mUploadCallbackAboveL = filePathCallback
            if (!CAMERA) {
                Toast.makeText(
                    context,
                    "为了更好的解决您的问题，需要您允许一些权限",
                    Toast.LENGTH_LONG
                ).show()
            }
            openAlbum()
            return true
        }

        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>?,
            acceptType: String?,
            capture: String?,
        ) {
            if (!CAMERA) {
                Toast.makeText(
                    context,
                    "为了更好的解决您的问题，需要您允许一些权限",
                    Toast.LENGTH_LONG
                ).show()
            }
            openAlbum()
            super.openFileChooser(uploadFile, acceptType, capture)
        }

        fun openAlbum() {
            // The last entry of ActivityManager.activities hosts both the permission request and
            // the picker, so their results arrive at whichever activity is last in that list.
            if (!checkPermission(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    "android.permission.CAMERA"
                )
            ) {
                // The bus event makes the activity show its popup while the system request is
                // pending; code 100 is the one onRequestPermissionsResult matches.
                LiveBus.post("web_page_permission", true)
                ActivityCompat.shouldShowRequestPermissionRationale(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    "android.permission.CAMERA"
                )  //是否已禁止
                ActivityCompat.requestPermissions(
                    ActivityManager.activities[ActivityManager.activities.lastIndex],
                    arrayOf("android.permission.CAMERA"),
                    100)
            } else {
                // Opens an image-only gallery with a camera entry and a limit of one pick; the
                // result returns with PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(ActivityManager.activities[ActivityManager.activities.lastIndex])
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.getInstance())
                    .isDisplayCamera(true)
                    .setMaxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }

    }
}
